/*
 * Shows a purchase popup for one goods item as a stack of fragments in `fl_container`, starting
 * with a `PopDetailFrg` built from the `goodsId` and `bundle` intent extras. The `fragments` list
 * mirrors that stack: its last entry is the visible fragment. `nextFrg` pushes a fragment and
 * `backFrg` pops one, closing the activity when nothing lies below. The `viewTop` area outside the
 * content closes the popup when tapped, and its height is recomputed on creation and on each
 * orientation change. A fixed set of message-event codes also closes the activity.
 */
package com.syremex.base.alivideo.popbuy;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.popbuy.fragment.PopDetailFrg;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.base.alivideo.viewmodel.PopBuyViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActivityPopBuyBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.login.listener.LoginMainActChangeFrgListener;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.ArrayList;
import java.util.List;

public class PopBuyActivity extends BaseActivity<ActivityPopBuyBinding, PopBuyViewModel>
        implements LoginMainActChangeFrgListener {
    /**
     * Optional launch bundle, which may be null; it is passed to the first fragment and read here
     * for "from", "liveId" and "hasBackground".
     */
    private Bundle _bundle;

    /**
     * Created in onCreate before the first nextFrg call appends to it; index size-1 is the
     * fragment on screen.
     */
    private List<Fragment> fragments;

    private int goodsId;

    /**
     * Read from the bundle's "hasBackground"; it decides both the dimmed viewTop colour and its
     * zero height in landscape.
     */
    private boolean hasBackGround = false;

    /**
     * Lets the first transaction run without a slide animation; every later nextFrg animates.
     */
    private boolean isInit = true;

    @Override
    public void initWindow() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pop_buy;
    }

    @Override
    protected PopBuyViewModel createViewModel() {
        return new PopBuyViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.popBuy;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Falls back to 0 when the extra is absent.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        _bundle = getIntent().getBundleExtra("bundle");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new ArrayList<>();
        nextFrg(PopDetailFrg.newInstance(goodsId, _bundle));
        // viewTop covers the area around the popup content, so a tap outside it dismisses the
        // popup.
        binding.viewTop.setOnClickListener(v -> {
            finish();
        });
        if (_bundle != null) {
            String from = _bundle.getString("from");
            int liveId = _bundle.getInt("liveId");
            // Bundle.getInt returns 0 for a missing key, so the event is only logged when a
            // positive live id was put in explicitly.
            if (from != null && liveId > 0) {
                if (from.equals(VideoPlayerActivity.class.getSimpleName())) {
                    //进入页埋点
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("SHU_LIVE_GOOD_PAGE")
                            .setP_3_act_class("ENTER")
                            .setP_27_live_id(liveId)
                            .setP_25_params(MapUtil.getInstance().put("good_id", String.valueOf(goodsId)).end())
                            .post();
                }
            }
            hasBackGround = _bundle.getBoolean("hasBackground");
            if (hasBackGround) {
                //popBuy有背景时设置背景
                binding.viewTop.setBackgroundColor(getResources().getColor(R.color.black_60));
            }
        }
        // onConfigurationChanged only covers later changes, so the initial height must be set
        // here.
        updateUI_onConfigurationChanged();
    }

    /**
     * @param fragment
     * 跳转fragment界面
     */
    @Override
    public void nextFrg(BaseLoginActFragment fragment) {
        // Each call commits one transaction: hide the current top, add the new fragment if needed,
        // show it and hand it this listener.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isInit) {
            isInit = false;
        } else {
            ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left);
        }
        // The previous fragment is hidden, not removed, so that backFrg can show it again.
        if (fragments != null && fragments.size() != 0) {//隐藏最后一个frg
            ft.hide(fragments.get(fragments.size() - 1));
        }
        // An already-added fragment is only shown again and is not appended to the list a second
        // time.
        if (!fragment.isAdded()) {
            fragments.add(fragment);
            ft.add(R.id.fl_container, fragment);
        }
        ft.show(fragment);
        // Lets the fragment call nextFrg and backFrg on this activity.
        fragment.setActListener(this);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void backFrg() {
        Fragment fragment;
        // With, for example, [detail, X], X is dropped from the list and detail (index 0) is
        // brought back; with one entry there is nothing behind it, so the activity closes.
        if (fragments != null && fragments.size() >= 2) {//至少2个表示前面还有界面
            fragment = fragments.get(fragments.size() - 2);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);
            fragments.remove(fragments.size() - 1);
            // replace drops the other fragments in the container but keeps the target, because it
            // is already added there; show then undoes its earlier hide.
            transaction.replace(R.id.fl_container, fragment);
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();//用这个不会报状态错误
        } else {
            finish();
        }
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only these codes close the popup; the base class still handles every event first.
        if (event != null &&
                (event.getCode() == 3102
                        || event.getCode() == 3004
                        || event.getCode() == 3003
                        || event.getCode() == 4003
                        || event.getCode() == 3005)) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateUI_onConfigurationChanged();
    }

    /**
     * In portrait, viewTop takes a 16:9 strip of the screen width, e.g. width 1080 gives
     * (int)(9*1080/16f) = 607. In landscape it is 0 with a background and -1 (MATCH_PARENT)
     * without one.
     */
    private void updateUI_onConfigurationChanged() {
        int ori = this.getResources().getConfiguration().orientation;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewTop.getLayoutParams();
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.height = (int) (9 * ScreenUtils.getWidth(this) / 16f);
        } else if (hasBackGround) {//横屏且有背景时高度为0
            layoutParams.height = 0;
        } else {//其他情况设置为全高度
            layoutParams.height = -1;
        }
        // The layout params were changed in place, so a new layout pass is needed to apply the
        // height.
        binding.viewTop.requestLayout();
    }
}
