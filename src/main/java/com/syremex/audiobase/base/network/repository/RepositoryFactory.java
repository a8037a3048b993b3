/*
 * Static access point for the app's network repositories. Each getter takes an Android Context,
 * passes it to the static getInstance_ of the matching implementing class, and returns the result
 * typed as the repository interface, so callers never refer to the implementing class. The factory
 * holds no state, so the getters can be called in any order. Whether repeated calls return the
 * same object is decided by each getInstance_, not here.
 */
package com.syremex.audiobase.base.network.repository;

import android.content.Context;

import com.syremex.audiobase.base.network.repository.api.ChatAiRepo;
import com.syremex.audiobase.base.network.repository.api.CourseRepo;
import com.syremex.base.base.network.repository.api.CrmRepo;
import com.syremex.audiobase.base.network.repository.api.EnterpriseRepo;
import com.syremex.base.base.network.repository.api.GroupRepo;
import com.syremex.base.base.network.repository.api.HomeRepo;
import com.syremex.base.base.network.repository.api.LoginRepo;
import com.syremex.base.base.network.repository.api.PayRepo;
import com.syremex.audiobase.base.network.repository.netimpl.ChatAiApi_;
import com.syremex.audiobase.base.network.repository.netimpl.CourseApi_;
import com.syremex.base.base.network.repository.netimpl.CrmApi_;
import com.syremex.audiobase.base.network.repository.netimpl.EnterpriseApi_;
import com.syremex.audiobase.base.network.repository.netimpl.GroupApi_;
import com.syremex.base.base.network.repository.netimpl.HomeApi_;
import com.syremex.base.base.network.repository.netimpl.LoginApi_;
import com.syremex.base.base.network.repository.netimpl.PayApi_;
import com.syremex.base.loginstatusmanager.LoginContext;
import com.syremex.base.loginstatusmanager.LoginContext_;

public class RepositoryFactory {

    /**
     * This is the only getter that does not return a network repository; it returns the
     * login-status LoginContext through the same getInstance_(context) route.
     */
    public static LoginContext getLoginContext(Context context) {
        return LoginContext_.getInstance_(context);
    }

    public static LoginRepo getLoginRepo(Context context) {
        return LoginApi_.getInstance_(context);
    }

    public static HomeRepo getHomeRepo(Context context) {
        return HomeApi_.getInstance_(context);
    }

    public static CourseRepo getCourseRepo(Context context) {
        return CourseApi_.getInstance_(context);
    }

    public static PayRepo getPayRepo(Context context) {
        return PayApi_.getInstance_(context);
    }

    public static GroupRepo getGroupRepo(Context context) {
        return GroupApi_.getInstance_(context);
    }


    public static EnterpriseRepo getEnterpriseRepo(Context context) {
        return EnterpriseApi_.getInstance_(context);
    }

    /**
     * Chat and CRM follow the same pattern: a new repository needs an interface plus an
     * implementation that exposes a static getInstance_(Context).
     */
    public static ChatAiRepo getChatAiRepo(Context context) {
        return ChatAiApi_.getInstance_(context);
    }

    public static CrmRepo getCrmRepo(Context context) {
        return CrmApi_.getInstance_(context);
    }
}
