package tsou.lib.base;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.util.Skip;
import tsou.widget.XListView;

/**
 * The adapters' base: holds the items, the channel's type and typeid, and what the list screen
 * hands it (its search words and its XListView). A tapped view whose tag is a channel opens it.
 */
public abstract class TsouAdapter<T> extends BaseAdapter implements View.OnClickListener {
	protected Context mContext;
	protected List<T> mData = new ArrayList<T>();
	protected String mType, mTypeID;
	private String mSearchStr;
	private XListView mXListView;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	public TsouAdapter(Context context, List<T> data) {
		mContext = context;
		mData = data;
	}

	@SuppressWarnings("unchecked")
	public void refresh(List<? extends T> data) {
		mData = (List<T>) data;
		notifyDataSetChanged();
	}

	public TsouAdapter<T> setType(String type, String typeId) {
		mType = type;
		mTypeID = typeId;
		return this;
	}

	/** True when the list's own item click opens a row; false when the rows' views do. */
	public boolean isNeedOnItemClick() {
		return true;
	}

	/** Sizes the cells of a grid of num columns to the list; only grid adapters need it. */
	public void calc2(XListView father, int num) {
	}

	public String getmSearchStr() {
		return mSearchStr;
	}

	public void setmSearchStr(String searchStr) {
		mSearchStr = searchStr;
	}

	public XListView getmXListView() {
		return mXListView;
	}

	public void setmXListView(XListView xListView) {
		mXListView = xListView;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
		}
	}
}
