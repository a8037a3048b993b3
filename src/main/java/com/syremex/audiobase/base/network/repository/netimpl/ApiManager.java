/*
 * Rebuilds the Retrofit service of every API singleton this module uses. Each getInstance_ call
 * creates its singleton on first use. Each initService rereads its base URL from
 * AudioModuleManager, so calling resetApi after those URLs change sends later requests to the new
 * hosts.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.base.network.repository.netimpl.CrmApi_;
import com.syremex.base.base.network.repository.netimpl.HomeApi_;
import com.syremex.base.base.network.repository.netimpl.LoginApi_;
import com.syremex.base.base.network.repository.netimpl.PayApi_;

/**
 * @Description 重新初始化所有接口单例的 Retrofit 服务
 */
public class ApiManager {

    /**
     * AudioModuleManager._application must be set, because any singleton first created here takes
     * its application context. A singleton created by this call builds its service twice, once in
     * init_ and once here.
     */
    public static void resetApi() {
        CourseApi_.getInstance_(AudioModuleManager._application).initService();
        EnterpriseApi_.getInstance_(AudioModuleManager._application).initService();
        CrmApi_.getInstance_(AudioModuleManager._application).initService();
        GroupApi_.getInstance_(AudioModuleManager._application).initService();
        HomeApi_.getInstance_(AudioModuleManager._application).initService();
        LoginApi_.getInstance_(AudioModuleManager._application).initService();
        PayApi_.getInstance_(AudioModuleManager._application).initService();
        ChatAiApi_.getInstance_(AudioModuleManager._application).initService();
    }
}
