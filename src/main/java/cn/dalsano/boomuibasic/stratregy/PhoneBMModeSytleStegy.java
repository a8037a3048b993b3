/*
 * Maps layout mode numbers to the layout styles a phone screen offers, giving each style a tile
 * capacity and factories for its style view and pager view. The constructor fills layoutModeMap
 * once. getCapacity, getStyleView and getStylePagerView each look up a mode and then a style
 * inside it. updateCapacity rewrites capacity on the stored LayoutStyle objects in place, so later
 * getCapacity calls on the same instance see the new value.
 */
package cn.dalsano.boomuibasic.stratregy;

import android.content.Context;

import cn.dalsano.boommeeting.opensdk.room.BMBeforeMeetingConfig;
import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.LayoutMode;
import cn.dalsano.boomuibasic.ui.view.PhoneStylePagerView2;
import cn.dalsano.boomuibasic.ui.view.StyleViewPhone;
import cn.dalsano.logcat.BMLogCat;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneBMModeSytleStegy implements IModeStyleStrategy {


    /**
     * Per-instance map; the constructor fills modes 0, 1 and 2, and updateCapacity changes apply
     * to this instance only.
     */
    final ConcurrentHashMap<Integer, LayoutMode> layoutModeMap = new ConcurrentHashMap<>();

    private static final String TAG = "DefultBMModeSytleStegy";

    /**
     * Builds three modes: mode 0 holds styles 7 and 8, while modes 1 and 2 hold only style 7.
     * Every style uses the same pair of views, and each factory creates a new view on every call.
     * The grid mode is read here, once per style, so a later change in BMBeforeMeetingConfig does
     * not reach these capacities unless updateCapacity is called.
     */
    public PhoneBMModeSytleStegy() {
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> styles0 = new ConcurrentHashMap<>();
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> styles1 = new ConcurrentHashMap<>();
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> styles2 = new ConcurrentHashMap<>();

        // Capacity is 4 when the grid mode is 0 and 9 for any other grid mode, e.g. grid mode 1
        // gives this style a capacity of 9.
        styles0.put(7,
                new LayoutMode.LayoutStyle(7, BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? 4 : 9,
                        new IStyleViewStrategy() {
                            @Override
                            public IStyleView getStyleView(Context context) {
                                return new StyleViewPhone(context);
                            }
                        }, new IStylePagerViewStrategy() {
                    @Override
                    public IStylePagerView getStylePagerView(Context context) {
                        return new PhoneStylePagerView2(context);
                    }
                }));
        styles0.put(8, new LayoutMode.LayoutStyle(8, BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? 4 : 9, new IStyleViewStrategy() {
                    @Override
                    public IStyleView getStyleView(Context context) {
                        return new StyleViewPhone(context);
                    }
                }, new IStylePagerViewStrategy() {
                    @Override
                    public IStylePagerView getStylePagerView(Context context) {
                        return new PhoneStylePagerView2(context);
                    }
                })

        );

        styles1.put(7, new LayoutMode.LayoutStyle(7, BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? 4 : 9,
                new IStyleViewStrategy() {
                    @Override
                    public IStyleView getStyleView(Context context) {
                        return new StyleViewPhone(context);
                    }
                }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerView getStylePagerView(Context context) {
                return new PhoneStylePagerView2(context);
            }
        }));

        styles2.put(7, new LayoutMode.LayoutStyle(7, BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? 4 : 9,
                new IStyleViewStrategy() {
                    @Override
                    public IStyleView getStyleView(Context context) {
                        return new StyleViewPhone(context);
                    }
                }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerView getStylePagerView(Context context) {
                return new PhoneStylePagerView2(context);
            }
        }));

        // Each LayoutMode is stored under the same number it is built with, so the map key and the
        // mode value agree.
        layoutModeMap.put(0, new LayoutMode(0, styles0));
        layoutModeMap.put(1, new LayoutMode(1, styles1));
        layoutModeMap.put(2, new LayoutMode(2, styles2));
    }

    @Override
    public int getCapacity(int layoutModeValue, int layoutStyleValue) {
        // Returns 0 instead of throwing when either lookup misses, e.g. getCapacity(1, 8) finds
        // mode 1, but mode 1 has no style 8, so the result is 0.
        LayoutMode layoutMode = layoutModeMap.get(layoutModeValue);
        if (layoutMode == null) {
            return 0;
        }
        LayoutMode.LayoutStyle layoutStyle = layoutMode.layoutStyles.get(layoutStyleValue);
        if (layoutStyle != null) {
            return layoutStyle.capacity;
        }
        return 0;
    }

    @Override
    public IStyleViewStrategy.IStyleView getStyleView(Context context, int layoutModeValue, int layoutStyleValue) {
        BMLogCat.d(TAG + "getStyleView mode:" + layoutModeValue + "style:" + layoutStyleValue);
        // This chain has no null checks, unlike getCapacity. The mode and style must therefore
        // exist in the map (modes 0 to 2 with style 7, or style 8 in mode 0 only), or a
        // NullPointerException is thrown.
        return layoutModeMap.get(layoutModeValue).layoutStyles.get(layoutStyleValue).iStyleViewStrategy.getStyleView(context);
    }

    @Override
    public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context, int layoutModeValue, int layoutStyleValue) {
        BMLogCat.d(TAG + "getStylePagerView mode:" + layoutModeValue + "style:" + layoutStyleValue);
        // Same lookup and precondition as getStyleView, and a new pager view is created on each
        // call.
        return layoutModeMap.get(layoutModeValue).layoutStyles.get(layoutStyleValue).iStylePagerViewStrategy.getStylePagerView(context);
    }

    /**
     * Sets the capacity of the style with this number in every mode that has it, and leaves other
     * styles alone. E.g. updateCapacity(16, 7) sets style 7 to 16 in modes 0, 1 and 2, while style
     * 8 in mode 0 keeps 4 or 9. An unknown style number changes nothing.
     */
    @Override
    public void updateCapacity(int capacity, int layoutStyleValue) {

        //遍历model modeStyles是model对应的styles
        Iterator<Map.Entry<Integer, LayoutMode>> modeStylesIterator = layoutModeMap.entrySet().iterator();
        while (modeStylesIterator.hasNext()) {

            //遍历style styles.getValue()式style对应的布局对象
            Iterator<Map.Entry<Integer, LayoutMode.LayoutStyle>> stylesIterator = modeStylesIterator.next().getValue().layoutStyles.entrySet().iterator();
            while (stylesIterator.hasNext()) {
                Map.Entry<Integer, LayoutMode.LayoutStyle> styleEntry = stylesIterator.next();
                // The Integer key is unboxed here, so the test compares numeric values rather than
                // object identity.
                if (styleEntry.getKey() == layoutStyleValue) {
                    styleEntry.getValue().capacity = capacity;
                }
            }
        }
    }

}
