/*
 * Builds the pages of a fragment pager from an array of fragment class names. Each page is created
 * through the fragment manager's factory, and every page gets the same int under the argument key
 * "id". The page count is the length of that array.
 */
package com.syremex.enterprise.course.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CourseFragmentAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fragmentManager;
    private String[] mFragments;
    private int id;

    public CourseFragmentAdapter(@NonNull FragmentManager fm, int behavior,String[] fragments, int id) {
        super(fm,behavior);
        mFragments = fragments;
        fragmentManager = fm;
        this.id = id;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The class name at this position is turned into a new fragment by the manager's
        // FragmentFactory, using this adapter's class loader.
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClass().getClassLoader(), mFragments[position]);
        Bundle bundle = new Bundle();
        // Every page shares one id, and a page fragment reads it back under the key "id".
        bundle.putInt("id", this.id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
