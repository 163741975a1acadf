package tsou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.SettingSearchListActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.stubs.AppServer;
import tsou.widget.XImageView;
import tsou.widget.XListView;

/** Runs the app against the stubs server: start it, wait for its data, see what it started. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	private static AppServer server;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			server = new AppServer(new File("stubs"));
		}
		System.setProperty("tsou.server", server.url());
		AppShareData.userId = "";
	}

	/** AppStart shown, with its home filled from the server. */
	protected static AppStart startApp() throws Exception {
		final AppStart app = Robolectric.setupActivity(AppStart.class);
		waitFor(() -> grids(app).size() == 3 && grids(app).stream().allMatch(g -> g.getAdapter() != null));
		return app;
	}

	/** The home's three item grids. */
	protected static List<AdapterView<?>> grids(Activity app) {
		List<AdapterView<?>> grids = new ArrayList<>();
		ViewGroup items = (LinearLayout) app.findViewById(R.id.llItem);
		for (int i = 0; i < items.getChildCount(); i++) {
			if (items.getChildAt(i) instanceof AdapterView) {
				grids.add((AdapterView<?>) items.getChildAt(i));
			}
		}
		return grids;
	}

	/** The channel block's tiles, in order. */
	protected static List<XImageView> tiles(Activity app) {
		return views(((ViewGroup) app.findViewById(R.id.llItem)).getChildAt(0), XImageView.class);
	}

	/** The views of a type under root, in layout order. */
	protected static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	/** The last view of a type on an activity's screen. */
	protected static <T extends View> T last(Activity activity, Class<T> type) {
		List<T> found = views(activity.getWindow().getDecorView(), type);
		return found.get(found.size() - 1);
	}

	/** The list screen of the home's tile at index, as the app opens it, once it shows rows. */
	protected static SettingSearchListActivity openTile(int index, int rows) throws Exception {
		tiles(startApp()).get(index).performClick();
		return open(started(), rows);
	}

	/** The list screen of a channel that the home does not show, once it shows rows. */
	protected static SettingSearchListActivity openChannel(String type, String chid, int rows) throws Exception {
		startApp();
		return open(new Intent().putExtra("ExtraType", type).putExtra("ExtraChid", chid), rows);
	}

	protected static SettingSearchListActivity open(Intent intent, int rows) throws Exception {
		SettingSearchListActivity screen = launch(SettingSearchListActivity.class, intent);
		waitFor(() -> list(screen).getCount() == rows);
		return screen;
	}

	protected static View row(SettingSearchListActivity screen, int position) {
		return list(screen).getAdapter().getView(position, null, list(screen));
	}

	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A list screen's list. */
	protected static AdapterView<?> list(Activity screen) {
		return last(screen, XListView.class);
	}

	protected static String title(Object bean) {
		return ((TsouBean) bean).getTitle();
	}

	/** Runs the main looper until done holds, for up to 10 seconds. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Waits until the app's requests so far have ended, and runs their results. */
	protected static void finishRequests() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent of the activity started last, taken off the record. */
	protected static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the activity that intent names, as the system would. */
	protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
