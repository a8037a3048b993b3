/*
 * Pages through fragments whose class names are listed in mFragments, creating each through the
 * FragmentManager's FragmentFactory. Every page gets the same arguments: from, id, jumpType and
 * the course ware detail as a Serializable. The page count equals the array length.
 */
package com.syremex.base.alivideo.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syremex.base.model.course.CourseWareDetail;

public class VideoFragmentAdapter extends FragmentStatePagerAdapter {

    private String[] mFragments;
    private FragmentManager fragmentManager;
    private CourseWareDetail courseWareDetail;
    private int from;
    private int id;

    public VideoFragmentAdapter(FragmentManager fragmentManager, int behavior, String[] mFragments, CourseWareDetail tempAdvanceModel, int from, int id,int jumpType) {
        super(fragmentManager, behavior);
        this.mFragments = mFragments;
        this.fragmentManager = fragmentManager;
        this.courseWareDetail = tempAdvanceModel;
       this.from = from;
        this.id = id;
        this.jumpType = jumpType;
    }

    /**
     * Declared after the constructor but assigned in it, before any page is created.
     */
    private int jumpType;

    @Override
    public Fragment getItem(int position) {
        Fragment f;
        // A position past the end of the array gets a plain Fragment, which still receives the
        // same arguments.
        if (mFragments.length > position) {
            f = fragmentManager.getFragmentFactory()
                    .instantiate(VideoFragmentAdapter.class.getClassLoader(), mFragments[position]);
        } else {
            f = new Fragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("id", id);
        bundle.putInt("jumpType", jumpType);
        // putSerializable requires CourseWareDetail to be Serializable.
        bundle.putSerializable("detail", courseWareDetail);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

}
