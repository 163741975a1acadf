package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;

import tsou.lib.base.AppShareData;

/** The logged-in user's center: shows who is logged in. */
public class PersonalCenterActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UIFactory(this).setTextPage("个人中心", "用户：" + AppShareData.userId);
	}
}
