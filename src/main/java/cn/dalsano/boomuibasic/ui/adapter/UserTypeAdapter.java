/*
 * Serves a list of ready-made fragments to a ViewPager2, one page per fragment. Item ids are the
 * fragments' hash codes, and containsItem checks ids against the current list, so after
 * setFragments the pager can tell which pages remain and which are gone.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserTypeAdapter extends FragmentStateAdapter {

    /**
     * Both constructors keep the caller's list itself, so setFragments clears and refills that
     * same list.
     */
    List<Fragment> mFragments = new ArrayList<>();

    public UserTypeAdapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        mFragments = fragments;
    }

    public UserTypeAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        mFragments = fragments;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return mFragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : mFragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setFragments(List<Fragment> fragments) {
        // Clears the held list, which is the caller's own. The new items are copied first, so
        // passing that same list here is safe.
        List<Fragment> newFragments = new ArrayList<>(fragments);
        mFragments.clear();
        mFragments.addAll(newFragments);
        notifyDataSetChanged();
    }
}
