/*
 * Declares the Sobot customer-service calls: token lookup, a version query and agent lookup by
 * phone.
 */
package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.SobotToken;
import com.syremex.base.model.sobot.AgentsData;

import io.reactivex.Flowable;

public interface SobotRepo {
    /**
     * Two routes to the same SobotToken: from an appId and appKey pair here, or from a userId in
     * the next method.
     */
    Flowable<SobotToken> getCompanyToken(String appId, String appKey);

    Flowable<SobotToken> getCompanyTokenAndAccount(int userId);

    Flowable<Boolean> queryZhiChiVersionSystem(String version);

    /**
     * 查询手机号绑定的分机号
     */
    Flowable<AgentsData> queryAgents(String phone);
}
