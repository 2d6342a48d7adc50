/*
 * Delivers the chooser dialog's chosen path to managed code: the class is registered when loaded,
 * construction activates its managed peer, and onChoosePath hands both the path string and the
 * File to native n_onChoosePath.
 */
package ralrelix;

public class Listeners_Result
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obsez.android.lib.filechooser.ChooserDialog.Result
{
/** @hide */
	public static final String __md_methods;
	static {
		// The single entry's signature takes a String and a File and returns void.
		__md_methods = 
			"n_onChoosePath:(Ljava/lang/String;Ljava/io/File;)V:GetOnChoosePath_Ljava_lang_String_Ljava_io_File_Handler:Com.Obsez.Android.Lib.Filechooser.ChooserDialog/IResultInvoker, Library\n" +
			"";
		mono.android.Runtime.register ("Com.Obsez.Android.Lib.Filechooser.Listeners+Result, Library", Listeners_Result.class, __md_methods);
	}


	public Listeners_Result ()
	{
		super ();
		if (getClass () == Listeners_Result.class)
			mono.android.TypeManager.Activate ("Com.Obsez.Android.Lib.Filechooser.Listeners+Result, Library", "", this, new java.lang.Object[] {  });
	}


	public void onChoosePath (java.lang.String path, java.io.File file)
	{
		n_onChoosePath (path, file);
	}

	private native void n_onChoosePath (java.lang.String path, java.io.File file);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Added objects stay reachable until monodroidClearReferences empties the list.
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
