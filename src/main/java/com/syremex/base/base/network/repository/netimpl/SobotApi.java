/*
 * Talks to two hosts through the same SobotService interface. One instance serves the
 * company-token request, which is signed on the device, and the other serves the phone- and
 * user-id-based lookups. Each instance is built in its own @AfterInject method, and both must have
 * run before any request method is called.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.sobot.utils.SobotMD5Util;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.observer.ResponseFunction;
import com.syremex.base.base.network.repository.api.SobotRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.SobotService;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.model.SobotToken;

import com.syremex.base.model.sobot.AgentsData;

import io.reactivex.Flowable;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class SobotApi implements SobotRepo {
    @Bean
    RetrofitBuilder mRetrofitBuilder;

    /**
     * Only getCompanyToken uses this instance.
     */
    private SobotService sobotService;
    /**
     * Every method except getCompanyToken uses this instance. It stays null until initTokenService
     * runs.
     */
    private SobotService tokenService;

    @AfterInject
    public void initService() {
        sobotService = mRetrofitBuilder.build("https://api-c.soboten.com/").create(SobotService.class);
    }

    /**
     * Both init methods need only mRetrofitBuilder to be set and touch different fields, so their
     * relative order does not matter.
     */
    @AfterInject
    public void initTokenService() {
        tokenService = mRetrofitBuilder.build("https://bi.service.example/").create(SobotService.class);
    }

    @Override
    public Flowable<Boolean> queryZhiChiVersionSystem(String phone) {
        return tokenService.queryZhiChiVersionSystem(phone).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<SobotToken> getCompanyToken(String appId, String appKey) {
        // This is milliseconds since the epoch as a decimal string. The same string goes into both
        // the sign and the request, so it must be read only once.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The input is appId, timestamp and appKey joined with no separator. For example, "a1",
        // "123" and "k2" are encoded as "a1123k2".
        String sign = SobotMD5Util.encode(appId + timestamp + appKey);
        // Unlike the other methods, this response is passed through ResponseFunction instead of
        // BaseResponseFunction.
        return sobotService.getCompanyToken(appId, timestamp, sign).flatMap(new ResponseFunction<>());
    }

    @Override
    public Flowable<SobotToken> getCompanyTokenAndAccount(int userId) {
        return tokenService.getCompanyTokenAndAccount(userId).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<AgentsData> queryAgents(String phone) {
        return tokenService.queryAgents(phone).flatMap(new BaseResponseFunction<>());
    }
}
