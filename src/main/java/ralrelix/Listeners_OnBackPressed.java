/*
 * Routes the chooser dialog's back-press notification to managed code: class loading registers
 * n_onBackPressed, construction activates the managed peer, and onBackPressed passes the
 * AlertDialog to the native method.
 */
package ralrelix;

public class Listeners_OnBackPressed
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.ChooserDialog.OnBackPressedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBackPressed:(Landroid/app/AlertDialog;)V:GetOnBackPressed_Landroid_app_AlertDialog_Handler:Com.Obsez.Android.Lib.Filechooser.ChooserDialog/IOnBackPressedListenerInvoker, Library\n" +
			"";
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+OnBackPressed, Library", Listeners_OnBackPressed.class, __md_methods);
	}


	public Listeners_OnBackPressed ()
	{
		super ();
		// Skipped for subclasses, which activate their own managed type.
		if (getClass () == Listeners_OnBackPressed.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+OnBackPressed, Library", "", this, new java.lang.Object[] {  });
	}


	public void onBackPressed (android.app.AlertDialog dialog)
	{
		// Nothing is done to the dialog here; any response happens in the native method.
		n_onBackPressed (dialog);
	}

	private native void n_onBackPressed (android.app.AlertDialog dialog);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept, and each call adds one more entry.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
