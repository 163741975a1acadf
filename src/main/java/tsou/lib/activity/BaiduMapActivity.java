package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A plain stand-in for the map service's screen, which is not part of this project: it shows its
 * title and says that the map is not available here.
 */
public class BaiduMapActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView note = new TextView(this);
		note.setText("地图服务不可用（替身）");
		new UIFactory(this).setPage("地图", note);
	}
}
