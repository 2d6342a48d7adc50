package ralrelix;

import static org.junit.Assert.*;

import com.obsez.android.lib.filechooser.ChooserDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder ();

	@Test
	public void resultReachesTheManagedObject () throws Exception
	{
		List<Object> got = new ArrayList<> ();
		TypeManager.registerType ("Com.Obsez.Android.Lib.Filechooser.Listeners+Result, Library", () -> (ChooserDialog.Result) (path, file) -> {
			got.add (path);
			got.add (file);
		});
		File chosen = folder.newFile ("chosen.txt");
		new Listeners_Result ().onChoosePath (chosen.getPath (), chosen);
		assertEquals (List.of (chosen.getPath (), chosen), got);
	}
}
