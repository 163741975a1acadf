package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the screens' common frame: a title bar over the content. The bar has a back control
 * when the screen's intent has ExtraHasBack.
 */
public class UIFactory {
	private final Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}

	/** Shows title and views, one under another, as the activity's content; returns the column. */
	public LinearLayout setPage(String title, View... views) {
		final Activity activity = (Activity) mContext;
		LinearLayout page = new LinearLayout(activity);
		page.setOrientation(LinearLayout.VERTICAL);
		LinearLayout bar = new LinearLayout(activity);
		if (activity.getIntent().getBooleanExtra("ExtraHasBack", false)) {
			Button back = new Button(activity);
			back.setText("返回");
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.finish();
				}
			});
			bar.addView(back);
		}
		TextView titleView = new TextView(activity);
		titleView.setText(title);
		titleView.setTextSize(20);
		bar.addView(titleView);
		page.addView(bar);
		for (View view : views) {
			page.addView(view);
		}
		activity.setContentView(page);
		return page;
	}

	/** Shows title over a line of text. */
	public LinearLayout setTextPage(String title, String text) {
		TextView textView = new TextView(mContext);
		textView.setText(text);
		return setPage(title, textView);
	}
}
