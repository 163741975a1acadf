package tsou.lib.config;

import tsou.lib.base.TsouAdapter;
import tsou.lib.view.BaseView;

/**
 * The settings that every app of this library shares. AppConfig.initConstants() gives them this
 * app's values at start; the defaults here hold until then.
 */
public class TsouConfig {
	public enum Category { SHOPPING }

	public enum HomePart { OTHER }

	public enum BottomType { HOME, PERSEONAL, SEARCH, MAP, MORE }

	public static Category APP_CATEGORY;
	public static boolean BOOT_NEED_SPLASH, BOOT_NEED_GUIDE;
	public static int BOOT_SPLASH_TIME;
	public static HomePart[] HOME_DEFINED_TYPE;
	public static BottomType[] TAB_BOTTOM_TYPE;
	public static String APP_CID = "";
	public static String APP_SHARE_URL_INDENT;
	public static boolean HOME_HAS_TITLE_BAR, HOME_HAS_BOTTOM_TAB, LIST_HAS_COLUMN_TITLE;
	public static boolean NEEDS_SEPARATE;
	public static String[][] SEARCH_TYPEID_ARRAY;
	public static boolean HOME_IS_WEATHER_FIXED, HOME_HAS_WEATHER, HAS_NOTIFICATION;
	/** A search from the menu searches every channel. */
	public static boolean SEARCH_ALL;
	/** Set by the screen that opens the list screen: true searches all channels. */
	public static boolean IS_MENU_SEARCH_ALL;
	public static boolean DETAIL_RIGHT_TXT, PERSON_CENTER_HAS_BACK;
	/** The most items a list screen's banner shows. */
	public static int AD_SIZE;
	public static boolean AD_AUTO_SCROLL, AD_COMPATIBLE, SPECIAL_INSIDE, HAS_BOOK;
	public static int AD_POINTS_POSITION;
	/** Columns of a grid of channels. */
	public static int GRID_COLUMN = 4;
	public static int GRID_WIDTH, GRID_HEIGHT, GRID_DATA_START, GRID_DATA_END;
	public static int MULTI_RECOMMEND_GRID_NUM, MULTI_RECOMMEND_NUM;
	public static int[] MULTI_RECOMMEND_POS_ARRAY;
	public static Class<? extends BaseView> VIEW_OTHER, VIEW_LINE, VIEW_MULTI_RECOMMEND;
	public static int LINE_DATA_START, LINE_DATA_END, METRO_DATA_START, METRO_DATA_END;
	public static Class<? extends TsouAdapter> ADAPTER_NEWS, ADAPTER_IMAGE, ADAPTER_PRODUCT,
			ADAPTER_COMPANY, ADAPTER_BLOG, ADAPTER_GROUP, ADAPTER_SHOW, ADAPTER_NEEDS;
	public static boolean PRODUCT_HAS_RIGHT_SEARCH;
	/** The left menu's size in 640-design pixels. */
	public static int LEFT_MENU_WIDTH, LEFT_MENU_HEIGHT;
	public static boolean IS_MY_NEEDS_DETAIL, IS_MY_COMPANY_STYLE;
	public static int AD_LAYOUT_WIDTH, AD_LAYOUT_HEIGHT, AD_GALLERY_WIDTH, AD_GALLERY_HEIGHT;
	public static String[] SINGLE_VIEW_CHID_ID, SEARCH_CHID_ID_ARRAY, LIST_AD_NO_POINT_CHIDID;
	public static boolean LOGIN_ANDROID_AND_WEB;
	public static boolean Is_Debug;
	/** Height over width of a grid cell of channels. */
	public static float BIAN_MIN_SCALE = 1.0f;
	public static boolean LISTVIEW_HAS_DIFFERENT_BG, LISTVIEW_HAS_BG_INCLUDE_ICON;
}
