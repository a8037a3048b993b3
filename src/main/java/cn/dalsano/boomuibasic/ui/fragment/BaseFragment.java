/*
 * Declares an empty Fragment subclass that adds no behavior of its own.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
