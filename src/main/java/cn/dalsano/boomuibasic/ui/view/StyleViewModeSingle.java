/*
 * Offers one layout whose single tile covers the whole 8-by-8 grid, so one stream fills the view.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StyleViewModeSingle extends BaseStyleViewMode {
    public StyleViewModeSingle(Context context) {
        super(context);
    }

    @Override
    protected List<float[][]> getLayouts() {
        List<float[][]> layout = new ArrayList<>();
        layout.add(
                new float[][]{
                        {0, 0, 8, 8}
                }
        );
        return layout;
    }

    @Override
    protected float getWH() {
        return 8;
    }
}
