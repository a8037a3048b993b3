/*
 * Hands out the app's network repositories and the LoginContext through static getters that each
 * take an Android Context. Every getter forwards to getInstance_ on the matching class from the
 * netimpl package, or on LoginContext_, and returns the result under the interface type. Callers
 * therefore compile against the api interfaces alone. The factory holds no state of its own, so
 * whether repeated calls share one object is up to getInstance_.
 */
package com.syremex.base.base.network.repository;

import android.content.Context;

import com.syremex.base.base.network.repository.api.CourseRepo;
import com.syremex.base.base.network.repository.api.CrmRepo;
import com.syremex.base.base.network.repository.api.EnterpriseRepo;
import com.syremex.base.base.network.repository.api.GroupRepo;
import com.syremex.base.base.network.repository.api.HomeRepo;
import com.syremex.base.base.network.repository.api.LoginRepo;
import com.syremex.base.base.network.repository.api.PayRepo;
import com.syremex.base.base.network.repository.api.SobotRepo;
import com.syremex.base.base.network.repository.netimpl.CourseApi_;
import com.syremex.base.base.network.repository.netimpl.CrmApi_;
import com.syremex.base.base.network.repository.netimpl.EnterpriseApi_;
import com.syremex.base.base.network.repository.netimpl.GroupApi_;
import com.syremex.base.base.network.repository.netimpl.HomeApi_;
import com.syremex.base.base.network.repository.netimpl.LoginApi_;
import com.syremex.base.base.network.repository.netimpl.PayApi_;
import com.syremex.base.base.network.repository.netimpl.SobotApi_;
import com.syremex.base.loginstatusmanager.LoginContext;
import com.syremex.base.loginstatusmanager.LoginContext_;

public class RepositoryFactory {

    /**
     * Unlike the other getters, this one returns a login-state object from the loginstatusmanager
     * package rather than one of the api repo interfaces.
     */
    public static LoginContext getLoginContext(Context context) {
        return LoginContext_.getInstance_(context);
    }

    /**
     * The return type ties each Api_ class to its interface at compile time. Swapping an
     * implementation means changing only the class named in that getter.
     */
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

    public static SobotRepo getSobotRepo(Context context) {
        return SobotApi_.getInstance_(context);
    }

    public static CrmRepo getCrmRepo(Context context) {
        return CrmApi_.getInstance_(context);
    }

}
