/*
 * Shows a keyword field and a search button. On a click with non-blank words it sets the
 * search-all flag and opens SettingSearchListActivity on news, passing the words as both the title
 * and the search text.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;

/** Takes a keyword and opens the list screen on the news that hold it, in every channel. */
public class MainSearchActivity extends Activity implements View.OnClickListener {
	private EditText mKeyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mKeyword = new EditText(this);
		Button go = new Button(this);
		go.setText("搜索");
		go.setOnClickListener(this);
		new UIFactory(this).setPage("搜索", mKeyword, go);
	}

	@Override
	public void onClick(View v) {
		String words = mKeyword.getText().toString().trim();
		// Trimmed input that HelpClass.isEmpty rejects only shows a toast and opens nothing.
		if (HelpClass.isEmpty(words)) {
			Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
			return;
		}
		// Copies SEARCH_ALL into the flag that SettingSearchListActivity reads in onCreate, where
		// true means an empty chid. The flag is static, so it stays set for later list screens
		// too.
		TsouConfig.IS_MENU_SEARCH_ALL = TsouConfig.SEARCH_ALL;
		startActivity(new Intent(this, SettingSearchListActivity.class)
				.putExtra("ExtraType", TypeConstant.NEWS).putExtra("ExtraTitle", words)
				.putExtra("Extra", words).putExtra("ExtraHasBack", true));
	}
}
