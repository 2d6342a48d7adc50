/*
 * Checks, one peer per test, that a call made on a listener peer reaches the managed object
 * registered for its type with its arguments intact, and that any answer or view comes back
 * unchanged. Each test registers a managed object that records into got or answers from its input,
 * then builds the peer and calls it. TypeManager's table is static and shared across tests, so
 * every test registers its own object before building a peer, replacing any earlier one. The last
 * two tests cover the peer itself: which classes trigger activation, and how long added references
 * are held.
 */
package ralrelix;

import static org.junit.Assert.*;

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
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import mono.android.TypeManager;
import mono.com.obsez.android.lib.filechooser.permissions.PermissionsUtil_OnPermissionListenerImplementor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder ();

	private final Context context = RuntimeEnvironment.getApplication ();
	// JUnit makes a new instance for each test method, so got starts empty in every test.
	private final List<Object> got = new ArrayList<> ();

	/** Registers listener as the managed object of every peer of the Listeners type named. */
	private static void managed (String type, Object listener)
	{
		TypeManager.registerType ("Com.Obsez.Android.Lib.Filechooser.Listeners+" + type + ", Library", () -> listener);
	}

	@Test
	public void resultReachesTheManagedObject () throws Exception
	{
		managed ("Result", (ChooserDialog.Result) (path, file) -> {
			got.add (path);
			got.add (file);
		});
		File chosen = folder.newFile ("chosen.txt");
		new Listeners_Result ().onChoosePath (chosen.getPath (), chosen);
		assertEquals (List.of (chosen.getPath (), chosen), got);
	}

	@Test
	public void canNavigateBringsBackTheManagedAnswer () throws Exception
	{
		// Answers true only for a folder named open, so the two asserts need opposite answers and
		// can pass only if the result comes from the managed object.
		managed ("CanNavigateTo", (ChooserDialog.CanNavigateTo) file -> file.getName ().equals ("open"));
		Listeners_CanNavigateTo peer = new Listeners_CanNavigateTo ();
		assertTrue (peer.canNavigate (folder.newFolder ("open")));
		assertFalse (peer.canNavigate (folder.newFolder ("closed")));
	}

	@Test
	public void canUpToBringsBackTheManagedAnswer () throws Exception
	{
		File root = folder.getRoot ();
		managed ("CanNavigateUp", (ChooserDialog.CanNavigateUp) file -> !file.equals (root));
		Listeners_CanNavigateUp peer = new Listeners_CanNavigateUp ();
		assertTrue (peer.canUpTo (folder.newFolder ("inner")));
		assertFalse (peer.canUpTo (root));
	}

	@Test
	public void customizeChangesTheTextView ()
	{
		managed ("CustomizePathViewImp", (ChooserDialog.CustomizePathView) view -> view.setText ("[" + view.getText () + "]"));
		TextView view = new TextView (context);
		view.setText ("/sdcard");
		new Listeners_CustomizePathViewImp ().customize (view);
		assertEquals ("[/sdcard]", view.getText ().toString ());
	}

	@Test
	public void getViewHandsOnEveryArgumentAndBringsBackTheView () throws Exception
	{
		View made = new View (context);
		managed ("GetView", (DirAdapter.GetView) (file, isSelected, isFocused, convertView, parent, inflater) -> {
			// List.of rejects null elements, which is why the test passes a real convertView
			// rather than null.
			got.addAll (List.of (file, isSelected, isFocused, convertView, parent, inflater));
			return made;
		});
		File file = folder.newFile ("a.txt");
		View convertView = new View (context);
		FrameLayout parent = new FrameLayout (context);
		LayoutInflater inflater = LayoutInflater.from (context);
		// assertSame checks identity: the peer must return the managed object's own View, not a
		// new one.
		assertSame (made, new Listeners_GetView ().getView (file, true, false, convertView, parent, inflater));
		assertEquals (List.of (file, true, false, convertView, parent, inflater), got);
	}

	@Test
	public void applyHandsOnTheAdapter ()
	{
		// got::add fits the void apply method; its boolean result is dropped.
		managed ("AdapterSetter", (ChooserDialog.AdapterSetter) got::add);
		DirAdapter adapter = new DirAdapter ();
		new Listeners_AdapterSetter ().apply (adapter);
		assertEquals (List.of (adapter), got);
	}

	@Test
	public void onBackPressedLetsTheManagedObjectDismissTheDialog ()
	{
		// The dialog is shown first, so isShowing turning false can only come from the managed
		// dismiss.
		managed ("OnBackPressed", (ChooserDialog.OnBackPressedListener) AlertDialog::dismiss);
		AlertDialog dialog = new AlertDialog.Builder (context).create ();
		dialog.show ();
		new Listeners_OnBackPressed ().onBackPressed (dialog);
		assertFalse (dialog.isShowing ());
	}

	@Test
	public void eachPermissionCallReachesItsManagedMethod ()
	{
		// Each recorded string puts the method's action before the first permission, so the list
		// shows which method each call reached and in what order.
		TypeManager.registerType ("Com.Obsez.Android.Lib.Filechooser.Permissions.PermissionsUtil+IOnPermissionListenerImplementor, Library", () -> new PermissionsUtil.OnPermissionListener () {
			public void onPermissionGranted (String[] permissions) { got.add ("granted " + permissions [0]); }
			public void onPermissionDenied (String[] permissions) { got.add ("denied " + permissions [0]); }
			public void onShouldShowRequestPermissionRationale (String[] permissions) { got.add ("rationale " + permissions [0]); }
		});
		PermissionsUtil_OnPermissionListenerImplementor peer = new PermissionsUtil_OnPermissionListenerImplementor ();
		peer.onPermissionGranted (new String[] { "READ" });
		peer.onPermissionDenied (new String[] { "WRITE" });
		peer.onShouldShowRequestPermissionRationale (new String[] { "CAMERA" });
		assertEquals (List.of ("granted READ", "denied WRITE", "rationale CAMERA"), got);
	}

	@Test
	public void onlyTheExactPeerClassActivatesItsManagedType ()
	{
		AtomicInteger activations = new AtomicInteger ();
		// The factory counts its own runs, so the count tells how many peers triggered activation.
		TypeManager.registerType ("Com.Obsez.Android.Lib.Filechooser.Listeners+Result, Library", () -> {
			activations.incrementAndGet ();
			return (ChooserDialog.Result) (path, file) -> {};
		});
		new Listeners_Result ();
		assertEquals (1, activations.get ());
		// The anonymous subclass must not run the factory again; the count staying at 1 ties
		// activation to the exact peer class.
		new Listeners_Result () {};
		assertEquals (1, activations.get ());
	}

	@Test
	public void referencesStayHeldUntilCleared () throws Exception
	{
		managed ("AdapterSetter", (ChooserDialog.AdapterSetter) adapter -> {});
		Listeners_AdapterSetter peer = new Listeners_AdapterSetter ();
		// Clearing a peer that holds nothing must not fail.
		peer.monodroidClearReferences ();
		WeakReference<Object> held = add (peer);
		System.gc ();
		// One gc must not collect the object while the peer still holds it.
		assertNotNull (held.get ());
		peer.monodroidClearReferences ();
		// System.gc is only a request, so it is repeated up to ten times before the object is
		// required to be gone.
		for (int i = 0; i < 10 && held.get () != null; i++)
			System.gc ();
		assertNull (held.get ());
	}

	// The object is made and added here so no local variable of the test keeps it reachable; only
	// the peer holds it strongly, and the caller gets just a weak handle.
	private static WeakReference<Object> add (Listeners_AdapterSetter peer)
	{
		Object reference = new Object ();
		peer.monodroidAddReference (reference);
		return new WeakReference<> (reference);
	}
}
