package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;

/** The settings screen; this app has no settings of its own to show. */
public class MainSettingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UIFactory(this).setPage("设置");
	}
}
