// Stand-in for the file chooser library's DirAdapter: only the GetView interface that a peer implements.
package com.obsez.android.lib.filechooser.tool;

public class DirAdapter
{
	public interface GetView
	{
		android.view.View getView (java.io.File file, boolean isSelected, boolean isFocused, android.view.View convertView, android.view.ViewGroup parent, android.view.LayoutInflater inflater);
	}
}
