package tsou.stubs;

import android.widget.AdapterView;

import org.junit.Test;

import tsou.AppTestCase;
import tsou.lib.activity.AppStart;
import tsou.widget.XImageView;

/**
 * The app's host here: starts AppStart under Robolectric against the stubs server and prints
 * what the home screen holds. Run: mvn -q test -Dtest=AppHost
 */
public class AppHost extends AppTestCase {
	@Test
	public void start() throws Exception {
		AppStart app = startApp();
		System.out.println("Channel block:");
		for (XImageView tile : tiles(app)) {
			System.out.println("  " + title(tile.getTag()));
		}
		String[] names = { "News (99238)", "Companies (99242)", "Companies (99256)" };
		for (int i = 0; i < 3; i++) {
			AdapterView<?> grid = grids(app).get(i);
			System.out.println(names[i] + ":");
			for (int j = 0; j < grid.getAdapter().getCount(); j++) {
				System.out.println("  " + title(grid.getAdapter().getItem(j)));
			}
		}
	}
}
