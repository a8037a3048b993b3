/*
 * Main enterprise screen with a four-tab bottom menu: home, learn, enterprise region and personal
 * center. Tapping a tab or receiving a "selectMenu" event calls selectMenu, which updates each
 * tab's selected state and icon, reports analytics, swaps in that tab's fragment and starts the
 * tab's icon animation. Fragments are created lazily through ARouter and cached by menu view id,
 * then shown or hidden in one container so each tab keeps its state. A main-thread handler runs
 * delayed start-up jobs, and event-bus messages can trigger a user refresh, a logout or clearing
 * of the tabs not in view.
 */
package com.syremex.enterprise.home.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.update.UpgradeActivity;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LocationHelper;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.YouZanWebAct;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.center.fragment.FrgEnterpriseCenter;
import com.syremex.enterprise.databinding.ActivityEnterpriseHomeBinding;
import com.syremex.enterprise.enterprise.fragment.FrgEnterpriseRegion;
import com.syremex.enterprise.home.fragment.FrgEnterpriseHome;
import com.syremex.enterprise.home.viewmodel.EnterpriseHomeVM;
import com.syremex.enterprise.learn.fragment.FrgEnterpriseLearnNew;

import java.util.ArrayList;
import java.util.List;

public class EnterPriseHomeAct extends BaseActivity<ActivityEnterpriseHomeBinding, EnterpriseHomeVM> {
    private List<View> mMenus;
    /**
     * Maps a menu view id (home, learn, enterprise, center) to that tab's fragment;
     * replaceFragment walks every entry to hide the others.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    private AnimationDrawable animationDrawable;
    /**
     * Time of the last back press that showed the exit toast; zero until the first press.
     */
    private long exitTime;

