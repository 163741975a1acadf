/*
 * Turns a list of news beans into list rows, picking one of five row layouts from the inherited
 * type id and the recommend flag. getCount, isNeedOnItemClick and getView branch on mTypeID in the
 * same order (ID_5, ID_2, ID_1, then the rest), so the row count matches the builder that fills
 * the rows. Every builder reuses recycled views through a holder object kept in the view's tag.
 * Clickable rows and images carry an Integer index into mData as their tag. onClick reads that
 * index and opens the news content screen for that bean.
 */
package tsou.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;

/**
 * The adapter is its own click listener, so one instance serves every row and image; any view it
 * is attached to must carry an Integer tag.
 */
public class NewsListAdapter extends TsouAdapter<NewsListBean> implements
		View.OnClickListener {

	/**
	 * Read only when mTypeID matches none of ID_5, ID_2 or ID_1; true then selects
	 * getViewRecomment over getView0. Stays false with the context-only constructor.
	 */
	private boolean isrecomment = false;

	public NewsListAdapter(Context cont, boolean isrecomment) {
		super(cont);
		this.isrecomment = isrecomment;
	}

	public NewsListAdapter(Context cont, List<? extends TsouBean> data,
			boolean isrecomment) {
		super(cont);
		// Unchecked cast: the list is stored as given, so every element must really be a
		// NewsListBean or binding fails with ClassCastException.
		mData = (List<NewsListBean>) data;
		this.isrecomment = isrecomment;
	}

	public NewsListAdapter(Context cont) {
		super(cont);
	}

	@Override
	public int getCount() {
		int ct = 0;
		// If a type branch is added here, getView needs the same branch, or rows go missing or
		// index past the end of mData.
		if (TypeConstant.ID_5.equals(mTypeID)) {
			if (getmXListView() != null) {
				// For ID_5 the list widget is reconfigured during counting as well, turning off
				// pull-to-load, selection and dividers for the full-width image rows.
				getmXListView().setSelected(false);
				getmXListView().setPullLoadEnable(false);
				getmXListView().setDivider(null);
			}
			ct = mData.size();
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
			ct = mData.size();
		} else if (TypeConstant.ID_1.equals(mTypeID)) {
			// Two items per row: 5 items gives 5/2+1 = 3 rows, and the last row has only its left
			// cell filled by getView2.
			if (mData.size() % 2 == 0)
				ct = mData.size() / 2;
			else
				ct = mData.size() / 2 + 1;
		} else {
			// Both flag values give one row per item; the flag changes only the layout chosen in
			// getView.
			if (isrecomment) {
				ct = mData.size();
			} else {
				ct = mData.size();
			}
		}
		return ct;
	}

	/**
	 * Returns false only for ID_1, whose cells get their own listeners in getView2. ID_5 falls
	 * through to true after the same list reconfiguration that getCount performs.
	 */
	@Override
	public boolean isNeedOnItemClick() {
		if (TypeConstant.ID_5.equals(mTypeID)) {
			if (getmXListView() != null) {
				getmXListView().setSelected(false);
				getmXListView().setPullLoadEnable(false);
				getmXListView().setDivider(null);
			}
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
			return true;
		} else if (TypeConstant.ID_1.equals(mTypeID)) {
			return false;
		} else {
			if (isrecomment) {
				return true;
			} else {
				return true;
			}
		}
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The names cross over: ID_2 rows are built by getView1 and ID_1 rows by getView2.
		View view = null;
		if (TypeConstant.ID_5.equals(mTypeID)) {
			if (getmXListView() != null) {
				getmXListView().setSelected(false);
				getmXListView().setPullLoadEnable(false);
				getmXListView().setDivider(null);
			}
			view = getView5(position, convertView, parent);
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
			if (getmXListView() != null) {
				getmXListView().setDivider(null);
			}
			view = getView1(position, convertView, parent);
		} else if (TypeConstant.ID_1.equals(mTypeID)) {
			view = getView2(position, convertView, parent);
		} else {
			if (isrecomment) {
				view = getViewRecomment(position, convertView, parent);
			} else {
				view = getView0(position, convertView, parent);
			}
		}
		return view;
	}

	/**
	 * Card row with a title, a 4:3 image and a description; the whole row is the click target.
	 */
	private View getView1(int position, View convertView, ViewGroup parent) {
		HolderView3 holder;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.company_2_layout,
					null);
			holder = new HolderView3();
			holder.content = (LinearLayout) convertView
					.findViewById(R.id.llContent);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.ivLogo = (XImageView) convertView.findViewById(R.id.ivLogo);
			holder.tvDes = (TextView) convertView.findViewById(R.id.tvDes);
			// Width is the screen width less the container's left/right offsets and margins. For
			// example, sWidth 720 with margins of 20 each and zero offsets gives an image 680 wide
			// and 510 high.
			holder.ivLogo.getLayoutParams().width = StaticConstant.sWidth
					- holder.content.getLeft() - holder.content.getRight()
					- ((ViewGroup.MarginLayoutParams) holder.content.getLayoutParams()).leftMargin
					- ((ViewGroup.MarginLayoutParams) holder.content.getLayoutParams()).rightMargin;
			holder.ivLogo.getLayoutParams().height = holder.ivLogo
					.getLayoutParams().width * 3 / 4;
			// The holder goes under the keyed tag R.id.ivLogo because the plain tag is replaced
			// below by the click position; a plain setTag(holder) would be lost.
			convertView.setTag(R.id.ivLogo, holder);
		} else {
			holder = (HolderView3) convertView.getTag(R.id.ivLogo);
		}

		NewsListBean bean = (NewsListBean) getItem(position);
		holder.tvTitle.setText(mContext.getResources().getString(tsou.lib.R.string.nbsp)
				+ bean.getTitle());
		holder.ivLogo.setImageURL(bean.getLogo());
		holder.tvDes.setText(bean.getDes());

		// onClick reads this plain tag as the index into mData.
		convertView.setTag(position);
		convertView.setOnClickListener(this);
		return convertView;
	}

	/**
	 * Row number position shows items 2*position and 2*position+1 side by side; each image carries
	 * its own item index and listener.
	 */
	private View getView2(int position, View convertView, ViewGroup parent) {
		HolderView2 holder;
		if (convertView == null) {
			holder = new HolderView2();
			convertView = View.inflate(mContext, R.layout.image_list_item, null);
			holder.imageViewList = (XImageView) convertView
					.findViewById(R.id.imageViewList);
			holder.imageViewList1 = (XImageView) convertView
					.findViewById(R.id.imageViewList1);
			ViewGroup.LayoutParams lp = holder.imageViewList.getLayoutParams();
			// Both cells share one LayoutParams object: 290 design units scaled by the width
			// ratio, with a height of 3/4 of the width.
			lp.width = (int) (AppStart.scaleRate_W * 290);
			lp.height = lp.width * 3 / 4;
			holder.imageViewList.setLayoutParams(lp);
			holder.imageViewList1.setLayoutParams(lp);
			holder.textViewList = (TextView) convertView
					.findViewById(R.id.textViewList);
			holder.textViewList1 = (TextView) convertView
					.findViewById(R.id.textViewList1);
			holder.textViewList.setSingleLine(false);
			holder.textViewList.setLines(2);
			holder.textViewList1.setSingleLine(false);
			holder.textViewList1.setLines(2);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.price1 = (TextView) convertView.findViewById(R.id.price1);
			convertView.setTag(holder);
		} else
			holder = (HolderView2) convertView.getTag();
		// each row shows two items
		int pos = 2 * position;
		// A cell is first made VISIBLE because a recycled row may have hidden it. An index past
		// the end throws from mData.get, and the cell's parent is then set INVISIBLE, which keeps
		// the two-column spacing.
		try {
			((View) holder.textViewList.getParent()).setVisibility(View.VISIBLE);
			holder.textViewList.setText(mData.get(pos).getTitle());
			String image_url = mData.get(pos).getLogo();
			holder.imageViewList.setImageURL(image_url);
			holder.imageViewList.setTag(pos);
			holder.imageViewList.setOnClickListener(this);
		} catch (Exception e) {
			try {
				((View) holder.textViewList.getParent())
						.setVisibility(View.INVISIBLE);
			} catch (Exception e1) {
			}
		}

		// Right cell: with 5 items, row 2 asks for index 5, which is out of range, so this cell is
		// hidden.
		try {
			((View) holder.textViewList1.getParent())
					.setVisibility(View.VISIBLE);
			holder.textViewList1.setText(mData.get(pos + 1).getTitle());
			String image_url1 = mData.get(pos + 1).getLogo();
			holder.imageViewList1.setImageURL(image_url1);
			holder.imageViewList1.setTag(pos + 1);
			holder.imageViewList1.setOnClickListener(this);
		} catch (Exception e) {
			try {
				((View) holder.textViewList1.getParent())
						.setVisibility(View.INVISIBLE);
			} catch (Exception e1) {
			}
		}

		return convertView;
	}

	/**
	 * Holder for a getView2 row; fields with suffix 1 belong to the right cell.
	 */
	class HolderView2 {
		public XImageView imageViewList;
		public TextView textViewList;
		public TextView price;

		public XImageView imageViewList1;
		public TextView textViewList1;
		public TextView price1;
	}

	/**
	 * Default row with a title, an optional thumbnail and a time line; channel ids on the bean
	 * select special icons.
	 */
	public View getView0(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			holder = new HolderView();
			convertView = View.inflate(mContext, R.layout.news_list_item, null);
			holder.llContent = (LinearLayout) convertView
					.findViewById(R.id.llContent);
			holder.title = (TextView) convertView
					.findViewById(R.id.news_item_title);
			holder.imageView = (XImageView) convertView
					.findViewById(R.id.news_item_image);
			holder.date = (TextView) convertView
					.findViewById(R.id.news_item_time);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// Only the special rows below set the time icon; a recycled row starts without it.
		holder.date.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		// 添加招商代理
		if (HelpClass.isEqual(mData.get(position).getChid1(), "97743")) {
			// The checks run in order, so a chid1 match wins over chid, which wins over the logo.
			// These two branches show a fixed local drawable at 120 by 120 instead of the item's
			// logo.
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageResource(R.drawable.zhaoshangdaili);
			UIResize.setLinearResizeUINew3(holder.imageView, 120, 120);
			holder.date
					.setCompoundDrawablesWithIntrinsicBounds(
							mContext.getResources().getDrawable(
									tsou.lib.R.drawable.list_time_left), null, null,
							null);
		} else if (HelpClass.isEqual(mData.get(position).getChid(), "89490")) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageResource(R.drawable.hudongjiaoliu);
			UIResize.setLinearResizeUINew3(holder.imageView, 120, 120);
			holder.date
					.setCompoundDrawablesWithIntrinsicBounds(
							mContext.getResources().getDrawable(
									tsou.lib.R.drawable.list_time_left), null, null,
							null);
		} else if (!mData.get(position).getLogo().equals("0.gif")
				&& !mData.get(position).getLogo().equals("")) {
			// Any other item shows its logo URL as the background at 160 by 120 unless the logo is
			// "0.gif" or blank. getLogo() must not return null here, since equals is called on it.
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setBackgroundURL(mData.get(position).getLogo());
			UIResize.setLinearResizeUINew3(holder.imageView, 160, 120);
		} else {
			holder.imageView.setVisibility(View.GONE);
			holder.imageView.getLayoutParams().width = 0;
		}
		// Alternating backgrounds: even positions get the even drawable. The second flag decides
		// whether the whole row or only the content container is painted.
		if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG) {
			((TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON) ? convertView : holder.llContent)
					.setBackgroundResource(position % 2 == 0 ? TsouRescourse.drawable.LIST_VIEW_EVEN_BG
							: TsouRescourse.drawable.LIST_VIEW_ODD_BG);
		}
		if (TextUtils.isEmpty(mData.get(position).getTitle())) {
			holder.title.setVisibility(View.INVISIBLE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(mData.get(position).getTitle());
		}

		// This runs after the logo branches, so for chid 97800 the thumbnail is hidden even if one
		// was set above.
		if (HelpClass.isEqual(mData.get(position).getChid(), "97800")) {
			holder.imageView.setVisibility(View.GONE);
			holder.date
					.setCompoundDrawablesWithIntrinsicBounds(
							mContext.getResources().getDrawable(
									tsou.lib.R.drawable.list_time_left), null, null,
							null);
		}

		// For chid1 94389 the description is shown in the time slot instead of the date.
		if (HelpClass.isEqual(mData.get(position).getChid1(), "94389")) {
			holder.date.setVisibility(View.VISIBLE);
			holder.date.setSingleLine(true);
			holder.date.setText(mData.get(position).getDes());
		} else if (!TextUtils.isEmpty(mData.get(position).getRegtime())) {
			holder.date.setVisibility(View.VISIBLE);
			holder.date.setSingleLine(true);
			// substring(0, 19) needs regtime to be at least 19 characters long, or it throws
			// StringIndexOutOfBoundsException; longer values are cut to their first 19 characters.
			holder.date.setText(mData.get(position).getRegtime().substring(0,
					19));
		} else {
			holder.date.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	/**
	 * Recommend row with a fixed size scaled from a 640-wide design. It has a 120-square image, a
	 * title, a date and a separator line.
	 */
	public View getViewRecomment(int position, View convertView, ViewGroup parent) {

		HolderView holder;
		if (convertView == null) {
			holder = new HolderView();
			convertView = View.inflate(mContext, R.layout.news_list_recomment,
					null);
			holder.llContent = (LinearLayout) convertView
					.findViewById(R.id.llContent);
			holder.title = (TextView) convertView
					.findViewById(R.id.news_item_title);
			holder.imageView = (XImageView) convertView
					.findViewById(R.id.news_item_image);
			holder.date = (TextView) convertView
					.findViewById(R.id.news_item_time);
			UIResize.setRelativeResizeUINew3(holder.imageView, 120, 120);
			((ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams()).topMargin = (int) (AppStart.scaleRate_W * 21);
			((ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams()).leftMargin = (int) (AppStart.scaleRate_W * 21);
			UIResize.setRelativeResizeUINew3(holder.llContent, 480, 160);
			// A ListView child needs AbsListView.LayoutParams; with scaleRate_W 1.125 the row is
			// 720 by 204.
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					(int) (AppStart.scaleRate_W * 640),
					(int) (AppStart.scaleRate_W * 182)));
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		// Unlike getView0, only "0.gif" hides the image here, and it does so by zeroing its width.
		// The else branch restores the width because a recycled row may have been zeroed.
		if (mData.get(position).getLogo().equals("0.gif")) {
			holder.imageView.getLayoutParams().width = 0;
		} else {
			holder.imageView.getLayoutParams().width = (int) (AppStart.scaleRate_W * 120);
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageURL(mData.get(position).getLogo());
		}
		// Checked on every bind because a recycled row may have come from the last position, where
		// the line was hidden.
		if (position == mData.size() - 1) {
			convertView.findViewById(R.id.line).setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
		}

		if (TextUtils.isEmpty(mData.get(position).getTitle())) {
			holder.title.setVisibility(View.INVISIBLE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(mData.get(position).getTitle());
		}

		if (!TextUtils.isEmpty(mData.get(position).getRegtime())) {
			holder.date.setVisibility(View.VISIBLE);
			holder.date.setText(mData.get(position).getRegtime().substring(0,
					19));
		} else {
			holder.date.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	/**
	 * Row with a full-width 4:3 image above a title and a description. Html.fromHtml parses the
	 * content string, so its markup renders as styled text.
	 */
	private View getView5(int position, View convertView, ViewGroup parent) {
		HolderView1 holderView1 = null;
		if (convertView == null) {
			holderView1 = new HolderView1();
			convertView = View.inflate(mContext, R.layout.news_list_item_5, null);
			holderView1.leftImageView = (XImageView) convertView.findViewById(R.id.item_image);
			holderView1.title = (TextView) convertView.findViewById(R.id.item_title);
			holderView1.decribe = (TextView) convertView.findViewById(R.id.item_describe);
			ViewGroup.LayoutParams params = holderView1.leftImageView.getLayoutParams();
			params.width = StaticConstant.sWidth;
			// With sWidth 720 the height is 540.
			params.height = (int) (StaticConstant.sWidth * 3.0f / 4.0f);
			holderView1.leftImageView.invalidate();
			convertView.setTag(holderView1);
		} else {
			holderView1 = (HolderView1) convertView.getTag();
		}

		NewsListBean bean = mData.get(position);

		// The width is reset to sWidth in the else branch because a recycled row may have been
		// zeroed here.
		if (bean.getLogo().equals("0.gif")) {
			holderView1.leftImageView.getLayoutParams().width = 0;
			holderView1.leftImageView.setVisibility(View.GONE);
		} else {
			holderView1.leftImageView.getLayoutParams().width = StaticConstant.sWidth;
			holderView1.leftImageView.setVisibility(View.VISIBLE);
			holderView1.leftImageView.setBackgroundURL(bean.getLogo());
		}

		// Blank fields are cleared explicitly so a recycled row does not keep the previous item's
		// text.
		if (!TextUtils.isEmpty(bean.getTitle())) {
			holderView1.title.setText(bean.getTitle());
		} else {
			holderView1.title.setText("");
		}

		if (!TextUtils.isEmpty(bean.getContent())) {
			holderView1.decribe.setText(Html.fromHtml(bean.getContent()));
		} else {
			holderView1.decribe.setText("");
		}
		return convertView;
	}

	class HolderView1 {
		XImageView leftImageView;
		TextView title;
		TextView decribe;
		LinearLayout llContent;
	}

	class HolderView {
		TextView title;
		XImageView imageView;
		TextView date;
		LinearLayout llContent;
	}

	class HolderView3 {
		LinearLayout content;
		TextView tvTitle;
		XImageView ivLogo;
		TextView tvDes;
	}

	@Override
	public void onClick(View v) {
		// Unboxing needs an Integer tag: getView1 sets one on the row and getView2 on each image.
		// A view without a tag throws NullPointerException here.
		int position = (Integer) v.getTag();
		NewsListBean bean = mData.get(position);
		// mType and mTypeID come from the base adapter and are passed on with the bean and its
		// iid.
		new Skip(mContext).skipToNewsContentActivity(bean.getIid(), mType, mTypeID, "",
				bean);
	}

}
