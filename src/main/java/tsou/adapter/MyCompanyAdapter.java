package tsou.adapter;

import android.content.Context;

/** Company cells: a picture over the company's name. */
public class MyCompanyAdapter extends ImageAdapter {
	public MyCompanyAdapter(Context context) {
		super(context);
	}

	public MyCompanyAdapter(Context context, boolean isrecomment) {
		super(context);
	}
}
