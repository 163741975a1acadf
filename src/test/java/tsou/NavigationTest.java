/*
 * Starts the home screen AppStart and checks where each control leads: channel tiles, grid items,
 * the sliding menu, entries behind a login, search, map, scan and settings, and the user name
 * shown on resume. Each tap is checked through the intent that started() returns, and some tests
 * then launch that intent to check the next screen. logIn drives the sign-in screen through a
 * refused empty name and then a good one, and fling turns a horizontal swipe into raw touch
 * events.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.activity.SettingSearchListActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.config.TsouConfig;
import tsou.view.LeftSliderLayout;
import tsou.zxing.MipcaActivityCapture;

/** Every tap on the home leads to its screen. */
public class NavigationTest extends AppTestCase {
	@Test
	public void channelTileOpensItsList() throws Exception {
		tiles(startApp()).get(2).performClick();
		Intent intent = started();
		assertEquals(SettingSearchListActivity.class.getName(), intent.getComponent().getClassName());
		// The list screen takes the channel as the string extras ExtraChid, ExtraType and
		// ExtraTitle; renaming a key on either side breaks the link.
		assertEquals("89490", intent.getStringExtra("ExtraChid"));
		assertEquals("news", intent.getStringExtra("ExtraType"));
		assertEquals("互动交流", intent.getStringExtra("ExtraTitle"));
	}

	@Test
	public void gridItemOpensItsContent() throws Exception {
		AppStart app = startApp();
		// A null view works because the grid's listener picks the item by position alone; position
		// 1 is the second item.
		grids(app).get(0).performItemClick(null, 1, 1);
		Intent intent = started();
		assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("寒假安全提示", title(intent.getSerializableExtra("ExtraBean")));
		grids(app).get(2).performItemClick(null, 1, 1);
		assertEquals("星光音乐学校", title(started().getSerializableExtra("ExtraBean")));
	}

	@Test
	public void menuOpensByButtonAndFlingAndClosesOnMenuItems() throws Exception {
		AppStart app = startApp();
		LeftSliderLayout slider = app.findViewById(R.id.main_slider_layout);
		View main = app.findViewById(R.id.main_menu_bar);
		// Opening must shift the main bar right by exactly the menu group's layout width, and
		// closing must bring it back to 0; the button toggles between the two.
		float menuWidth = app.findViewById(R.id.ll_group).getLayoutParams().width;
		app.findViewById(R.id.btn_menu_open).performClick();
		assertTrue(slider.isOpen());
		assertEquals(menuWidth, main.getTranslationX(), 0);
		app.findViewById(R.id.btn_menu_open).performClick();
		assertFalse(slider.isOpen());
		assertEquals(0, main.getTranslationX(), 0);

		View content = app.findViewById(R.id.home_container);
		// A swipe to the right across the content opens the menu, and a swipe to the left closes
		// it.
		fling(content, 20, 220);
		assertTrue(slider.isOpen());
		fling(content, 220, 20);
		assertFalse(slider.isOpen());
		fling(content, 20, 220);
		// Tapping a menu entry while the menu is open must close it and reset the main bar.
		app.findViewById(R.id.home).performClick();
		assertFalse(slider.isOpen());
		assertEquals(0, main.getTranslationX(), 0);
	}

