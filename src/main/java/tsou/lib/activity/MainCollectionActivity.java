package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The logged-in user's collection, titled by ExtraTitle. Nothing is collected yet. */
public class MainCollectionActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView empty = new TextView(this);
		empty.setText("暂无收藏");
		new UIFactory(this).setPage(getIntent().getStringExtra("ExtraTitle"), empty);
	}
}
