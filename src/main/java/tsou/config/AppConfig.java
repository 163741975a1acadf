/*
 * Fills the static settings inherited from TsouConfig with this app's values: boot steps, home and
 * tab layout, ads, grid and list ranges, item view and adapter classes, and channel id lists. All
 * of it happens in one static method that only assigns shared static fields. The values are in
 * place only after initConstants has run, and a later call or any other writer replaces them.
 */
package tsou.config;

import tsou.adapter.BlogAdapter;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NeedsAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.adapter.ShowAdapter;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.view.LineView;
import tsou.view.MyMultiRecommendView;
import tsou.view.MyOtherView;

/**
 * 应用程序整体的一些参数设置
 */
public class AppConfig extends TsouConfig {
	public static void initConstants() {
		APP_CATEGORY = Category.SHOPPING;
		/** 配置启动类型 * */
		BOOT_NEED_SPLASH = true;
		BOOT_SPLASH_TIME = 4000;
		BOOT_NEED_GUIDE = true;

		/** 首页 定制的View布局类型 **/
		HOME_DEFINED_TYPE = new HomePart[] { HomePart.OTHER };

		/** 菜单主界面上的TabBar类型 **/
		TAB_BOTTOM_TYPE = new BottomType[] { BottomType.HOME,
				BottomType.PERSEONAL, BottomType.SEARCH, BottomType.MAP,
				BottomType.MORE };


		APP_CID = "2439";
		// 分享应用的链接域名前缀
		APP_SHARE_URL_INDENT = "yVZnKJ";

		/** 是否有头标题栏 **/
		HOME_HAS_TITLE_BAR = false;
		/** 是否有底部导航栏 TAB **/
		HOME_HAS_BOTTOM_TAB = false;
		/** 是否是双列标题样式 **/
		LIST_HAS_COLUMN_TITLE = false;
		/** 是否有三个供求【有供有求】端 **/
		NEEDS_SEPARATE = true;
		/** typeId数组 供/求选项搜索定制 顺序：供/求 必须要设置！ **/
		SEARCH_TYPEID_ARRAY = new String[][] {
				{ TypeConstant.NEEDS, TypeConstant.ID_1 },
				{ TypeConstant.NEEDS, TypeConstant.ID_2 } };

		/********************************************** 底部新版用到的配置 ***********************************************************/
		/** 首页中，天气栏是否锁定 **/
		HOME_IS_WEATHER_FIXED = false;

		// /********** 是否有天气栏 **************/
		HOME_HAS_WEATHER = false;
		// /***** 是否具有状态栏通知功能 ***********/
		HAS_NOTIFICATION = true;
		// /***** 菜单搜索，就是搜索全部 ***********/
		SEARCH_ALL = true;

		IS_MENU_SEARCH_ALL = false;

		// 是否是详情页文字靠右
		DETAIL_RIGHT_TXT = true;
		// 会员中心是否有顶部后退
		PERSON_CENTER_HAS_BACK = true;

		/** 广告数量 **/

		AD_SIZE = 10;
		/** 如果AD_SIZE不为0，【AD_AUTO_SCROLL】广告是否自动翻页 【AD_POINTS_POSITION】广告焦点位置&分页图片位置 **/
		AD_AUTO_SCROLL = true;
		AD_POINTS_POSITION = 80;

		AD_COMPATIBLE = false;
		/** 具体特别的推荐大图和右侧格子布局 **/
		SPECIAL_INSIDE = false;
		HAS_BOOK = false;
		/************ 大头针格子列表配置 *****************/
		GRID_COLUMN = 4;
		GRID_WIDTH = 134;
		GRID_HEIGHT = 170;
		/** 大头针数据开始位置 和数据结束位置 （不包含） -1代表结尾 **/
		GRID_DATA_START = 0;
		// With start 0 and an exclusive end of 8, the grid takes items 0 to 7, eight in all.
		GRID_DATA_END = 8;

		MULTI_RECOMMEND_GRID_NUM = 1;
		MULTI_RECOMMEND_NUM = 3;
		MULTI_RECOMMEND_POS_ARRAY = new int[] { 9, 1 };

		/************ 列表中项目的实现View配置 *****************/
		VIEW_OTHER = MyOtherView.class;
		VIEW_LINE = LineView.class;
		LINE_DATA_START = 0;
		LINE_DATA_END = 2;

		METRO_DATA_START = 3;
		// -1 is the same value the grid range comment gives for running to the end of the data.
		METRO_DATA_END = -1;

		VIEW_MULTI_RECOMMEND = MyMultiRecommendView.class;

		/************ Adapter配置 *****************/
		ADAPTER_NEWS = NewsListAdapter.class;
		ADAPTER_IMAGE = ImageAdapter.class;
		ADAPTER_PRODUCT = ProductAdapter.class;
		ADAPTER_COMPANY = MyCompanyAdapter.class;
		ADAPTER_BLOG = BlogAdapter.class;
		ADAPTER_GROUP = GroupAdapter.class;
		ADAPTER_SHOW = ShowAdapter.class;
		ADAPTER_NEEDS = NeedsAdapter.class;
		// 产品列表是否有右侧搜索
		PRODUCT_HAS_RIGHT_SEARCH = true;

		LEFT_MENU_WIDTH = 447;
		LEFT_MENU_HEIGHT = 137;

		/** 个人中心 我的发布是否添加详情页面 **/
		IS_MY_NEEDS_DETAIL = true;
		/** 是否使用定制的企业样式 **/
		IS_MY_COMPANY_STYLE = true;

		AD_LAYOUT_WIDTH = 640;// 广告的layout
		AD_LAYOUT_HEIGHT = 339;
		// Channel ids are kept as strings in arrays, so a list may hold one id or several.
		SINGLE_VIEW_CHID_ID = new String[] { "95353" };

		SEARCH_CHID_ID_ARRAY = new String[] { "97834", "95410" };
		LIST_AD_NO_POINT_CHIDID = new String[] { "94388", "94354", "94359" };

		LOGIN_ANDROID_AND_WEB = false;

		/** 是否为调试模式 **/
		Is_Debug  = true;
		
		AD_GALLERY_WIDTH = 570;
		AD_GALLERY_HEIGHT = 290;
	}
}
