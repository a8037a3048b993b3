/*
 * Builds a home screen of paged tabs: the first page is always a recommend fragment, and the other
 * pages come from a navigation list fetched on first resume. Each supported navigation entry
 * becomes a DeferredLoadFragment placeholder. The placeholder stores the entry's fields in its
 * arguments and builds the real child fragment through createDeferredTarget only when its page is
 * current or visible. The titles, fragments and deferredNavigationConfigs lists stay index-aligned
 * with pager positions. Event codes can ask for the course or read-book tab; the request waits in
 * a pending flag until an adapter exists.
 */
package com.syremex.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.fragment.CompanyZoneFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.RefactorNavigationModel;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgHomeRecommendRefactorBinding;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import java.util.ArrayList;
import java.util.List;

import readbook.ReadBookFrg;

public class HomeRecommendRefactorFrg extends BaseFragment<FrgHomeRecommendRefactorBinding, HomeFrgVM> {

    /**
     * Argument keys written by DeferredLoadFragment.newInstance and read back by
     * createDeferredTarget and buildChildTag.
     */
    private static final String KEY_JUMP_TYPE = "key_jump_type";
    private static final String KEY_JUMP_COLUMN_ID = "key_jump_column_id";
    private static final String KEY_JUMP_URL = "key_jump_url";
    private static final String KEY_TITLE = "key_title";

