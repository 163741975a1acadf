/*
 * Adds a price line to the picture-and-title cell: ImageAdapter builds and binds the cell, then
 * the price view is made visible and filled from the item's getPrice2.
 */
package tsou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.bean.ImageListBean;

/** Product cells: a picture over the title and the price. */
public class ProductAdapter extends ImageAdapter {
	public ProductAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		TextView price = (TextView) view.findViewById(R.id.price);
		price.setVisibility(View.VISIBLE);
		// Each item must be an ImageListBean, which Async parses the product type into; a null
		// price2 prints as "null" after the sign.
		price.setText("￥" + ((ImageListBean) mData.get(position)).getPrice2());
		return view;
	}
}
