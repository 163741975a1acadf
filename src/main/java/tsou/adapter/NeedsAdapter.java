package tsou.adapter;

import android.content.Context;

/** A needs channel's offers and requests, in the rows of news. */
public class NeedsAdapter extends NewsListAdapter {
	public NeedsAdapter(Context context) {
		super(context);
	}
}
