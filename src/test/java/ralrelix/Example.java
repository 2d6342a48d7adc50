/*
 * Registers a printing managed object for each of the eight listener peers, then builds each peer
 * and calls it, so the output shows every call reaching managed code and every answer coming back.
 * All registrations come before any peer is built, since TypeManager.Activate looks up the factory
 * by type name and throws IllegalArgumentException for a name with none. The temporary folder
 * supplies the traced values: the root, docs, .hidden and docs/note.txt.
 */
package ralrelix;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.obsez.android.lib.filechooser.permissions.PermissionsUtil;
import com.obsez.android.lib.filechooser.tool.DirAdapter;
import java.io.File;
import mono.android.TypeManager;
import mono.com.obsez.android.lib.filechooser.permissions.PermissionsUtil_OnPermissionListenerImplementor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, run by hand (mvn -q test -Dtest=Example): a managed type for each of the eight peers,
 * and each peer called as the chooser dialog calls it. Lines from managed code start with "managed".
 */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder ();

	// The key is Listeners+type plus the assembly suffix, so type must match the peer's nested
	// type name exactly; the supplier hands out this same listener on every activation, and
	// registering a name again replaces the earlier factory.
	private static void managed (String type, Object listener)
	{
		TypeManager.registerType ("Com.Obsez.Android.Lib.Filechooser.Listeners+" + type + ", Library", () -> listener);
	}

	@Test
	public void run () throws Exception
	{
		File root = folder.getRoot ();
		File docs = folder.newFolder ("docs");
		// A leading dot makes File.isHidden true on Unix-like systems, which is what the
		// CanNavigateTo listener refuses.
		File hidden = folder.newFolder (".hidden");
		File note = folder.newFile ("docs/note.txt");
		Context context = RuntimeEnvironment.getApplication ();

		managed ("Result", (ChooserDialog.Result) (path, file) -> System.out.println ("managed Result got " + path + " (" + (file.isFile () ? "a file" : "no file") + ")"));
		managed ("CanNavigateTo", (ChooserDialog.CanNavigateTo) file -> {
			System.out.println ("managed CanNavigateTo got " + file.getName () + ", allows it unless hidden");
			return !file.isHidden ();
		});
		managed ("CanNavigateUp", (ChooserDialog.CanNavigateUp) file -> {
			System.out.println ("managed CanNavigateUp got " + file.getName () + ", allows it below the root");
			// File.equals compares paths, so docs gives true and only the root itself gives false.
			return !file.equals (root);
		});
		managed ("CustomizePathViewImp", (ChooserDialog.CustomizePathView) view -> {
			System.out.println ("managed CustomizePathViewImp got " + view.getText ());
			// Worked case: a view reading <root>/docs ends up reading ~/docs.
			view.setText (view.getText ().toString ().replace (root.getPath (), "~"));
		});
		managed ("GetView", (DirAdapter.GetView) (file, isSelected, isFocused, convertView, parent, inflater) -> {
			System.out.println ("managed GetView got " + file.getName () + ", selected " + isSelected + ", focused " + isFocused);
			// convertView is reused only when it is already a TextView; the call below passes
			// null, so a new TextView is built from the parent's context.
			TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView (parent.getContext ());
			// For note.txt with isSelected true this reads "* note.txt".
			view.setText ((isSelected ? "* " : "") + file.getName ());
			return view;
		});
		managed ("AdapterSetter", (ChooserDialog.AdapterSetter) adapter -> System.out.println ("managed AdapterSetter got a " + adapter.getClass ().getSimpleName ()));
		managed ("OnBackPressed", (ChooserDialog.OnBackPressedListener) dialog -> {
			System.out.println ("managed OnBackPressed got a dialog, dismisses it");
			dialog.dismiss ();
		});
		// The permission peer's managed type is the PermissionsUtil implementor, not a Listeners
		// nested type, so it is registered directly rather than through managed.
		TypeManager.registerType ("Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil+IOnPermissionListenerImplementor, Library", () -> new PermissionsUtil.OnPermissionListener () {
			public void onPermissionGranted (String[] permissions) { System.out.println ("managed OnPermissionListener granted " + String.join (", ", permissions)); }
			public void onPermissionDenied (String[] permissions) { System.out.println ("managed OnPermissionListener denied " + String.join (", ", permissions)); }
			public void onShouldShowRequestPermissionRationale (String[] permissions) { System.out.println ("managed OnPermissionListener explains " + String.join (", ", permissions)); }
		});

		new Listeners_Result ().onChoosePath (note.getPath (), note);
		Listeners_CanNavigateTo to = new Listeners_CanNavigateTo ();
		System.out.println ("canNavigate: docs " + to.canNavigate (docs) + ", .hidden " + to.canNavigate (hidden));
		Listeners_CanNavigateUp up = new Listeners_CanNavigateUp ();
		System.out.println ("canUpTo: docs " + up.canUpTo (docs) + ", root " + up.canUpTo (root));
		TextView pathView = new TextView (context);
		pathView.setText (docs.getPath ());
		// The managed object edits this same TextView in place, so the next print shows the
		// changed text.
		new Listeners_CustomizePathViewImp ().customize (pathView);
		System.out.println ("customize: the path view reads " + pathView.getText ());
		View row = new Listeners_GetView ().getView (note, true, false, null, new FrameLayout (context), LayoutInflater.from (context));
		System.out.println ("getView: a " + row.getClass ().getSimpleName () + " reading " + ((TextView) row).getText ());
		new Listeners_AdapterSetter ().apply (new DirAdapter ());
		AlertDialog dialog = new AlertDialog.Builder (context).create ();
		// Shown first so isShowing starts true; the later print reads dismissed only if the
		// managed listener closed it.
		dialog.show ();
		new Listeners_OnBackPressed ().onBackPressed (dialog);
		System.out.println ("onBackPressed: the dialog is " + (dialog.isShowing () ? "showing" : "dismissed"));
		PermissionsUtil_OnPermissionListenerImplementor permissions = new PermissionsUtil_OnPermissionListenerImplementor ();
		String[] storage = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
		// The rationale call gets both names, while granted and denied get one each, so the three
		// managed lines list different sets.
		permissions.onShouldShowRequestPermissionRationale (storage);
		permissions.onPermissionGranted (new String[] { storage [0] });
		permissions.onPermissionDenied (new String[] { storage [1] });
	}
}
