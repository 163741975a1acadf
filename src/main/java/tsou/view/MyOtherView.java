/*
 * Builds a home screen with a left slide-out menu: it inflates other_view, wires the menu radio
 * buttons and header buttons to onClick, and routes touches from chosen views through one shared
 * gesture detector so that a horizontal fling opens or closes the slider. Views tagged true under
 * the key R.layout.other_view keep their own click handling, while untagged or false-tagged
 * containers let the detector take the whole gesture. When channel data arrives, onDataAttached
 * fills a row of channel images and three titled grids. Each grid is filled later by
 * getrecommentList, which picks an adapter and click target by channel id. On each resume with a
 * logged-in user, a background task fetches the profile and shows the nickname.
 */
package tsou.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tsou.activity.zhujijiaoyu.R;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ShowAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.activity.UIFactory;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.bean.ShowBean;
import tsou.lib.bean.UserInfoBean;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.PageConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.AdapterUtils;
import tsou.lib.util.DimensionUtility;
import tsou.lib.util.HelpClass;
import tsou.lib.util.ServersPort;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.util.WeatherUtil;
import tsou.lib.view.BaseView;
import tsou.lib.view.MetroView;
import tsou.widget.MyGridView;
import tsou.widget.VerticalTextView;
import tsou.widget.XImageView;
import tsou.zxing.MipcaActivityCapture;

/**
 * One instance serves as click listener for the menu entries and the bound channel images, as
 * touch listener that forwards to gd, and as slider state listener, whose two callbacks do
 * nothing.
 */
public class MyOtherView extends BaseView implements View.OnClickListener, LeftSliderLayout.OnLeftSliderLayoutStateListener, View.OnTouchListener {

	private RelativeLayout header_title;
	private ImageView home_logo;
	private LeftSliderLayout main_slider_layout;
	private RadioGroup left_group;
	private RadioButton home, search, personal,collect, set,  map,more,saoyisao,bianmin,comment;
	private ImageView mWeatherImage;
	private TextView mWeatherText;
	private Button btn_map, btn_menu_open,btn_saoyisao;
	private View main_menu_bar;
	private boolean ivTransparent = false;//用于指示所有图片是否透明化
	private UIFactory mUiFactory;
	private List<ChannelBean> channelBeans;
	
	public MyOtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		// Must run first, because every lookup below searches mContainer.
		mContainer = inflate(R.layout.other_view, null);
		
		mUiFactory = new UIFactory(mContext);
		main_menu_bar = mContainer.findViewById(R.id.main_menu_bar);
		ll_group = (LinearLayout) mContainer.findViewById(R.id.ll_group);
		llItem = (LinearLayout) mContainer.findViewById(R.id.llItem);
		main_slider_layout = (LeftSliderLayout) mContainer
				.findViewById(R.id.main_slider_layout);
		header_title = (RelativeLayout) mContainer
				.findViewById(R.id.header_title);
		home_logo = (ImageView) mContainer.findViewById(R.id.home_logo);
		left_group = (RadioGroup) findViewById(R.id.left_group);
		home = (RadioButton) mContainer.findViewById(R.id.home);
		search = (RadioButton) mContainer.findViewById(R.id.search);
		personal = (RadioButton) mContainer.findViewById(R.id.personal);
		map = (RadioButton) mContainer.findViewById(R.id.map);
		collect = (RadioButton) mContainer.findViewById(R.id.collect);
		bianmin = (RadioButton) mContainer.findViewById(R.id.bianmin);
		comment=(RadioButton) mContainer.findViewById(R.id.comment);
		saoyisao=(RadioButton) mContainer.findViewById(R.id.saoyisao);
		more=(RadioButton) mContainer.findViewById(R.id.more);
		set=(RadioButton) mContainer.findViewById(R.id.set);
		mContainer.findViewById(R.id.user_rl).setOnClickListener(this);
		//获取天气控件
		mWeatherText = (TextView) mContainer
				.findViewById(R.id.main_weather_text);
		mWeatherImage = (ImageView) mContainer
				.findViewById(R.id.main_weather_img);
		//侧滑主内容
		btn_menu_open = (Button) mContainer.findViewById(R.id.btn_menu_open);
		btn_map = (Button) mContainer.findViewById(R.id.btn_map);
		btn_saoyisao=(Button) mContainer.findViewById(R.id.btn_saoyisao);
		
		user_logo = (XImageView) mContainer.findViewById(R.id.img_user_logo);
		UIResize.setRelativeResizeUINew3(user_logo, 130, 130);
		UIResize.setRelativeResizeUINew3(mContainer.findViewById(R.id.img_logo_bg), 130, 130);
		user_nic = (TextView) mContainer.findViewById(R.id.user_nick);
		
		// These views are published through static fields, so code elsewhere that reads
		// StaticConstant can update the avatar and nickname shown here.
		StaticConstant.currentImageLogo = user_logo;
		StaticConstant.currentUser = user_nic;
		
		// Sizes are given on a 640-wide design grid and scaled by UIResize, so the header is
		// 640x330 design units.
		UIResize.setLinearResizeUINew2(header_title, 640, 330);
		home.setOnClickListener(this);
		search.setOnClickListener(this);
		personal.setOnClickListener(this);
		map.setOnClickListener(this);
		set.setOnClickListener(this);
		collect.setOnClickListener(this);
		comment.setOnClickListener(this);
		saoyisao.setOnClickListener(this);
		more.setOnClickListener(this);
		bianmin.setOnClickListener(this);
		btn_menu_open.setOnClickListener(this);
		btn_map.setOnClickListener(this);
		btn_saoyisao.setOnClickListener(this);
		
