package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A plain stand-in for the map service's screen, which is not part of this project: it shows its
 * title and says that the map is not available here.
 */
public class BaiduMapActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UIFactory(this).setTextPage("地图", "地图服务不可用（替身）");
	}
}
