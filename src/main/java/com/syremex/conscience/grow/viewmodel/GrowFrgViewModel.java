/*
 * Backs a fragment that shows the pinned zone and banners, follows an industry, uploads a voice
 * file and publishes posts. Each method sends one enterprise or course repository request, runs it
 * on the IO scheduler, binds it to the fragment lifecycle and hands the result to the caller's
 * observer on the main thread. Apart from the isDataEmpty flag for data binding, nothing is stored
 * here.
 */
package com.syremex.conscience.grow.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONArray;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.home.BannerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class GrowFrgViewModel extends FragmentViewModel {
    /**
     * Bound flag for the empty-state view. No method in this class sets it, so the owning fragment
     * keeps it up to date.
     */
    public ObservableBoolean isDataEmpty = new ObservableBoolean();

    public GrowFrgViewModel(BaseFragment context) {
        super(context);

    }

    /**
     * 获取置顶区数据
     *
     * @param industryId 行业id
     * @param listener   回调
     */
    public void getTopZone(int industryId, String provinceCode, ResponseObserver<TopZoneParent> listener) {

        // provinceCode goes along with industryId, so the pinned zone is scoped to both the
        // industry and the region.
        RepositoryFactory.getEnterpriseRepo(getContext()).getTopZoneList(industryId, provinceCode)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取banner信息
     *
     * @param showType 展示类型
     * @param listener 回调
     */
    public void getBannerInfo(int showType, ResponseObserver<List<BannerBean>> listener) {

        RepositoryFactory.getEnterpriseRepo(getContext()).getBannerInfo(showType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 关注军团
     *
     * @param approval  关注状态
     * @param industryId 军团id
     * @param listener  回调
     */
    public void prefFollow(int approval, int industryId,String provinceCode, ResponseObserver<Object> listener) {

        // approval holds the follow state sent to the server, and provinceCode scopes the follow
        // to a region.
        RepositoryFactory.getEnterpriseRepo(getContext()).prefFollow(approval, industryId,provinceCode)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Despite its name, fileList is a single File, uploaded through the course repository.
     */
    public void upload(File fileList, ResponseObserver<ReplyHworkUploadVoiceModel> listener) {
        // Here compose comes before subscribeOn. subscribeOn still moves the upload onto the IO
        // scheduler wherever it sits upstream.
        RepositoryFactory.getCourseRepo(getContext()).upload(fileList).
                compose(bindToLifecycle()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(listener);

    }


    /**
     * 发布内容
     *
     * @param atUsers       @的用户
     * @param contents      内容
     * @param prefId        军团id
     * @param prefTopicId   话题id
     * @param prefTopicName 话题名称
     * @param provinceCode  区域码
     * @param linkId        关联id
     * @param listener      回调
     */
    public void publishContent(JSONArray atUsers, JSONArray contents, int prefId, int prefTopicId, String prefTopicName, String provinceCode, int linkId, ResponseObserver<Object> listener) {

        // atUsers and contents go out as fastjson arrays as built by the caller, and this class
        // does not check them.
        RepositoryFactory.getEnterpriseRepo(getContext()).publishContent(atUsers, contents, prefId, prefTopicId, prefTopicName, provinceCode, linkId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
