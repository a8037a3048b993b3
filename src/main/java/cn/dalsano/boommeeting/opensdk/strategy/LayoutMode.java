/*
 * Holds one layout mode: an int id and a concurrent map from Integer keys to LayoutStyle. Each
 * LayoutStyle bundles a capacity with the view strategy and the pager strategy that render that
 * style. The nested @IntDef annotations list the mode ids 0 to 2 and the style ids 1 to 9 that
 * these ints are meant to take, and lint checks them only at build time.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ConcurrentHashMap;

//布局模式
public class LayoutMode {

    public int id;
    /**
     * The caller's map instance is stored as given, not copied, so later changes the caller makes
     * show up here. Because it is a ConcurrentHashMap, it rejects null keys and values.
     */
    public ConcurrentHashMap<Integer, LayoutStyle> layoutStyles;

    public LayoutMode(int id, ConcurrentHashMap<Integer, LayoutStyle> layoutStyles) {
        this.id = id;
        this.layoutStyles = layoutStyles;
    }

    /**
     * A plain public holder; all its fields are public and mutable, so any strategy can be swapped
     * after construction.
     */
    public static class LayoutStyle {
        //布局样式对应的容量
        public int capacity;
        //布局样式对应的分页显示策略
        public IStylePagerViewStrategy iStylePagerViewStrategy;
        //布局样式对应的视频的处理策略
        public IStyleViewStrategy iStyleViewStrategy;

        public LayoutStyle(int id, int capacity, IStyleViewStrategy iStyleViewStrategy, IStylePagerViewStrategy iStylePagerViewStrategy) {
            this.id = id;
            this.capacity = capacity;
            this.iStyleViewStrategy = iStyleViewStrategy;
            this.iStylePagerViewStrategy = iStylePagerViewStrategy;
        }

        /**
         * The style id is declared after the constructor but set by it, like the other fields.
         */
        public int id;
    }


    /**
     * flag = true tells lint to accept values combined with | as well as the single constants.
     */
    @IntDef(flag = true,
            value = {
                    LayoutModeType.FREE_MODE,
                    LayoutModeType.DEFINE_MODE,
                    LayoutModeType.MAIN_MODE
            })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutModeType {
        int FREE_MODE = 0;
        int DEFINE_MODE = 1;
        int MAIN_MODE = 2;
    }

    /**
     * Style ids run from 1 to 9; 0 is not among them.
     */
    @IntDef(flag = true,
            value = {
                    LayoutStyleType.TYPE_LINE,
                    LayoutStyleType.TYPE_GRID,
                    LayoutStyleType.TYPE_MIX_17,
                    LayoutStyleType.TYPE_MIX_28,
                    LayoutStyleType.TYPE_MAIN,
                    LayoutStyleType.TYPE_LOCAL,
                    LayoutStyleType.TYPE_PHONE_MS,
                    LayoutStyleType.TYPE_PHONE_MAIN,
                    LayoutStyleType.TYPE_PHONE_ONLY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutStyleType {
        int TYPE_LINE = 1;
        int TYPE_GRID = 2;
        int TYPE_MIX_17 = 3;
        int TYPE_MIX_28 = 4;
        int TYPE_MAIN = 5;
        int TYPE_LOCAL = 6;
        int TYPE_PHONE_MS = 7;
        int TYPE_PHONE_MAIN = 8;
        int TYPE_PHONE_ONLY = 9;
    }
}
