/*
 * Runs a paged list screen. onCreate reads the intent, builds and configures an adapter, sets up
 * the frame and requests page 1. Each onResult appends the page to mItems, refreshes the adapter
 * and advances mPage, and the XListView's pull calls onLoadMore for the next page. mPage grows
 * only when a page arrives with a list, so a failed request is retried with the same number.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.LinearLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tsou.adapter.ListColumnAdapter;
import tsou.adapter.MyBananerItemAdapter;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.common.Async;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.widget.XListView;

/**
 * The list screen of a channel (ExtraChid, ExtraType, ExtraTypeId, ExtraTitle), or of a search
 * (Extra holds the words; with IS_MENU_SEARCH_ALL it searches every channel of the type). Its
 * items come a page at a time into an XListView, through the adapter registered for the type,
 * or a ListColumnAdapter when the items are channels. A group channel shows its first page as a
 * banner above the list.
 */
public class SettingSearchListActivity extends Activity implements XListView.IXListViewListener,
		Async.TaskStatusListener<AsyncResult<TsouBean>>, AdapterView.OnItemClickListener {
	private String mType, mTypeId, mChid, mWords;
	private int mPage = 1;
	/**
	 * The adapter's refresh is handed this very list, so each appended page reaches it.
	 */
	private final List<TsouBean> mItems = new ArrayList<TsouBean>();
	@SuppressWarnings("rawtypes")
	private TsouAdapter mAdapter;
	private XListView mListView;
	private LinearLayout mFrame;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		mType = intent.getStringExtra("ExtraType");
		mTypeId = intent.getStringExtra("ExtraTypeId");
		mWords = intent.getStringExtra("Extra");
		// A search with the search-all flag and non-empty words sends an empty chid; otherwise
		// ExtraChid names the channel.
		mChid = TsouConfig.IS_MENU_SEARCH_ALL && !HelpClass.isEmpty(mWords) ? ""
				: intent.getStringExtra("ExtraChid");
		mListView = new XListView(this);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mAdapter = newAdapter();
		mAdapter.setType(mType, mTypeId);
		mAdapter.setmSearchStr(mWords);
		mAdapter.setmXListView(mListView);
		// Channel rows get side padding, and a channel list with typeid ID_2 has calc2 size a grid
		// of GRID_COLUMN columns.
		if (mAdapter instanceof ListColumnAdapter) {
			mListView.setPadding(10, 0, 10, 0);
			if (TypeConstant.ID_2.equals(mTypeId)) {
				mAdapter.calc2(mListView, TsouConfig.GRID_COLUMN);
			}
		}
		mListView.setAdapter(mAdapter);
		// An adapter whose rows handle their own taps returns false and gets no listener.
		if (mAdapter.isNeedOnItemClick()) {
			mListView.setOnItemClickListener(this);
		}
		mFrame = new UIFactory(this).setPage(intent.getStringExtra("ExtraTitle"), mListView);
		onLoadMore();
	}

	@SuppressWarnings("rawtypes")
	private TsouAdapter newAdapter() {
		// Channel lists always use ListColumnAdapter; other types take their class from
		// TsouConfig, with ADAPTER_NEWS for any type not listed.
		if (TypeConstant.CHANNEL.equals(mType)) {
			return new ListColumnAdapter(this);
		}
		Class<? extends TsouAdapter> adapter;
		switch (mType) {
		case TypeConstant.IMAGE: adapter = TsouConfig.ADAPTER_IMAGE; break;
		case TypeConstant.PRODUCT: adapter = TsouConfig.ADAPTER_PRODUCT; break;
		case TypeConstant.COMPANY: adapter = TsouConfig.ADAPTER_COMPANY; break;
		case TypeConstant.BLOG: adapter = TsouConfig.ADAPTER_BLOG; break;
		case TypeConstant.GROUP: adapter = TsouConfig.ADAPTER_GROUP; break;
		case TypeConstant.SHOW: adapter = TsouConfig.ADAPTER_SHOW; break;
		case TypeConstant.NEEDS: adapter = TsouConfig.ADAPTER_NEEDS; break;
		default: adapter = TsouConfig.ADAPTER_NEWS;
		}
		// Each configured class needs a public Context-only constructor; otherwise the screen
		// stops with IllegalStateException.
		try {
			return adapter.getConstructor(Context.class).newInstance(this);
		} catch (Exception e) {
			throw new IllegalStateException("cannot create " + adapter, e);
		}
	}

	/** Asks for the next page. */
	@Override
	public void onLoadMore() {
		new Async(this).taskGetList(mChid, mType, mTypeId, mWords, mPage, this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(AsyncResult.ResultType status, AsyncResult<TsouBean> result,
			Async.LoadedFrom loadedFrom) {
		mListView.stopLoadMore();
		// A failed request adds nothing and leaves mPage unchanged.
		if (result.list == null) {
			return;
		}
		// Only page 1 of a group channel, when it is not empty, builds the banner, so the banner
		// appears once.
		if (mPage == 1 && TypeConstant.GROUP.equals(mType) && !result.list.isEmpty()) {
			showBanner(result.list);
		}
		mItems.addAll(result.list);
		mAdapter.refresh(mItems);
		// A page shorter than PageConstant.SIZE is taken as the last. With SIZE 12, a page of 7
		// turns pull-loading off, while a full 12 leaves it on and the next page may come back
		// empty.
		if (result.list.size() < PageConstant.SIZE) {
			mListView.setPullLoadEnable(false);
		}
		mPage++;
	}

	/** Shows up to AD_SIZE items as an endless banner above the list; a tap opens the item. */
	private void showBanner(List<TsouBean> page) {
		// Copies up to AD_SIZE items out of the page: with AD_SIZE 5 and a page of 3 items, all 3
		// are kept.
		final List<TsouBean> ads = new ArrayList<TsouBean>(page.subList(0,
				Math.min(TsouConfig.AD_SIZE, page.size())));
		Gallery banner = new Gallery(this);
		banner.setAdapter(new MyBananerItemAdapter(this, ads,
				new HashMap<String, SoftReference<Bitmap>>()));
		banner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Wraps positions past the end back to the start: with 3 ads, position 7 opens
				// ads.get(1), cast to ImageListBean.
				ImageListBean bean = (ImageListBean) ads.get(position % ads.size());
				new Skip(SettingSearchListActivity.this).skipToGroupContentActivity(bean.getIid(),
						mType, mTypeId, "", bean, bean);
			}
		});
		// Index 1 puts the banner just after the title bar, which setPage adds first, and above
		// the list.
		mFrame.addView(banner, 1);
	}

	/** Opens the tapped row's item: a channel's list, or an item's content. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TsouBean bean = (TsouBean) mAdapter.getItem(position);
		if (bean instanceof ChannelBean) {
			new Skip(this).skipToListActivity((ChannelBean) bean);
		} else {
			new Skip(this).skipToNewsContentActivity(bean.getIid(), mType, mTypeId, "", bean);
		}
	}
}
