/*
 * Offers one layout on an 8-by-8 grid: a 6-by-6 tile in the top-left, with seven 2-by-2 tiles
 * running down the right edge and along the bottom and meeting at the bottom-right corner.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StyleViewMode17Fixed extends BaseStyleViewMode {
    public StyleViewMode17Fixed(Context context) {
        super(context);
    }

    @Override
    protected List<float[][]> getLayouts() {
        List<float[][]> layout = new ArrayList<>();
        layout.add(
                new float[][]{
                        {0, 0, 6, 6},
                        {6, 0, 8, 2},
                        {6, 2, 8, 4},
                        {6, 4, 8, 6},
                        {0, 6, 2, 8},
                        {2, 6, 4, 8},
                        {4, 6, 6, 8},
                        {6, 6, 8, 8}
                }
        );

        return layout;
    }

    @Override
    protected float getWH() {
        return 8;
    }
}
