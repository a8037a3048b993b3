/*
 * Screen-size helpers for layout: they read the display size, override the density values in an
 * activity's DisplayMetrics so that sizes scale with screen height, convert between dp and px, and
 * derive view sizes that scale a design width and height to the current screen width. The sizing
 * helpers get the width through getSize, then either scale a design value by the ratio of
 * available width to design width or return that available width. Both density overrides share two
 * static fields that hold the first-seen system density and font density, so whichever override
 * runs first captures them.
 */
package cn.dalsano.boommeeting.util;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.dalsano.logcat.BMLogCat;

public class DisplayUtil {

	private DisplayUtil() {

	}

	/*
	 * 兼容低版本系统的getSize
	 */
	public static void getSize(Display display,Point outSize) {
        // API 11 and newer use Display.getSize; older releases fall back to the separate width and
        // height getters.
        if (Build.VERSION.SDK_INT >= 11) {
            display.getSize(outSize);
        } else {
            outSize.x = display.getWidth();
            outSize.y = display.getHeight();
        }
    }

	/**
	 * The activity's density as first seen, before any override; zero means it has not been
	 * captured yet.
	 */
	private static float sNoncompatDensity;
	/**
	 * Scaled (font) density before any override, refreshed when the configuration's font scale
	 * changes, so the font-to-layout ratio follows the user's font setting.
	 */
	private static float sNoncompatScaledDensity;

	public static void setCustomDensity(Activity activity, final Context applicationContext) {
		final DisplayMetrics appDisplayMetrics = activity.getResources().getDisplayMetrics();
		// The originals are captured and the callback is registered only once; later calls would
		// otherwise read the already overridden values and compound the scaling.
		if (sNoncompatDensity == 0) {
			sNoncompatDensity = appDisplayMetrics.density;
			BMLogCat.d("DisplayUtilsetCustomDensity : sNoncompatDensity : " + sNoncompatDensity);
			sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
			applicationContext.registerComponentCallbacks(new ComponentCallbacks() {
				@Override
				public void onConfigurationChanged(Configuration newConfig) {
					if (newConfig != null && newConfig.fontScale > 0) {
						sNoncompatScaledDensity = applicationContext.getResources().getDisplayMetrics().scaledDensity;
					}
				}

				@Override
				public void onLowMemory() {

				}
			});
		}
		BMLogCat.d("DisplayUtilsetCustomDensity : " + appDisplayMetrics.widthPixels + "  " + appDisplayMetrics.heightPixels);
		// Density is screen height in pixels divided by 667; for example, a 1334 px tall screen
		// gets density 2.0 and densityDpi 320.
		final float targetDensity = appDisplayMetrics.heightPixels * 1.0f / 667;
		final int targetDensityDpi = (int) (160 * targetDensity);
		// Keeps the original font-to-layout ratio: an original density of 3.0 and scaledDensity of
		// 3.3 give a ratio of 1.1, so a target density of 2.0 yields a scaledDensity of 2.2.
		final float targetScaledDensity = sNoncompatScaledDensity / sNoncompatDensity * targetDensity;
		appDisplayMetrics.density = targetDensity;
		appDisplayMetrics.scaledDensity = targetScaledDensity;
		appDisplayMetrics.densityDpi = targetDensityDpi;

		final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
		activityDisplayMetrics.density = targetDensity;
		activityDisplayMetrics.scaledDensity = targetScaledDensity;
		activityDisplayMetrics.densityDpi = targetDensityDpi;
	}


	/**
	 * Same steps as setCustomDensity, but divides screen height by 375, so a 1334 px tall screen
	 * gets density of about 3.56 and densityDpi 569.
	 */
	public static void setCustomDensityTest(Activity activity, final Context applicationContext) {
		final DisplayMetrics appDisplayMetrics = activity.getResources().getDisplayMetrics();
		if (sNoncompatDensity == 0) {
			sNoncompatDensity = appDisplayMetrics.density;
			BMLogCat.d("DisplayUtilsetCustomDensity : sNoncompatDensity : " + sNoncompatDensity);
			sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
			applicationContext.registerComponentCallbacks(new ComponentCallbacks() {
				@Override
				public void onConfigurationChanged(Configuration newConfig) {
					if (newConfig != null && newConfig.fontScale > 0) {
						sNoncompatScaledDensity = applicationContext.getResources().getDisplayMetrics().scaledDensity;
					}
				}

				@Override
				public void onLowMemory() {

				}
			});
		}
		BMLogCat.d("DisplayUtilsetCustomDensity : " + appDisplayMetrics.widthPixels + "  " + appDisplayMetrics.heightPixels);
		final float targetDensity = appDisplayMetrics.heightPixels * 1.0f / 375;
		final int targetDensityDpi = (int) (160 * targetDensity);
		final float targetScaledDensity = sNoncompatScaledDensity / sNoncompatDensity * targetDensity;
		appDisplayMetrics.density = targetDensity;
		appDisplayMetrics.scaledDensity = targetScaledDensity;
		appDisplayMetrics.densityDpi = targetDensityDpi;

		final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
		activityDisplayMetrics.density = targetDensity;
		activityDisplayMetrics.scaledDensity = targetScaledDensity;
		activityDisplayMetrics.densityDpi = targetDensityDpi;
	}


