// Stand-in for the Mono for Android runtime's Runtime: register binds each n_ method of a peer to a native
// function of runtime.c, which hands the call to dispatch, and dispatch runs the method of the same name,
// without n_, on the peer's managed object.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monoruntime");
	}

	/**
	 * Each line of methods is name:JNI signature:handler:invoker type; the native method of that name and
	 * signature on nativeClass is bound, and RegisterNatives fails for one that the class lacks.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		// Unlike the Mono for Android runtime, this stub ignores managedType and each line's
		// handler and invoker fields.
		methods.lines ().forEach (line -> {
			String[] fields = line.split (":");
			bind (nativeClass, fields [0], fields [1], fields [1].replaceAll ("\\[*L[^;]*;|\\[+[ZBCSIJFD]", "L"));
		});
	}

	/**
	 * shape is the signature with every object or array type written L, which picks the C function.
	 */
	private static native void bind (Class<?> nativeClass, String name, String signature, String shape);

	/**
	 * Called by runtime.c's functions, with the arguments of the n_ method that is on the stack below.
	 */
	static Object dispatch (Object peer, Object[] args) throws Throwable
	{
		String name = StackWalker.getInstance ().walk (frames -> frames.skip (1).findFirst ().get ().getMethodName ()).substring (2);
		Object managed = TypeManager.managedPeer (peer);
		if (managed == null)
			throw new IllegalStateException ("no managed peer was activated for " + peer);
		for (Class<?> type : peer.getClass ().getInterfaces ())
			for (java.lang.reflect.Method method : type.getMethods ())
				if (method.getName ().equals (name))
					try {
						return method.invoke (managed, args);
					} catch (java.lang.reflect.InvocationTargetException e) {
						throw e.getCause ();
					}
		throw new NoSuchMethodError (name);
	}
}
