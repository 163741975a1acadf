package tsou.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.base.AppShareData;
import tsou.lib.util.HelpClass;

/**
 * A plain stand-in for the sign-in service, which is not part of this project: the user name
 * given becomes AppShareData.userId, with no password and no check. Then it goes on to the
 * screen that its task (the int extra Extra) names.
 */
public class LoadOrRegister extends Activity implements View.OnClickListener {
	public static final int TASK_SPECIAL_PERSONAL = 1;
	public static final int TASK_COLLECT = 2;

	private EditText mName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mName = new EditText(this);
		mName.setHint("用户名");
		Button login = new Button(this);
		login.setText("登录");
		login.setOnClickListener(this);
		new UIFactory(this).setPage("登录", mName, login);
	}

	@Override
	public void onClick(View v) {
		String name = mName.getText().toString().trim();
		if (HelpClass.isEmpty(name)) {
			Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
			return;
		}
		AppShareData.userId = name;
		int task = getIntent().getIntExtra("Extra", 0);
		if (task == TASK_SPECIAL_PERSONAL) {
			startActivity(new Intent(this, PersonalCenterActivity.class).putExtra("ExtraHasBack", true));
		} else if (task == TASK_COLLECT) {
			startActivity(new Intent(this, MainCollectionActivity.class)
					.putExtra("ExtraTitle", getString(R.string.collection_title))
					.putExtra("ExtraHasBack", true));
		}
		setResult(RESULT_OK);
		finish();
	}
}