	/**
	 *     获取一个view宽度的一半
	 * @param view
	 * @return
	 */
	public static int getCentWidthByView(View view){
		// The measured width is only logged; the result comes from the laid-out width.
		int  mywidth = view.getMeasuredWidth() ;
		BMLogCat.d("DisplayUtilmywidth--"+ View.MeasureSpec.getSize(mywidth));
		int mmywidth = View.MeasureSpec.getSize(view.getWidth()) ;
		BMLogCat.d("DisplayUtilmywidth--"+mmywidth);
		// Halves and rounds to nearest: a width of 101 gives 50.5 plus 0.5, truncated to 51, while
		// 100 gives 50.
		mmywidth = (int) ((mmywidth/2.0f)+0.5f) ;
		return mmywidth ;
	}

	/**
	 * 根据当前屏幕最大X，以及X每缩小的比例，设置所有元素缩放比例
	 * @param windowManager
	 * @param y0
	 * @param x0
	 * @return
	 */
	public static float sizeYByX(WindowManager windowManager ,float y0 ,float x0 ){
		// Scales y0 by screen width over design width x0 and adds 0.5 so that a later int cast
		// rounds; for example, width 1080, x0 360 and y0 200 give 600.5.
		Display display = windowManager.getDefaultDisplay();
		Point screenSizes = new Point();
		// 取得屏幕宽度，高度
		getSize(display, screenSizes);
		int lastScreenWidth = screenSizes.x;
		x0 = (lastScreenWidth/x0);
		return y0*x0+0.5f;
	}

	/**
	 * 根据当前屏幕最大X-指定像素数，以及原始设置缩放比例，重设Y
	 * @param windowManager
	 * @param y0
	 * @param x0
	 * @param pos_x
	 * @return
	 */
	public static float sizeYByX(WindowManager windowManager ,float y0 , float x0 , int pos_x ){
		Display display = windowManager.getDefaultDisplay();
		Point screenSizes = new Point();
		// 取得屏幕宽度，高度
		getSize(display, screenSizes);
		int lastScreenWidth = screenSizes.x;
		// An offset wider than the screen gives 0 instead of a negative size.
		if(pos_x>screenSizes.x){
			return 0.0f ;
		}
		// Scales over the width left after pos_x, without the added half: width 1080, pos_x 80, x0
		// 500 and y0 100 give 1000/500*100 = 200.
		lastScreenWidth  = lastScreenWidth -pos_x ;
		x0 = (lastScreenWidth/x0);
		return y0*x0 ;
	}

	/**
	 * 根据当前屏幕最大X-指定像素数，以及原始设置缩放比例，重设X
	 * @param windowManager
	 * @param y0
	 * @param x0
	 * @param pos_x
	 * @return
	 */
	public static float getScaledWidth(WindowManager windowManager ,float y0 , float x0 , int pos_x ){
		// x0 and y0 are only logged; the result is the screen width minus pos_x, or 0 when pos_x
		// is larger than the screen.
		Log.d("DisplayUtil:","basex:"+x0 +"baseY:"+y0);
		Display display = windowManager.getDefaultDisplay();
		Point screenSizes = new Point();
		// 取得屏幕宽度，高度
		getSize(display, screenSizes);
		if(pos_x>screenSizes.x){
			return 0.0f ;
		}
		return screenSizes.x-pos_x ;
	}


	/**
	 * 根据当前屏幕最大X-指定像素数，以及原始设置缩放比例，重设X
	 * @param windowManager
	 * @param x0
	 * @param pos_x
	 * @return
	 */
	public static float getScaledByWidth(WindowManager windowManager ,float x0,  int pos_x ) {

		Display display = windowManager.getDefaultDisplay();
		Point screenSizes = new Point();
		// 取得屏幕宽度，高度
		getSize(display, screenSizes);

		// Ratio of remaining width to design width with no bounds check, so a pos_x larger than
		// the screen gives a negative scale; width 1080, pos_x 80 and x0 500 give 2.0.
		return (screenSizes.x-pos_x)/x0;
	}
		//根据当前屏幕最大x x轴缩小的比例  以及实际高宽  重新根据实际高宽比的比例 动态设置view的高度
		public static void reSizeViewByWidth(View view ,int x0 ,int y0 ,Activity activity){
			// The cast requires the view's params to be LinearLayout params, otherwise it throws
			// ClassCastException.
			LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
			// The view's own horizontal margins are taken off the screen width, so the height is
			// scaled to the width left once those margins are removed.
			int nowWidth = layoutParams.leftMargin + layoutParams.rightMargin;
			layoutParams.height = (int)sizeYByX(activity.getWindowManager(),y0,x0,nowWidth);
			layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
			view.setLayoutParams(layoutParams);
		}

