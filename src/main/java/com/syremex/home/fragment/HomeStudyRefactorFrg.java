/*
 * Hosts the learning screen: a three-page ViewPager with a tab strip, plus a floating gift icon
 * whose visibility depends on a stored flag and the account creation time. initUI builds the pager
 * through updateNavigation and attaches a page listener that re-evaluates the icon on page 0 and
 * hides it on every other page. Message events can jump to page 0 or start a flight animation, in
 * which a copy of the icon travels along a quadratic Bezier curve in an overlay on the window's
 * decor view and is removed when the flight ends or is cancelled. Showing the icon also fetches
 * the first-login time, which the icon's click passes to the opened web page.
 */
package com.syremex.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.fragment.CompanyZoneFragment;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgHomeStudyRefactorBinding;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeStudyRefactorFrg extends BaseFragment<FrgHomeStudyRefactorBinding, HomeFrgVM> {

    private static final String KEY_STUDY_GIFT_CLOSED = "my_courses_refactor_study_gift_closed";
    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000. The icon shows only before the
     * creation time plus this amount.
     */
    private static final long STUDY_GIFT_DURATION = 7 * 24 * 60 * 60 * 1000L;
    private static final long STUDY_GIFT_FLY_DURATION = 500L;
    private final List<String> titles = new ArrayList<>();
    private BaseFragmentPagerAdapter adapter;
    /**
     * Last page index seen by the listener. Starting at -1 lets the first selection, including
     * page 0, pass the duplicate check.
     */
    private int lastPosition = -1;
    /**
     * Filled asynchronously by getFirstLoginAppTime and stays 0 until that request succeeds, so an
     * early click sends loginTime=0.
     */
    private long registerTime;
    /**
     * The overlay copy and its animator exist only during a flight. Both are set back to null when
     * it ends, is cancelled, or the view is destroyed.
     */
    private ImageView studyGiftFlyView;
    private ValueAnimator studyGiftFlyAnimator;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_study_refactor;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    private void initUI() {
        binding.tablayout.setTabPadding(0, 0, 0, 0);
        binding.tablayout.setTextsize(16, 20);
        binding.tablayout.setTextBold(2);
        // Evaluated before the pager exists, so the icon's initial state does not wait for a page
        // selection.
        refreshStudyGiftEntryVisibility();
        binding.ivStudyGift.setOnClickListener(v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.newerGift.put("loginTime", String.valueOf(registerTime)).url());
            ////“LEARNING”（学习）页面
            //NEWCOMER（新人礼包）
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK").setP_4_current_page("LEARNING").setP_5_click_target("NEWCOMER").setP_8_evt_name("新人礼包").post();
        });
        // Created before updateNavigation, which only registers the listener when it is non-null.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips repeat callbacks for the same page, so the visibility update and the tab
                // analytics event fire once per change.
                if (lastPosition == position) {
                    return;
                }
                lastPosition = position;

                // Only the first page shows the gift entry. Any other page hides it with
                // INVISIBLE, so it keeps its layout space.
                if (binding != null && position == 0) {
                    refreshStudyGiftEntryVisibility();
                } else if (binding != null) {
                    binding.ivStudyGift.setVisibility(View.INVISIBLE);
                }

                ////“LEARNING”（学习）页面
                //TOP_TAB（顶部标签）
                ////顶部tab
                AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK").setP_4_current_page("LEARNING").setP_5_click_target("TOP_TAB").setP_8_evt_name("顶部tab").setP_25_params(MapUtil.getInstance().put("tab_name", titles.get(position)).end()).post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        updateNavigation();
        ////“LEARNING”（学习）页面
        AliDataHubTools.newTopicEventBuilder().setP_3_act_class("ENTER").setP_4_current_page("LEARNING").setP_8_evt_name("进入页面").post();
    }

    private void getFirstLoginAppTime() {
        int uid = LoginUserPreferences.getUid();
        // The result arrives on a callback. Failure only logs, leaving registerTime at its
        // previous value.
        viewModel.getFirstLoginAppTime(uid, new ResponseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("MyCoursesRefactorFrg", "首次登录时间: " + data);
                // Parsed with the same fallbacks as the creation time, so unparseable text yields
                // 0.
                registerTime = parseServerTime(data);
            }

            @Override
            public void onFail(RxError e) {
                LogUtils.e("MyCoursesRefactorFrg", "获取首次登录时间失败: " + e.getMes());
            }
        });
    }

    /**
     * Public hooks that switch the tab bar background. They do nothing once the view binding is
     * gone.
     */
    public void setTabLayoutParentWhite() {
        if (binding != null) {
            binding.tablayoutParent.setBackgroundResource(R.color.RZY_R_B100);
        }
    }

    public void setTabLayoutParentDefault() {
        if (binding != null) {
            binding.tablayoutParent.setBackgroundResource(R.color.RZY_B97);
        }
    }

    private void updateNavigation() {
        // Clearing first keeps titles aligned index-for-index with the fragment list, which
        // onPageSelected relies on when it reads titles.get(position).
        titles.clear();
        List<Fragment> lists = new ArrayList<>();

        // 第1个：我的课程
        MyCoursesRefactorFrg myCoursesRefactorFrg = new MyCoursesRefactorFrg();
        lists.add(myCoursesRefactorFrg);

        // 第2个：企业空间
        CompanyZoneFragment frg = new CompanyZoneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", 3);
        frg.setArguments(bundle);
        lists.add(frg);

        // 第3个：知识库
        lists.add(WebviewFrg.getInstance(ConstantUrl.chatNotes.url(), false));

        titles.add("学习");
        titles.add("企业空间");
        titles.add("知识库");

        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), lists, 1);
        binding.viewpager.setAdapter(adapter);
        if (pageChangeListener != null) {
            // Removing before adding keeps a single registration even if this method runs more
            // than once.
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
            binding.viewpager.addOnPageChangeListener(pageChangeListener);
        }
        // The limit equals the page count (3), so every page stays created while the user switches
        // tabs.
        binding.viewpager.setOffscreenPageLimit(adapter.getCount());
        binding.tablayout.setViewPager(binding.viewpager, titles.toArray(new String[titles.size()]));
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Events arriving after the view is destroyed are ignored, because every branch below
        // touches the binding.
        if (messageEvent == null || binding == null) {
            return;
        }

        if (messageEvent.getCode() == 3373) {
            binding.viewpager.setCurrentItem(0);
        } else if (messageEvent.getCode() == 3400) {
            Object messageBody = messageEvent.getMessageBody();
            // The flight needs its start geometry in a Bundle. Any other body is ignored.
            if (!(messageBody instanceof Bundle)) {
                return;
            }
            Bundle bundle = (Bundle) messageBody;
            // Missing keys read as 0 for coordinates and sizes. Zero sizes fall back to the icon's
            // own size inside the animation.
            startStudyGiftFlyAnimation(bundle.getFloat("start_center_x"), bundle.getFloat("start_center_y"), bundle.getInt("start_width"), bundle.getInt("start_height"), bundle.getBoolean("show_parent_gift", false));
        }
    }

    public void startStudyGiftFlyAnimation(float startCenterXInScreen, float startCenterYInScreen, int startWidth, int startHeight, boolean showParentGiftAfterAnimation) {
        if (binding == null) {
            return;
        }
        // Stops any flight in progress and removes its overlay, so only one copy is on screen at a
        // time.
        cancelStudyGiftFlyAnimation();
        refreshStudyGiftEntryVisibility();
        // Posted so the icon has been laid out before its on-screen location and size are read
        // inside the runnable.
        binding.ivStudyGift.post(() -> {
            if (binding == null) {
                return;
            }
            View decorView = requireActivity().getWindow().getDecorView();
            if (!(decorView instanceof ViewGroup)) {
                return;
            }
            ViewGroup decorViewGroup = (ViewGroup) decorView;
            int[] rootLocation = new int[2];
            int[] giftLocation = new int[2];
            decorViewGroup.getLocationOnScreen(rootLocation);
            binding.ivStudyGift.getLocationOnScreen(giftLocation);
            // Incoming centers are screen coordinates. Subtracting the decor view's screen origin
            // converts them into the overlay's coordinate space.
            float startX = startCenterXInScreen - rootLocation[0];
            float startY = startCenterYInScreen - rootLocation[1];
            float endX = (giftLocation[0] - rootLocation[0]) + (binding.ivStudyGift.getWidth() / 2f);
            float endY = (giftLocation[1] - rootLocation[1]) + (binding.ivStudyGift.getHeight() / 2f);
            // Bezier control point: midway horizontally, lifted above both ends
            float controlX = (startX + endX) / 2f;
            // Lifting the control point 120dp above the higher end makes the path arc upward.
            // Example: start (100, 800) and end (300, 200) give control (200, 200 − 120dp).
            float controlY = Math.min(startY, endY) - ScreenUtil.dp2px(requireContext(), 120f);
            int width = startWidth > 0 ? startWidth : binding.ivStudyGift.getWidth();
            int height = startHeight > 0 ? startHeight : binding.ivStudyGift.getHeight();
            // Views are placed by their top-left corner, so half the width and height are
            // subtracted from the center.
            float startLeft = startX - width / 2f;
            float startTop = startY - height / 2f;
            studyGiftFlyView = new ImageView(requireContext());
            studyGiftFlyView.setImageDrawable(binding.ivStudyGift.getDrawable());
            studyGiftFlyView.setX(startLeft);
            studyGiftFlyView.setY(startTop);
            studyGiftFlyView.setAlpha(1f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            // Adding the copy to the decor view lets it travel over the whole window, outside this
            // fragment's bounds.
            decorViewGroup.addView(studyGiftFlyView, layoutParams);
            studyGiftFlyView.bringToFront();
            studyGiftFlyAnimator = ValueAnimator.ofFloat(0f, 1f);
            studyGiftFlyAnimator.setDuration(STUDY_GIFT_FLY_DURATION);
            studyGiftFlyAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            studyGiftFlyAnimator.addUpdateListener(animation -> {
                // Guards update frames that arrive after teardown has cleared the overlay.
                if (binding == null || studyGiftFlyView == null) {
                    return;
                }
                float progress = (float) animation.getAnimatedValue();
                float invertProgress = 1f - progress;
                // Quadratic Bezier B(t) = (1−t)²·P0 + 2(1−t)t·P1 + t²·P2. At t = 0.5 with the
                // example points, x = 0.25·100 + 0.5·200 + 0.25·300 = 200.
                float currentX = invertProgress * invertProgress * startX + 2f * invertProgress * progress * controlX + progress * progress * endX;
                float currentY = invertProgress * invertProgress * startY + 2f * invertProgress * progress * controlY + progress * progress * endY;
                studyGiftFlyView.setX(currentX - width / 2f);
                studyGiftFlyView.setY(currentY - height / 2f);
            });
            studyGiftFlyAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    clearFlyView();
                    refreshStudyGiftEntryVisibility();
                    studyGiftFlyAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearFlyView();
                    refreshStudyGiftEntryVisibility();
                    studyGiftFlyAnimator = null;
                }

                private void clearFlyView() {
                    if (studyGiftFlyView != null) {
                        // Removes the copy from the decor view captured when this flight started.
                        decorViewGroup.removeView(studyGiftFlyView);
                        studyGiftFlyView = null;
                    }
                }
            });
            studyGiftFlyAnimator.start();
        });
    }

    public void updateStudyGiftEntryVisibility(boolean show) {
        if (binding == null) {
            return;
        }
        if (show) {
            // Each time the icon is shown, the first-login time is requested again for the click
            // URL.
            getFirstLoginAppTime();
        }
        binding.ivStudyGift.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void refreshStudyGiftEntryVisibility() {
        updateStudyGiftEntryVisibility(shouldShowStudyGiftEntry());
    }

    /**
     * Returns true only when the flag read through getBooleanByUser under KEY_STUDY_GIFT_CLOSED is
     * true, the stored creation time parses to a positive value, and the current time is earlier
     * than that creation time plus seven days.
     */
    private boolean shouldShowStudyGiftEntry() {
        if (!SharedPreUtil.getBooleanByUser(KEY_STUDY_GIFT_CLOSED, false)) {
            return false;
        }
        // This local variable shadows the field and uses the locally stored creation time, not the
        // fetched first-login time.
        long registerTime = parseServerTime(LoginUserPreferences.getCreateTime());
        if (registerTime <= 0) {
            return false;
        }
        return System.currentTimeMillis() < registerTime + STUDY_GIFT_DURATION;
    }

    private long parseServerTime(String serverTime) {
        // Null, empty or blank input gives 0, which callers treat as "no time".
        if (serverTime == null || serverTime.trim().isEmpty()) {
            return 0L;
        }
        String rawServerTime = serverTime.trim();
        // Tries ISO-8601 with milliseconds and an offset, then without milliseconds, then a
        // space-separated pattern. The first positive result wins.
        Long parseTime = parseTimeWithFormat(rawServerTime, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        if (parseTime != null && parseTime > 0) {
            return parseTime;
        }
        parseTime = parseTimeWithFormat(rawServerTime, "yyyy-MM-dd'T'HH:mm:ssXXX");
        if (parseTime != null && parseTime > 0) {
            return parseTime;
        }
        parseTime = StringUtils.stringToLongTime(rawServerTime, "yyyy-MM-dd HH:mm:ss");
        if (parseTime > 0) {
            return parseTime;
        }
        // Last resort: turns a T separator into a space and slashes into hyphens, then retries the
        // space-separated pattern.
        String normalizedServerTime = rawServerTime.replace("T", " ").replace("/", "-");
        return StringUtils.stringToLongTime(normalizedServerTime, "yyyy-MM-dd HH:mm:ss");
    }

    private Long parseTimeWithFormat(String rawServerTime, String pattern) {
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // It uses the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            Date date = simpleDateFormat.parse(rawServerTime);
            return date == null ? null : date.getTime();
        } catch (ParseException ignored) {
            return null;
        }
    }

    private void cancelStudyGiftFlyAnimation() {
        if (studyGiftFlyAnimator != null) {
            studyGiftFlyAnimator.cancel();
            studyGiftFlyAnimator = null;
        }
        // Also removes an overlay that is still attached, from whichever parent currently holds
        // it.
        if (studyGiftFlyView != null) {
            ViewGroup parent = (ViewGroup) studyGiftFlyView.getParent();
            if (parent != null) {
                parent.removeView(studyGiftFlyView);
            }
            studyGiftFlyView = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before the base teardown so the overlay is removed from the decor view, which
        // outlives this fragment's view.
        cancelStudyGiftFlyAnimation();
        super.onDestroyView();
    }
}
