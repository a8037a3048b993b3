package com.syremex.base.base.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * <p>描述：适用于viewPager 的FragmentAdapter,提供统一的传值方式</p>
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    private String[] mFragments;
    private String[] tabTitles;
    private Bundle bundle;

    public FragmentAdapter(@NonNull FragmentManager fm, int behavior, @NonNull String[] mFragments, String[] tabTitles) {
        super(fm, behavior);
        this.mFragments = mFragments;
        this.fragmentManager = fm;
        this.bundle = new Bundle();
        this.tabTitles = tabTitles;
    }

    /**
     * This constructor leaves tabTitles null, so getItem never puts a "title" argument.
     */
    public FragmentAdapter(@NonNull FragmentManager fm, int behavior, @NonNull String[] mFragments, @NonNull Bundle bundle) {
        super(fm, behavior);
        this.mFragments = mFragments;
        this.fragmentManager = fm;
        this.bundle = bundle;
    }



    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment item;
        if (mFragments.length > position) {
            // Each entry must be a fully qualified Fragment class name, which the manager's
            // FragmentFactory instantiates through the adapter's class loader.
            item = fragmentManager.getFragmentFactory().instantiate(getClass().getClassLoader(), mFragments[position]);
        } else {
            // getCount returns mFragments.length, so this empty Fragment is reached only for
            // positions beyond the named classes.
            item = new Fragment();
        }
        Bundle args = new Bundle(bundle);
        if (tabTitles != null && position < tabTitles.length) {
            args.putString("title", tabTitles[position]);
        }
        // Each item gets its own copy of the Bundle, so its "title" key is not shared with other
        // items.
        item.setArguments(args);
        return item;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

}
