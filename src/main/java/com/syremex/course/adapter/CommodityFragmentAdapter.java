/*
 * Supplies the pages of a fragment pager from an array of fragment class names, creating each page
 * through the FragmentManager's FragmentFactory. Every page, whatever its class, gets the same
 * arguments: the int id under "id" and the CourseDetail under "courseDetail".
 */
package com.syremex.course.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syremex.base.model.course.CourseDetail;

public class CommodityFragmentAdapter extends FragmentStatePagerAdapter {

    private String[] mFragments;
    private FragmentManager fragmentManager;
    private int id;
    private CourseDetail courseDetail;

    public CommodityFragmentAdapter(FragmentManager fm, int behavior, String[] mFragments, int id, CourseDetail courseDetail) {
        super(fm, behavior);
        this.mFragments = mFragments;
        this.fragmentManager = fm;
        this.id = id;
        this.courseDetail=courseDetail;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A position past the end of the name array gets a plain empty Fragment, which still
        // receives the same arguments.
        if (mFragments.length > position) {
            fragment = fragmentManager.getFragmentFactory().instantiate(getClass().getClassLoader(), mFragments[position]);
        } else {
            fragment = new Fragment();
        }
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putSerializable("courseDetail", courseDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
