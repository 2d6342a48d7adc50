/*
 * Answers the chooser dialog's CanNavigateUp query from managed code: after registration at class
 * load and peer activation at construction, canUpTo returns the boolean produced by native
 * n_canUpTo.
 */
package ralrelix;

public class Listeners_CanNavigateUp
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.ChooserDialog.CanNavigateUp
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_canUpTo:(Ljava/io/File;)Z:GetCanUpTo_Ljava_io_File_Handler:Com.Obsez.Android.Lib.Filechooser.ChooserDialog/ICanNavigateUpInvoker, Library\n" +
			"";
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+CanNavigateUp, Library", Listeners_CanNavigateUp.class, __md_methods);
	}


	public Listeners_CanNavigateUp ()
	{
		super ();
		// Activation runs only when this exact class is instantiated, so a subclass can activate
		// its own managed type instead.
		if (getClass () == Listeners_CanNavigateUp.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+CanNavigateUp, Library", "", this, new java.lang.Object[] {  });
	}


	public boolean canUpTo (java.io.File file)
	{
		// No checking happens on this side, so a null file reaches the native method as is.
		return n_canUpTo (file);
	}

	private native boolean n_canUpTo (java.io.File file);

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
