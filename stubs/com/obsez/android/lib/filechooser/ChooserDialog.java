// Stand-in for the file chooser library's ChooserDialog: only the listener interfaces that the peers implement.
package com.obsez.android.lib.filechooser;

public class ChooserDialog
{
	public interface Result
	{
		void onChoosePath (String path, java.io.File file);
	}

	public interface CanNavigateTo
	{
		boolean canNavigate (java.io.File file);
	}

	public interface CanNavigateUp
	{
		boolean canUpTo (java.io.File file);
	}

	public interface CustomizePathView
	{
		void customize (android.widget.TextView view);
	}

	public interface AdapterSetter
	{
		void apply (com.obsez.android.lib.filechooser.tool.DirAdapter adapter);
	}

	public interface OnBackPressedListener
	{
		void onBackPressed (android.app.AlertDialog dialog);
	}
}
