/*
 * Opens the channel list screen under Robolectric and checks the rows of several NewsListAdapter
 * layouts, the adapter each channel type gets, paging at the end of the list and a search that
 * finds nothing. Tests pick rows by position, tap them and read the opened item back as the
 * ExtraBean extra of the intent that started() returns. Recycling is checked by calling the
 * adapter's getView with a view that was bound to another position.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

import tsou.activity.zhujijiaoyu.R;
import tsou.adapter.NewsListAdapter;
import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.SettingSearchListActivity;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.widget.XImageView;
import tsou.widget.XListView;

/** The list screen of a channel shows its items through NewsListAdapter's modes. */
public class ListScreenTest extends AppTestCase {
	@Test
	public void twoPerRowLeavesLastCellEmptyAndImagesOpenItems() throws Exception {
		SettingSearchListActivity screen = openTile(3, 3);
		assertEquals(NewsListAdapter.class, list(screen).getAdapter().getClass());
		// No click listener is set on the list here, so items open only through the views inside
		// each row.
		assertNull(list(screen).getOnItemClickListener());
		View last = row(screen, 2);
		assertEquals("毕业典礼", text(last, R.id.textViewList));
		// The last row holds one item; its second cell is INVISIBLE, not GONE, so it keeps its
		// space in the row.
		assertEquals(View.INVISIBLE, ((View) last.findViewById(R.id.textViewList1).getParent()).getVisibility());
		row(screen, 1).findViewById(R.id.imageViewList1).performClick();
		assertEquals("艺术节", title(started().getSerializableExtra("ExtraBean")));
	}

	@Test
	public void companyRowsFillTheWidthLessTheMargins() throws Exception {
		SettingSearchListActivity screen = openTile(4, 2);
		View row = row(screen, 1);
		// Two no-break spaces lead the shown title, while the item opened by the click below keeps
		// the bare title.
		assertEquals("\u00A0\u00A0第一中学", text(row, R.id.tvTitle));
		assertEquals("省级示范", text(row, R.id.tvDes));
		// The logo width is sWidth less 20 and its height three quarters of that in integer maths;
		// with sWidth 720, for example, the logo is 700 by 525.
		int width = row.findViewById(R.id.ivLogo).getLayoutParams().width;
		assertEquals(StaticConstant.sWidth - 20, width);
		assertEquals(width * 3 / 4, row.findViewById(R.id.ivLogo).getLayoutParams().height);
		row.performClick();
		assertEquals("第一中学", title(started().getSerializableExtra("ExtraBean")));
	}

	@Test
	public void bigImageRowsShowHtmlAndStopLoading() throws Exception {
		SettingSearchListActivity screen = openTile(5, 2);
		View row = row(screen, 0);
		assertEquals("均衡\n\n专题报道", text(row, R.id.item_describe).trim());
		assertEquals(View.GONE, row(screen, 1).findViewById(R.id.item_image).getVisibility());
		// Rebinding row 0's view to position 1 must clear the description, and binding it back to
		// position 0 must set the image to the full screen width again.
		View recycled = list(screen).getAdapter().getView(1, row, list(screen));
		assertEquals("", text(recycled, R.id.item_describe));
		list(screen).getAdapter().getView(0, recycled, list(screen));
		assertEquals(StaticConstant.sWidth, recycled.findViewById(R.id.item_image).getLayoutParams().width);
		XListView list = (XListView) list(screen);
		// The listener fails the test if called: with both items visible (first 0, 2 visible,
		// total 2), the list must not ask for more.
		list.setXListViewListener(() -> {
			throw new AssertionError("loads more");
		});
		list.onScroll(list, 0, 2, 2);
	}

	@Test
	public void plainRowsCutTheDateAndShowFixedImages() throws Exception {
		SettingSearchListActivity screen = openTile(2, 2);
		View first = row(screen, 0), second = row(screen, 1);
		assertEquals("2026-11-20 10:30:00", text(first, R.id.news_item_time));
		// Both images are drawables from the app's resources, and each row gets a different one.
		assertEquals(R.drawable.zhaoshangdaili, shadowOf(((ImageView) first.findViewById(R.id.news_item_image))
				.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.hudongjiaoliu, shadowOf(((ImageView) second.findViewById(R.id.news_item_image))
				.getDrawable()).getCreatedFromResId());
		list(screen).performItemClick(second, 1, 1);
		ContentActivity content = launch(ContentActivity.class, started());
		assertEquals("孩子不爱写作业怎么办", views(content.getWindow().getDecorView(), TextView.class).get(1).getText());
		assertEquals("大家说说。", last(content, TextView.class).getText().toString());
	}

	@Test
	public void rowsSharingAPictureEachShowIt() throws Exception {
		XListView list = (XListView) list(openChannel("news", "60166", 12));
		// More than two pictures must be on screen, and each must get a bitmap background, so a
		// picture shared by several rows has to reach every one of them.
		List<XImageView> pictures = views(list, XImageView.class);
		pictures.removeIf(picture -> !picture.isShown());
		assertTrue(pictures.size() > 2);
		waitFor(() -> pictures.stream().allMatch(picture -> picture.getBackground() instanceof BitmapDrawable));
	}

	@Test
	public void pagesLoadAtTheEndUntilAShortPage() throws Exception {
		XListView list = (XListView) list(openChannel("news", "60166", 12));
		// Selecting position 11 reaches the end of the list and fetches the next page; a count of
		// 14 shows that two items were appended.
		list.setSelection(11);
		waitFor(() -> list.getCount() == 14);
		assertEquals("资讯14 教育局答问", title(list.getItemAtPosition(13)));
		// A short page ends paging: reaching the end again (first 8, 6 visible, 14 total) must not
		// call the listener.
		list.setXListViewListener(() -> {
			throw new AssertionError("loads past the last page");
		});
		list.onScroll(list, 8, 6, 14);
	}

	@Test
	public void eachTypeListsThroughItsRegisteredAdapter() throws Exception {
		String[][] channels = { { "company", "90006", "MyCompanyAdapter", "2" },
				{ "product", "90005", "ProductAdapter", "2" }, { "needs", "90007", "NeedsAdapter", "2" },
				{ "blog", "90008", "BlogAdapter", "1" }, { "show", "90009", "ShowAdapter", "2" } };
		for (String[] channel : channels) {
			SettingSearchListActivity screen = openChannel(channel[0], channel[1], Integer.parseInt(channel[3]));
			assertEquals("tsou.adapter." + channel[2], list(screen).getAdapter().getClass().getName());
		}
		View product = row(openChannel("product", "90005", 2), 0);
		assertEquals("同步练习册", text(product, R.id.item_title));
		assertEquals("￥45", text(product, R.id.price));
	}

	@Test
	public void searchWithoutMatchShowsAnEmptyList() throws Exception {
		startApp();
		// This is the static flag that the home search turns on; the screen is then launched with
		// only a type and search words, and no channel id.
		TsouConfig.IS_MENU_SEARCH_ALL = true;
		SettingSearchListActivity screen = launch(SettingSearchListActivity.class,
				new Intent().putExtra("ExtraType", "news").putExtra("Extra", "没有这个词"));
		finishRequests();
		assertEquals(0, list(screen).getCount());
		assertFalse(screen.isFinishing());
	}
}
