/*
 * Fetches the weather JSON for the app's configured cid off the UI thread and parses it with Gson.
 * The parsed report is handed to the callback on the UI thread.
 */
package tsou.lib.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.protocol.Protocol;

/** Loads the app's weather report from the server. */
public class WeatherUtil {
	public interface CallBack {
		/** Called on the UI thread, only when a report came. */
		void back(WeatherJsonBean bean);
	}

	public static void loadNewWeatherInfo(final Context context, final CallBack callBack) {
		new AsyncTask<Void, Void, WeatherJsonBean>() {
			@Override
			protected WeatherJsonBean doInBackground(Void... params) {
				String json = Protocol.getInstance(context).getJsonData(
						NetworkConstant.sPortServe() + "Weather_Json?cid=" + TsouConfig.APP_CID);
				try {
					// A malformed reply throws a RuntimeException and becomes null. onPostExecute
					// drops null, so the callback never hears of a failure.
					return new Gson().fromJson(json, WeatherJsonBean.class);
				} catch (RuntimeException e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(WeatherJsonBean bean) {
				if (bean != null) {
					callBack.back(bean);
				}
			}
		}.execute();
	}
}
