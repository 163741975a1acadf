package tsou.adapter;

import android.content.Context;

import java.util.List;

import tsou.lib.base.TsouBean;

/** Cells of a show channel's items: a picture over the title. */
public class ShowAdapter extends ImageAdapter {
	public ShowAdapter(Context context) {
		super(context);
	}

	public ShowAdapter(Context context, List<? extends TsouBean> data, boolean isrecomment) {
		super(context);
		refresh(data);
	}
}
