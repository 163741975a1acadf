package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;

/** The logged-in user's collection, titled by ExtraTitle. Nothing is collected yet. */
public class MainCollectionActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UIFactory(this).setTextPage(getIntent().getStringExtra("ExtraTitle"), "暂无收藏");
	}
}
