/*
 * A screen lets the user browse two home-screen widgets in a pager and pin the one on show.
 * initView builds the two WidgetInfo entries and sizes the pager from the screen width. It also
 * supplies the page views and keeps the name and description labels in step with the selected
 * page. The add button turns the pager's position into a list entry. addWidget maps that entry's
 * name to a widget provider and asks the launcher to pin it.
 */
package com.syremex.base.user.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActivityAddWidgetBinding;
import com.syremex.base.model.user.WidgetInfo;
import com.syremex.base.provider.AskYangMingProvider;
import com.syremex.base.provider.GoldEveryDayProvider;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class AddWidgetAct extends BaseActivity<ActivityAddWidgetBinding, ActViewModel> {

    /**
     * remark:跳转
     * param context:Context
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, AddWidgetAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_widget;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.widget;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleContent.setText("添加小组件");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());

        initView();

    }

    private void initView() {
        List<WidgetInfo> list = new ArrayList<>();
        WidgetInfo widget1 = new WidgetInfo();
        widget1.setDrawable(R.drawable.ic_default_widget_2_1);
        widget1.setName("每日金句");
        widget1.setDesc("每日精选金句海报");
        widget1.setAspectRatio(2f);
        list.add(widget1);

        WidgetInfo widget2 = new WidgetInfo();
        widget2.setDrawable(R.drawable.ic_default_widget_1_1);
        widget2.setName("向阳明先生请教");
        widget2.setDesc("探寻良知与知行的真谛");
        widget2.setAspectRatio(1f);
        list.add(widget2);

        // This is the usable width, the screen width minus 32 dp. Both the 2:1 image and the pager
        // height are derived from it.
        int screenWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 32);


        int width = screenWidth;    //展示宽
        // Height is half the width plus 20 dp. For example, if the width is 984 px and 20 dp is 60
        // px, the height is 492 + 60 = 552 px. The extra 20 dp matches the page's bottom padding,
        // which leaves a width/2 band for the image.
        int height = width / 2 + ScreenUtil.dip2px(context, 20);    //展示高


        binding.viewpagerBanner.getLayoutParams().height = height;
        binding.viewpagerBanner.requestLayout();

        binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<WidgetInfo>() {
            @Override
            public View getPagerView(WidgetInfo widgetInfo) {
                // -1 is MATCH_PARENT, so each page fills the pager.
                LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(-1, -1);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, 0, 0, ScreenUtil.dip2px(context, 20));
                linearLayout.setLayoutParams(vg);

                // -2 is WRAP_CONTENT, and the width is overwritten on the next line.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -1);
                // A 2:1 widget takes the full width, so it fits the width/2 band. Any other ratio
                // is given the pager height as its width and is cropped by CENTER_CROP.
                lp.width = widgetInfo.getAspectRatio() == 2f ? width : height;
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(lp);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.getInstance(context)
                        .setImage(widgetInfo.getDrawable())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .setRoundTransformation(8)
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(iv);
                linearLayout.addView(iv);
                return linearLayout;
            }

            @Override
            public void onPagerClickListener(int position, WidgetInfo bannerBean) throws Exception {

            }

            // The labels are set only here, when a page is selected, and not when each page view
            // is built.
            @Override
            public void onPageSelected(int position, WidgetInfo widgetInfo) throws Exception {
                binding.tvWidgetName.setText(widgetInfo.getName());
                binding.tvWidgetDesc.setText(widgetInfo.getDesc());
            }
        });

        binding.viewpagerBanner.setDotView(R.drawable.selector_widget_point);
        // Position 0 is passed as the starting item, so the first widget should be shown first.
        binding.viewpagerBanner.setDatas(list, 0, true);

        binding.ivAddWidget.setOnClickListener(v -> {
            // The pager's current index is reduced modulo 2, the size of list, so an index beyond
            // the two entries maps back to one of them. For example, 5 gives 1, the second widget.
            addWidget(list.get(binding.viewpagerBanner.getCurrentItem() % 2));
        });
    }

    private void addWidget(WidgetInfo widget) {
        if (widget == null) {
            return;
        }
        // requestPinAppWidget exists only from API 26 (O). Older systems get a toast telling the
        // user to follow the steps instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ComponentName mAppWidgetProvider = null;
            // The provider is chosen by matching the exact name strings set in initView. If either
            // name is renamed in one place only, the lookup falls through to the "数据有误" toast.
            if (widget.getName().equals("每日金句")) {
                mAppWidgetProvider = new ComponentName(context, GoldEveryDayProvider.class);
            } else if (widget.getName().equals("向阳明先生请教")) {
                mAppWidgetProvider = new ComponentName(context, AskYangMingProvider.class);
            }
            if (mAppWidgetProvider != null) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                appWidgetManager.requestPinAppWidget(mAppWidgetProvider, null, null);
            } else {
                ToastUtil.showToast(context, "数据有误");
            }
        } else {
            ToastUtil.showToast(context, "请按照操作流程添加");
        }
    }
}
