/*
 * Fragment view model that loads the province, city and district list for an area picker. The
 * request runs on the IO scheduler, is bound to the fragment lifecycle and returns to the caller's
 * observer on the main thread.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.widget.choosearea.Areas;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GrowFrgParentViewModel extends FragmentViewModel {
    public GrowFrgParentViewModel(BaseFragment context) {
        super(context);
    }

    /**
     * 获取省市区
     *
     * @param listener
     */
    public void getAreaList(ResponseObserver<List<Areas>> listener) {

        // Takes no parameters, so the whole area tree comes back in one response.
        RepositoryFactory.getEnterpriseRepo(getContext()).getProvinceList()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
