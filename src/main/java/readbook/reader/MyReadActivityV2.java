/*
 * Shows the user's reading list as two ViewPager pages, published at index 0 and drafts at index
 * 1, each a MyReadFragmentV2 built here and kept in a list. The top action text toggles a
 * selection mode that only the fragment on the current page receives, and the bottom delete button
 * asks that fragment to delete its chosen items. Page changes, toggles and selection callbacks
 * from the fragments all end in updateSelectionUI, which reads the state back from the current
 * fragment and redraws the action label, the delete bar and the button's opacity.
 */
package readbook.reader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActivityMyReadV2Binding;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

import readbook.reader.fragment.MyReadFragmentV2;
import readbook.reader.viewmodel.ReadBookReaderViewModel;

/**
 * 我的阅读（V2）
 * - 两个Tab：已发布/草稿
 * - 操作按钮切换选择/取消；选择态可多选 + 删除
 * - 切换Tab：滑动（ViewPager）或点击Tab按钮
 */
public class MyReadActivityV2 extends BaseActivity<ActivityMyReadV2Binding, ReadBookReaderViewModel>
        implements MyReadFragmentV2.Host {

    /**
     * List index equals page position; the adapter may put restored instances in place of these,
     * so entries are replaced, never appended.
     */
    private final List<MyReadFragmentV2> fragments = new ArrayList<>();
    private int currentPage;
    /**
     * Mirrors the current fragment's flag; updateSelectionUI overwrites it from that fragment, so
     * the fragment decides the shown state.
     */
    private boolean selectionMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_read_v2;
    }

    @Override
    protected ReadBookReaderViewModel createViewModel() {
        return new ReadBookReaderViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.RZY_R_B97)
                .statusBarDarkFont(true, 1f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.RZY_R_B97);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: true builds the published page at index 0 and false the draft page at
        // index 1, matching the tabs and onSelectionChanged.
        fragments.add(MyReadFragmentV2.newInstance(true));
        fragments.add(MyReadFragmentV2.newInstance(false));

        setupDeleteButtonInsetHandling();

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAction.setOnClickListener(v -> toggleSelectionMode());

        binding.btnDelete.setOnClickListener(v -> {
            MyReadFragmentV2 fragment = getCurrentFragment();
            if (fragment == null) {
                return;
            }
            // A click with nothing selected does nothing; the button is faded to 0.4 opacity in
            // that state.
            if (fragment.getSelectedCount() <= 0) {
                return;
            }
            fragment.deleteSelected();
        });

        // Passing false skips the slide animation; the page change still reaches onPageSelected as
        // a swipe would.
        binding.tvTabPublished.setOnClickListener(v -> binding.viewPager.setCurrentItem(0, false));
        binding.tvTabDraft.setOnClickListener(v -> binding.viewPager.setCurrentItem(1, false));

        // With two pages, a limit of 2 keeps both fragments alive, so the hidden page's fragment
        // exists when selection mode is pushed to it.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateTabUI();
                // Selection mode follows the user to the new page: moving from page 1 to page 0
                // sets fragment 0 to true and fragment 1 to false.
                if (selectionMode) {
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).setSelectionMode(i == currentPage);
                    }
                }
                updateSelectionUI();
            }
        });

        updateTabUI();
        updateSelectionUI();
    }

    private void setupDeleteButtonInsetHandling() {
        // Recomputes the padding on each inset dispatch and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            updateDeleteButtonBottomMargin();
            return insets;
        });
        // Posted so it runs once the root is in the view tree, giving an initial pass and asking
        // for a fresh inset dispatch.
        binding.getRoot().post(() -> {
            updateDeleteButtonBottomMargin();
            ViewCompat.requestApplyInsets(binding.getRoot());
        });
    }

    private void updateDeleteButtonBottomMargin() {
        if (binding == null) {
            return;
        }
        // No extra space when ScreenUtil reports the bottom bar as visible, otherwise 12dp in
        // pixels; it is applied as padding on the parent, not as a margin.
        int bottomMargin = ScreenUtil.isBottomBarVisible(this) ? 0 : ScreenUtil.dip2px(this, 12f);
        binding.rlBtnDeleteParent.setPadding(0, 0, 0, bottomMargin);
    }

    private void toggleSelectionMode() {
        selectionMode = !selectionMode;
        // Only the current page gets the new flag; with currentPage 1 and selection turned on,
        // fragment 0 gets false and fragment 1 gets true.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setSelectionMode(selectionMode && i == currentPage);
        }
        updateSelectionUI();
    }

    private void updateTabUI() {
        boolean isPublishTab = currentPage == 0;
        // The selected tab gets a white background and RZY_B10 text, the other a transparent
        // background and RZY_B30 text.
        binding.tvTabPublished.setBackgroundColor(getResources().getColor(isPublishTab ? android.R.color.white : android.R.color.transparent));
        binding.tvTabDraft.setBackgroundColor(getResources().getColor(isPublishTab ? android.R.color.transparent : android.R.color.white));
        binding.tvTabPublished.setTextColor(getResources().getColor(isPublishTab ? R.color.RZY_B10 : R.color.RZY_B30));
        binding.tvTabDraft.setTextColor(getResources().getColor(isPublishTab ? R.color.RZY_B30 : R.color.RZY_B10));
    }

    private void updateSelectionUI() {
        MyReadFragmentV2 fragment = getCurrentFragment();
        if (fragment != null) {
            // Reads the flag back so the activity matches the fragment; with no fragment the old
            // flag stays and the count is 0.
            selectionMode = fragment.isSelectionMode();
        }
        int selectedCount = fragment == null ? 0 : fragment.getSelectedCount();

        binding.tvAction.setText(selectionMode ? "取消" : "删除");
        binding.rlBtnDeleteParent.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        binding.btnDelete.setAlpha(selectedCount > 0 ? 1.0f : 0.4f);
    }

    private MyReadFragmentV2 getCurrentFragment() {
        if (currentPage < 0 || currentPage >= fragments.size()) {
            return null;
        }
        return fragments.get(currentPage);
    }

    @Override
    public void onSelectionChanged(boolean isPublished, int selectedCount) {
        // Callbacks from the page not shown are ignored; the count argument goes unused because
        // updateSelectionUI asks the fragment directly.
        if ((isPublished && currentPage == 0) || (!isPublished && currentPage == 1)) {
            updateSelectionUI();
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            // Only the shown page's fragment is moved up to the resumed state; the other stays at
            // most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // The item id forms the fragment tag that FragmentPagerAdapter looks up, so each
            // position keeps the same id when the activity is recreated.
            return position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // If the manager returns a restored instance other than the one in the list, it takes
            // the list's place. Calls from this activity then reach the page that is shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            Fragment target = fragments.get(position);
            if (fragment == target) {
                return fragment;
            }
            fragments.set(position, (MyReadFragmentV2) fragment);
            return fragment;
        }
    }
}
