/*
 * Tests a group channel's banner and MyBananerItemAdapter. It checks prices and struck-out former
 * prices, the no-price text, and item clicks. It also checks a bitmap cache keyed by file name
 * that a second adapter reuses, and the adapter with no cache or no items.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import tsou.activity.zhujijiaoyu.R;
import tsou.adapter.GroupAdapter;
import tsou.adapter.MyBananerItemAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.SettingSearchListActivity;

/** A group channel's list shows its first page as an endless banner of priced items. */
public class BannerTest extends AppTestCase {
	@Test
	public void groupListShowsBannerOfPricedItems() throws Exception {
		// Home tile 6 is the group channel, and its list loads three rows.
		SettingSearchListActivity screen = openTile(6, 3);
		assertEquals(GroupAdapter.class, list(screen).getAdapter().getClass());
		Gallery banner = last(screen, Gallery.class);
		Adapter adapter = banner.getAdapter();
		assertEquals(MyBananerItemAdapter.class, adapter.getClass());
		View first = adapter.getView(0, null, banner);
		// The first item shows its price as ￥899.50. Its former price carries 元 and a
		// strike-through flag.
		assertEquals("￥899.50", text(first, R.id.recomment_pic));
		TextView former = first.findViewById(R.id.recomment_pic1);
		assertEquals("1200元", former.getText().toString());
		assertTrue((former.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		// Banner position 5 shows the no-price text.
		assertEquals("暂无报价", text(adapter.getView(5, null, banner), R.id.recomment_pic));
		// A click on position 4 starts an activity whose ExtraBean is that item.
		banner.performItemClick(null, 4, 4);
		assertEquals("周末美术班", title(started().getSerializableExtra("ExtraBean")));
	}

	@Test
	public void bannerLoadsPicturesFromTheServerOnceAndReusesThem() throws Exception {
		AppStart app = startApp();
		Map<String, SoftReference<Bitmap>> cache = new HashMap<>();
		List<Object> items = new ArrayList<>();
		items.add(grids(app).get(1).getAdapter().getItem(0));
		View shown = new MyBananerItemAdapter(app, items, cache).getView(0, null, null);
		// The first adapter loads the picture from the server and stores it in the shared map
		// under its file name.
		waitFor(() -> cache.containsKey("company.png"));
		Reference.reachabilityFence(shown); // the loader holds its view weakly and drops a collected one's request
		Bitmap bitmap = cache.get("company.png").get();
		View view = new MyBananerItemAdapter(app, items, cache).getView(0, null, null);
		ImageView image = view.findViewById(R.id.recomment_img);
		// A second adapter sharing the map shows the very same Bitmap instead of loading it again.
		assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
	}

	@Test
	public void bannerWithoutACacheShowsItsItemsAndWithoutItemsShowsNone() throws Exception {
		AppStart app = startApp();
		List<Object> items = new ArrayList<>();
		// The two-argument constructor has no cache. An empty list gives no rows.
		assertEquals(0, new MyBananerItemAdapter(app, items).getCount());
		items.add(grids(app).get(1).getAdapter().getItem(0));
		View view = new MyBananerItemAdapter(app, items).getView(0, null, null);
		assertEquals(title(items.get(0)), text(view, R.id.recomment_des));
	}
}
