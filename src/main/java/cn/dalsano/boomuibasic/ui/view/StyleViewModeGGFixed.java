/*
 * Offers one fixed 2-by-2 grid of equal tiles on an 8-by-8 grid. It asks for the mid stream type
 * when four or fewer streams are shown and leaves larger counts to the base class.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;
import java.util.List;

public class StyleViewModeGGFixed extends BaseStyleViewMode {


    public StyleViewModeGGFixed(Context context) {
        super(context);
    }

    @Override
    protected List<float[][]> getLayouts() {
        List<float[][]> layout = new ArrayList<>();
        layout.add(
                new float[][]{
                        {0, 0, 4, 4},
                        {4, 0, 8, 4},
                        {0, 4, 4, 8},
                        {4, 4, 8, 8},
                }
        );
        return layout;
    }

    @Override
    public BMConstants.PullStreamType getPullStreamType(int pos, int total) {
        BMLogCat.d("=====>BaseStyleViewMode-->isPullMainStream()-->pos:" + pos + "-->total" + total);
        // The cutoff tests total, not pos, so every tile gets the mid stream type when the total
        // is 4 or less.
        if (total <= 4) {
            return BMConstants.PullStreamType.MID_STREAM_TYPE;
        }
        return super.getPullStreamType(pos, total);
    }

    @Override
    protected float getWH() {
        return 8;
    }
}
