/*
 * Builds a table for each instance that maps a mode id and a style id to a capacity and to
 * factories for a new style view and a new StylePagerView2 pager, covering modes 0, 1 and 2.
 * Lookups check the mode first and then the style inside it, and use one separately held style
 * with capacity 8 when either is missing. The only constructor takes no arguments, so every
 * capacity starts from a literal, with mode 0 style 2 at 25. updateCapacity rewrites one style
 * id's capacity across all modes that hold it, and the three getters then read those values.
 */
package cn.dalsano.boomuibasic.stratregy;

import android.content.Context;

import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.LayoutMode;
import cn.dalsano.boomuibasic.ui.view.StylePagerView2;
import cn.dalsano.boomuibasic.ui.view.StyleViewGallery;
import cn.dalsano.boomuibasic.ui.view.StyleViewMode17;
import cn.dalsano.boomuibasic.ui.view.StyleViewMode17Fixed;
import cn.dalsano.boomuibasic.ui.view.StyleViewMode28;
import cn.dalsano.boomuibasic.ui.view.StyleViewModeGG;
import cn.dalsano.boomuibasic.ui.view.StyleViewModeGGFixed;
import cn.dalsano.boomuibasic.ui.view.StyleViewModeMain;
import cn.dalsano.boomuibasic.ui.view.StyleViewModeSingle;
import cn.dalsano.logcat.BMLogCat;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Same lookup and fallback rules as DefultBMModeSytleStegy, but every pager is StylePagerView2 and
 * mode 0 style 2 is fixed at 25. Each instance has its own table, so building one strategy
 * does not change another's tables.
 */
public class DefultBMModeSytleStrategy2 implements IModeStyleStrategy {
    /**
     * This holds the same text as DefultBMModeSytleStegy's tag, so log lines from the two classes
     * begin the same way. It is put in front of each message with no separator.
     */
    private static final String TAG = "DefultBMModeSytleStegy";
    /**
     * Per-instance table. The constructor fills modes 0, 1 and 2, so capacities set through
     * updateCapacity apply to this instance only.
     */
    final ConcurrentHashMap<Integer, LayoutMode> layoutModeMap = new ConcurrentHashMap<>();
    /**
     * The fallback used when the mode or the style is missing. It is a separate object from mode
     * 0's style 3 entry, so updateCapacity, which only walks layoutModeMap, never changes it.
     */
    private LayoutMode.LayoutStyle layoutStyleDefault;

