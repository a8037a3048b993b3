package com.syremex.conscience;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.model.login.LoginBean;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import server.StubServer;

/**
 * Test side of the app's start: one in-process server stand-in for the JVM, the consent the
 * splash asks for, and the phone login the login screen does (without its screens).
 */
public final class AppStart {

    public static final String PHONE = "13800000000";

    private static StubServer server;
    private static int port;

    private AppStart() {
    }

    /** The server stand-in, started on first use; the app's test-URL setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                port = server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        BaseApplication._application.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE)
                .edit().putString("host", "http://127.0.0.1:" + port).commit();
        return server;
    }

    /** What the splash's "agree" does: the agreement is stored, then initApp runs. */
    public static StubServer consent() {
        StubServer stub = server();
        Environment.setAgreementPolicy(true);
        // ARouter inits once per JVM and keeps that test's Application; in debug mode it can be
        // destroyed, so each test's initApp sets it up on its own Application
        if (ARouter.debuggable()) {
            ARouter.getInstance().destroy();
        }
        ARouter.openDebug();
        BaseApplication.getInstance().initApp();
        return stub;
    }

    /** Consent, then the SMS-code login and profile refresh that PhoneLoginFrg runs, stored by LoginContext.login. */
    public static LoginBean login(String phone) {
        StubServer stub = consent();
        Context app = BaseApplication._application;
        call(RepositoryFactory.getEnterpriseRepo(app).getNewAuthCode("86", phone, "1", ""));
        LoginBean bean = call(RepositoryFactory.getLoginRepo(app).login("86", phone, stub.smsCode(phone)));
        com.syremex.base.loginstatusmanager.LoginUserPreferences.putString("token", bean.getToken());
        bean = call(RepositoryFactory.getLoginRepo(app).refreshUserInfo());
        RepositoryFactory.getLoginContext(app).login(bean);
        return bean;
    }

    /** The one value of an app request; empty data gives null, any other failure throws with the server's message. */
    public static <T> T call(Flowable<T> request) {
        Object[] result = new Object[1];
        request.blockingSubscribe(new ResponseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            public boolean onSuccessEnableNull(T t) {
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                throw new AssertionError(rxError.getErrorCode() + " " + rxError.getMes());
            }
        });
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /** Runs the main looper (replies of the app's requests come back on it) until done is true; at most 10 s. */
    public static void idle(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (!done.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new AssertionError(e);
        }
    }
}
