// Stand-in for the file chooser library's PermissionsUtil: only the OnPermissionListener interface that a peer implements.
package com.obsez.android.lib.filechooser.permissions;

public class PermissionsUtil
{
	public interface OnPermissionListener
	{
		void onPermissionGranted (String[] permissions);

		void onPermissionDenied (String[] permissions);

		void onShouldShowRequestPermissionRationale (String[] permissions);
	}
}
