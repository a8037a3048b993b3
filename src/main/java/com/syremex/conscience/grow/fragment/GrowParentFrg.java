/*
 * Hosts a stack of child fragments in one container, where the last entry of the list is the
 * fragment on screen. nextFrg hides the current top and adds or shows the new one. backFrg pops to
 * the previous entry, or passes the back press to HomeActivity when fewer than two remain.
 * Children reach both methods through the listener set on them. A fresh start pushes GrowFrg,
 * while a recreated view rebuilds the list from the child manager instead. Being hidden or
 * invisible stops the shared VoicePlayer, and event code 3214 triggers backFrg.
 */
package com.syremex.conscience.grow.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.login.listener.LoginMainActChangeFrgListener;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgGrowParentBinding;
import com.syremex.conscience.grow.viewmodel.GrowFrgParentViewModel;
import com.syremex.conscience.home.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class GrowParentFrg extends BaseFragment<FrgGrowParentBinding, GrowFrgParentViewModel> implements LoginMainActChangeFrgListener {
    private List<Fragment> fragments;
    /**
     * Skips the slide animation for the first push only. It is cleared by that push or by a
     * restore.
     */
    private boolean isInit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_grow_parent;
    }

    @Override
    protected int getVariableId() {
        return 56;
    }

    @Override
    protected GrowFrgParentViewModel createFragmentViewModel() {
        return new GrowFrgParentViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragments = new ArrayList<>();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
        // A top margin equal to the status bar height keeps the container content below the status
        // bar.
        params.topMargin = ScreenUtil.getStatusHeight(context);
        binding.container.requestLayout();
        List<Fragment> restored = getChildFragmentManager().getFragments();
        // An empty child manager means a fresh start, so the first page is pushed and the restore
        // is skipped.
        if (restored.isEmpty()) {
            nextFrg(GrowFrg.newInstance().setData(0));
            return;
        }
        // Children kept by the child manager are taken back into the list in their added order.
        isInit = false;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment child : restored) {
            // Only BaseLoginActFragment children are taken back. The listener is set again on each
            // one so that its navigation calls reach this instance.
            if (child instanceof BaseLoginActFragment) {
                fragments.add(child);
                ((BaseLoginActFragment) child).setActListener(this);
                ft.hide(child);
            }
        }
        if (fragments.size() != 0) {
            // Every restored child is hidden first, then the last one added is shown.
            ft.show(fragments.get(fragments.size() - 1));
        }
        // This commit runs even after state has been saved, but such a transaction may be lost on
        // a later restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void nextFrg(BaseLoginActFragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (isInit)
            isInit = false;
        else
            ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left);
        if (fragments != null && fragments.size() != 0) {
            ft.hide(fragments.get(fragments.size() - 1));
        }
        // An already added fragment is shown but not appended again, so its position in the list
        // does not change.
        if (!fragment.isAdded()) {
            fragments.add(fragment);
            ft.add(R.id.container, fragment);
        }
        ft.show(fragment);
        fragment.setActListener(this);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void backFrg() {
        Fragment fragment = null;
        if (fragments != null && fragments.size() >= 2) {
            // With [A, B, C], C is dropped from the list and B takes over the container. replace
            // removes A from the manager too, but A stays in the list, so a later back re-adds it.
            fragment = fragments.get(fragments.size() - 2);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);
            fragments.remove(fragments.size() - 1);
            ft.replace(R.id.container, fragment);
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        } else {
            FragmentActivity activity = getActivity();
            // With fewer than two entries there is nothing to pop, so the back press goes to the
            // host activity.
            if (activity != null && activity instanceof HomeActivity)
                ((HomeActivity) activity).backPressed();
        }
    }

    /**
     * Drops the list entry that sits size places below the top. With four entries and size 2,
     * index 1 is removed. Returns early when size is at least the list length. Only the list
     * changes, and the fragment stays in the manager.
     */
    public void removeFrgBefore(int size) {
        if (fragments != null && fragments.size() >= 2) {
            if (fragments.size() - size < 1) {
                return;
            }
            fragments.remove(fragments.get(fragments.size() - 1 - size));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops audio playback whenever this page is hidden.
        if (hidden) VoicePlayer.getInstance().stop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) VoicePlayer.getInstance().stop();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getCode()) {
            case 3214:
                //返回
                backFrg();
                break;
        }
    }
}
