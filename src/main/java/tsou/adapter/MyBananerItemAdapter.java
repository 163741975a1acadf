/*
 * Feeds an endless banner Gallery with ImageListBean items, each shown as a card with an image, a
 * title, a struck-through original price and the current price. getCount reports a huge count and
 * getView folds each position back into the data with a modulo, so scrolling wraps around. Bitmaps
 * come from a map of soft references keyed by logo, which a caller may share through the
 * constructors. When a bitmap is missing, collected or recycled, ImageLoader loads it again and
 * the load listener stores it for later binds.
 */
package tsou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tsou.activity.zhujijiaoyu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.ServersPort;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;

public class MyBananerItemAdapter extends TsouAdapter {

	/**
	 * Replaced each time a card is inflated; each card keeps the instance it was given.
	 */
	private Gallery.LayoutParams params;
	//banner背景图
	private Map<String, SoftReference<Bitmap>> data;
	//item布局ID
	private int resId_in;

	/**
	 * Starts with a new, empty bitmap map of its own.
	 */
	@SuppressWarnings("rawtypes")
	public MyBananerItemAdapter(Context context, List bannerInfos) {
		super(context);
		refresh(bannerInfos);
		this.data = new HashMap<String, SoftReference<Bitmap>>();
	}

	/**
	 * Takes the caller's map, so several adapters can reuse bitmaps already loaded; getView reads
	 * it, so it must not be null.
	 */
	@SuppressWarnings("rawtypes")
	public MyBananerItemAdapter(Context context, List bannerInfos,
			Map<String, SoftReference<Bitmap>> data) {
		super(context);
		refresh(bannerInfos);
		this.data = data;
	}

	/**
	 * A resId_in of 0 falls back to R.layout.banner_list_item.
	 */
	@SuppressWarnings("rawtypes")
	public MyBananerItemAdapter(Context context, List bannerInfos,
			Map<String, SoftReference<Bitmap>> data, int resId_in) {
		super(context);
		refresh(bannerInfos);
		this.data = data;
		this.resId_in = resId_in;
	}

	@Override
	public int getCount() {
		// A very large count lets the Gallery keep scrolling; getView maps each position back with
		// a modulo. No items give no positions.
		return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	/**
	 * Cards are sized only when inflated. For APP_CID "1255" the width is two thirds of the screen
	 * less 2 (720 gives 478) and the height fills the Gallery. Otherwise the card is 352 by 398
	 * scaled by AppStart.scaleRate_W, so a rate of 1.5 gives 528 by 597.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		if (convertView == null) {
			holder = new HolderView();
			if (resId_in != 0) {
				convertView = View.inflate(mContext, resId_in, null);
			} else {
				convertView = View
						.inflate(mContext, R.layout.banner_list_item, null);
			}
			if (TsouConfig.APP_CID.equals("1255")) {
				params = new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT);
				params.width = StaticConstant.sWidth * 2 / 3 - 2;
			}else {
				params = new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT);
				params.width = (int)(352*AppStart.scaleRate_W);
				params.height = (int)(398*AppStart.scaleRate_W);
			}
			convertView.setLayoutParams(params);

			holder.imageView = (XImageView) convertView
					.findViewById(R.id.recomment_img);
			holder.title = (TextView) convertView
					.findViewById(R.id.recomment_des);
			holder.price = (TextView) convertView
					.findViewById(R.id.recomment_pic);
			holder.price1 = (TextView) convertView
					.findViewById(R.id.recomment_pic1);

			ViewGroup.MarginLayoutParams imgparams = (ViewGroup.MarginLayoutParams)holder.imageView.getLayoutParams();
			imgparams.topMargin = (int)(22*AppStart.scaleRate_W);
			UIResize.setLinearResizeUINew3(holder.imageView, 270, 210);
			UIResize.setLinearResizeUINew3(holder.title, 265, 95);
			UIResize.setLinearResizeUINew3(holder.price, 265, 50);

			convertView.setTag(holder);

		} else {
			holder = (HolderView) convertView.getTag();
		}
		// Folds the virtual position into the data: with 5 items, position 12 shows item 2.
		// getCount returns 0 for empty data, so this modulo never divides by zero.
		int mPos = position % mData.size();
		ImageListBean bean = (ImageListBean) getItem(mPos);

		final String logo = bean.getLogo();
		SoftReference<Bitmap> softReference = data.get(logo);
		// A cached bitmap is reused only while its soft reference still holds it and it is not
		// recycled. Otherwise the image is loaded from the URL ServersPort builds from the logo,
		// and it is cached under the logo key once loading completes.
		if (softReference == null || softReference.get() == null
				|| softReference.get().isRecycled()) {
			ImageLoader.getInstance().displayImage(
					ServersPort.getInstance().Upload(logo), holder.imageView,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							data.put(logo, new SoftReference<Bitmap>(
									loadedImage));
						}
					});
		} else {
			holder.imageView.setImageBitmap(softReference.get());
		}

		holder.title.setText(bean.getTitle());
		holder.price1.setText(bean.getPrice1() + "元");
		TextPaint paint = holder.price1.getPaint(); // 获取该对象的 paint 对单价中间添加横杆
		paint.setAntiAlias(true);// 抗锯齿
		paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
		if (bean.getNumsale() != null && !bean.getNumsale().equals("")) {
		}
		// The "#.00" pattern always gives two decimals and drops a leading zero: 3.5 becomes
		// "3.50" and 0.5 becomes ".50". Text that is not a number makes Float.valueOf throw out of
		// getView.
		final DecimalFormat df = new DecimalFormat("#.00");
		String str = df.format(Float.valueOf(bean.getPrice2()));// 保留2位小数
		str = "￥" + str;
		final SpannableString pcontent = new SpannableString(str);
		// 字体大小
		pcontent.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The currency sign at index 0 is drawn at 12 dip and every character after it at 18 dip.
		pcontent.setSpan(new AbsoluteSizeSpan(18, true), 1, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// A price of zero or less shows a no-quote message instead of the styled amount.
		if (Float.valueOf(bean.getPrice2()) <= 0) {
			holder.price.setText("暂无报价");
		} else {
			holder.price.setText(pcontent);
		}
		holder.price.setMovementMethod(LinkMovementMethod.getInstance());

		return convertView;
	}

	/**
	 * Views of one card, cached in its tag.
	 */
	class HolderView {
		XImageView imageView;
		TextView title;
		TextView price;
		TextView price1;
	}

}
