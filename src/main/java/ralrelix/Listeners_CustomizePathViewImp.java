/*
 * Lets managed code restyle the chooser's path TextView through the CustomizePathView callback:
 * the runtime registers the class on load, activates a managed peer on construction, and customize
 * passes the view to native n_customize, returning nothing.
 */
package ralrelix;

public class Listeners_CustomizePathViewImp
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.ChooserDialog.CustomizePathView
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_customize:(Landroid/widget/TextView;)V:GetCustomize_Landroid_widget_TextView_Handler:Com.Obsez.Android.Lib.Filechooser.ChooserDialog/ICustomizePathViewInvoker, Library\n" +
			"";
		// Binds the managed type name to this class and to the method table above, so native calls
		// reach the managed handler.
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+CustomizePathViewImp, Library", Listeners_CustomizePathViewImp.class, __md_methods);
	}


	public Listeners_CustomizePathViewImp ()
	{
		super ();
		if (getClass () == Listeners_CustomizePathViewImp.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+CustomizePathViewImp, Library", "", this, new java.lang.Object[] {  });
	}


	public void customize (android.widget.TextView view)
	{
		n_customize (view);
	}

	private native void n_customize (android.widget.TextView view);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily, so peers that never pin anything hold no list.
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
