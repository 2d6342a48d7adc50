/*
 * Bridges a Java permission listener to a managed implementation in the Mono runtime. Each of the
 * three callbacks passes its permissions array unchanged to a matching native method, and the
 * runtime binds those methods to the managed type when the class loads. The constructor creates
 * the managed peer, and the reference list keeps Java objects reachable for as long as the managed
 * side holds them.
 */
package mono.com.obsez.android.lib.filechooser.permissions;

public class PermissionsUtil_OnPermissionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.permissions.PermissionsUtil.OnPermissionListener
{
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives a native method name, its JNI signature, a handler
		// name and the managed type that supplies it.
		__md_methods = 
			"n_onPermissionDenied:([Ljava/lang/String;)V:GetOnPermissionDenied_arrayLjava_lang_String_Handler:Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil/IOnPermissionListenerInvoker, Library\n" +
			"n_onPermissionGranted:([Ljava/lang/String;)V:GetOnPermissionGranted_arrayLjava_lang_String_Handler:Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil/IOnPermissionListenerInvoker, Library\n" +
			"n_onShouldShowRequestPermissionRationale:([Ljava/lang/String;)V:GetOnShouldShowRequestPermissionRationale_arrayLjava_lang_String_Handler:Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil/IOnPermissionListenerInvoker, Library\n" +
			"";
		// This runs once in the static initializer, so the native methods are bound before any
		// instance can call them.
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil+IOnPermissionListenerImplementor, Library", PermissionsUtil_OnPermissionListenerImplementor.class, __md_methods);
	}
	
	public PermissionsUtil_OnPermissionListenerImplementor ()
	{
		super ();
		// Only an exact instance of this class activates the managed type here, with no
		// constructor arguments; a subclass skips this step.
		if (getClass () == PermissionsUtil_OnPermissionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil+IOnPermissionListenerImplementor, Library", "", this, new java.lang.Object[] {  });
	}
	

	public void onPermissionDenied (java.lang.String[] permissions)
	{
		n_onPermissionDenied (permissions);
	}
	
	private native void n_onPermissionDenied (java.lang.String[] permissions);
	

	public void onPermissionGranted (java.lang.String[] permissions)
	{
		n_onPermissionGranted (permissions);
	}
	
	private native void n_onPermissionGranted (java.lang.String[] permissions);
	

	public void onShouldShowRequestPermissionRationale (java.lang.String[] permissions)
	{
		n_onShouldShowRequestPermissionRationale (permissions);
	}
	
	private native void n_onShouldShowRequestPermissionRationale (java.lang.String[] permissions);

	/**
	 * This list is created on the first add, so clearing it before any add does nothing; the same
	 * object can be added more than once.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
