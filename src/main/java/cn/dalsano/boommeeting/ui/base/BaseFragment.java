/*
 * Fragment base that inflates the subclass's layout resource, keeps the root in mView and passes
 * it to init before returning it; onBackPressed lets a subclass report whether it consumed the
 * back press.
 */
package cn.dalsano.boommeeting.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * fragment基类
 */

public abstract class BaseFragment extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		mView = inflater.inflate(getLayout(), container, false);

		super.onCreateView(inflater, container, savedInstanceState);

		init(mView);
		return mView;
	}

	protected View mView;
	
	protected abstract int getLayout();
	protected void init(View view){};
	
	public boolean onBackPressed() {
		return false;
	};
}
