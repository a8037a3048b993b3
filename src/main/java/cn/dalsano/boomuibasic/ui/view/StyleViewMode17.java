/*
 * Supplies three fixed tile layouts on an 8-by-8 grid, each rectangle written as {left, top,
 * right, bottom}. After each data refresh it tells the render strategy whether to restore its
 * default speaker mode.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StyleViewMode17 extends BaseStyleViewMode {
    public StyleViewMode17(Context context) {
        super(context);
    }

    @Override
    protected List<float[][]> getLayouts() {
        // Layout one fills the grid and adds a 2-by-2 tile in the bottom-right corner. Layout two
        // moves a 6-by-6 tile down one unit and stacks three 2-by-2 tiles beside it. Layout three
        // runs seven 2-by-2 tiles along the right and bottom of a 6-by-6 tile.
        float [][][] params = {
                {
                        {0,0,8,8},
                        {6,6,8,8}
                        },
                { // begin 2
                        {0, 1, 6, 7},
                        {6, 1, 8, 3},
                        {6, 3, 8, 5},
                        {6, 5, 8, 7}
                }, // end 2
                { // begin 3
                        {0, 0, 6, 6},
                        {6, 0, 8, 2},
                        {6, 2, 8, 4},
                        {6, 4, 8, 6},
                        {0, 6, 2, 8},
                        {2, 6, 4, 8},
                        {4, 6, 6, 8},
                        {6, 6, 8, 8}
                },
        };

        return Arrays.asList(params);
    }

    @Override
    public void showUserData(Map<Integer, BMStreamModel> bmStreamModelMap) {
        // The base refresh runs first. The restore call after it passes true only for more than
        // two streams, so three give true and two give false.
        super.showUserData(bmStreamModelMap);
        // 重置 speaker 模式
        BoomMeeting.getBusSdkConfig().getVideoRenderStrategy().restoreSpeakerDefault(bmStreamModelMap.size() > 2);
    }

    @Override
    protected float getWH() {
        return 8;
    }
}
