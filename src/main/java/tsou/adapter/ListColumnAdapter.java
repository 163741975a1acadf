/*
 * Lays out ChannelBean items in one of two styles chosen by mTypeID. For TypeConstant.ID_2, each
 * list row packs three image cells, or four when num is 4. For other type IDs, each row shows one
 * item with logo, title and optional description. calc2 must run before grid rows are built,
 * because it sets num and the cell width and height that getView2 reads, and it reshapes the
 * list's divider. getCount turns the item count into a row count, getView2 maps a row back to item
 * indexes, and each grid cell stores its item index as its tag so onClick can find the bean and
 * open a search list, list or content screen.
 */
package tsou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.SettingSearchListActivity;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;
import tsou.widget.XListView;

public class ListColumnAdapter extends TsouAdapter<ChannelBean> implements View.OnClickListener {

	/**
	 * Cell width in pixels, set by calc2; getView2 sizes every image to it, so it stays 0 until
	 * calc2 has run.
	 */
	private int width;
	/**
	 * Cell height from calc2: the width scaled by TsouConfig.BIAN_MIN_SCALE, plus the vertical
	 * spacing, plus the divider height the list had before calc2 replaced it.
	 */
	private int heigth;
	/**
	 * Cells per grid row: 4 picks the four-cell layout and row size, and any other value gives
	 * three. getView2 picks the layout only when it inflates a new row, and reused rows keep the
	 * layout they were inflated with.
	 */
	public  int num;
	private String[] des;
	private ListView father;
	public ListColumnAdapter(Context mContext) {
		super(mContext);
		
	}
	/**
	 * Read once when the adapter is built; it decides whether grid cells show title text with
	 * their images.
	 */
	private boolean isNeedTitle = TsouConfig.LIST_HAS_COLUMN_TITLE;

	/**
	 * Stores num and derives the cell size from the screen width: the paddings and the num-1 gaps
	 * between cells are removed and the rest is split evenly. With sWidth 720, paddings 10 and 10,
	 * a 20-pixel gap and num 3, that is (720-20-40)/3 = 220. The height is
	 * (int)(220*BIAN_MIN_SCALE) plus the vertical spacing plus the current divider height. That
	 * divider height is read before the divider is replaced by an empty drawable whose height
	 * becomes the vertical spacing, so rows are separated by blank space.
	 */
	@Override
    public void calc2(XListView father,int num) {
		
		this.num = num;
		if(TsouConfig.APP_CID.equals("1032")){
			int horizontal_spacing = (int) mContext.getResources().getDimension(R.dimen.bianmin_horizontal_spacing);
			int vertical_spacing = (int) mContext.getResources().getDimension(R.dimen.bianmin_vertical_spacing);
            width = (StaticConstant.sWidth-father.getPaddingLeft()-father.getPaddingRight()-((num-1)*horizontal_spacing))/num;
	        heigth = (int)(width*TsouConfig.BIAN_MIN_SCALE) + vertical_spacing +father.getDividerHeight();
			father.setDivider(new BitmapDrawable());
			father.setDividerHeight(vertical_spacing);
		}else{
			int horizontal_spacing = (int) mContext.getResources().getDimension(R.dimen.bianmin_horizontal_spacing);
			int vertical_spacing = (int) mContext.getResources().getDimension(R.dimen.bianmin_vertical_spacing);
            width = (StaticConstant.sWidth-father.getPaddingLeft()-father.getPaddingRight()-((num-1)*horizontal_spacing))/num;
	        heigth = (int)(width*TsouConfig.BIAN_MIN_SCALE) + vertical_spacing +father.getDividerHeight();
			father.setDivider(new BitmapDrawable());
			father.setDividerHeight(vertical_spacing);
		}
	}
	/**
	 * Grid rows (ID_2) return false because each cell inside carries its own click listener, set
	 * in getView2; every other type ID keeps whole-row clicks.
	 */
	@Override
	public boolean isNeedOnItemClick() {
		boolean bRet = true;
		if(TypeConstant.ID_2.equals(mTypeID)) {
			bRet = false;
		}else if(TypeConstant.ID_1.equals(mTypeID)) {
		}
		return bRet;
	}

	/**
	 * For ID_2 this returns the number of rows, rounded up so a partial last row still shows. With
	 * 7 items, three-cell rows give 3 (7/3 = 2, remainder 1) and four-cell rows give 2 (7/4 = 1,
	 * remainder 1). The three-cell value is always computed first and then overwritten when num is
	 * 4. Any other type ID returns the item count.
	 */
	@Override
	public int getCount() {
		int getCount = mData.size();
		if(TypeConstant.ID_2.equals(mTypeID)) {
			int Number = 0;
			if (mData.size() % 3 == 0) {
				Number = mData.size() / 3;
			} else {
				Number = mData.size() / 3 + 1;
			}
			if(this.num == 4){
				if (mData.size() % 4 == 0) {
					Number = mData.size() / 4;
				} else {
					Number = mData.size() / 4 + 1;
				}
			}
			getCount = Number;
		}else if(TypeConstant.ID_1.equals(mTypeID)) {
			getCount = mData.size();
		}
		return getCount;
	}

