/*
 * Lets managed code act as the chooser dialog's AdapterSetter: class loading registers the native
 * method table, construction activates a managed peer, and apply passes the DirAdapter to native
 * n_apply.
 */
package ralrelix;

public class Listeners_AdapterSetter
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.ChooserDialog.AdapterSetter
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry describes one native method: its Java name, JNI signature,
		// managed handler and invoker type.
		__md_methods = 
			"n_apply:(Lcom/obsez/android/lib/filechooser/tool/DirAdapter;)V:GetApply_Lcom_obsez_android_lib_filechooser_tool_DirAdapter_Handler:Com.Obsez.Android.Lib.Filechooser.ChooserDialog/IAdapterSetterInvoker, Library\n" +
			"";
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+AdapterSetter, Library", Listeners_AdapterSetter.class, __md_methods);
	}


	public Listeners_AdapterSetter ()
	{
		super ();
		// Subclasses skip this step and activate their own managed type instead.
		if (getClass () == Listeners_AdapterSetter.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+AdapterSetter, Library", "", this, new java.lang.Object[] {  });
	}


	public void apply (com.obsez.android.lib.filechooser.tool.DirAdapter adapter)
	{
		n_apply (adapter);
	}

	private native void n_apply (com.obsez.android.lib.filechooser.tool.DirAdapter adapter);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use and keeps added objects reachable while this peer
		// lives.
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
