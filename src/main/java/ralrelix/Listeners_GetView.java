/*
 * Supplies item views for DirAdapter from managed code: registration at class load binds n_getView
 * to its managed handler, the constructor activates the peer, and getView returns the view the
 * native side builds. All six arguments, including convertView, parent and inflater, pass through
 * unchanged.
 */
package ralrelix;

public class Listeners_GetView
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.tool.DirAdapter.GetView
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature lists File, two booleans, View, ViewGroup and LayoutInflater as
		// parameters and View as the return type, matching getView below.
		__md_methods = 
			"n_getView:(Ljava/io/File;ZZLandroid/view/View;Landroid/view/ViewGroup;Landroid/view/LayoutInflater;)Landroid/view/View;:GetGetView_Ljava_io_File_ZZLandroid_view_View_Landroid_view_ViewGroup_Landroid_view_LayoutInflater_Handler:Com.Obsez.Android.Lib.Filechooser.Tool.DirAdapter/IGetViewInvoker, Library\n" +
			"";
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+GetView, Library", Listeners_GetView.class, __md_methods);
	}


	public Listeners_GetView ()
	{
		super ();
		if (getClass () == Listeners_GetView.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+GetView, Library", "", this, new java.lang.Object[] {  });
	}


	public android.view.View getView (java.io.File file, boolean isSelected, boolean isFocused, android.view.View convertView, android.view.ViewGroup parent, android.view.LayoutInflater inflater)
	{
		// Whatever view the native method returns, null included, goes straight back to the
		// caller.
		return n_getView (file, isSelected, isFocused, convertView, parent, inflater);
	}

	private native android.view.View n_getView (java.io.File file, boolean isSelected, boolean isFocused, android.view.View convertView, android.view.ViewGroup parent, android.view.LayoutInflater inflater);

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
