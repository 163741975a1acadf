package tsou.lib.config;

import android.widget.ImageView;
import android.widget.TextView;

/** Values of the running app, set at start and by the screens. */
public class StaticConstant {
	/** The display's size in pixels, set by AppStart. */
	public static int sWidth, sHeight;
	public static ImageView currentImageLogo;
	public static TextView currentUser;
	public static String searchType;
}
