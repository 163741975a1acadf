package tsou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the left menu (its first child) under the main content. open() slides the main content
 * right by the menu's width, uncovering the menu; close() slides it back.
 */
public class LeftSliderLayout extends FrameLayout {
	public interface OnLeftSliderLayoutStateListener {
		void OnLeftSliderLayoutStateChanged(boolean bIsOpen);

		boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev);
	}

	private View mMain;
	private boolean mOpen;

	public LeftSliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the view that slides. */
	public void init(View main) {
		mMain = main;
	}

	public boolean isOpen() {
		return mOpen;
	}

	public void open() {
		mOpen = true;
		mMain.setTranslationX(getChildAt(0).getLayoutParams().width);
	}

	public void close() {
		mOpen = false;
		mMain.setTranslationX(0);
	}
}
