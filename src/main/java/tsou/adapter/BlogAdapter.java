package tsou.adapter;

import android.content.Context;

/** A blog channel's posts, in the rows of news. */
public class BlogAdapter extends NewsListAdapter {
	public BlogAdapter(Context context) {
		super(context);
	}
}
