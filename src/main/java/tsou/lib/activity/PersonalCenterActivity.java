package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.base.AppShareData;

/** The logged-in user's center: shows who is logged in. */
public class PersonalCenterActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView user = new TextView(this);
		user.setText("用户：" + AppShareData.userId);
		new UIFactory(this).setPage("个人中心", user);
	}
}