	//根据当前屏幕最大x x轴缩小的比例  以及实际高宽  重新根据实际高宽比的比例 动态设置view的高度
	public static void resizeViewByScreenWidth(View view, int designwidth, int designheight, int pos_x,
												  Activity activity){
		LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
		// Height and width both derive from the screen width minus pos_x, so the view keeps the
		// design aspect ratio: with 1000 px left and a 500 by 250 design, it becomes 1000 by 500,
		// with fractions truncated.
		layoutParams.height = (int)sizeYByX(activity.getWindowManager(),designheight,designwidth,pos_x);
		layoutParams.width = (int)getScaledWidth(activity.getWindowManager(),designheight,designwidth,pos_x);;
		view.setLayoutParams(layoutParams);
	}
	/**
	 * Same calculation as the View overload, but writes the size into pointP instead of into
	 * layout params.
	 */
	public static void resizeViewByScreenWidth(Point pointP,int designwidth, int designheight, int pos_x,
											   Activity activity){
		//根据当前屏幕最大宽度，缩放变换
		//设计图缩放率
		pointP.y = (int)sizeYByX(activity.getWindowManager(),designheight,designwidth,pos_x);
		pointP.x = (int)getScaledWidth(activity.getWindowManager(),designheight,designwidth,pos_x);
	}

	/**
	 * 获取当前屏幕页面尺寸，转换后为对应操作
	 * @param pointP
	 * @param jisuan_x
	 * @param pos_x
	 * @param pos_y
	 * @param windowManager
	 */
	public static void getScareSizeByScreen(PointF pointP , float jisuan_x, int pos_x,int pos_y,
											   WindowManager windowManager){
		//根据当前屏幕最大宽度，缩放变换
		Display display = windowManager.getDefaultDisplay();
		// jisuan_x is a percentage applied to the width and height left after the offsets: a 1080
		// by 1920 screen, offsets 80 and 120, and jisuan_x 50 give 500 by 900.
		Point screenSizes = new Point();
		// 取得屏幕宽度，高度
		getSize(display, screenSizes);
		//设计图缩放率
		pointP.x=(float)(screenSizes.x-pos_x)*jisuan_x/100.0f;
		pointP.y =(float)(screenSizes.y-pos_y)*jisuan_x/100.0f ;

	}


	/**
	 * 根据手机的分辨率从 dip 的单位 转成为 px
	 */
	public static int dip2px(Context context, float dipValue) {
		// Rounds to nearest: 10 dp at density 2.75 is 27.5 plus 0.5, truncated to 28.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Inverse of dip2px with the same rounding: 28 px at density 2.75 is about 10.18, plus
		// 0.5, truncated to 10.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 隐藏系统键盘
	 *
	 * @param view
	 * @param context
	 */
	public static void hideSystemKeyBoard(Activity context, View view) {
		// Flags of 0 request an unconditional hide for the window the view is attached to.
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

	}

	/**
	 * get screen width in pixel scale 
	 * @param context
	 * @return
	 */
	public static int getScreenWidthPixels(final Context context) {
		// Comes from the resource metrics, which can leave out system decorations; the
		// WithStatusBar variants read the display's real metrics instead.
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	/**
	 * get screen height in pixel scale 
	 * @param context
	 * @return
	 */
	public static int getScreenHeightPixels(final Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * get screen height with status bar in pixel scale
	 * @param context
	 * @return
	 */
	public static int getScreenHeightWithStatusBarPixels(Context context) {
		// get real metrics
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getRealMetrics(metrics);
		return metrics.heightPixels;
	}

	/**
	 * get screen width with status bar in pixel scale
	 * @param context
	 * @return
	 */
	public static int getScreenWidthWithStatusBarPixels(Context context) {
		// get real metrics
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getRealMetrics(metrics);
		return metrics.widthPixels;
	}

	/**
	 * 获取状态栏高度
	 * @param context
	 * @return 状态栏高度
	 */
	public static double getStatusBarHeight(Context context) {
		// A fixed 25 dp estimate rounded up rather than a value read from the system: density 2.75
		// gives 68.75, reported as 69.0.
		double statusBarHeight = Math.ceil(25 * context.getResources().getDisplayMetrics().density);
		return statusBarHeight;
	}

}
