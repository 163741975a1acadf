package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import tsou.config.AppConfig;
import tsou.config.AppResource;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.view.BaseView;

/**
 * The launcher: sets the app up, shows the home view (TsouConfig.VIEW_OTHER) and hands it the
 * app's channels, the children of APP_CID, once the server sends them.
 */
public class AppStart extends Activity {
	/** This screen's width over the 640-pixel width that the app's sizes are designed for. */
	public static float scaleRate_W = 1;

	private BaseView mHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.initConstants();
		AppResource.initResource();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		StaticConstant.sWidth = dm.widthPixels;
		StaticConstant.sHeight = dm.heightPixels;
		scaleRate_W = StaticConstant.sWidth / 640f;
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		try {
			mHome = TsouConfig.VIEW_OTHER.getConstructor(Context.class).newInstance(this);
		} catch (Exception e) {
			throw new IllegalStateException("cannot create the home view", e);
		}
		setContentView(mHome.getView());
		new Async(this).taskGetList(TsouConfig.APP_CID, TypeConstant.CHANNEL, "", "", 1,
				new Async.TaskStatusListener<AsyncResult<TsouBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<TsouBean> result,
							Async.LoadedFrom loadedFrom) {
						mHome.setDataSource(result);
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHome.onResume();
	}
}
