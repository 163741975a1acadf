package tsou.view;

import android.content.Context;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.MetroView;

/** The home part LINE: the channels from LINE_DATA_START up to LINE_DATA_END as tiles. */
public class LineView extends MetroView {
	public LineView(Context context) {
		super(context);
	}

	@Override
	protected List<ChannelBean> channels(AsyncResult<? extends TsouBean> result) {
		List<ChannelBean> list = super.channels(result);
		return list.subList(TsouConfig.LINE_DATA_START, Math.min(TsouConfig.LINE_DATA_END, list.size()));
	}
}