		UIResize.setLinearResizeUINew3(home, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(search, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(personal, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(collect, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(set, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(map, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(more, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(saoyisao, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		
		// The menu column is as wide as one scaled menu entry and as tall as the screen height
		// kept in StaticConstant.sHeight.
		ll_group.getLayoutParams().width = (int)AdapterUtils.getImageWidth(AppStart.scaleRate_W, TsouConfig.LEFT_MENU_WIDTH);
		ll_group.getLayoutParams().height = StaticConstant.sHeight;
		// A single detector and listener pair serves every touched view;
		// MyGestureDetector.onTouchEvent records the view before each event so that onDown can
		// read that view's tag.
		gd = new MyGestureDetector(mContext, new MySimpleOnGestureListener());
		
		// Tagged false: a down on the home container or the menu bar is consumed by the detector,
		// so the whole gesture reaches it and a fling can move the slider.
		mContainer.setTag(R.layout.other_view, false);
		mContainer.findViewById(R.id.home_container).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gd.onTouchEvent(v, event);
			}
		});
		main_menu_bar.setTag(R.layout.other_view, false);
		main_menu_bar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gd.onTouchEvent(v, event);
			}
		});
		
		// Tagged true: onDown reports the down as not consumed for these buttons, so their own
		// press and click handling still get the touch while it also passes through the detector.
		home.setTag(R.layout.other_view, true);
		search.setTag(R.layout.other_view, true);
		personal.setTag(R.layout.other_view, true);
		more.setTag(R.layout.other_view, true);
		map.setTag(R.layout.other_view, true);
		
		home.setOnTouchListener(this);
		search.setOnTouchListener(this);
		personal.setOnTouchListener(this);
		more.setOnTouchListener(this);
		map.setOnTouchListener(this);
		
		
	}

	//判断此数据是否可以滑动打开左侧菜单
		private MyGestureDetector gd;
		/**
		 * Decides which touches may start a slider gesture and turns horizontal flings into slider
		 * open or close calls. It reads the tag of the view that MyGestureDetector stored last.
		 */
		public class MySimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
			
			private View view;
			
			public View getView() {
				return view;
			}
			
			public void setView(View view) {
				this.view = view;
			}
			
			@Override
			public boolean onDown(MotionEvent e) {
				Log.i("test", "isdown : ----------"+view.getTag(R.layout.other_view));
				// Returns true, and so claims the gesture, when the tag is missing or false;
				// returns false only for views tagged true.
				return view.getTag(R.layout.other_view) == null || !((Boolean) view.getTag(R.layout.other_view));
			}

			@Override
			public void onShowPress(MotionEvent e) {
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,
					float distanceX, float distanceY) {

				
				// Scrolls are never consumed, so only a finished fling moves the slider.
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				// x is start minus end, so a positive x means the finger moved left. Example: down
				// at 200 and up at 50 gives x = 150, which passes the 10-pixel threshold and
				// closes an open slider. Up at 260 gives x = -60, which opens a closed one.
				float x = e1.getX() - e2.getX();
				float y = e1.getY() - e2.getY();

				if (Math.abs(x) > 10) {
					if (x > 0) {
						// init is called with the menu bar before each open or close, the same
						// order the menu button uses in onClick; home is checked again so the menu
						// selection returns to home.
						main_slider_layout.init(main_menu_bar);
						home.setChecked(true);
						if (main_slider_layout.isOpen()) {
							main_slider_layout.close();
						}
						
					} else {
						main_slider_layout.init(main_menu_bar);
						home.setChecked(true);
						if (!main_slider_layout.isOpen()) {
							main_slider_layout.open();
						}
						
					}

				}
				// Every fling is reported as handled, even one shorter than 10 pixels that does
				// nothing.
				return true;
			}
		}
		/**
		 * Wraps GestureDetector so each event carries the view it arrived on; that view is passed
		 * to the listener before the base class dispatches onDown or onFling.
		 */
		public class MyGestureDetector extends GestureDetector {
			private MySimpleOnGestureListener mSimpleOnGestureListener;
			public MyGestureDetector(Context context,
					MySimpleOnGestureListener mSimpleOnGestureListener) {
				super(context, mSimpleOnGestureListener);
				this.mSimpleOnGestureListener = mSimpleOnGestureListener;
				
			}
			