	/**
	 * Sends a down, a move at the midpoint and then an up, 10 ms apart at y 300, so fling(v, 20,
	 * 220) passes x 120. The times start from uptimeMillis, the clock that MotionEvent times use.
	 */
	private static void fling(View view, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	/** Logs in through the sign-in stand-in that intent starts; an empty name is refused. */
	private static Intent logIn(Intent intent, int task) {
		// The guarded entry must open LoadOrRegister with its task code in the int extra Extra; a
		// missing extra reads as 0 and fails the check.
		assertEquals(LoadOrRegister.class.getName(), intent.getComponent().getClassName());
		assertEquals(task, intent.getIntExtra("Extra", 0));
		LoadOrRegister login = launch(LoadOrRegister.class, intent);
		// With no name entered, the last button only shows a toast and starts nothing.
		last(login, Button.class).performClick();
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		assertNull(started());
		// With a name entered, the button stores it in the static AppShareData.userId, finishes
		// the sign-in screen and starts the screen for the task.
		last(login, EditText.class).setText("zhang");
		last(login, Button.class).performClick();
		assertEquals("zhang", AppShareData.userId);
		assertTrue(login.isFinishing());
		return started();
	}

	@Test
	public void personalAsksForLoginThenOpensPersonalCenter() throws Exception {
		AppStart app = startApp();
		app.findViewById(R.id.personal).performClick();
		Intent next = logIn(started(), LoadOrRegister.TASK_SPECIAL_PERSONAL);
		assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
		// Once logged in, the user area opens the personal center with no sign-in step.
		app.findViewById(R.id.user_rl).performClick();
		assertEquals(PersonalCenterActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void collectAsksForLoginThenOpensCollection() throws Exception {
		AppStart app = startApp();
		app.findViewById(R.id.collect).performClick();
		Intent next = logIn(started(), LoadOrRegister.TASK_COLLECT);
		assertEquals(MainCollectionActivity.class.getName(), next.getComponent().getClassName());
		// With AppShareData.userId now set, a second tap goes straight to the collection.
		app.findViewById(R.id.collect).performClick();
		Intent intent = started();
		assertEquals(MainCollectionActivity.class.getName(), intent.getComponent().getClassName());
		MainCollectionActivity collection = launch(MainCollectionActivity.class, intent);
		assertEquals("我的收藏", views(collection.getWindow().getDecorView(), TextView.class).get(1).getText());
	}

	@Test
	public void searchRefusesEmptyWordsAndSearchesAllNews() throws Exception {
		AppStart app = startApp();
		app.findViewById(R.id.search).performClick();
		MainSearchActivity search = launch(MainSearchActivity.class, started());
		last(search, Button.class).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(started());
		// Entering a word starts the list screen with the word in Extra and sets the static
		// IS_MENU_SEARCH_ALL flag.
		last(search, EditText.class).setText("教育");
		last(search, Button.class).performClick();
		Intent intent = started();
		assertEquals("教育", intent.getStringExtra("Extra"));
		assertTrue(TsouConfig.IS_MENU_SEARCH_ALL);
		SettingSearchListActivity list = launch(SettingSearchListActivity.class, intent);
		// Results arrive asynchronously, so the test waits for 4 of them, each with the word in
		// its title.
		waitFor(() -> list(list).getCount() == 4);
		for (int i = 0; i < 4; i++) {
			assertTrue(title(list(list).getItemAtPosition(i)).contains("教育"));
		}
	}

	@Test
	public void bianminOpensChannel60165() throws Exception {
		startApp().findViewById(R.id.bianmin).performClick();
		assertEquals("60165", started().getStringExtra("ExtraChid"));
		// Appending missing/ to the tsou.server property makes the requests of a newly set up
		// AppStart fail; once they finish, bianmin starts nothing.
		System.setProperty("tsou.server", System.getProperty("tsou.server") + "missing/");
		AppStart failed = Robolectric.setupActivity(AppStart.class);
		finishRequests();
		failed.findViewById(R.id.bianmin).performClick();
		assertNull(started());
	}

	@Test
	public void mapScanAndSettingsOpenTheirScreens() throws Exception {
		AppStart app = startApp();
		// Ids and screens pair by index; map, scan and settings each have two controls.
		int[] ids = { R.id.map, R.id.btn_map, R.id.saoyisao, R.id.btn_saoyisao, R.id.set, R.id.more };
		Class<?>[] screens = { BaiduMapActivity.class, BaiduMapActivity.class, MipcaActivityCapture.class,
				MipcaActivityCapture.class, MainSettingActivity.class, MainSettingActivity.class };
		for (int i = 0; i < ids.length; i++) {
			app.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(), started().getComponent().getClassName());
		}
		app.findViewById(R.id.map).performClick();
		BaiduMapActivity map = launch(BaiduMapActivity.class, started());
		assertEquals("地图", views(map.getWindow().getDecorView(), TextView.class).get(1).getText());
		views(map.getWindow().getDecorView(), Button.class).get(0).performClick();
		assertTrue(map.isFinishing());
	}

	@Test
	public void resumeShowsLoggedInUsersName() throws Exception {
		// Keeping the controller lets the same AppStart be paused and resumed, which runs its
		// resume step again.
		ActivityController<AppStart> controller = Robolectric.buildActivity(AppStart.class).setup();
		TextView nick = controller.get().findViewById(R.id.user_nick);
		// An id the server does not know leaves the login label in place after all requests
		// finish.
		AppShareData.userId = "nobody";
		controller.pause().resume();
		finishRequests();
		assertEquals("登录", nick.getText().toString());
		// A known id makes resume fetch the user's name asynchronously, so the test waits for it.
		AppShareData.userId = "li";
		controller.pause().resume();
		waitFor(() -> nick.getText().toString().equals("李娜"));
	}
}
