/*
 * Implements HomeRepo with one request, getOssSign, which fetches an AliOSSSignBean and flatMaps
 * the response through BaseResponseFunction. initService builds the HomeService from
 * mRetrofitBuilder and TrtcMoudleManager.RZY_API_BASE_URL, so the builder must be set before it
 * runs, and it must run before getOssSign.
 */
package com.syremex.trtcbase.base.network.repository.netimpl;

import com.syremex.trtcbase.base.network.observer.BaseResponseFunction;
import com.syremex.trtcbase.base.network.repository.api.HomeRepo;
import com.syremex.trtcbase.base.network.retrofit.RetrofitBuilder;
import com.syremex.trtcbase.base.network.service.HomeService;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.syremex.base.utils.alioss.AliOSSSignBean;

import io.reactivex.Flowable;

public class HomeApi implements HomeRepo {
    private HomeService homeService;

    RetrofitBuilder mRetrofitBuilder;

    /**
     * Reads the base URL each time it runs, so calling it again retargets later requests.
     */
    public void initService() {
        String base_url = TrtcMoudleManager.RZY_API_BASE_URL;
        homeService = mRetrofitBuilder.build(base_url).create(HomeService.class);
    }

    /*下面是通过HomeRepo引入的网络访问*/

    @Override
    public Flowable<AliOSSSignBean> getOssSign() {
        return homeService.getOssSign()
                .flatMap(new BaseResponseFunction<AliOSSSignBean>());
    }
}
