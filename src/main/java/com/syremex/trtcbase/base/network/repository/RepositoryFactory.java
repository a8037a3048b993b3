/*
 * Static access point for the network repositories and the login context. Each getter forwards the
 * Context to the getInstance_ method of the matching underscore-suffixed class and returns it
 * typed as its interface: LoginContext, HomeRepo, EnterpriseRepo or CrmRepo. Whether one shared
 * instance or a new one comes back depends on those getInstance_ methods.
 */
package com.syremex.trtcbase.base.network.repository;

import android.content.Context;

import com.syremex.trtcbase.base.network.repository.api.CrmRepo;
import com.syremex.trtcbase.base.network.repository.api.EnterpriseRepo;
import com.syremex.trtcbase.base.network.repository.api.HomeRepo;
import com.syremex.trtcbase.base.network.repository.netimpl.CrmApi_;
import com.syremex.trtcbase.base.network.repository.netimpl.EnterpriseApi_;
import com.syremex.trtcbase.base.network.repository.netimpl.HomeApi_;
import com.syremex.trtcbase.loginstatusmanager.LoginContext;
import com.syremex.trtcbase.loginstatusmanager.LoginContext_;

public class RepositoryFactory {


    public static LoginContext getLoginContext(Context ctx) {
        return LoginContext_.getInstance_(ctx);
    }
    public static HomeRepo getHomeRepo(Context context){
        return HomeApi_.getInstance_(context);
    }
    public static EnterpriseRepo getEnterpriseRepo(Context context){
        return EnterpriseApi_.getInstance_(context);
    }
    public static CrmRepo getCrmRepo(Context context){
        return CrmApi_.getInstance_(context);
    }
}
