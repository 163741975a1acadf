package tsou.adapter;

import android.content.Context;

/** Group-buy cells: a picture over the offer's title. */
public class GroupAdapter extends ImageAdapter {
	public GroupAdapter(Context context) {
		super(context);
	}

	public GroupAdapter(Context context, boolean isrecomment) {
		super(context);
	}
}
