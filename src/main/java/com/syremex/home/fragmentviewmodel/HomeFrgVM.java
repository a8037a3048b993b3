/*
 * Supplies the home fragment with navigation entries, pop-up window data and the bindable
 * showCompanyBtn flag, which starts false as an ObservableBoolean default and is never set in this
 * class. Each request builds the enterprise repository from the current context, subscribes on the
 * IO scheduler and switches to the Android main thread. It then applies the lifecycle transformer
 * and hands the result to the caller's observer. refactorQueryNavigationList issues the same
 * navigation request as queryNavigationList but converts each NavigationData into a
 * RefactorNavigationModel before delivery.
 */
package com.syremex.home.fragmentviewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.RefactorNavigationModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFrgVM extends FragmentViewModel {

    //是否显示本企业按钮
    public ObservableBoolean showCompanyBtn = new ObservableBoolean();

    public HomeFrgVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * The observer gets the raw NavigationData list for the given showType on the main thread.
     */
    public void queryNavigationList(int showType, ResponseObserver<List<NavigationData>> navigationObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryNavigationList(showType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(navigationObserver);
    }

    /**
     * The refactor home's tabs come from the same navigation list, copied into the refactor model.
     * The repository fixes editionType at 1, so the editionType given here is not sent.
     */
    public void refactorQueryNavigationList(int showType, int editionType, ResponseObserver<List<RefactorNavigationModel>> navigationObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryNavigationList(showType)
                .map(list -> {
                    // The map sits before observeOn, so the copy is finished before the result
                    // switches to the main thread. It keeps the server's order and size and copies
                    // nine fields into each new model: an empty list gives an empty model list,
                    // and three entries give three models in the same order.
                    List<RefactorNavigationModel> models = new ArrayList<>();
                    for (NavigationData data : list) {
                        RefactorNavigationModel model = new RefactorNavigationModel();
                        model.setId(data.getId());
                        model.setImgUrl(data.getImgUrl());
                        model.setJumpColumnId(data.getJumpColumnId());
                        model.setJumpCourseId(data.getJumpCourseId());
                        model.setJumpType(data.getJumpType());
                        model.setJumpUrl(data.getJumpUrl());
                        model.setSelectUrl(data.getSelectUrl());
                        model.setNotSelectUrl(data.getNotSelectUrl());
                        model.setTitle(data.getTitle());
                        models.add(model);
                    }
                    return models;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(navigationObserver);
    }

    /**
     * popWinType is forwarded as is, and the observer receives the resulting PopWinBean list on
     * the main thread.
     */
    public void getPopWinInfo(int popWinType, ResponseObserver<List<PopWinBean>> popWinObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPopWinInfo(popWinType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(popWinObserver);
    }

}
