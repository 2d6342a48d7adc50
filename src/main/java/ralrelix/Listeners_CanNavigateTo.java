/*
 * Forwards the chooser dialog's CanNavigateTo check to managed code: the static block registers
 * n_canNavigate with the runtime, the constructor activates the managed peer, and canNavigate
 * returns whatever the native side answers for the file.
 */
package ralrelix;

public class Listeners_CanNavigateTo
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.ChooserDialog.CanNavigateTo
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_canNavigate:(Ljava/io/File;)Z:GetCanNavigate_Ljava_io_File_Handler:Com.Obsez.Android.Lib.Filechooser.ChooserDialog/ICanNavigateToInvoker, Library\n" +
			"";
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+CanNavigateTo, Library", Listeners_CanNavigateTo.class, __md_methods);
	}


	public Listeners_CanNavigateTo ()
	{
		super ();
		// The empty signature and empty argument array select the managed type's parameterless
		// constructor.
		if (getClass () == Listeners_CanNavigateTo.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+CanNavigateTo, Library", "", this, new java.lang.Object[] {  });
	}


	public boolean canNavigate (java.io.File file)
	{
		return n_canNavigate (file);
	}

	private native boolean n_canNavigate (java.io.File file);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list allocated for later additions; if nothing was ever added, it
		// stays null.
		if (refList != null)
			refList.clear ();
	}
}
