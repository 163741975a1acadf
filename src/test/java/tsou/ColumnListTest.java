/*
 * Tests ListColumnAdapter, which shows a channel's child channels as grid rows or single rows. It
 * covers cell widths, recycled rows, row-count rounding and search words passed to a clicked
 * cell's channel. It also covers hiding the logo and description in plain rows.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tsou.activity.zhujijiaoyu.R;
import tsou.adapter.ImageAdapter;
import tsou.adapter.ListColumnAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.SettingSearchListActivity;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.widget.XImageView;
import tsou.widget.XListView;

/** A channel whose items are channels, in rows (ID_1) or in grid rows (ID_2). */
public class ColumnListTest extends AppTestCase {
	@Test
	public void gridOfFourIsSizedByCalc2AndCellsOpenTheirChannel() throws Exception {
		// Tile 0 is a grid channel whose five children fill two rows of four.
		SettingSearchListActivity screen = openTile(0, 2);
		XListView list = (XListView) list(screen);
		assertEquals(ListColumnAdapter.class, list.getAdapter().getClass());
		// Rows take no item clicks; each cell has its own listener.
		assertNull(list.getOnItemClickListener());
		assertEquals(10, list.getDividerHeight());
		List<XImageView> cells = views(list, XImageView.class);
		for (XImageView cell : cells.subList(0, 5)) {
			assertTrue(cell.isShown());
			// A cell gets a quarter of the width left after 20 pixels of margins and three
			// 10-pixel gaps. A width of 480 gives (480 - 50) / 4 = 107.
			assertEquals((StaticConstant.sWidth - 20 - 30) / 4, cell.getWidth());
		}
		cells.get(0).performClick();
		assertEquals("60166", started().getStringExtra("ExtraChid"));
		cells.get(3).performClick();
		assertEquals("60169", started().getStringExtra("ExtraChid"));
	}

	@Test
	public void recycledRowShowsItsFourthCellAgain() throws Exception {
		SettingSearchListActivity screen = openTile(0, 2);
		Adapter adapter = list(screen).getAdapter();
		View row = adapter.getView(1, null, list(screen));
		// Row 1 has fewer than four channels, so its fourth cell is INVISIBLE. Reusing that view
		// for row 0 must make the cell visible again.
		assertEquals(View.INVISIBLE, row.findViewById(R.id.imageViewList3).getVisibility());
		adapter.getView(0, row, list(screen));
		assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewList3).getVisibility());
	}

	@Test
	public void gridOfThreeRoundsRowsUp() throws Exception {
		AppStart app = startApp();
		List<ChannelBean> channels = new ArrayList<>();
		for (XImageView tile : tiles(app).subList(0, 7)) {
			channels.add((ChannelBean) tile.getTag());
		}
		ListColumnAdapter adapter = new ListColumnAdapter(app);
		adapter.setType("channel", "2");
		// Three columns give cells (sWidth - 20) / 3 wide.
		adapter.calc2(new XListView(app), 3);
		adapter.refresh(channels);
		// Seven channels in rows of three need ceil(7/3) = 3 rows, and the last row holds one
		// channel.
		assertEquals(3, adapter.getCount());
		View last = adapter.getView(2, null, null);
		// A three-column row has no fourth cell. The unused second cell's parent is INVISIBLE.
		assertNull(last.findViewById(R.id.imageViewList3));
		assertEquals(View.VISIBLE, ((View) last.findViewById(R.id.imageViewList).getParent()).getVisibility());
		assertEquals(View.INVISIBLE, ((View) last.findViewById(R.id.imageViewList1).getParent()).getVisibility());
		assertEquals((StaticConstant.sWidth - 20) / 3, last.findViewById(R.id.imageViewList).getLayoutParams().width);
	}

	@Test
	public void cellWithSearchWordsOpensThatChannelFiltered() throws Exception {
		startApp();
		SettingSearchListActivity screen = open(new Intent().putExtra("ExtraType", "channel")
				.putExtra("ExtraTypeId", "2").putExtra("ExtraChid", "60165").putExtra("Extra", "教育"), 2);
		// The flag is set to true first, so the test sees the click turn it off.
		TsouConfig.IS_MENU_SEARCH_ALL = true;
		// The screen was opened with search words. The clicked cell's intent therefore carries
		// them as Extra and sets the search type to news.
		row(screen, 0).findViewById(R.id.imageViewList).performClick();
		Intent intent = started();
		assertEquals("学习资讯特产", intent.getStringExtra("ExtraTitle"));
		assertEquals("60166", intent.getStringExtra("ExtraChid"));
		assertEquals("教育", intent.getStringExtra("Extra"));
		assertFalse(TsouConfig.IS_MENU_SEARCH_ALL);
		assertEquals("news", StaticConstant.searchType);
		// Opening that intent lists only the child channel's items that match 教育.
		SettingSearchListActivity filtered = open(intent, 2);
		assertEquals("资讯01 教育部发布通知", title(list(filtered).getItemAtPosition(0)));
	}

	@Test
	public void rowsShowLogoTitleAndDescriptionAndOpenTheChannel() throws Exception {
		SettingSearchListActivity screen = openTile(1, 2);
		View first = row(screen, 0), second = row(screen, 1);
		assertEquals("校园图片", text(first, R.id.list_item_title));
		assertEquals("图片集", text(first, R.id.list_item_des));
		assertEquals(View.VISIBLE, first.findViewById(R.id.list_item_des).getVisibility());
		// The second row has no logo or description, so both are GONE.
		assertEquals(View.GONE, second.findViewById(R.id.logo).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.list_item_des).getVisibility());
		// Recycling the first row for the second must hide the description again.
		View recycled = list(screen).getAdapter().getView(1, row(screen, 0), list(screen));
		assertEquals(View.GONE, recycled.findViewById(R.id.list_item_des).getVisibility());
		list(screen).performItemClick(first, 0, 0);
		SettingSearchListActivity images = open(started(), 1);
		assertEquals(ImageAdapter.class, list(images).getAdapter().getClass());
	}
}
