/*
 * Supplies pager pages as fragments created by class name from the given array, one page per
 * entry. Every page receives the same arguments: the int "from" and the CourseWareDetail under
 * "detail".
 */
package com.syremex.base.player.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syremex.base.model.course.CourseWareDetail;

public class VideoFrgAdapter extends FragmentStatePagerAdapter {
    private String[] mFragments;
    private FragmentManager fragmentManager;
    private CourseWareDetail courseWareDetail;
    private int from;

    public VideoFrgAdapter(FragmentManager fm, int behavior, String[] fragments, CourseWareDetail courseWareDetail, int from) {
        super(fm, behavior);
        mFragments = fragments;
        this.fragmentManager = fm;
        this.courseWareDetail = courseWareDetail;
        this.from = from;
    }

    @Override
    public Fragment getItem(int position) {
        // Class names are instantiated through the FragmentManager's FragmentFactory. A position
        // past the array end yields a blank Fragment, but getCount keeps the pager within range.
        Fragment fragment = mFragments.length > position ?
                fragmentManager.getFragmentFactory().instantiate(getClass().getClassLoader(), mFragments[position])
                : new Fragment();
        Bundle b = new Bundle();
        b.putInt("from", from);
        b.putSerializable("detail", courseWareDetail);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
