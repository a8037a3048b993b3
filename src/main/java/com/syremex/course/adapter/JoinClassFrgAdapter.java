/*
 * Supplies the pages of a class-joining pager. Page 0 has no category, and each later page is
 * bound to one entry of the category list. Every page is built by JoinClassFrg.newInstance with
 * the same course id and config.
 */
package com.syremex.course.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.course.fragment.JoinClassFrg;

public class JoinClassFrgAdapter extends FragmentStatePagerAdapter {

    private ClassJoinCategory classJoinCategory;
    private CourseConfig courseConfig;
    private int courseId;

    public JoinClassFrgAdapter(FragmentManager fm, int behavior,
                               ClassJoinCategory category, int courseId,
                               CourseConfig courseConfig) {
        super(fm, behavior);
        classJoinCategory = category;
        this.courseId = courseId;
        this.courseConfig = courseConfig;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Page n maps to list index n - 1. For example, with three categories, position 2 gets the
        // second category.
        return JoinClassFrg.newInstance(position == 0 ? null : classJoinCategory.getCategoryTypeList().get(position - 1),
                courseId,
                courseConfig);
    }

    @Override
    public int getCount() {
        // A null category object or an empty list still yields the single uncategorized page, so
        // getItem only indexes the list when it has entries.
        if (classJoinCategory == null || classJoinCategory.getCategoryTypeList().isEmpty())
            return 1;
        return 1 + classJoinCategory.getCategoryTypeList().size();
    }
}