	/**
	 * Dispatches on mTypeID: ID_2 builds grid rows, and every other value, null included, builds
	 * one-item rows.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View retView = null;
		if(TypeConstant.ID_2.equals(mTypeID)) {
			retView = getView2(position, convertView, parent);
		}else {
			retView = getView1(position, convertView, parent);
		}
		return retView;
	}

	//列表样式一样
	private View getView1(int position, View convertView, ViewGroup parent){
		// Builds a one-item row. A new view gets a HolderView in its tag so recycled rows skip the
		// findViewById calls. For APP_CID "1736" the gray arrow is hidden only here, at inflate
		// time, so it stays hidden on reuse.
		HolderView holder = null;
		if(convertView==null){
			holder = new HolderView();
			convertView = View.inflate(mContext, R.layout.column_classification_item, null);
			holder.logo = (XImageView) convertView.findViewById(R.id.logo);
			holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
			holder.des = (TextView) convertView.findViewById(R.id.list_item_des);
			convertView.setTag(holder);
			if (HelpClass.isEqual(TsouConfig.APP_CID, "1736")) {
				convertView.findViewById(R.id.icon_arrow_gray).setVisibility(View.GONE);
			}
		}else{
			holder = (HolderView) convertView.getTag();
		}
		String image_url = mData.get(position).getLogo();
		
		// A logo equal to "0.gif" removes the image from the layout; any other value shows it and
		// loads it from that URL.
		if (!HelpClass.isEqual(image_url, "0.gif")) {
			holder.logo.setVisibility(View.VISIBLE);
			holder.logo.setImageURL(image_url,true);
		}else {
			holder.logo.setVisibility(View.GONE);
		}
		
		holder.title.setText(mData.get(position).getTitle());
		
		//添加尺寸
		if(TsouConfig.APP_CID.equals("1032")){
			// Each APP_CID check here resizes the logo on every bind, for that one app only; when
			// no ID matches, the layout's own logo size is kept.
			UIResize.setRelativeResizeUINew(holder.logo,95);
		}
		if(TsouConfig.APP_CID.equals("1042")){
			UIResize.setRelativeResizeUINew(holder.logo,80);
		}
		if(TsouConfig.APP_CID.equals("1092")){
			UIResize.setLinearResizeUINew2(holder.logo, 124, 79);
		}
		if(TsouConfig.APP_CID.equals("1010")){
			UIResize.setLinearResizeUINew2(holder.logo, 70,40);
		}
		
		if(TsouConfig.APP_CID.equals("1008")){
			UIResize.setRelativeResizeUINew2(holder.logo, 124, 79);
		}
		
		if(TsouConfig.APP_CID.equals("1145")){
			UIResize.setLinearResizeUINew2(holder.logo, 124, 79);
		}
		if (HelpClass.isEqual(TsouConfig.APP_CID, "1736","1814")) {
			// For APP_CID "1736" or "1814" the logo is 92 scaled by AppStart.scaleRate_W high and
			// takes a weight of 0.7. The cast requires the logo to sit in a LinearLayout.
			holder.logo.getLayoutParams().height = (int) (92 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams)holder.logo.getLayoutParams()).weight = 0.7f;
		}

		// A null or empty description removes the text view, so no space is kept for it.
		if (!TextUtils.isEmpty(mData.get(position).getDes())) {
			holder.des.setVisibility(View.VISIBLE);
			holder.des.setText(mData.get(position).getDes());
		} else {
			holder.des.setVisibility(View.GONE);
		}
		
		return convertView;
	}
		
	/**
	 * View references cached in a one-item row's tag.
	 */
	class HolderView{
		XImageView logo;
		TextView title;
		TextView des;
	}
	/**
	 * Builds one grid row. Views and sizes are set up only when a row is inflated: the four-cell
	 * layout when num is 4, otherwise three cells. Title texts get white text on a fixed
	 * background color, an 80-unit height and 10-unit margins, all scaled by AppStart.scaleRate_W.
	 * Images get the width and height from calc2.
	 */
	private View getView2(int position, View convertView, ViewGroup parent) {
		HolderView2 holder = null;
		if (convertView == null) {
			holder = new HolderView2();
			if(this.num==4){
				convertView = View.inflate(mContext, R.layout.image_company_list_item1, null);
			}else{
				convertView = View.inflate(mContext, R.layout.image_company_list_item, null);
			}
			holder.imageViewList = (XImageView) convertView.findViewById(R.id.imageViewList);
			holder.textViewList = (TextView) convertView.findViewById(R.id.textViewList);
			holder.imageViewList1 = (XImageView) convertView.findViewById(R.id.imageViewList1);
			holder.textViewList1 = (TextView) convertView.findViewById(R.id.textViewList1);
			holder.imageViewList2 = (XImageView) convertView.findViewById(R.id.imageViewList2);
			holder.textViewList2 = (TextView) convertView.findViewById(R.id.textViewList2);
			if(this.num == 4){
				holder.imageViewList3 = (XImageView) convertView
						.findViewById(R.id.imageViewList3);
				holder.textViewList3 = (TextView) convertView
						.findViewById(R.id.textViewList3);
			}
			//添加尺寸
			
			holder.textViewList.setVisibility(View.VISIBLE);
			holder.textViewList1.setVisibility(View.VISIBLE);
			holder.textViewList2.setVisibility(View.VISIBLE);

			holder.textViewList.getLayoutParams().height = (int) (80 * AppStart.scaleRate_W);
			holder.textViewList1.getLayoutParams().height = (int) (80 * AppStart.scaleRate_W);
			holder.textViewList2.getLayoutParams().height = (int) (80 * AppStart.scaleRate_W);
			
			((LinearLayout.LayoutParams) holder.textViewList.getLayoutParams()).topMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList.getLayoutParams()).leftMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList.getLayoutParams()).rightMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList.getLayoutParams()).bottomMargin = (int) (10 * AppStart.scaleRate_W);
			
			((LinearLayout.LayoutParams) holder.textViewList1.getLayoutParams()).topMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList1.getLayoutParams()).leftMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList1.getLayoutParams()).rightMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList1.getLayoutParams()).bottomMargin = (int) (10 * AppStart.scaleRate_W);
			
			((LinearLayout.LayoutParams) holder.textViewList2.getLayoutParams()).topMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList2.getLayoutParams()).leftMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList2.getLayoutParams()).rightMargin = (int) (10 * AppStart.scaleRate_W);
			((LinearLayout.LayoutParams) holder.textViewList2.getLayoutParams()).bottomMargin = (int) (10 * AppStart.scaleRate_W);
			
			holder.textViewList.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.textViewList1.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.textViewList2.setTextColor(mContext.getResources().getColor(R.color.white));
			
			holder.textViewList.setBackgroundColor(Color.rgb(243, 131, 43));
			holder.textViewList1.setBackgroundColor(Color.rgb(243, 131, 43));
			holder.textViewList2.setBackgroundColor(Color.rgb(243, 131, 43));
			
			UIResize.setLinearResizeUINew(holder.imageViewList, width, heigth);
			UIResize.setLinearResizeUINew(holder.imageViewList1, width, heigth);
			UIResize.setLinearResizeUINew(holder.imageViewList2, width, heigth);
			// With titles on, the first three images are resized again, with the first title's
			// measured height added to the cell height.
			if(isNeedTitle){
				UIResize.setLinearResizeUINew(holder.imageViewList, width, heigth+holder.textViewList.getMeasuredHeight());
				UIResize.setLinearResizeUINew(holder.imageViewList1, width, heigth+holder.textViewList.getMeasuredHeight());
				UIResize.setLinearResizeUINew(holder.imageViewList2, width,heigth+holder.textViewList.getMeasuredHeight());
			}
			// The fourth image is looked up and sized only for four-cell rows; in three-cell rows
			// imageViewList3 and textViewList3 stay null.
			if(this.num == 4){
				UIResize.setLinearResizeUINew(holder.imageViewList3, width, heigth);
			}
			
			convertView.setTag(holder);
		} else {
			holder = (HolderView2) convertView.getTag();
		}

		// Turns the row position into the index of its first item: row 2 shows items 8 to 11 with
		// four cells, or items 6 to 8 with three.
		int position_num = position;
		if(this.num == 4){
			position_num = position* 4;
		}else{
			position_num = position* 3;
		}
		
		// Each cell binds only if its item exists. Otherwise its parent is made INVISIBLE rather
		// than GONE, so its space is kept and the cells of a short last row stay in their columns.
		// The item index goes into the tags of the image and the title so onClick can look it up.
		if (position_num < mData.size()) {
			((View)holder.imageViewList.getParent()).setVisibility(View.VISIBLE);
			String image_url1 = mData.get(position_num).getLogo();
			holder.imageViewList.setImageURL(image_url1,true);
			holder.imageViewList.setTag(position_num);
			holder.imageViewList.setOnClickListener(this);
			if(isNeedTitle){
				holder.textViewList.setVisibility(View.VISIBLE);
				holder.textViewList.setText(mData.get(position_num).getTitle());			
				holder.textViewList.setTag(position_num);
				holder.textViewList.setOnClickListener(this);
			}else{
				holder.textViewList.setVisibility(View.GONE);
			}
		} else {
			((View)holder.imageViewList.getParent()).setVisibility(View.INVISIBLE);
		}

		if (position_num + 1 < mData.size()) {
			((View)holder.imageViewList1.getParent()).setVisibility(View.VISIBLE);
			String image_url2 = mData.get(position_num + 1).getLogo();
			holder.imageViewList1.setImageURL(image_url2,true);
			holder.imageViewList1.setTag(position_num + 1);
			holder.imageViewList1.setOnClickListener(this);
			if(isNeedTitle){
				holder.textViewList1.setVisibility(View.VISIBLE);
				holder.textViewList1.setText(mData.get(position_num + 1).getTitle());
				holder.textViewList1.setTag(position_num + 1);
				holder.textViewList1.setOnClickListener(this);
			}else{
				holder.textViewList1.setVisibility(View.GONE);
			}
		} else {
			((View)holder.imageViewList1.getParent()).setVisibility(View.INVISIBLE);
		}

		if (position_num + 2 < mData.size()) {
			((View)holder.imageViewList2.getParent()).setVisibility(View.VISIBLE);
			String image_url3 = mData.get(position_num + 2).getLogo();
			holder.imageViewList2.setImageURL(image_url3,true);
			holder.imageViewList2.setTag(position_num + 2);
			holder.imageViewList2.setOnClickListener(this);
			if(isNeedTitle){
				holder.textViewList2.setVisibility(View.VISIBLE);
				holder.textViewList2.setText(mData.get(position_num + 2).getTitle());
				holder.textViewList2.setTag(position_num + 2);
				holder.textViewList2.setOnClickListener(this);
			}else{
				holder.textViewList2.setVisibility(View.GONE);
				holder.textViewList2.setVisibility(View.INVISIBLE);
			}
		} else {
			((View)holder.imageViewList2.getParent()).setVisibility(View.INVISIBLE);
		}
		
		// The fourth cell relies on the catch instead of a size check: when reading item
		// position_num + 3 fails, for instance past the end of the data, the image is made
		// invisible.
		if(this.num == 4){
			try {
				String image_url4 = mData.get(position_num + 3).getLogo();
				holder.imageViewList3.setVisibility(View.VISIBLE);
				holder.imageViewList3.setImageURL(image_url4,true);
				holder.imageViewList3.setTag(position_num + 3);
				holder.imageViewList3.setOnClickListener(this);
				if(isNeedTitle){
					holder.textViewList3.setVisibility(View.VISIBLE);
					holder.textViewList3.setText(mData.get(position_num + 3).getTitle());
				}else{
					holder.textViewList3.setVisibility(View.GONE);			
				}
			} catch (Exception e) {
				holder.imageViewList3.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
	
	/**
	 * Reads the item index from the clicked view's tag, which getView2 sets to an Integer; a view
	 * without an Integer tag makes the cast throw. For ID_2 with a non-empty search string, it
	 * sets the static search flag and search type, then opens SettingSearchListActivity with the
	 * item's type, its title plus a fixed suffix, its channel id and the search text. Without a
	 * search string, and for ID_1, navigation goes through Skip.
	 */
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		ChannelBean channelBean = mData.get(position);
		Skip skip = new Skip(mContext);
		if(TypeConstant.ID_2.equals(mTypeID)){
			Log.i("test", getmSearchStr()+"----------------");
			if(!HelpClass.isEmpty(getmSearchStr())){
				Intent intent = new Intent(mContext, SettingSearchListActivity.class);
				TsouConfig.IS_MENU_SEARCH_ALL = false;
				StaticConstant.searchType = channelBean.getType();
				intent.putExtra("ExtraType", channelBean.getType());
				intent.putExtra("ExtraTitle", channelBean.getTitle()+"特产");
				intent.putExtra("ExtraChid", channelBean.getChid());
				intent.putExtra("Extra", getmSearchStr());
				mContext.startActivity(intent);
			}else{
				skip.skipToListActivity(channelBean);
			}
		}else if(TypeConstant.ID_1.equals(mTypeID)){
			skip.skipToContentActivity(mType, mTypeID, channelBean);
		}
	}
	/**
	 * Cached views of a grid row; the fourth pair is filled only for four-cell rows.
	 */
	class HolderView2 {
		public XImageView imageViewList;
		public TextView textViewList;
		public XImageView imageViewList1;
		public TextView textViewList1;
		public XImageView imageViewList2;
		public TextView textViewList2;
		public TextView textViewList3;
		public XImageView imageViewList3;
		
	}
}