    /**
     * Index-aligned with titles and fragments. Slot 0 is null for the fixed recommend page, and
     * every later slot holds the model behind that position's placeholder, so tabs can be
     * identified by jump type before their content exists.
     */
    private final List<RefactorNavigationModel> deferredNavigationConfigs = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private BaseFragmentPagerAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Starts at -1 so the first selection always posts an analytics event.
     */
    private int lastPosition = -1;
    /**
     * Set by onMessageEvent and cleared only when a matching tab is found and selected, so a
     * request that arrives before navigation loads is applied later from updateNavigation.
     */
    private boolean pendingSelectCourseTab;
    private boolean pendingSelectReadBookTab;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_recommend_refactor;
    }

    @Override
    protected int getVariableId() {
        return BR.home;
    }

    @Override
    protected HomeFrgVM createFragmentViewModel() {
        return new HomeFrgVM(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        queryNavigationList();
        AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.HOME_PAGE_TYPE).start();
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("NEW_COURSE_PAGE")
                .setP_5_click_target("ENTER_NEW_COURSE_PAGE")
                .setP_6_click_target_value("进入课程推荐页")
                .post();
    }

    private void initUI() {
        binding.tablayout.trimTabPadding();
        binding.tablayout.setTabPadding(0, 0, 0, 0);
        binding.tablayout.setTextsize(16.0f, 20.0f);
        binding.tablayout.setTextBold(2);
        binding.imgSearch.setOnClickListener(v -> ARouter.getInstance()
                .build("/home/activity/SearchActivity")
                .navigation());
        // The listener is created once and kept in a field so updateNavigation can remove it
        // before adding it again.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Loading deferred content and toggling the background run on every selection,
                // repeated or not; only the analytics post below is deduplicated.
                ensureFragmentCreated(position);
                updateReadBookBackground(position);

                if (lastPosition == position) return;
                lastPosition = position;

                // The position indexes titles directly, which relies on titles matching the
                // adapter's pages.
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("HOME_PAGE_26")
                        .setP_5_click_target("TAB")
                        .setP_6_click_target_value("TAB")
                        .putP_25_params(MapUtil.getInstance()
                                .put("tab_name", titles.get(position))
                                .end())
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
    }

    private void queryNavigationList() {
        // Failure is handled like an empty result, leaving only the recommend tab, while a
        // successful result, possibly null, goes through onSuccessEnableNull.
        viewModel.refactorQueryNavigationList(1, 4, new ResponseObserver<List<RefactorNavigationModel>>() {
            @Override
            public boolean onSuccessEnableNull(List<RefactorNavigationModel> navigationModelList) {
                updateNavigation(navigationModelList);
                return true;
            }

            @Override
            public void onSuccess(List<RefactorNavigationModel> refactorNavigationModelList) {
            }

            @Override
            public void onFail(RxError e) {
                updateNavigation(null);
            }
        });
    }

    /**
     * All three lists are cleared and refilled together so that their indexes keep matching pager
     * positions.
     */
    private void updateNavigation(List<RefactorNavigationModel> list) {
        titles.clear();
        fragments.clear();
        deferredNavigationConfigs.clear();
        fragments.add(new HomeCourseRecommendRefactorFrg());
        titles.add("推荐");
        deferredNavigationConfigs.add(null);

        // With no entries the tab strip is made invisible and shrunk to 1 pixel high, so only the
        // recommend page shows.
        if (list == null || list.isEmpty()) {
            binding.tablayout.setVisibility(View.INVISIBLE);
            binding.tablayout.getLayoutParams().height = 1;
            binding.tablayout.requestLayout();
        } else {
            for (int i = 0; i < list.size(); i++) {
                // makeFrg works only as a filter here, and its returned fragment is discarded. An
                // entry is kept when its jump type is supported and, for type 23, when the user is
                // not a tourist. Example: entries of types 3, 9 and 23 for a tourist give the tabs
                // [推荐, course].
                if (makeFrg(list.get(i)) != null) {
                    // The adapter pages the placeholder, not the fragment makeFrg built.
                    fragments.add(DeferredLoadFragment.newInstance(list.get(i)));
                    deferredNavigationConfigs.add(list.get(i));
                    titles.add(list.get(i).getTitle());
                }
            }
        }
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewpager.setAdapter(adapter);
        // Removing before adding keeps a single registration when navigation is loaded again.
        binding.viewpager.removeOnPageChangeListener(pageChangeListener);
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
        // Keeps every page attached so placeholders survive being swiped away, while their real
        // content is still built only on demand.
        binding.viewpager.setOffscreenPageLimit(adapter.getCount());
        binding.tablayout.setViewPager(binding.viewpager,
                titles.toArray(new String[titles.size()]));
        // The current page is loaded and its background set directly, without relying on a
        // page-selected callback for the initial item.
        ensureFragmentCreated(binding.viewpager.getCurrentItem());
        updateReadBookBackground(binding.viewpager.getCurrentItem());
        // Applies any tab request that arrived before the navigation list loaded.
        selectCourseTabIfNeeded();
        selectReadbookTabIfNeeded();
    }

    private void ensureFragmentCreated(int position) {
        // Position 0 is the recommend page, which is never deferred. The upper bound uses the
        // config list, whose size equals the adapter's page count.
        if (adapter == null || position <= 0 || position >= deferredNavigationConfigs.size()) {
            return;
        }
        Fragment fragment = adapter.getFragments().get(position);
        if (fragment instanceof DeferredLoadFragment) {
            ((DeferredLoadFragment) fragment).ensureContentCreated();
        }
    }

    /**
     * Returns a fragment for each supported jump type or null otherwise. The branches mirror
     * createDeferredTarget, except that type 23 also requires a non-tourist user.
     */
    private Fragment makeFrg(RefactorNavigationModel navigationModel) {
        if (navigationModel.getJumpType() == 22) {
            return new HomeLiveRefactorFrg();
        }
        if (navigationModel.getJumpType() == 3) {
            return new HomeCourseRefactorFrg();
        }
        if (navigationModel.getJumpType() == 7) {
            CompanyZoneFragment fragment = new CompanyZoneFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", 3);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (navigationModel.getJumpType() == 2) {
            ColumnFragment columnFragment = new ColumnFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", navigationModel.getJumpColumnId());
            columnFragment.setArguments(bundle);
            return columnFragment;
        }
        if (navigationModel.getJumpType() == 4) {
            return WebviewFrg.getInstance(navigationModel.getJumpUrl(), false);
        }
        if (navigationModel.getJumpType() == 5) {
            return WebviewFrg.getInstance(navigationModel.getJumpUrl(), false);
        }
        if (navigationModel.getJumpType() == 23) {
            return Environment.isTourist() ? null : new ReadBookFrg();
        }
        return null;
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent event) {
        super.onMessageEvent(event);
        // The sticky event is removed only once an adapter exists; until then the pending flag
        // carries the request to updateNavigation.
        if (event.getCode() == 3368) {
            pendingSelectCourseTab = true;
            selectCourseTabIfNeeded();
            if (adapter != null) {
                EventBusUtils.removeStick(event);
            }
            return;
        }
        if (event.getCode() == 3374) {
            pendingSelectReadBookTab = true;
            selectReadbookTabIfNeeded();
            if (adapter != null) {
                EventBusUtils.removeStick(event);
            }
            return;
        }
        // Refreshes the company button from the stored user and reloads each web page. This
        // includes web pages already created inside placeholders; placeholders without content are
        // skipped because they build fresh when shown.
        if (event.getCode() == 3042) {
            viewModel.showCompanyBtn.set(LoginUserPreferences.getUser().isCompanyUser());
            if (adapter != null) {
                for (Fragment fragment : adapter.getFragments()) {
                    if (fragment instanceof WebviewFrg) {
                        ((WebviewFrg) fragment).reload();
                    } else if (fragment instanceof DeferredLoadFragment) {
                        Fragment loadedFragment = ((DeferredLoadFragment) fragment).getLoadedFragment();
                        if (loadedFragment instanceof WebviewFrg) {
                            ((WebviewFrg) loadedFragment).reload();
                        }
                    }
                }
            }
        }
    }

    private void selectCourseTabIfNeeded() {
        if (!pendingSelectCourseTab || adapter == null || binding == null) {
            return;
        }
        // A tab matches by class or by a config with jump type 3. Deferred slots hold
        // placeholders, so the config check is what finds them. Example: tabs [推荐, live 22, course
        // 3] give null at i=0, 22 at i=1 and a match at i=2. If nothing matches, the flag stays
        // set.
        for (int i = 0; i < deferredNavigationConfigs.size(); i++) {
            Fragment fragment = adapter.getFragments().get(i);
            RefactorNavigationModel navigationModel = deferredNavigationConfigs.get(i);
            boolean isCourseTab = fragment instanceof HomeCourseRefactorFrg
                    || (navigationModel != null && navigationModel.getJumpType() == 3);
            if (isCourseTab) {
                ensureFragmentCreated(i);
                // Jumps without animation. The background is updated here explicitly rather than
                // left to the page callback.
                binding.viewpager.setCurrentItem(i, false);
                updateReadBookBackground(i);
                pendingSelectCourseTab = false;
                return;
            }
        }
    }

    private void selectReadbookTabIfNeeded() {
        if (!pendingSelectReadBookTab || adapter == null || binding == null) {
            return;
        }
        for (int i = 0; i < deferredNavigationConfigs.size(); i++) {
            Fragment fragment = adapter.getFragments().get(i);
            RefactorNavigationModel navigationModel = deferredNavigationConfigs.get(i);
            // Same search as selectCourseTabIfNeeded, matching ReadBookFrg or jump type 23.
            boolean isReadbookTab = fragment instanceof ReadBookFrg
                    || (navigationModel != null && navigationModel.getJumpType() == 23);
            if (isReadbookTab) {
                ensureFragmentCreated(i);
                binding.viewpager.setCurrentItem(i, false);
                updateReadBookBackground(i);
                pendingSelectReadBookTab = false;
                return;
            }
        }
    }

    /**
     * Shows ivReadBg only on a read-book page; an out-of-range position hides it.
     */
    private void updateReadBookBackground(int position) {
        if (binding == null || adapter == null) return;
        boolean showReadBookBg = false;
        if (position >= 0 && position < adapter.getFragments().size()) {
            // 检查 adapter 中的 Fragment 是否是 ReadBookFrg（可能是直接加载的子页面）
            Fragment fragment = adapter.getFragments().get(position);
            showReadBookBg = fragment instanceof ReadBookFrg;
            
            // 如果不是从 adapter 创建的，检查 navigationModel（可能是 DeferredLoadFragment 延迟加载的）
            if (!showReadBookBg && position < deferredNavigationConfigs.size()) {
                RefactorNavigationModel navigationModel = deferredNavigationConfigs.get(position);
                showReadBookBg = navigationModel != null && navigationModel.getJumpType() == 23;
            }
        }
        binding.ivReadBg.setVisibility(showReadBookBg ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private static Fragment createDeferredTarget(@Nullable Bundle arguments) {
        if (arguments == null) {
            return null;
        }
        int jumpType = arguments.getInt(KEY_JUMP_TYPE);
        if (jumpType == 22) {
            return new HomeLiveRefactorFrg();
        }
        if (jumpType == 3) {
            return new HomeCourseRefactorFrg();
        }
        if (jumpType == 7) {
            CompanyZoneFragment fragment = new CompanyZoneFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", 3);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (jumpType == 2) {
            ColumnFragment columnFragment = new ColumnFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", arguments.getInt(KEY_JUMP_COLUMN_ID));
            columnFragment.setArguments(bundle);
            return columnFragment;
        }
        if (jumpType == 4
                || jumpType == 5) {
            return WebviewFrg.getInstance(arguments.getString(KEY_JUMP_URL), false);
        }
        if (jumpType == 23) {
            return new ReadBookFrg();
        }
        return null;
    }

    /**
     * Placeholder page that inflates an empty FrameLayout and later swaps the real fragment into
     * it through its child fragment manager, so a tab's content is built only when first shown.
     */
    public static class DeferredLoadFragment extends Fragment {

        /**
         * A static counter shared by all placeholders, giving each instance a distinct container
         * view id when it first creates a view.
         */
        private static int nextContainerId = 200000;

        private boolean contentCreated;
        /**
         * Assigned once per instance and reused on later view creations, so the replace target
         * keeps the same id for the child manager.
         */
        private int containerId;
        private Fragment loadedFragment;

        public static DeferredLoadFragment newInstance(RefactorNavigationModel navigationModel) {
            DeferredLoadFragment fragment = new DeferredLoadFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_JUMP_TYPE, navigationModel.getJumpType());
            bundle.putInt(KEY_JUMP_COLUMN_ID, navigationModel.getJumpColumnId());
            bundle.putString(KEY_JUMP_URL, navigationModel.getJumpUrl());
            bundle.putString(KEY_TITLE, navigationModel.getTitle());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout contentLayout = new FrameLayout(requireContext());
            if (containerId == 0) {
                containerId = nextContainerId++;
            }
            contentLayout.setId(containerId);
            contentLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return contentLayout;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Restoring first lets a child re-attached by the fragment manager be reused instead
            // of adding a second copy.
            restoreLoadedFragment();
            // The pager marks only its current page menu-visible. With resume-only-current it never
            // sets the user visible hint, which stays true on every page.
            if (isMenuVisible()) {
                ensureContentCreated();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Under the adapter's resume-only-current behavior only the current page reaches
            // onResume, so this builds content when a page becomes current.
            if (getUserVisibleHint()) {
                ensureContentCreated();
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                ensureContentCreated();
            }
        }

        private void restoreLoadedFragment() {
            if (contentCreated) {
                return;
            }
            // The tag is deterministic, so a child committed earlier under it can be found again
            // after the view is recreated.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(buildChildTag());
            if (fragment != null) {
                loadedFragment = fragment;
                contentCreated = true;
            }
        }

        public void ensureContentCreated() {
            // Skips when content exists, when the fragment is detached, when the container view is
            // missing, or when state is saved. A later resume, visibility change or page selection
            // retries.
            if (contentCreated || !isAdded() || getView() == null || getChildFragmentManager().isStateSaved()) {
                return;
            }
            Fragment target = createDeferredTarget(getArguments());
            if (target == null) {
                return;
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(containerId, target, buildChildTag());
            // Synchronous commit so the child is in the manager before loadedFragment is set and
            // the method returns.
            transaction.commitNowAllowingStateLoss();
            loadedFragment = target;
            contentCreated = true;
        }

        @Nullable
        public Fragment getLoadedFragment() {
            return loadedFragment;
        }

        /**
         * Built from jump type and title, for example type 22 with title "Live" gives
         * "deferred_child_22_Live". An empty title leaves only the trailing underscore.
         */
        private String buildChildTag() {
            Bundle arguments = getArguments();
            String title = arguments == null ? "" : arguments.getString(KEY_TITLE);
            int jumpType = arguments == null ? 0 : arguments.getInt(KEY_JUMP_TYPE);
            return "deferred_child_" + jumpType + "_" + (TextUtils.isEmpty(title) ? "" : title);
        }
    }
}
