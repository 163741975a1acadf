package tsou.lib.common;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.bean.ShowBean;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.HelpClass;
import tsou.lib.util.ServersPort;

/** Loads a channel's items from the server in the background and hands them to a listener. */
public class Async {
	public enum LoadedFrom { NETWORK }

	public interface TaskStatusListener<T> {
		/** Called on the UI thread. */
		void onResult(AsyncResult.ResultType status, T result, LoadedFrom loadedFrom);
	}

	private final Context mContext;

	public Async(Context context) {
		mContext = context;
	}

	/**
	 * Asks for page (from 1) of PageConstant.SIZE items of channel chid, whose titles hold words
	 * when words is not empty. A failed request gives FAIL and a null list.
	 */
	public void taskGetList(String chid, final String type, String typeid, String words, int page,
			final TaskStatusListener<AsyncResult<TsouBean>> listener) {
		final String url = ServersPort.getInstance().List_Json(chid, type, typeid, words, page,
				PageConstant.SIZE);
		new AsyncTask<Void, Void, AsyncResult<TsouBean>>() {
			@Override
			protected AsyncResult<TsouBean> doInBackground(Void... params) {
				AsyncResult<TsouBean> result = new AsyncResult<TsouBean>();
				String json = Protocol.getInstance(mContext).getJsonData(url);
				try {
					result.list = new Gson().fromJson(json,
							TypeToken.getParameterized(List.class, beanClass(type)).getType());
				} catch (RuntimeException e) {
					result.list = null;
				}
				return result;
			}

			@Override
			protected void onPostExecute(AsyncResult<TsouBean> result) {
				listener.onResult(result.list == null ? AsyncResult.ResultType.FAIL
						: AsyncResult.ResultType.SUCCESS, result, LoadedFrom.NETWORK);
			}
		}.execute();
	}

	private static Class<? extends TsouBean> beanClass(String type) {
		if (TypeConstant.CHANNEL.equals(type)) {
			return ChannelBean.class;
		} else if (HelpClass.isEqual(type, TypeConstant.NEWS, TypeConstant.BLOG, TypeConstant.NEEDS)) {
			return NewsListBean.class;
		} else if (TypeConstant.SHOW.equals(type)) {
			return ShowBean.class;
		}
		return ImageListBean.class;
	}
}
