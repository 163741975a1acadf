package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.activity.AppStart;

/**
 * Sizes a view already in a layout. The sizes are 640-design pixels, scaled by
 * AppStart.scaleRate_W, except setLinearResizeUINew's, which are pixels.
 */
public class UIResize {
	public static void setLinearResizeUINew(View view, int width, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = width;
		lp.height = height;
		view.setLayoutParams(lp);
	}

	public static void setLinearResizeUI(View view, int width, int height) {
		setLinearResizeUINew(view, scale(width), scale(height));
	}

	public static void setLinearResizeUINew2(View view, int width, int height) {
		setLinearResizeUINew(view, scale(width), scale(height));
	}

	public static void setLinearResizeUINew3(View view, int width, int height) {
		setLinearResizeUINew(view, scale(width), scale(height));
	}

	/** Sizes a square of size by size. */
	public static void setRelativeResizeUINew(View view, int size) {
		setLinearResizeUINew(view, scale(size), scale(size));
	}

	public static void setRelativeResizeUINew2(View view, int width, int height) {
		setLinearResizeUINew(view, scale(width), scale(height));
	}

	public static void setRelativeResizeUINew3(View view, int width, int height) {
		setLinearResizeUINew(view, scale(width), scale(height));
	}

	private static int scale(int designPixels) {
		return (int) (designPixels * AppStart.scaleRate_W);
	}
}
