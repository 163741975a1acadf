/*
 * Shows at most the first MULTI_RECOMMEND_NUM channels of the result as metro tiles.
 */
package tsou.view;

import android.content.Context;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.MetroView;

/** The home part MULTI_RECOMMEND: the first MULTI_RECOMMEND_NUM channels as tiles. */
public class MyMultiRecommendView extends MetroView {
	public MyMultiRecommendView(Context context) {
		super(context);
	}

	@Override
	protected List<ChannelBean> channels(AsyncResult<? extends TsouBean> result) {
		List<ChannelBean> list = super.channels(result);
		// Math.min keeps subList in range: 3 channels with a limit of 4 gives subList(0, 3).
		return list.subList(0, Math.min(TsouConfig.MULTI_RECOMMEND_NUM, list.size()));
	}
}
