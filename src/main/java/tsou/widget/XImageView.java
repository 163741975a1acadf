package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;

import tsou.lib.util.ServersPort;

/** An ImageView that loads its picture from the server's upload folder. */
public class XImageView extends ImageView {
	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String name) {
		ImageLoader.getInstance().displayImage(ServersPort.getInstance().Upload(name), this);
	}

	/** fit: scale the picture to fill the view. */
	public void setImageURL(String name, boolean fit) {
		if (fit) {
			setScaleType(ScaleType.FIT_XY);
		}
		setImageURL(name);
	}

	public void setBackgroundURL(String name) {
		// A view target of its own: the loader ties the request to this view, not to the address.
		ImageLoader.getInstance().displayImage(ServersPort.getInstance().Upload(name), new ViewAware(this) {
			@Override
			protected void setImageDrawableInto(Drawable drawable, View view) {
				view.setBackground(drawable);
			}

			@Override
			protected void setImageBitmapInto(Bitmap bitmap, View view) {
				view.setBackground(new BitmapDrawable(getResources(), bitmap));
			}
		});
	}
}