			public boolean onTouchEvent(View view , MotionEvent ev){
				// Must come before super.onTouchEvent, because onDown reads the stored view during
				// that call.
				mSimpleOnGestureListener.setView(view);
				return super.onTouchEvent(ev);
			}
		}
		/**
		 * 点击Button事件监听器
		 */
		@Override
		public void onClick(View v) {

			// Most menu entries first close an open slider and recheck home, then start their
			// screen. Ids with no case here, such as the channel images bound in typeLine, reach
			// only the super.onClick call at the end.
			switch (v.getId()) {
			case R.id.personal:// 个人中心
			case R.id.user_rl:// 个人中心
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				// Logged-in users go straight to the personal center. Others get the
				// login-or-register screen with a task extra and request code 0, started for a
				// result.
				if (isUserLogin()) {
					Intent intent = new Intent(mContext,
							PersonalCenterActivity.class);
					intent.putExtra("ExtraHasBack", true);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, LoadOrRegister.class)
							.putExtra("Extra",
									LoadOrRegister.TASK_SPECIAL_PERSONAL)
							.putExtra("ExtraHasBack", true);
					startActivityForResult(intent, 0);
				}
				break;
			case R.id.home:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				break;
			case R.id.search:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext, MainSearchActivity.class)
						.putExtra("ExtraHasBack", true));
				break;
			case R.id.collect:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				if (isUserLogin()) {
					Intent intent = new Intent(mContext,
							MainCollectionActivity.class);
					intent.putExtra("ExtraTitle",
							mContext.getString(R.string.collection_title));
					intent.putExtra("ExtraHasBack", true);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, LoadOrRegister.class)
							.putExtra("Extra", LoadOrRegister.TASK_COLLECT)
							.putExtra("ExtraHasBack", true);
					startActivityForResult(intent, 0);
				}
				break;
				
				
			case R.id.bianmin:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				// channelBeans is set only in onDataAttached, and is null before data has arrived
				// or after a failed load. Only the first channel with that chid is opened; with
				// none, the tap just closes the menu.
				for (int i = 0; channelBeans != null && i < channelBeans.size(); i++) {
					if(channelBeans.get(i).getChid().equals("60165")){
						Skip skipUtil = new Skip(mContext);
						skipUtil.skipToListActivity(channelBeans.get(i));
						break;
					}
				}
							
				break;
				
			case R.id.map:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext,BaiduMapActivity.class).putExtra("ExtraHasBack",true));
				break;
			case R.id.saoyisao:
			case R.id.btn_saoyisao:
				// This entry starts the capture screen before closing the slider, and it uses
				// FLAG_ACTIVITY_CLEAR_TOP so that an existing capture activity in the task is
				// reused, with those above it cleared.
				startActivity(new Intent(mContext, MipcaActivityCapture.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				break;	
			case R.id.set:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext, MainSettingActivity.class));
				break;
			// Opens the same settings screen as the set entry.
			case R.id.more:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext, MainSettingActivity.class));
				break;
			// Toggles the slider. Unlike the entries above, it opens the slider when it is closed.
			case R.id.btn_menu_open:
				main_slider_layout.init(main_menu_bar);
				home.setChecked(true);
				if (main_slider_layout.isOpen()) {
					main_slider_layout.close();
				} else {
					main_slider_layout.open();
				}
				break;
			// The header map button starts the map directly and leaves the slider as it is.
			case R.id.btn_map:
				startActivity(new Intent(mContext,BaiduMapActivity.class).putExtra("ExtraHasBack",true));
				break;
			}
			// Runs after every case, so BaseView also sees each click, including those handled
			// above.
			super.onClick(v);
		}
		
		public boolean isUserIdSet(){
			// Returns false only when AppShareData.userId equals the empty string.
			if(AppShareData.userId.equals("")){
				return false;
			}else{
				return true;
			}
		}
		
		protected boolean isUserLogin() {
			// The login test used throughout: a user counts as logged in when HelpClass.isEmpty
			// rejects the stored user id.
			return !HelpClass.isEmpty(AppShareData.userId);
		}

		@Override
		public void onResume() {
			super.onResume();
			// Starts a fresh UserInfo task on every resume while logged in, so a changed profile
			// shows after returning from another screen.
			if (isUserLogin()) {
				new UserInfo(AppShareData.userId).execute();
			}
		}


		@Override
		protected void onDataAttached(AsyncResult<? extends TsouBean> result)
				throws Exception {
			
			// The list is taken to hold ChannelBeans. It is kept so that the bianmin entry can
			// look up its channel later.
			channelBeans = (List<ChannelBean>) result.list;
			
				//添加一个线性布局
				View lineView = View.inflate(mContext, R.layout.line_item,
						null);
				// Binds the channels, in order, to the XImageViews inside line_item at 160x220
				// design units, resetting the running index first. The row is 640x440 design units
				// wide and tall; at scaleRate_W 1.5 that is 960x660 pixels.
				typeLine((ViewGroup) lineView, channelBeans, false, 160, 220, true);
				llItem.addView(lineView, new LinearLayout.LayoutParams(
						(int) (640 * AppStart.scaleRate_W),
						(int) (440 * AppStart.scaleRate_W)));
			
			
			// Each section is a title strip as wide as the screen, followed by a grid filled later
			// by getrecommentList.
			LinearLayout title1=new LinearLayout(mContext);
			title1.setBackgroundResource(R.drawable.title1);
			llItem.addView(title1, new LinearLayout.LayoutParams(
					(int) (640 * AppStart.scaleRate_W),
					(int) (65* AppStart.scaleRate_W)));
			
			MyGridView mGridView=new MyGridView(mContext);
			
			mGridView.setSelector(new BitmapDrawable());
			mGridView.setNumColumns(1);
			mGridView.setGravity(Gravity.CENTER);
			
			// The news grid shows 3 items in one column. Its padding is a raw 15 pixels, while the
			// two grids below scale their padding.
			getrecommentList("99238", TypeConstant.NEWS, TypeConstant.ID_0,mGridView,3);
			
			mGridView.setBackgroundColor(Color.rgb(45, 126, 189));
			mGridView.setPadding(0, 15, 0, 15);
			
			// Tagged true and routed through onTouch, so a fling over a grid can still move the
			// slider while its item clicks keep working.
			mGridView.setTag(R.layout.other_view, true);
			mGridView.setOnTouchListener(this);
			llItem.addView(mGridView);
			
			
			LinearLayout title2=new LinearLayout(mContext);
			title2.setBackgroundResource(R.drawable.title2);
			llItem.addView(title2, new LinearLayout.LayoutParams(
					(int) (640 * AppStart.scaleRate_W),
					(int) (85* AppStart.scaleRate_W)));
			MyGridView mGridView2=new MyGridView(mContext);
			mGridView2.setSelector(new BitmapDrawable());
			mGridView2.setNumColumns(2);
			mGridView2.setGravity(Gravity.CENTER);
			// Two-column company grid limited to 2 items; ImageAdapter fills it in the 99242
			// branch of getrecommentList.
			getrecommentList("99242", TypeConstant.COMPANY, TypeConstant.ID_0, mGridView2,2);			
			mGridView2.setBackgroundColor(Color.rgb(255, 154, 144));
			mGridView2.setPadding(0, (int) (15 * AppStart.scaleRate_W), 0,
					(int) (15 * AppStart.scaleRate_W));
			
			mGridView2.setTag(R.layout.other_view, true);
			mGridView2.setOnTouchListener(this);
			llItem.addView(mGridView2);
			
			
			LinearLayout title3=new LinearLayout(mContext);
			title3.setBackgroundResource(R.drawable.title3);
			llItem.addView(title3, new LinearLayout.LayoutParams(
					(int) (640 * AppStart.scaleRate_W),
					(int) (78* AppStart.scaleRate_W)));
			MyGridView mGridView3=new MyGridView(mContext);
			mGridView3.setSelector(new BitmapDrawable());
			mGridView3.setNumColumns(2);
			mGridView3.setGravity(Gravity.CENTER);
			// Same layout with type id ID_1; MyCompanyAdapter fills it in the 99256 branch.
			getrecommentList("99256", TypeConstant.COMPANY, TypeConstant.ID_1, mGridView3,2);
			mGridView3.setBackgroundColor(Color.rgb(82, 200, 210));
			mGridView3.setPadding(0, (int) (15 * AppStart.scaleRate_W), 0,
					(int) (15 * AppStart.scaleRate_W));
			mGridView3.setTag(R.layout.other_view, true);
			mGridView3.setOnTouchListener(this);
			llItem.addView(mGridView3);
			
		}
			
			
			/**
			 * The slider's state changes need no action here.
			 */
			@Override
			public void OnLeftSliderLayoutStateChanged(boolean bIsOpen) {

			}

			/**
			 * Returning false means this view never asks the slider to intercept a touch.
			 */
			@Override
			public boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev) {
				return false;
			}
			/**
			 * 动态绘制焦点图，通过数据参数，返回焦点图视图
			 * @param list 频道列表
			 * @return 焦点图视图
			 * @throws Exception 
			 */
			public View typeMetro(List<ChannelBean> list) throws Exception {
				
				//创建灯箱对象
				MetroView v = new MetroView(mContext);
				
				//创建结果对象
				AsyncResult<? extends TsouBean> result = new AsyncResult<TsouBean>();
				// Wraps the channel list in a new AsyncResult so that MetroView can take it
				// through the same setDataSource path it uses for loaded data.
				result.list = BaseView.sArray(list);
				//设置数据源
				v.setDataSource(result);
				
				//获取视图
				View view = v.getView();
				//设置它的布局参数
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				
				//返回视图
				return view;
			}
			/**
			 * Running index into the data list for typeLine. It is reset only by a top-level call
			 * with clear true and keeps counting through nested groups.
			 */
			int itemid = 0;
			
			private void setupView(String type, List list1, List list2) {

				// Builds PAGE_COUNT (2) pages from home_grid_activity: page 0 shows list1 and page
				// 1 shows list2. Each page is wrapped in a new LinearLayout stored in
				// mLinearLayout, so after the loop the field holds the wrapper of the second page.
				for (int i = 0; i < PAGE_COUNT; i++) {

					param = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);
					inflater = ((Activity) mContext).getLayoutInflater();
					
					if (i == 0) {
						View addview = inflater
								.inflate(R.layout.home_grid_activity, null);
						MyGridView mGridView = (MyGridView) addview
								.findViewById(R.id.gv_normal);
						ImageView view = (ImageView) addview
								.findViewById(R.id.page_imgid);
						mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
						mGridView.setNumColumns(2);
						mGridView.setHorizontalSpacing(50);
						mGridView.setVerticalSpacing(10);

						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGridView
								.getLayoutParams();
					
						params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						// Only the first page pins its grid to the top, with a scaled 130-unit
						// margin.
						params.topMargin = (int) (130 * AppStart.scaleRate_W);
						// Room for two 182-unit columns plus slack. At scaleRate_W 1.0: 182 * 1.0
						// * 2.5 + 10 = 465 pixels.
						mGridView.getLayoutParams().width = (int) (182 * AppStart.scaleRate_W * 2.5 + 10);
						mGridView.setAdapter(new GridAdapter0(mContext, list1, 0)
								.setType(type, ""));
						mLinearLayout = new LinearLayout(mContext);
						mLinearLayout.addView(addview, param);
					} else {
						View addview = inflater
								.inflate(R.layout.home_grid_activity, null);
						MyGridView mGridView = (MyGridView) addview
								.findViewById(R.id.gv_normal);
						ImageView view = (ImageView) addview
								.findViewById(R.id.page_imgid);
						mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
						mGridView.setNumColumns(2);
						mGridView.setHorizontalSpacing(50);
						mGridView.setVerticalSpacing(10);
						mGridView.getLayoutParams().width = (int) (182 * AppStart.scaleRate_W * 2.5 + 10);
						mGridView.setAdapter(new GridAdapter0(mContext, list2, 0)
								.setType(type, ""));
						mLinearLayout = new LinearLayout(mContext);
						mLinearLayout.addView(addview, param);
					}
				}
			}

	/**
	 * 动态绘制横向图标
	 * @param list   ：频道数据
	 * @param WIDTHS ：控件宽度
	 * @param HEIGHTS：控件高度
	 * @param MARGIN ：控件间距
	 */
	public void type_h_line(List<ChannelBean> list, int WIDTHS , int HEIGHTS , int MARGIN){
		// Lays out one image per channel at absolute x positions inside a horizontal scroll view,
		// and binds each bean as the tag that onClick passes on to super.onClick.
		int nextX = 0 ;
		XImageView []img=null;
		View view = View.inflate(mContext, R.layout.home_grid, null);
			AbsoluteLayout mAbsoluteLayout = (AbsoluteLayout)view.findViewById(R.id.absolutelayout);
			img = new XImageView[list.size()];
			//此处代码，绘制横向滚动条
			for(int i = 0 ; i < list.size(); i++){
				img[i] = new XImageView(mContext);
				AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,
						AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
				param.x = nextX;
				img[i].setLayoutParams(param);
				// Drawables are looked up by name, classify1, classify2 and so on, in list order.
				// A missing name gives id 0, and the image is then left without a picture.
				int rid = mContext.getResources().getIdentifier("classify" + (i+1),
						"drawable", mContext.getPackageName());
				img[i].setImageResource(rid);
				img[i].getLayoutParams().width = (int) (WIDTHS*AppStart.scaleRate_W);
				img[i].getLayoutParams().height = (int) (HEIGHTS*AppStart.scaleRate_W);
				//绑定数据到img控件
				img[i].setTag(list.get(i));
				img[i].setOnClickListener(this);
				mAbsoluteLayout.addView(img[i]);
				// Each step is the scaled width plus the margin. Example: WIDTHS 100, MARGIN 20,
				// scale 1.5 puts the images at x = 0, 180 and 360.
				nextX += (int) ((WIDTHS + MARGIN) * AppStart.scaleRate_W);
				
			}
		HorizontalScrollView mHorizontalScrollView = 
				(HorizontalScrollView)view.findViewById(R.id.horizontalscrollview);
		// Starts the strip scrolled 300 pixels to the right.
		mHorizontalScrollView.scrollTo(300, 0);
		llItem.addView(view);
	}
	
	
	private ImageView imageView, top,bottom;
	private ImageView[] imageViews;
	private LinearLayout mLinearLayout, ll_group, llItem;
	private LinearLayout.LayoutParams param;
	private XImageView user_logo,img_1,img_2,img_3,img_4;
	private VerticalTextView title_tv1,des1,title_tv2,des2;
	private TextView user_nic;
	
	private LayoutInflater inflater;
	private ArrayList<View> pageViews;
	
	
	private static final int PAGE_COUNT = 2;
	String nick;
	
	private boolean isclick = true;
	/**
	 * Shared between UserInfo runs: each successful fetch replaces result.t.
	 */
	private AsyncResult<UserInfoBean> result = new AsyncResult<UserInfoBean>();
	private int loginout = 0;

	@SuppressLint("NewApi")
	private Bitmap getUserLogo(String uid) {
		Bitmap bitmap = null;
		// Fetches the user's logo as Base64 text from the User_Logo endpoint and decodes it to a
		// Bitmap. It returns null when the reply is null or empty, when decoding throws, or when
		// BitmapFactory cannot decode the bytes.
		String urlHead = NetworkConstant.sPortServe() + "User_Logo?id=";
		String loadImg = Protocol.getInstance(mContext).getHttpGep(urlHead + uid);
		if (loadImg != null) {
			try {
				if (!loadImg.equals("")) {
					byte[] bs = Base64.decode(loadImg, Base64.DEFAULT);
					bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
				}
			} catch (Exception e) {
			}
		}
		return bitmap;
	}

	public void typeLine(ViewGroup mLinegroup, List<? extends TsouBean> mData,
			boolean isloadimg, int w, int h, boolean clear) {
		// Walks the group depth-first. Each XImageView gets the next bean as its tag and this view
		// as click and touch listener, nested groups recurse without resetting itemid, and other
		// views are only resized. Example: two child groups of two images each bind items 0, 1, 2
		// and 3 in order.
		if (mData != null && mData.size() > 0) {
			if (clear)
				itemid = 0;
			if (mLinegroup != null) {
				for (int i = 0; i < mLinegroup.getChildCount(); i++) {

					View view = mLinegroup.getChildAt(i);
					if (view instanceof XImageView) {// loadableImageView控件
						// mData must hold at least as many items as there are XImageViews in the
						// tree, or get throws IndexOutOfBoundsException.
						view.setTag(mData.get(itemid));
						view.setOnClickListener(this);
						view.setTag(R.layout.other_view, true);
						view.setOnTouchListener(this);
						UIResize.setLinearResizeUINew2(view, w, h);
						itemid++;
					} else if (view instanceof ViewGroup) {// 容器
						typeLine((ViewGroup) view, mData, isloadimg, w, h, false);
					} else {
						UIResize.setLinearResizeUINew2(view, w, h);// 其他view控件
					}
				}
			}
		}
	}

	public void typeViewPager(int idSwitch, ViewPager mViewPager,
			LinearLayout mLinearLayout, List<? extends TsouBean> mData, int NUM,
			int PagerSelect, int UnPagerSelect, int W, int H) throws Exception {

		int size = 0;

		// Page count is the ceiling of items over NUM, so NUM must be above zero. Example: 5 items
		// with NUM 2 give 3 pages holding items [0,2), [2,4) and [4,5).
		if (mData.size() % NUM == 0) {
			size = mData.size() / NUM;
		} else {
			size = mData.size() / NUM + 1;
		}

		ImageView imageView = null;

		ImageView[] imageViews = new ImageView[size];// 小图标数组

		ArrayList<View> mPageViews = new ArrayList<View>();// 大图标数组

		// The pager height leaves 15 design units under each item. With H 320 and scaleRate_W 1.5
		// it is (320 + 15) * 1.5 = 502 pixels.
		mViewPager.getLayoutParams().height = (int) ((H + 15) * AppStart.scaleRate_W);
		for (int i = 0; i < size; i++) {
			imageView = new ImageView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 10;
			params.rightMargin = 10;

			imageView.setLayoutParams(params);

			imageViews[i] = imageView;

			MyGridView mGridView = new MyGridView(mContext);
			ViewPager.LayoutParams params2 = new ViewPager.LayoutParams();
			params2.gravity = Gravity.CENTER;
			mGridView.setLayoutParams(params2);
			mGridView.setGravity(Gravity.CENTER); 
			mGridView.setNumColumns(NUM);
			mGridView.setSelector(new BitmapDrawable(mContext.getResources()));

			int end = 0;
			int start = i * NUM;
			// end is clipped to the list size, so the last page can be short.
			end = (i + 1) * NUM;
			if (end > mData.size()) {
				end = mData.size();
			}

			// Only ids 1 to 3 add a page and its indicator dot. For any other id the dot is
			// created and styled but is not shown, and no page is added.
			switch (idSwitch) {
			case 1:
				mGridView.setAdapter(new GridAdapter0(mContext, mData.subList(start, end),
						i + 1, W, H, mData.size()));
				mPageViews.add(mGridView);
				mLinearLayout.addView(imageViews[i]);
				break;// 频道类型
			case 2:
				GroupAdapter adapter = new GroupAdapter(mContext);
				adapter.setType(TypeConstant.GROUP, TypeConstant.ID_2);
				adapter.refresh((List<ImageListBean>) mData.subList(start, end));
				mGridView.setAdapter(adapter);
				mPageViews.add(mGridView);
				mLinearLayout.addView(imageViews[i]);
				break;
			case 3:
				MyCompanyAdapter Cadapter = new MyCompanyAdapter(mContext, true);
				Cadapter.refresh((List<ImageListBean>) mData.subList(start, end));
				mGridView.setAdapter(Cadapter);
				mPageViews.add(mGridView);
				mLinearLayout.addView(imageViews[i]);
				break;// 公司
			default:
				break;
			}

			// The first dot starts selected, since the pager opens on page 0.
			if (i == 0) {
				imageViews[i].setBackgroundResource(PagerSelect);
			} else {
				imageViews[i].setBackgroundResource(UnPagerSelect);
			}
		}
		// Dots and pages share index order, which the change listener relies on to mark the dot of
		// the selected page.
		mViewPager
				.setAdapter(new GuidePageAdapter(imageViews, mPageViews));
		mViewPager
				.setOnPageChangeListener(new GuidePageChangeListener(
						imageViews, PagerSelect, UnPagerSelect));
	}

	/**
	 * Keeps the indicator dots in step with the pager: the dot for the selected page gets the
	 * PagerSelect drawable and all others get UnPagerSelect.
	 */
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		private ImageView[] imageViews;
		private int PagerSelect;
		private int UnPagerSelect;

		public GuidePageChangeListener(ImageView[] imageViews, int PagerSelect,
				int UnPagerSelect) {
			this.imageViews = imageViews;
			this.PagerSelect = PagerSelect;
			this.UnPagerSelect = UnPagerSelect;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {

			// Marks the selected page's indicator and resets the rest; position must be below the
			// number of indicators.
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position].setBackgroundResource(PagerSelect);
				if (position != i) {
					imageViews[i].setBackgroundResource(UnPagerSelect);
				}

			}
		}
	}

	/**
	 * Serves a fixed list of prebuilt page views. instantiateItem returns the view itself as the
	 * page key, which is why isViewFromObject can compare by identity.
	 */
	class GuidePageAdapter extends PagerAdapter {

		private ArrayList<View> pageViews;
		private ImageView[] imageViews;

		public GuidePageAdapter(ImageView[] imageViews, ArrayList<View> pageViews) {
			this.pageViews = pageViews;
			this.imageViews = imageViews;
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Removes the page at position from the pager; the view stays in pageViews, so
		 * instantiateItem can add it back later.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		/**
		 * Adds the stored view for position to the pager and returns it as the key for that page.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	/**
	 * Grid of channel logos loaded from URLs. A tap opens the channel's list screen through Skip.
	 */
	public class GridAdapter<T extends ChannelBean> extends TsouAdapter<T> {
		private LayoutInflater inflater;
		private int w;
		private int h;

		public GridAdapter(Context context, List<T> list, int w, int h) {
			super(context, list);
			this.inflater = LayoutInflater.from(context);
			this.w = w;
			this.h = h;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			HolderView holder = null;
			// Standard holder reuse: a new row is inflated and sized to 182x185 design units only
			// when no recycled view is given.
			if(convertView == null){
				holder = new HolderView();
				convertView = View.inflate(mContext,
						R.layout.multi_item, null);
				holder.imageView = (XImageView)convertView.findViewById(R.id.item_image);
				UIResize.setLinearResizeUI(holder.imageView, 182, 185);
				convertView.setTag(holder);
			}else{
				holder = (HolderView) convertView.getTag();
			}
			holder.imageView.setImageURL(((ChannelBean) getItem(position)).getLogo());
			// The listener is set again on each bind, so a recycled row opens the bean at its
			// current position.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ChannelBean bean = (ChannelBean) getItem(position);
					new Skip(mContext).skipToListActivity(bean);
				}
			});
			return convertView;
		}
	}

	/**
	 * Grid of beans drawn from local drawable resources at a set size. Each image carries its bean
	 * as tag, and clicks go to this adapter's own onClick, inherited from TsouAdapter.
	 */
	public class GridAdapter0<T extends TsouBean> extends TsouAdapter<T> {
		private LayoutInflater inflater;
		private List<? extends TsouBean> mData;
		private int item;
		private int listsize;
		//图片控件的宽高
		private int width;
		private int height;
        
	
		public GridAdapter0(Context mContext, List<? extends TsouBean> mData, int i, int w, int h, int size) {
			super(mContext,(List<T>) mData);
			this.inflater = LayoutInflater.from(mContext);
			this.mData = mData;
			this.item = i;
			this.width = w;
			this.height = h;
			this.listsize = size;
		}
		
		
		/**
		 * The shorter constructors leave width, height and listsize at 0.
		 */
		public GridAdapter0(Context mContext, List<T> mData, int i) {
			super(mContext,mData);
			this.inflater = LayoutInflater.from(mContext);
			this.mData = mData;
			this.item = i;
		}
		
		public GridAdapter0(Context mContext, List<T> mData) {
			super(mContext,mData);
			this.inflater = LayoutInflater.from(mContext);
			this.mData = mData;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HolderView holder = null;
			if(convertView == null){
				holder = new HolderView();
				convertView = View.inflate(mContext,
						R.layout.multi_item, null);
				holder.imageView = (XImageView)convertView.findViewById(R.id.item_image);
				// Size is applied once, when the row is inflated; recycled rows keep their first
				// size.
				UIResize.setLinearResizeUINew2(holder.imageView,width, height);
				convertView.setTag(holder);
			}else{
				holder = (HolderView) convertView.getTag();
			}
			// getLogoResources must return a drawable resource id.
			holder.imageView.setImageResource(mData.get(position).getLogoResources());
			holder.imageView.setTag(mData.get(position));
			holder.imageView.setOnClickListener(this);
			return convertView;

		}

	}

	/**
	 * Row view holder, stored as the row's tag so recycled rows skip findViewById.
	 */
	class HolderView {
		LinearLayout bg_box;
		XImageView imageView;
		TextView tvView1;
		TextView tvView2;
	}
	
	
	public void getrecommentList(String mchid, String type , String typeid, final View pagerview2, final int size) {
		// The page size is handed to the loader through the shared PageConstant.SIZE field rather
		// than as an argument, and the callback sets it back to 12.
		PageConstant.SIZE = size;
		mCommonAsyncTask.taskGetList(mchid, type, typeid ,
				"",1,
				new Async.TaskStatusListener<AsyncResult<TsouBean>>() {
					@SuppressWarnings("unchecked")
					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<TsouBean> result, Async.LoadedFrom loadedFrom) {
						PageConstant.SIZE = 12;
						// An empty or missing list leaves the target view untouched. Otherwise
						// mchid chooses the adapter, the click target and the shape that
						// pagerview2 must have: a container holding guidePages and viewGroup, a
						// Gallery holder, or a MyGridView itself.
						if (result.list != null && result.list.size() > 0) {
							List<? extends TsouBean> mData = result.list;
							// Both pager branches lay out 2 items per page with MyCompanyAdapter
							// and differ only in dot drawables and item height.
							if ("94377".equals(mchid)) {
								ViewPager pager2 = (ViewPager) pagerview2.findViewById(R.id.guidePages);
								LinearLayout viewGroup2 = (LinearLayout) pagerview2
										.findViewById(R.id.viewGroup);
								try {
									typeViewPager(3, pager2, viewGroup2, mData,
											2, R.drawable.tb3, R.drawable.tb4 ,278, 320);
								} catch (Exception e) {
									e.printStackTrace();
								}
								return;
							} else {
								if ("96150".equals(mchid)) {
									ViewPager pager2 = (ViewPager) pagerview2
											.findViewById(R.id.guidePages);
									LinearLayout viewGroup2 = (LinearLayout) pagerview2
											.findViewById(R.id.viewGroup);
									try {
										typeViewPager(3, pager2, viewGroup2, mData,
												2, R.drawable.tb7, R.drawable.tb8 ,278, 340);
									} catch (Exception e) {
										e.printStackTrace();
									}
									return;
								} else {
									// Used by onDataAttached for the second grid; pagerview2 must
									// be a MyGridView.
									if ("99242".equals(mchid)) {
										ImageAdapter adapter = new ImageAdapter( mContext);
										adapter.setType(TypeConstant.COMPANY,TypeConstant.ID_10);
										adapter.refresh((List<ImageListBean>) mData);
										((MyGridView) pagerview2).setAdapter(adapter);
										((MyGridView) pagerview2).setOnItemClickListener(new AdapterView.OnItemClickListener() { 
											@Override
											public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {
												// position indexes mData directly, so the adapter must
												// show the items in mData's order.
												new Skip(mContext)
												.skipToCompanyContentActivity(
														mData.get(position).getChid(),
														TypeConstant.COMPANY,
														TypeConstant.ID_0, 
														"",
														mData.get(position),
														(ImageListBean)mData.get(position));

												
											}
										});
										return;
									} else {
										// Used by onDataAttached for the third grid. A tap opens
										// company content for the item at that position, just as
										// in the 99242 branch.
										if ("99256".equals(mchid)) {
											MyCompanyAdapter adapter = new MyCompanyAdapter( mContext);
											adapter.setType(TypeConstant.COMPANY,TypeConstant.ID_10);
											adapter.refresh((List<ImageListBean>) mData);
											((MyGridView) pagerview2).setAdapter(adapter);
											((MyGridView) pagerview2).setOnItemClickListener(new AdapterView.OnItemClickListener() { 
												@Override
												public void onItemClick(AdapterView<?> parent,
														View view, int position, long id) {
													new Skip(mContext)
													.skipToCompanyContentActivity(
															mData.get(position).getChid(),
															TypeConstant.COMPANY,
															TypeConstant.ID_0, 
															"",
															mData.get(position),
															(ImageListBean)mData.get(position));

													
												}
											});
											return;
										} else {			
											// Gallery variant with one indicator dot per item.
											// Unlike the grid branches, it also adds pagerview2 to
											// llItem itself.
											if ("95363".equals(mchid)) {// 选项卡
												final ImageView[] imageViews = new ImageView[mData.size()];
												Gallery gallery = (Gallery) pagerview2
														.findViewById(R.id.gv_normal);
												UIResize.setRelativeResizeUINew3(gallery, 580, 350);
												ViewGroup viewGroup = (ViewGroup) pagerview2
														.findViewById(R.id.viewGroup);
												MyCompanyAdapter adapter = new MyCompanyAdapter( mContext,true);
												adapter.refresh((List<ImageListBean>) mData);
												for (int i = 0; i < mData.size(); i++) {
													ImageView imageView = new ImageView(mContext);
													LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
															LinearLayout.LayoutParams.WRAP_CONTENT,
															LinearLayout.LayoutParams.WRAP_CONTENT);
													params.leftMargin = 10;
													params.rightMargin = 10;
													imageView.setLayoutParams(params);
													imageViews[i] = imageView;
													viewGroup.addView(imageView);
													if (i == 0) {
														imageViews[i]
																.setBackgroundResource(R.drawable.tb3);
													} else {
														imageViews[i]
																.setBackgroundResource(R.drawable.tb4);
													}
												}
												gallery.setAdapter(adapter);
												gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
													@Override
													public void onItemClick(
															AdapterView<?> parent, View view,
															int position, long id) {
														// Positions wrap around the list size, so an adapter
														// that reports more rows than items still maps to a
														// real item. Example: 4 items and position 9 give
														// item 1.
														int pos = position % mData.size();
														new Skip(mContext)
														.skipToCompanyContentActivity(
																mData.get(pos).getChid(),
																TypeConstant.COMPANY,
																TypeConstant.ID_0, 
																"",
																mData.get(pos),
																(ImageListBean)mData.get(pos));
													}
												});
												gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
													@Override
													public void onItemSelected(
															AdapterView<?> parent, View view,
															int position, long id) {
														// The wrapped position marks its dot and resets all
														// the others.
														int pos = position % mData.size();
														for (int i = 0; i < imageViews.length; i++) {
															imageViews[pos]
																	.setBackgroundResource(R.drawable.tb3);
															if (pos != i) {
																imageViews[i]
																		.setBackgroundResource(R.drawable.tb4);
															}
														}
													}

													@Override
													public void onNothingSelected(
															AdapterView<?> parent) {
														
													}
												});
												llItem.addView(pagerview2);
												return;
											} else {
												// Items are shown with ShowAdapter and open show
												// content; the list must hold ShowBeans for the cast
												// on click.
												if ("76925".equals(mchid)) {// 楼盘
													ShowAdapter adapter = new ShowAdapter( mContext, mData ,true);
													((MyGridView) pagerview2)
															.setAdapter(adapter);
													((MyGridView) pagerview2)
															.setOnItemClickListener(new AdapterView.OnItemClickListener() {
																@Override
																public void onItemClick(
																		AdapterView<?> parent,
																		View view, int position,
																		long id) {
																	new Skip(mContext)
																			.skipToShowContentActivity(
																					mData.get(
																							position)
																							.getChid(),
																					TypeConstant.SHOW,
																					TypeConstant.ID_0, 
																					"",
																					mData.get(
																							position),
																					(ShowBean) mData
																							.get(position));
																}
															});
													return;
												} else {
													// News grid used by onDataAttached; a tap opens news
													// content by the item's iid.
													if ("99238".equals(mchid)) {// 新闻
														NewsListAdapter adapter = new NewsListAdapter( mContext, true);
														adapter.refresh((List<NewsListBean>) mData);
														((MyGridView) pagerview2)
																.setAdapter(adapter);
														((MyGridView) pagerview2)
																.setOnItemClickListener(new AdapterView.OnItemClickListener() {
																	@Override
																	public void onItemClick(
																			AdapterView<?> parent,
																			View view,
																			int position, long id) {
																		new Skip(mContext).skipToNewsContentActivity(mData.get(position).getIid(), TypeConstant.NEWS, TypeConstant.ID_0, "", mData.get(position));
																	}
																});
														return;
													} else {
														// Group-buy grid; a tap opens group content by the
														// item's iid.
														if ("94372".equals(mchid)) {// 团购
															GroupAdapter adapter = new GroupAdapter( mContext, true);
															adapter.refresh((List<ImageListBean>) mData);
															((MyGridView) pagerview2)
																	.setAdapter(adapter);
															((MyGridView) pagerview2)
																	.setOnItemClickListener(new AdapterView.OnItemClickListener() {
																		@Override
																		public void onItemClick(
																				AdapterView<?> parent,
																				View view,
																				int position,
																				long id) {
																			new Skip(mContext).skipToGroupContentActivity(mData.get(position).getIid(), TypeConstant.GROUP, TypeConstant.ID_0, "", mData.get(position),(ImageListBean) mData.get(position));
																		}
																	});
														} else {
															
															if ("97752".equals(mchid)) {
																// Fills two fixed product cards from the first two
																// items, and each card opens its product on click;
																// with fewer than two items the cards are left as
																// they are.
																if (mData.size()  > 1 ) {
																	final	ImageListBean bean1 = (ImageListBean) mData.get(0);
																	final ImageListBean bean2 = (ImageListBean) mData.get(1);
																	img_1.setImageURL(bean1.getLogo());
																	img_2.setImageURL(bean1.getLogo());
																	title_tv1.setText(bean1.getTitle());
																	des1.setText(bean1.getDes1());
																	
																	img_3.setImageURL(bean2.getLogo());
																	img_4.setImageURL(bean2.getLogo());
																	title_tv2.setText(bean2.getTitle());
																	des2.setText(bean2.getDes1());
																	
																	top.setOnClickListener(new View.OnClickListener() {
																		@Override
																		public void onClick(View v) {
																			new Skip(mContext)
																			.skipToProductContentActivity(
																					bean1.getChid(),
																					TypeConstant.PRODUCT,
																					TypeConstant.ID_0, 
																					"",
																					bean1,
																					bean1);
																		}
																	});
																	
																	
																	bottom.setOnClickListener(new View.OnClickListener() {
																		@Override
																		public void onClick(View v) {
																			new Skip(mContext)
																			.skipToProductContentActivity(
																					bean2.getChid(),
																					TypeConstant.PRODUCT,
																					TypeConstant.ID_0, 
																					"",
																					bean2,
																					bean2);
																		}
																	});
																
																} else if(mData.size() > 0 ) {
																	final	ImageListBean bean = (ImageListBean) mData.get(0);
																}
																
																return;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				});
	}
	
		/**
		 * Loads weather through WeatherUtil and, in the callback, shows the temperature and city
		 * on two lines next to an icon.
		 */
		private void loadNewWeatherInfo() {
			WeatherUtil.loadNewWeatherInfo(mContext.getApplicationContext(),
					new WeatherUtil.CallBack() {
						@Override
						public void back(WeatherJsonBean bean) {
							mWeatherText.setText(bean.getWeather0()
									.getTemperature()
									+ "\n"
									+ bean.getCity().getCity());
							// The icon is a raw resource whose name comes from the weather data.
							// It is shown through an android.resource URI built from the package
							// name and that id.
							int id = mContext
									.getApplicationContext().getResources()
									.getIdentifier(
											bean.getWeather0().getLogo(),
											"raw",
											mContext.getApplicationContext()
													.getPackageName());
							Uri vUri = Uri
									.parse("android.resource://"
											+ mContext
													.getApplicationContext()
													.getPackageName() + "/" + id);
							mWeatherImage.setImageURI(vUri);
							// Makes the icon a square 28 dp on each side, converted to pixels for
							// the current screen density.
							mWeatherImage.getLayoutParams().height = mWeatherImage
									.getLayoutParams().width = DimensionUtility
									.dip2px(mContext, 28);
							mWeatherImage.invalidate();
						}
					});

		}

		/**
		 * Fetches the user profile off the main thread and, back on the main thread, shows the
		 * real name as the nickname.
		 */
		public class UserInfo extends AsyncTask<Void, Void, Void> {

			private String uid;

			public UserInfo(String uid) {
				this.uid = uid;
			}

			@SuppressLint("NewApi")
			@Override
			protected Void doInBackground(Void... params) {
				try {
					String data = Protocol
							.getInstance(mContext)
							.getJsonData(
									ServersPort.getInstance().User_Json(uid));
					// A null reply or an empty JSON array leaves nick with whatever value an
					// earlier run gave it.
					if (data != null && !data.equals("[]")) {
						Type type = new TypeToken<UserInfoBean>() {
						}.getType();
						Gson gson = new Gson();
						// Gson parses the reply into one UserInfoBean and stores it in the shared
						// result field; any failure is logged and leaves the earlier values in
						// place.
						result.t = gson.fromJson(data, type);
						nick = result.t.getRealname();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// Only a non-empty name is shown, and loginout is then set to 1.
				if (nick != null && !nick.equals("")) {
					user_nic.setText(nick);
					loginout = 1;
				}
			}
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Touches on every view registered with this listener go through the shared detector;
			// its result decides whether the view's own touch handling still runs.
			return this.gd.onTouchEvent(v, event);
		}
}
