/*
 * Stacks channels as full-width image tiles in the vertical LinearLayout that initView builds.
 * onDataAttached adds one tile per channel that channels() returns, and subclasses narrow that
 * list. Each tile's tag is its channel, so BaseView.onClick opens it.
 */
package tsou.lib.view;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.widget.XImageView;

/** Channels as tiles, one a row; a tapped tile opens its channel. */
public class MetroView extends BaseView {
	public MetroView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		LinearLayout tiles = new LinearLayout(mContext);
		tiles.setOrientation(LinearLayout.VERTICAL);
		mContainer = tiles;
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// Tiles are appended, so attaching data twice shows the channels twice.
		for (ChannelBean channel : channels(result)) {
			XImageView tile = new XImageView(mContext);
			tile.setImageURL(channel.getLogo());
			tile.setContentDescription(channel.getTitle());
			tile.setTag(channel);
			tile.setOnClickListener(this);
			((LinearLayout) mContainer).addView(tile, LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}
	}

	/** The channels that this view shows. */
	@SuppressWarnings("unchecked")
	protected List<ChannelBean> channels(AsyncResult<? extends TsouBean> result) {
		// The cast is unchecked: a list of another bean type fails in the caller's loop, and
		// setDataSource logs that failure.
		return (List<ChannelBean>) result.list;
	}
}
