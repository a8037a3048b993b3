/*
 * Extends the flyco SlidingTabLayout so the selected tab title can use a different sp size from
 * the rest, a single title can be replaced, and one four-sided pixel padding is kept for every
 * tab. The stored sizes and padding are reapplied from notifyDataSetChanged, setCurrentTab,
 * onPageSelected and updateTabStyles, so they are written again whenever the tabs change or are
 * restyled. The FragmentManager overload of setViewPager builds a pager adapter from a fragment
 * list and then hands the titles to the base class.
 */
package com.syremex.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * SlidingTabLayout，选中和未选中的标题可以用不同字号，可以单独改某个标题的文字
 */
public class SlidingTabLayoutEx extends SlidingTabLayout {

    //0 表示不单独设置，用 SlidingTabLayout 的字号
    private float unselectTextSize;
    /**
     * Only this value gates updateTextSize: while it is 0 or below, no size is written at all,
     * even if unselectTextSize has been set.
     */
    private float selectTextSize;
    //setTabPadding(left, top, right, bottom) 的四边 (px)，null 表示不设置
    private int[] tabPaddings;

    public SlidingTabLayoutEx(Context context) {
        super(context);
    }

    public SlidingTabLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 用 FragmentManager（如 Fragment 的 getChildFragmentManager）绑定 ViewPager 和标题
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        // The adapter is installed before the two-argument setViewPager below, so that call
        // already sees the pages; titles needs at least fragments.size() entries, or getPageTitle
        // throws for the extra positions.
        vp.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        setViewPager(vp, titles);
    }

    /**
     * @param unselectTextSize 未选中字号（sp）
     * @param selectTextSize   选中字号（sp）
     */
    public void setTextsize(float unselectTextSize, float selectTextSize) {
        this.unselectTextSize = unselectTextSize;
        this.selectTextSize = selectTextSize;
        // Tabs that already exist are resized at once; tabs built later get their sizes through
        // notifyDataSetChanged.
        updateTextSize(getCurrentTab());
    }

    private void updateTextSize(int position) {
        // Example: after setTextsize(14, 18), with three tabs and position 1, tabs 0 and 2 get 14
        // sp and tab 1 gets 18 sp; a position with no title view is skipped.
        if (selectTextSize <= 0) return;
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectTextSize : unselectTextSize);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // This runs after super, so the stored padding and sizes land on the tab views as they
        // stand once the change is handled.
        applyTabPaddings();
        updateTextSize(getCurrentTab());
    }

    /**
     * 放标题的 LinearLayout
     */
    public LinearLayout getTabParent() {
        // The first child is taken to be the LinearLayout that holds the tab views; the cast
        // throws if it is anything else.
        return (LinearLayout) getChildAt(0);
    }

    /**
     * 重新应用标题样式（SlidingTabLayout 的 updateTabStyles 是私有的，setTextSelectColor 会调用它）
     */
    public void updateTabStyles() {
        // The current color is passed back unchanged, so the restyle runs without changing any
        // color; the sizes are then reapplied over whatever size the restyle writes.
        setTextSelectColor(getTextSelectColor());
        updateTextSize(getCurrentTab());
    }

    /**
     * 去掉 SlidingTabLayout 默认的左右内边距
     */
    public void trimTabPadding() {
        // This calls the base class's single-float setTabPadding, not the four-int overload here,
        // so tabPaddings is left as it was.
        setTabPadding(0f);
    }

    /**
     * 每个 tab 的四边内边距 (px)，对之后建的 tab 也生效
     */
    public void setTabPadding(int left, int top, int right, int bottom) {
        // The values are stored so applyTabPaddings can put them back after each
        // notifyDataSetChanged.
        tabPaddings = new int[]{left, top, right, bottom};
        applyTabPaddings();
    }

    private void applyTabPaddings() {
        // There is nothing to apply until the four-int setTabPadding has been called.
        if (tabPaddings == null) return;
        LinearLayout parent = getTabParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // The array order is left, top, right, bottom, the same order View.setPadding takes.
            parent.getChildAt(i).setPadding(tabPaddings[0], tabPaddings[1], tabPaddings[2], tabPaddings[3]);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Sizes follow whichever page the ViewPager settles on, whether the user swipes or taps.
        updateTextSize(position);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTextSize(currentTab);
    }

    public View getTabView(int position) {
        TextView title = getTitleView(position);
        // The tab view is the title's parent; the result is null when getTitleView returns no view
        // for that position.
        return title == null ? null : (View) title.getParent();
    }

    public void setTabText(int position, CharSequence text) {
        TextView title = getTitleView(position);
        // Only the TextView changes; if no title view exists for the position, the call does
        // nothing.
        if (title != null) title.setText(text);
    }
}
