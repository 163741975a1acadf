/*
 * Builds intents from the held context and starts them. The list path opens
 * SettingSearchListActivity with the channel's type, type id, title and chid. Every content method
 * funnels into skipToContent, which opens ContentActivity with an id, type, type id and one bean.
 * The title arguments are never sent. Only one bean travels as ExtraBean: the channel for a
 * channel page, the given bean for news, and the item for company, group, product and show.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.SettingSearchListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.ShowBean;

/** Opens the list screen of a channel, or the content screen of an item. */
public class Skip {
	private final Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToListActivity(ChannelBean bean) {
		// The list screen reads its channel from these extras. ExtraTitle is set only on this
		// path; ExtraHasBack is true on both paths.
		mContext.startActivity(new Intent(mContext, SettingSearchListActivity.class)
				.putExtra("ExtraType", bean.getType()).putExtra("ExtraTypeId", bean.getTypeid())
				.putExtra("ExtraTitle", bean.getTitle()).putExtra("ExtraChid", bean.getChid())
				.putExtra("ExtraHasBack", true));
	}

	/** A channel shown as one page. */
	public void skipToContentActivity(String type, String typeid, ChannelBean bean) {
		// The channel's own chid fills ExtraChid, so a one-page channel opens by its channel id.
		skipToContent(bean.getChid(), type, typeid, bean);
	}

	public void skipToNewsContentActivity(String id, String type, String typeid, String title,
			TsouBean bean) {
		skipToContent(id, type, typeid, bean);
	}

	public void skipToCompanyContentActivity(String chid, String type, String typeid, String title,
			TsouBean bean, ImageListBean item) {
		// The TsouBean argument is dropped here, as in the group, product and show methods; only
		// the item reaches the screen.
		skipToContent(chid, type, typeid, item);
	}

	public void skipToGroupContentActivity(String id, String type, String typeid, String title,
			TsouBean bean, ImageListBean item) {
		skipToContent(id, type, typeid, item);
	}

	public void skipToProductContentActivity(String chid, String type, String typeid, String title,
			TsouBean bean, ImageListBean item) {
		skipToContent(chid, type, typeid, item);
	}

	public void skipToShowContentActivity(String chid, String type, String typeid, String title,
			TsouBean bean, ShowBean item) {
		skipToContent(chid, type, typeid, item);
	}

	private void skipToContent(String id, String type, String typeid, TsouBean bean) {
		mContext.startActivity(new Intent(mContext, ContentActivity.class).putExtra("ExtraChid", id)
				.putExtra("ExtraType", type).putExtra("ExtraTypeId", typeid)
				.putExtra("ExtraBean", bean).putExtra("ExtraHasBack", true));
	}
}
