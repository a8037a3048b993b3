/*
 * Rebuilds the Retrofit services held by the EnterpriseApi_, CrmApi_ and HomeApi_ singletons, so
 * later requests use the base URLs currently set in TrtcMoudleManager.
 */
package com.syremex.trtcbase.base.network.repository.netimpl;

import com.syremex.trtcbase.trtc.TrtcMoudleManager;

public class ApiManager {

    public static void resetApi() {
        EnterpriseApi_.getInstance_(TrtcMoudleManager._application).initService();
        CrmApi_.getInstance_(TrtcMoudleManager._application).initService();
        HomeApi_.getInstance_(TrtcMoudleManager._application).initService();
    }
}
