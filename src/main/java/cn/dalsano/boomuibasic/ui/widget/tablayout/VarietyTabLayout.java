package cn.dalsano.boomuibasic.ui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The meeting's tab strip. Tab, TabView and OnTabSelectedListener are TabLayout's own.
 */
public class VarietyTabLayout extends TabLayout {

    public VarietyTabLayout(Context context) {
        super(context);
    }

    public VarietyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
