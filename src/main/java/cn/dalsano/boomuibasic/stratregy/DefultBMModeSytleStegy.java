/*
 * Maps a mode id and a style id to a tile capacity and to factories that build a new style view
 * and pager view for that layout. The constructor fills layoutModeMap with tables for modes 0, 1
 * and 2, and keeps one fallback style outside the table. Each of the three getters looks up the
 * mode, then the style inside it, and uses the fallback when either lookup misses. After
 * construction, only updateCapacity changes the tables: it rewrites one style id's capacity in
 * every mode that holds it, and the getters then report the new value. The capacity of mode 0
 * style 2 comes from the constructor argument, which is 16 by default.
 */
package cn.dalsano.boomuibasic.stratregy;

import android.content.Context;

import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.LayoutMode;
import cn.dalsano.boomuibasic.ui.view.StylePagerView;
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
 * Class  DefultBMModeSytleStegy
 *
 * describe 默认模式下界面布局风格策略
 */
public class DefultBMModeSytleStegy implements IModeStyleStrategy {
    /**
     * This text is put directly in front of each log message with no separator, so a getCapacity
     * log reads as this tag followed at once by the method name.
     */
    private static final String TAG = "DefultBMModeSytleStegy";
    /**
     * Per-instance table. The constructor fills modes 0, 1 and 2 with freshly built tables, so
     * gUSNum and capacities set through updateCapacity apply to this instance only.
     */
    final ConcurrentHashMap<Integer, LayoutMode> layoutModeMap = new ConcurrentHashMap<>();
    /**
     * The fallback used when the mode or the style is missing from layoutModeMap. It is a separate
     * object from mode 0's style 3 entry, although both hold capacity 8 and a StyleViewMode17
     * view. Because updateCapacity only walks layoutModeMap, it never changes this fallback.
     */
    private LayoutMode.LayoutStyle layoutStyleDefault;

    public DefultBMModeSytleStegy() {
        // The no-argument form gives mode 0 style 2 a capacity of 16.
        this(16);
    }

    /**
     * gUSNum sets the capacity of mode 0 style 2 only; modes 1 and 2 keep 4 for that style. The
     * three style tables are built first and are registered in layoutModeMap at the end.
     */
    public DefultBMModeSytleStegy(int gUSNum) {


        /********************************************模式0默认样式********************************************************/
        layoutStyleDefault = new LayoutMode.LayoutStyle(3, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                // Each call builds a new view because the factory keeps no instance, so every
                // caller gets a distinct view.
                return new StyleViewMode17(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView(context);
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
                return new StylePagerView(context);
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
                return new StylePagerView(context);
            }
        }));
        // This is the only entry whose capacity is not a literal: new DefultBMModeSytleStegy(9)
        // makes getCapacity(0, 2) return 9.
        layoutStyleMap.put(2, new LayoutMode.LayoutStyle(2, gUSNum, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeGG(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView(context);
            }
        }));
        // Styles 5 and 6 appear only in mode 0, each with capacity 1. In mode 1 or 2 the lookup
        // misses and falls back, so getCapacity(1, 5) returns 8.
        layoutStyleMap.put(5, new LayoutMode.LayoutStyle(5, 1, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeMain(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView(context);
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
                return new StylePagerView(context);
            }
        }));
        /********************************************模式0默认样式********************************************************/

        /********************************************模式1样式********************************************************/
        ConcurrentHashMap<Integer, LayoutMode.LayoutStyle> layoutStyleMap1 = new ConcurrentHashMap<>();
        // The mode 1 table holds styles 1 to 4. Style 3 uses StyleViewMode17Fixed in place of
        // StyleViewMode17, style 2 uses StyleViewModeGGFixed, and style 4 appears only here and in
        // mode 2.
        layoutStyleMap1.put(1, new LayoutMode.LayoutStyle(1, 8, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewGallery(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView(context);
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
                return new StylePagerView(context);
            }
        }));
        // Style 4 has capacity 10 and is absent from mode 0, so getStyleView(ctx, 0, 4) falls back
        // to a StyleViewMode17 view and getCapacity(0, 4) returns 8.
        layoutStyleMap1.put(4, new LayoutMode.LayoutStyle(4, 10, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewMode28(context);
            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView(context);
            }
        }));
        // Unlike mode 0, style 2 here ignores gUSNum and stays at 4 until updateCapacity changes
        // it.
        layoutStyleMap1.put(2, new LayoutMode.LayoutStyle(2, 4, new IStyleViewStrategy() {
            @Override
            public IStyleViewStrategy.IStyleView getStyleView(Context context) {
                return new StyleViewModeGGFixed(context);

            }
        }, new IStylePagerViewStrategy() {
            @Override
            public IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context) {
                return new StylePagerView(context);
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
                return new StylePagerView(context);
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
                return new StylePagerView(context);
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
                return new StylePagerView(context);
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
                return new StylePagerView(context);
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
     * The lookup has two steps: first the mode in layoutModeMap, then the style in that mode's
     * layoutStyles. A miss at either step returns the fallback's 8. For example, getCapacity(2, 4)
     * returns 10, getCapacity(0, 2) returns gUSNum, and getCapacity(1, 6) and getCapacity(3, 1)
     * both return 8. Values written by updateCapacity are read here.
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
     * builds a new view for the given context. For example, getStyleView(ctx, 1, 3) builds a
     * StyleViewMode17Fixed, while getStyleView(ctx, 1, 5) misses and builds the fallback's
     * StyleViewMode17.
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
     * Every entry and the fallback build a StylePagerView, so the pager type is the same whether
     * the lookup hits or not. Only a new instance is made on each call.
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
     * Writes capacity into styleId in every mode that contains it. Only this instance's table
     * changes. Modes without that style, and the fallback, keep their values.
     * Example: updateCapacity(9, 2) makes style 2 report 9 in modes 0, 1 and 2, and style 5 still
     * reports 1. Zero or negative values are stored as given.
     */
    @Override
    public void updateCapacity(int capacity, int styleId) {
        // The loop walks every mode and every style entry inside it, with no early exit, because
        // one style id can appear in several modes.
        Set<Map.Entry<Integer, LayoutMode>> entry = layoutModeMap.entrySet();
        Iterator<Map.Entry<Integer, LayoutMode>> iter = entry.iterator();
        // ConcurrentHashMap iterators are weakly consistent, so a concurrent change to the table
        // cannot make this loop throw.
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
