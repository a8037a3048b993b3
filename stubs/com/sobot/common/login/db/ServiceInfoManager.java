// Stand-in for Sobot ServiceInfoManager (not served): keeps the signed-in agent in memory instead of the SDK's database.
package com.sobot.common.login.db;

import com.sobot.common.login.model.SobotServiceInfoModel;

public class ServiceInfoManager {

    private static final ServiceInfoManager instance = new ServiceInfoManager();
    private SobotServiceInfoModel info;

    public static ServiceInfoManager getInstance() {
        return instance;
    }

    public SobotServiceInfoModel getInfo() {
        return info;
    }

    public void insert(SobotServiceInfoModel info) {
        this.info = info;
    }

    public void deleteAll() {
        info = null;
    }
}
