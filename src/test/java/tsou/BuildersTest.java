/*
 * Builds MyOtherView layouts from the first five home channels. The layouts are a paged grid with
 * indicator dots, an absolutely placed line and metro tiles. In each layout, a tapped cell opens
 * its channel.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.bean.ChannelBean;
import tsou.view.MyOtherView;
import tsou.widget.XImageView;

/** MyOtherView's builders lay the app's channels out on its own layouts. */
public class BuildersTest extends AppTestCase {
	private AppStart app;

	/**
	 * Starts the app, keeps it in app for the tests, and takes the channels from the first five
	 * tiles' tags.
	 */
	private List<ChannelBean> channels() throws Exception {
		app = startApp();
		List<ChannelBean> channels = new ArrayList<>();
		for (XImageView tile : tiles(app).subList(0, 5)) {
			channels.add((ChannelBean) tile.getTag());
		}
		return channels;
	}

	/**
	 * Returns the drawable resource a dot's background came from, which tells the current page's
	 * dot from the others.
	 */
	private static int dot(LinearLayout dots, int i) {
		return shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
	}

	@Test
	public void viewPagerPagesChannelsAndItsDotsFollowThePage() throws Exception {
		List<ChannelBean> channels = channels();
		View page = View.inflate(app, R.layout.home_grid_activity, null);
		ViewPager pager = page.findViewById(R.id.guidePages);
		LinearLayout dots = page.findViewById(R.id.viewGroup);
		// With 2 channels a page, five channels make three pages and three dots. tb3 marks the
		// current page and tb4 the rest.
		new MyOtherView(app).typeViewPager(1, pager, dots, channels, 2, R.drawable.tb3, R.drawable.tb4, 100, 100);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		assertEquals(R.drawable.tb3, dot(dots, 0));
		assertEquals(R.drawable.tb4, dot(dots, 2));
		pager.setCurrentItem(2);
		assertEquals(R.drawable.tb4, dot(dots, 0));
		assertEquals(R.drawable.tb3, dot(dots, 2));
		GridView last = (GridView) pager.getAdapter().instantiateItem(pager, 2);
		// The last page holds only the fifth channel, titled 学校风采.
		last.getAdapter().getView(0, null, last).findViewById(R.id.item_image).performClick();
		assertEquals("学校风采", started().getStringExtra("ExtraTitle"));
	}

	@Test
	public void horizontalLineAndMetroTilesOpenTheirChannels() throws Exception {
		List<ChannelBean> channels = channels();
		MyOtherView home = new MyOtherView(app);
		home.type_h_line(channels, 100, 100, 20);
		AbsoluteLayout line = home.getView().findViewById(R.id.absolutelayout);
		assertEquals(5, line.getChildCount());
		// Child 1 sits one 100-wide cell plus a 20 gap along, at 120 design pixels scaled by
		// scaleRate_W.
		assertEquals((int) (120 * AppStart.scaleRate_W), ((AbsoluteLayout.LayoutParams) line.getChildAt(1).getLayoutParams()).x);
		line.getChildAt(1).performClick();
		assertEquals("60170", started().getStringExtra("ExtraChid"));
		List<XImageView> metro = views(home.typeMetro(channels), XImageView.class);
		assertEquals(5, metro.size());
		metro.get(2).performClick();
		assertEquals("89490", started().getStringExtra("ExtraChid"));
	}
}
