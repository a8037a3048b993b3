/*
 * Hosts a stack of toolbox fragments in one container, starting with ManagerClassFrg built from
 * the intent extras. Each fragment gets this activity as its listener, so fragments push pages
 * with nextFrg and pop with backFrg. The fragments list mirrors that stack, and its last entry is
 * the page on screen. Back from the title bar and system back both pop the stack, and the activity
 * finishes once only one page remains.
 */
package com.syremex.course.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.login.listener.LoginMainActChangeFrgListener;
import com.syremex.base.model.course.RoleOfClass;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.course.actviewmodel.ClassManagerViewModel;
import com.syremex.course.fragment.ManagerClassFrg;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityClassManagerPersonalBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassManagerAct extends BaseActivity<ActivityClassManagerPersonalBinding, ClassManagerViewModel> implements LoginMainActChangeFrgListener {
    private boolean isClassTeacher;
    private RoleOfClass roleOfClass;
    /**
     * True until the first nextFrg call, so the first page appears without the slide-in animation
     * and every later push gets it.
     */
    private boolean isInit = true;
    /**
     * Kept in push order; the last element is the visible page and the one backFrg removes.
     */
    private List<Fragment> fragments;
    private int goodsId;
    private int courseId;

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_manager_personal;
    }

    @Override
    protected ClassManagerViewModel createViewModel() {
        return new ClassManagerViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new ArrayList<>();
        isClassTeacher = getIntent().getBooleanExtra("isClassTeacher", false);
        roleOfClass = (RoleOfClass) getIntent().getSerializableExtra("roleOfClass");
        goodsId = getIntent().getIntExtra("goodsId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        nextFrg(ManagerClassFrg.newInstance(isClassTeacher, roleOfClass, goodsId,courseId));
        setTitle("工具箱");
        binding.managerTitle.rlBack.setOnClickListener(v -> backFrg());

    }

    @Override
    public void nextFrg(BaseLoginActFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isInit) {
            isInit = false;
        } else {
            fragmentTransaction.setCustomAnimations(com.syremex.base.R.anim.in_from_right, com.syremex.base.R.anim.out_to_left);
        }
        // The current top is hidden rather than removed, so it keeps its views and state while the
        // new page sits over it.
        if (fragments != null && fragments.size() != 0) {
            fragmentTransaction.hide(this.fragments.get(this.fragments.size() - 1));
        }
        // A fragment that is already added is not appended again, so showing it a second time does
        // not grow the list.
        if (!fragment.isAdded()) {
            fragments.add(fragment);
            fragmentTransaction.add(com.syremex.base.R.id.fl_container, fragment);
        }
        fragmentTransaction.show(fragment);
        fragment.setActListener(this);
        // Allowing state loss lets the push go through even after the activity has saved its
        // state. In that case the change may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void backFrg() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            ScreenUtil.hideSoftInput(binding.flContainer, this);
        }
        // With two or more pages, the top is dropped from the list and the previous page replaces
        // what is in the container. The title is reset to the toolbox title on each pop. With one
        // page or fewer the activity finishes.
        if (fragments != null && fragments.size() >= 2) {
            setTitle("工具箱");
            Fragment previous = fragments.get(fragments.size() - 2);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(com.syremex.base.R.anim.in_from_left, com.syremex.base.R.anim.out_to_right);
            fragments.remove(fragments.size() - 1);
            fragmentTransaction.replace(com.syremex.base.R.id.fl_container, previous);
            fragmentTransaction.show(previous);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    public void setTitle(String title) {
        binding.managerTitle.titleContent.setText(title);
    }

    @Override
    public void onBackPressed() {
        backFrg();
    }
}
