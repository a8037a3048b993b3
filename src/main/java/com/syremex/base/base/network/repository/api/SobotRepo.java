package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.SobotToken;

import io.reactivex.Flowable;

public interface SobotRepo {
    Flowable<SobotToken> getCompanyToken();

    /**
     * Same result type as getCompanyToken, but scoped by an explicit userId.
     */
    Flowable<SobotToken> getCompanyTokenAndAccount(int userId);

    Flowable<Boolean> queryZhiChiVersionSystem(String version);

}
