package tsou.zxing;

import android.app.Activity;
import android.os.Bundle;

import tsou.lib.activity.UIFactory;

/**
 * A plain stand-in for the camera scanner, which needs a device: it shows its title and says
 * that no camera is available here.
 */
public class MipcaActivityCapture extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UIFactory(this).setTextPage("扫一扫", "没有可用的相机（替身）");
	}
}
