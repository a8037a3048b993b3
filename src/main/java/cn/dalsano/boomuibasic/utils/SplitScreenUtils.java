/*
 * Computes tile sizes for laying out meeting video. Both methods start from the screen size
 * clamped to a 16:9 or 9:16 box by ViewUtils.swapHW. Each returns a new map from an integer key to
 * a width/height PointF.
 */
package cn.dalsano.boomuibasic.utils;

import android.content.Context;
import android.graphics.PointF;

import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.logcat.BMLogCat;

import java.util.HashMap;
import java.util.Map;

public class SplitScreenUtils {

    private SplitScreenUtils() {
    }

    /**
     * Keys 1 to 9 map to sizes. Key 1 is the full box, key 2 halves only the height, keys 3 and 4
     * halve both sides, and keys 5 to 9 take a third of each side. For a 1920x1080 box, key 2 is
     * 1920x540, key 3 is 960x540 and key 5 is 640x360. orientation is only logged here.
     */
    public static Map<Integer, PointF> getPointF(Context context, int orientation) {
        PointF swapHWPointF = ViewUtils.swapHW(DisplayUtil.getScreenWidthPixels(context),
                DisplayUtil.getScreenHeightPixels(context));
        float width = swapHWPointF.x;
        float height = swapHWPointF.y;

        Map<Integer, PointF> pointFMap = new HashMap<>();
        BMLogCat.d("SplitScreenUtils getPointF : " + width + " : " + height + ",orientation:" + orientation);
        pointFMap.put(1, new PointF(width, height));
        pointFMap.put(2, new PointF(width, (float) (height / 2d)));
        pointFMap.put(3, new PointF((float) (width / 2d), (float) (height / 2d)));
        pointFMap.put(4, new PointF((float) (width / 2d), (float) (height / 2d)));
        pointFMap.put(5, new PointF((float) (width / 3d), (float) (height / 3d)));
        pointFMap.put(6, new PointF((float) (width / 3d), (float) (height / 3d)));
        pointFMap.put(7, new PointF((float) (width / 3d), (float) (height / 3d)));
        pointFMap.put(8, new PointF((float) (width / 3d), (float) (height / 3d)));
        pointFMap.put(9, new PointF((float) (width / 3d), (float) (height / 3d)));
        return pointFMap;
    }

    /**
     * 格式化会议数据切分的宽高。
     *
     * @param context
     * @param orientation
     * @return
     */
    public static Map<Integer, PointF> getMsPointF(Context context, int orientation) {
        PointF swapHWPointF = ViewUtils.swapHW(DisplayUtil.getScreenWidthPixels(context),
                DisplayUtil.getScreenHeightPixels(context));
        float width = swapHWPointF.x;
        float height = swapHWPointF.y;

        Integer key1 = 1;
        Integer key2 = 2;
        // key1:为参会人员数据数据，key2：为小流的数据展示的宽高。
        Map<Integer, PointF> pointFMap = new HashMap<>();
        // Only the value 1 selects the taller 67x118 dp size for key 2; any other value takes
        // 118x67 dp. Key 1 is the same clamped box in both branches.
        if (orientation == 1) {
            pointFMap.put(key1, new PointF(width, height));
            pointFMap.put(key2, new PointF(DisplayUtil.dip2px(context, 67), DisplayUtil.dip2px(context, 118)));
        } else {
            pointFMap.put(key1, new PointF(width, height));
            pointFMap.put(key2, new PointF(DisplayUtil.dip2px(context, 118), DisplayUtil.dip2px(context, 67)));
        }
        return pointFMap;
    }

}