    /**
     * Message 1 refreshes user info, 2 starts location updates and 3 runs the YouZan login; all
     * are sent delayed from elsewhere in this class.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewModel.refreshUserInfo();
            } else if (msg.what == 2) {
                LocationHelper.getInstance().start();
            } else if (msg.what == 3) {
                YouZanWebAct.loginYZ(_this);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_home;
    }

    @Override
    protected EnterpriseHomeVM createViewModel() {
        return new EnterpriseHomeVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.enterpriseHome;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Environment.setFirstLauncher("main");
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the old fragments, so the
        // cache is rebuilt from them; otherwise changeFragmentById would add a second copy of each
        // tab.
        if (savedInstanceState != null) {
            this.mFragments = new SparseArray<>();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FrgEnterpriseHome) mFragments.put(R.id.home, f);
                else if (f instanceof FrgEnterpriseLearnNew) mFragments.put(R.id.learn, f);
                else if (f instanceof FrgEnterpriseRegion) mFragments.put(R.id.enterprise, f);
                else if (f instanceof FrgEnterpriseCenter) mFragments.put(R.id.center, f);
            }
        }
        setupMenu();
        // The YouZan login is queued to run 3 seconds after creation.
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    private void setupMenu() {
        // Location updates start 1 second after the menu is set up.
        handler.sendEmptyMessageDelayed(2, 1000);
        // The order here defines tab positions 0 to 3, which selectMenu and the "selectMenu" event
        // code both index into.
        mMenus = new ArrayList<>();
        mMenus.add(binding.home);
        mMenus.add(binding.learn);
        mMenus.add(binding.enterprise);
        mMenus.add(binding.center);
        selectMenu(0);
        binding.home.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectMenu(0);
        });
        binding.learn.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectMenu(1);
        });
        binding.enterprise.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectMenu(2);
        });
        binding.center.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectMenu(3);
        });

        UpgradeActivity.autoCheck(_this);
    }

    //选择添加 菜单
    private void selectMenu(int position) {
        // An out-of-range position, such as event code 7 sent with "selectMenu", is ignored.
        if (position < 0 || position > mMenus.size() - 1) return;
        //点击事件上报
        this.clickEventReport(mMenus.get(position));

        binding.home.setSelected(position == 0);
        // The selected tab gets its animated background here, before playAnimator reads that
        // background back and casts it to AnimationDrawable.
        binding.ivHome.setBackgroundResource(position == 0 ? R.drawable.animator_home_click : R.drawable.ic_home_unselect);

        binding.learn.setSelected(position == 1);
        binding.ivLearn.setBackgroundResource(position == 1 ? R.drawable.animator_learn_click : R.drawable.ic_course_unselect);

        binding.enterprise.setSelected(position == 2);
        binding.ivEnterprise.setBackgroundResource(position == 2 ? R.drawable.animator_zone_click : R.drawable.ic_zone_unselect);

        binding.center.setSelected(position == 3);
        binding.ivCenterIcon.setBackgroundResource(position == 3 ? R.drawable.animator_usercenter_click : R.drawable.ic_grow_unselect);

        changeFragmentById(mMenus.get(position).getId());

        playAnimator(position);
    }

    //播放动画
    private void playAnimator(int position) {
        switch (position) {
            case 0:
                animationDrawable = (AnimationDrawable) binding.ivHome.getBackground();
                break;
            case 1:
                animationDrawable = (AnimationDrawable) binding.ivLearn.getBackground();
                break;
            case 2:
                animationDrawable = (AnimationDrawable) binding.ivEnterprise.getBackground();
                break;
            case 3:
                animationDrawable = (AnimationDrawable) binding.ivCenterIcon.getBackground();
                break;
        }
        // The field holds the last drawable picked; selectMenu's range check means a position from
        // 0 to 3 always replaces it first.
        if (animationDrawable != null) animationDrawable.start();
    }

    //事件上报
    private void clickEventReport(View view) {
        if (view.getId() == R.id.home) { //数据汇报  首页 - “首页”按钮
            ByteDanceHelper.onEvent("c_first_page_click");
        } else if (view.getId() == R.id.learn) { //数据汇报   学习 - “学习”按钮
            ByteDanceHelper.onEvent("c_study_page_click");
            AliDataHubUtil.clickEventReport("CLICK_STUDY_PAGE", "点击学习页面");
        } else if (view.getId() == R.id.center) { //数据汇报  我的 - “我的”按钮
            AliDataHubUtil.clickEventReport("CLICK_MINE_PAGE", "点击我的页面");
            ByteDanceHelper.onEvent("c_mine_page_click");
        } else if (view.getId() == R.id.enterprise) {
            ByteDanceHelper.onEvent("c_area_page_click");
        }
    }

    private void changeFragmentById(int id) {
        // A cached entry is reused only if it has the expected fragment class; otherwise a new
        // fragment is built through its ARouter path and cached under the id.
        Fragment fragment = mFragments.get(id);
        if (id == R.id.home) {
            if (fragment == null || !(fragment instanceof FrgEnterpriseHome)) {
                fragment = (Fragment) ARouter.getInstance().build("/enterprise/main/FrgEnterpriseHome").navigation();
                mFragments.put(id, fragment);
            }
        } else if (id == R.id.learn) {
            if (fragment == null || !(fragment instanceof FrgEnterpriseLearnNew)) {
                fragment = (Fragment) ARouter.getInstance().build("/enterprise/main/FrgEnterpriseLearnNew").navigation();
                mFragments.put(id, fragment);
            }
        } else if (id == R.id.enterprise) {
            if (fragment == null || !(fragment instanceof FrgEnterpriseRegion)) {
                fragment = (Fragment) ARouter.getInstance().build("/enterprise/main/FrgEnterpriseRegion").navigation();
                mFragments.put(id, fragment);
            }
        } else if (id == R.id.center) {
            if (fragment == null || !(fragment instanceof FrgEnterpriseCenter)) {
                fragment = (Fragment) ARouter.getInstance().build("/enterprise/main/FrgEnterpriseCenter").navigation();
                mFragments.put(id, fragment);
            }
        }
        // For an id that matches no tab the fragment may still be null, and replaceFragment then
        // does nothing.
        replaceFragment(fragment);
    }

    /**
     * 用fragment替换framelayout
     **/
    private void replaceFragment(Fragment targetFragment) {
        if (null == targetFragment) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every added cached fragment is hidden first, then the target is shown or added, so only
        // one tab is visible after the commit.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.valueAt(i);
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            String targetFragmentName = targetFragment.getClass().getName();
            // The class name is used as the tag; a fragment not yet added is added to the
            // container rather than shown.
            transaction.add(R.id.fragment_container, targetFragment, targetFragmentName).attach(targetFragment);
        }
        // Committing now makes isAdded true as soon as the call returns, and allowing state loss
        // avoids an exception if this runs after the state is saved.
        transaction.commitNowAllowingStateLoss();
    }


    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Two presses within 2 seconds exit: a press at t shows the toast, and a second at t+1500
        // ms closes the app, while one at t+2500 ms only shows the toast again.
        if (time - exitTime > 2000) {
            exitTime = time;
            ToastUtil.showToast(this, "再按一次退出应用");
        } else {
            finish();
            // The process is ended 200 ms after finish so the activity can close first.
            new Handler(Looper.getMainLooper()).postDelayed(() -> System.exit(0), 200);
        }
    }


    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) return;
        // Codes 3030 and 3007 each queue a user-info refresh 2 seconds later; several such events
        // queue several refreshes.
        if (event.getCode() == 3030 || event.getCode() == 3007) {
            handler.sendEmptyMessageDelayed(1, 2000);
        }
        // The instanceof test alone already excludes null; "closeHome" logs out and "selectMenu"
        // uses the event code as the tab position.
        if (event.getMessageBody() != null && event.getMessageBody() instanceof String) {
            String body = (String) event.getMessageBody();
            if (body.equals("closeHome")) {
                loginOut();
            } else if (body.equals("selectMenu")) {
                selectMenu(event.getCode());
            }
        }


        // Code 3219 posts 3220 and then removes every tab fragment not currently selected from
        // both the fragment manager and the cache, so changeFragmentById builds a fresh one the
        // next time that tab is chosen.
        if (event.getCode() == 3219) {
            EventBusUtils.post(new MessageEvent<>(3220));
            for (View item : mMenus) {
                if (!item.isSelected()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = mFragments.get(item.getId());
                    if (fragment != null && fragment.isAdded()) {
                        transaction.remove(mFragments.get(item.getId()));
                        transaction.commitNowAllowingStateLoss();
                    }
                    mFragments.remove(item.getId());
                }
            }
        }
    }

    /**
     * Opens the login screen, then clears the login state and closes this activity.
     */
    private void loginOut() {
        ARouter.getInstance().build("/base/login/LoginAct").navigation();
        RepositoryFactory.getLoginContext(context).loginOut();
        finish();
    }
}
