/*
 * Checks the home screen AppStart on a 720 by 1280 dp configuration: the width scale rate, the
 * sizes of the channel tiles and their block, and the three home grids with their adapters, counts
 * and first items.
 */
package tsou;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import tsou.activity.zhujijiaoyu.R;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.lib.activity.AppStart;
import tsou.widget.XImageView;

/** The start shows the app's channels and the home's three grids from the server. */
@Config(qualifiers = "w720dp-h1280dp")
public class StartTest extends AppTestCase {
	@Test
	public void startShowsChannelBlockAndGrids() throws Exception {
		AppStart app = startApp();
		assertEquals(1.125f, AppStart.scaleRate_W, 0);
		List<XImageView> tiles = tiles(app);
		assertEquals(8, tiles.size());
		assertEquals("便民服务", title(tiles.get(0).getTag()));
		assertEquals("教辅产品", title(tiles.get(7).getTag()));
		// These are layout sizes for this configuration: a tile of 180 is a quarter of the
		// 720-wide block.
		assertEquals(180, tiles.get(0).getLayoutParams().width);
		View block = ((LinearLayout) app.findViewById(R.id.llItem)).getChildAt(0);
		assertEquals(720, block.getLayoutParams().width);
		assertEquals(495, block.getLayoutParams().height);

		assertEquals(NewsListAdapter.class, grids(app).get(0).getAdapter().getClass());
		assertEquals(ImageAdapter.class, grids(app).get(1).getAdapter().getClass());
		assertEquals(MyCompanyAdapter.class, grids(app).get(2).getAdapter().getClass());
		assertEquals(3, grids(app).get(0).getAdapter().getCount());
		assertEquals(2, grids(app).get(1).getAdapter().getCount());
		assertEquals(2, grids(app).get(2).getAdapter().getCount());
		assertEquals("新学期教育改革要点", title(grids(app).get(0).getAdapter().getItem(0)));
		assertEquals("育才教育集团", title(grids(app).get(2).getAdapter().getItem(0)));
		// Binding position 0 into the view made for position 1 must size the news image again, to
		// 120 times scaleRate_W, which is 135 here, so a recycled view never keeps the size of
		// another row.
		View recycled = grids(app).get(0).getAdapter().getView(1, null, grids(app).get(0));
		grids(app).get(0).getAdapter().getView(0, recycled, grids(app).get(0));
		assertEquals((int) (120 * AppStart.scaleRate_W), recycled.findViewById(R.id.news_item_image).getLayoutParams().width);
	}
}
