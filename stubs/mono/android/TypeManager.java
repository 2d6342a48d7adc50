// Stand-in for the Mono for Android runtime's TypeManager: a table of managed types, by the names that the
// peers give them, and the managed object that each activated peer hands its calls to.
package mono.android;

public class TypeManager
{
	private static final java.util.Map<String, java.util.function.Supplier<?>> types = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.util.Map<Object, Object> managedPeers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	/**
	 * Makes typeName known as a managed type, as loading its assembly does; factory makes the managed
	 * object of each peer that activates it.
	 */
	public static void registerType (String typeName, java.util.function.Supplier<?> factory)
	{
		types.put (typeName, factory);
	}

	/**
	 * Ignores signature and parameters, unlike the runtime, which hands them to the managed
	 * constructor.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] parameters)
	{
		java.util.function.Supplier<?> factory = types.get (typeName);
		if (factory == null)
			throw new IllegalArgumentException ("no managed type is registered as " + typeName);
		managedPeers.put (instance, factory.get ());
	}

	static Object managedPeer (Object instance)
	{
		return managedPeers.get (instance);
	}
}
