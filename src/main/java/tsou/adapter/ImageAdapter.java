/*
 * Binds each item of mData to a cell, either new from multi_item or recycled, putting the item's
 * logo in the image and its title in the text. Subclasses call this getView and then fill more
 * views of the same cell.
 */
package tsou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;

/** Cells of a picture over a title, for items of any type. */
public class ImageAdapter extends TsouAdapter<TsouBean> {
	public ImageAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a new cell is inflated and has its image sized to 290 by 218; a recycled
		// convertView is reused as it is.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.multi_item, null);
			UIResize.setLinearResizeUINew3(convertView.findViewById(R.id.item_image), 290, 218);
		}
		// Image and title are set on every call, since a recycled cell still shows the item it
		// held before.
		TsouBean bean = mData.get(position);
		((XImageView) convertView.findViewById(R.id.item_image)).setImageURL(bean.getLogo(), true);
		((TextView) convertView.findViewById(R.id.item_title)).setText(bean.getTitle());
		return convertView;
	}
}
