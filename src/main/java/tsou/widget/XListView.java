package tsou.widget;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its listener for the next page when its last row shows, while pull-load
 * is enabled, once until stopLoadMore().
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
	public interface IXListViewListener {
		void onLoadMore();
	}

	private IXListViewListener mListener;
	private boolean mPullLoad, mLoading;

	public XListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		mPullLoad = enable;
	}

	public void stopLoadMore() {
		mLoading = false;
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		if (mPullLoad && !mLoading && mListener != null && total > 0 && first + visible >= total) {
			mLoading = true;
			mListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
