/*
 * Offers one layout on a 12-by-12 grid, written as {left, top, right, bottom}. Two 6-by-6 tiles
 * split the top half, and eight 3-by-3 tiles fill the lower half in two rows of four.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StyleViewMode28 extends BaseStyleViewMode {
    public StyleViewMode28(Context context) {
        super(context);
    }

    @Override
    protected List<float[][]> getLayouts() {
        List<float[][]> layout = new ArrayList<>();
        layout.add(
                new float[][]{
                        {0, 0, 6, 6},
                        {6, 0, 12, 6},
                        {0, 6, 3, 9},
                        {3, 6, 6, 9},
                        {6, 6, 9, 9},
                        {9, 6, 12, 9},
                        {0, 9, 3, 12},
                        {3, 9, 6, 12},
                        {6, 9, 9, 12},
                        {9, 9, 12, 12}
                }
        );

        return layout;
    }

    @Override
    protected float getWH() {
        return 12;
    }
}
