/*
 * Rebuilds the Retrofit service inside each of seven API singletons, so a base URL changed in
 * Environment takes effect on later calls; getInstance_ first creates any singleton that does not
 * exist yet.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.syremex.base.BaseApplication;

public class ApiManager {
    public static void resetApi() {
        CourseApi_.getInstance_(BaseApplication._application).initService();
        EnterpriseApi_.getInstance_(BaseApplication._application).initService();
        CrmApi_.getInstance_(BaseApplication._application).initService();
        GroupApi_.getInstance_(BaseApplication._application).initService();
        HomeApi_.getInstance_(BaseApplication._application).initService();
        LoginApi_.getInstance_(BaseApplication._application).initService();
        PayApi_.getInstance_(BaseApplication._application).initService();
    }
}