    /**
     * This constructor takes no capacity argument, so mode 0 style 2 starts at 25 and changes only
     * through updateCapacity.
     */
    public DefultBMModeSytleStrategy2() {


        /********************************************模式0默认样式********************************************************/
        layoutStyleDefault = new LayoutMode.LayoutStyle(3, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode17(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                // Each call builds a new pager because the factory keeps no instance, so every
                // caller gets a distinct pager.
                return new StylePagerView2(context);
            }
        });
        // The mode 0 table holds styles 1, 2, 3, 5 and 6. In every entry the first LayoutStyle
        // argument repeats the map key.
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> layoutStyleMap = new ConcurrentHashMap<>();
        layoutStyleMap.put(1, new LayoutMode.LayoutStyle(1, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewGallery(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        layoutStyleMap.put(3, new LayoutMode.LayoutStyle(3, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode17(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        // Style 2 starts at 25 in mode 0, while modes 1 and 2 keep 4 for the same style id. After
        // updateCapacity(6, 2), all three modes report 6.
        layoutStyleMap.put(2, new LayoutMode.LayoutStyle(2, 25, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeGG(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        // Styles 5 and 6 appear only in mode 0, each with capacity 1. In mode 1 or 2 the lookup
        // falls back, so getCapacity(2, 6) returns 8.
        layoutStyleMap.put(5, new LayoutMode.LayoutStyle(5, 1, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeMain(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        layoutStyleMap.put(6, new LayoutMode.LayoutStyle(6, 1, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeSingle(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        /********************************************模式0默认样式********************************************************/

        /********************************************模式1样式********************************************************/
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> layoutStyleMap1 = new ConcurrentHashMap<>();
        // The mode 1 table holds styles 1 to 4. Style 3 uses StyleViewMode17Fixed, style 2 uses
        // StyleViewModeGGFixed with capacity 4, and style 4 appears only here and in mode 2.
        layoutStyleMap1.put(1, new LayoutMode.LayoutStyle(1, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewGallery(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        layoutStyleMap1.put(3, new LayoutMode.LayoutStyle(3, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode17Fixed(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        // Style 4 has capacity 10 and is absent from mode 0, so getStyleView(ctx, 0, 4) falls back
        // to a StyleViewMode17 view.
        layoutStyleMap1.put(4, new LayoutMode.LayoutStyle(4, 10, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode28(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        // Unlike mode 0's 25, style 2 here starts at 4.
        layoutStyleMap1.put(2, new LayoutMode.LayoutStyle(2, 4, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeGGFixed(context);

            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        /********************************************模式1样式********************************************************/

        /********************************************模式2样式********************************************************/
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> layoutStyleMap2 = new ConcurrentHashMap<>();
        // Mode 2 holds the same four styles, view factories and capacities as mode 1, built as
        // separate LayoutStyle objects.
        layoutStyleMap2.put(1, new LayoutMode.LayoutStyle(1, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewGallery(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        layoutStyleMap2.put(3, new LayoutMode.LayoutStyle(3, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode17Fixed(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        layoutStyleMap2.put(4, new LayoutMode.LayoutStyle(4, 10, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode28(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        layoutStyleMap2.put(2, new LayoutMode.LayoutStyle(2, 4, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeGGFixed(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView2(context);
            }
        }));
        /********************************************模式2样式********************************************************/
        layoutModeMap.put(0, new LayoutMode(0, layoutStyleMap));
        // The tables are registered only after all of them are filled, and the first LayoutMode
        // argument repeats the map key. The code here adds no other mode ids, so a lookup for mode
        // 3 or higher reaches the fallback.
        layoutModeMap.put(1, new LayoutMode(1, layoutStyleMap1));
        layoutModeMap.put(2, new LayoutMode(2, layoutStyleMap2));


    }

    /**
     * The lookup has two steps: first the mode, then the style inside it, and a miss at either
     * step returns the fallback's 8. For example, getCapacity(0, 2) returns 25, getCapacity(1, 2)
     * returns 4, and getCapacity(0, 4) returns 8.
     */
    @Override
    public int getCapacity(int modeId, int styleId) {
        BMLogCat.d(TAG + "getCapacity mode:" + modeId + "style:" + styleId);
        LayoutMode layoutMode = layoutModeMap.get(modeId);
        if (layoutMode != null) {
            LayoutMode.LayoutStyle layoutStyle = layoutMode.layoutStyles.get(styleId);
            if (layoutStyle != null) {
                return layoutStyle.capacity;
            }
        }
        return layoutStyleDefault.capacity;
    }

    /**
     * This uses the same lookup as getCapacity but calls the matched view factory, so each call
     * builds a new view. For example, getStyleView(ctx, 2, 3) builds a StyleViewMode17Fixed, while
     * getStyleView(ctx, 2, 5) builds the fallback's StyleViewMode17.
     */
    @Override
    public IStyleViewStrategy.IStyleView getStyleView(Context context, int modeId, int styleId) {
        BMLogCat.d(TAG + "getStyleView mode:" + modeId + "style:" + styleId);
        LayoutMode layoutMode = layoutModeMap.get(modeId);
        if (layoutMode != null) {
            LayoutMode.LayoutStyle layoutStyle = layoutMode.layoutStyles.get(styleId);
            if (layoutStyle != null) {
                return layoutStyle.iStyleViewStrategy.getStyleView(context);
            }
        }
        return layoutStyleDefault.iStyleViewStrategy.getStyleView(context);
    }

    /**
     * Every entry and the fallback build a StylePagerView2, so a hit and a miss give the same
     * pager type, as a new instance on each call.
     */
    @Override
    public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context, int modeId, int styleId) {
        BMLogCat.d(TAG + "getStylePagerView mode:" + modeId + "style:" + styleId);
        LayoutMode layoutMode = layoutModeMap.get(modeId);
        if (layoutMode != null) {
            LayoutMode.LayoutStyle layoutStyle = layoutMode.layoutStyles.get(styleId);
            if (layoutStyle != null) {
                return layoutStyle.iStylePagerViewStrategy.getStylePagerView(context);
            }
        }
        return layoutStyleDefault.iStylePagerViewStrategy.getStylePagerView(context);
    }

    /**
     * Sets capacity for styleId in every mode that has it, in this instance's table only. The
     * fallback and modes lacking the style keep their values. Example:
     * updateCapacity(12, 3) makes style 3 report 12 in all three modes, while an unknown style
     * still reports 8. No bound is checked.
     */
    @Override
    public void updateCapacity(int capacity, int styleId) {
        // The loop walks every mode and every style entry inside it, with no early exit, because
        // one style id can appear in several modes.
        Set<Map.Entry<Integer, LayoutMode>> entry = layoutModeMap.entrySet();
        Iterator<Map.Entry<Integer, LayoutMode>> iter = entry.iterator();
        // Weakly consistent ConcurrentHashMap iteration does not throw on a concurrent change.
        while (iter.hasNext()) {
            Map.Entry<Integer, LayoutMode> item = iter.next();
            for (Map.Entry<Integer, LayoutMode.LayoutStyle> layoutStyleItem : item.getValue().layoutStyles.entrySet()) {
                // getKey() returns an Integer and styleId is an int, so the key is unboxed and
                // compared by value, not by reference.
                if (layoutStyleItem.getKey() == styleId) {
                    // This changes the shared LayoutStyle object in place, so later getCapacity
                    // calls see the new value without any map entry being replaced.
                    layoutStyleItem.getValue().capacity = capacity;
                }
            }
        }

    }
}
