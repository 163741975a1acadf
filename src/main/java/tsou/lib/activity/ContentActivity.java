/*
 * Builds a detail page from the serialized item in ExtraBean: an image loading its logo, and a
 * text view holding its description rendered from HTML, all under the item's title.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.bean.ShowBean;
import tsou.widget.XImageView;

/** Shows the item in ExtraBean: its title, its picture and its text, which may be HTML. */
public class ContentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TsouBean bean = (TsouBean) getIntent().getSerializableExtra("ExtraBean");
		XImageView image = new XImageView(this);
		image.setAdjustViewBounds(true);
		image.setImageURL(bean.getLogo());
		TextView text = new TextView(this);
		// Each bean class keeps its text in a different field: NewsListBean its content,
		// ImageListBean des1, ChannelBean and ShowBean des. Any other class gives null.
		String content = bean instanceof NewsListBean ? ((NewsListBean) bean).getContent()
				: bean instanceof ImageListBean ? ((ImageListBean) bean).getDes1()
				: bean instanceof ChannelBean ? ((ChannelBean) bean).getDes()
				: bean instanceof ShowBean ? ((ShowBean) bean).getDes() : null;
		// With null content the text view stays empty, and Html.fromHtml is not called.
		if (content != null) {
			text.setText(Html.fromHtml(content));
		}
		new UIFactory(this).setPage(bean.getTitle(), image, text);
	}
}
