/*
 * Click listener for the two stacked small cards in the three-card style 9 layout: it stores the
 * floor, content list, item index, floor style and title, and on click hands them to
 * HomeCourseRefactorFrg.onType05ThreeCardClick, which opens the item at that index.
 */
package com.syremex.home.fragment;

import android.view.View;

import com.syremex.base.model.home.CourseFloorRefactorModel;

import java.util.List;

public final class Type05ThreeCardClickListener implements View.OnClickListener {

    private final HomeCourseRefactorFrg frg;

    private final CourseFloorRefactorModel model;

    private final List list;

    private final int index;

    private final int floorStyle;

    private final String floorTitle;

    public Type05ThreeCardClickListener(HomeCourseRefactorFrg frg, CourseFloorRefactorModel model, List list, int index, int floorStyle, String floorTitle) {
        this.frg = frg;
        this.model = model;
        this.list = list;
        this.index = index;
        this.floorStyle = floorStyle;
        this.floorTitle = floorTitle;
    }

    @Override
    public final void onClick(View it) {
        frg.onType05ThreeCardClick(model, list, index, floorStyle, floorTitle, it);
    }
}
