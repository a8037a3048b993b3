/*
 * Each test sends one real request through the home repository's grayScale call to a StubServer on
 * a local port and reduces the observer's callback to a string to compare. setUp must run before
 * any request: it clears the cached login, starts the server, stores its address as the host and
 * rebuilds the base URLs. answer installs the reply for the grayScale path and records the
 * request's headers into seen, which a test reads after request returns. tearDown stops the server
 * so the next test can start its own.
 */
package com.syremex.base.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.utils.SignUtil;
import com.syremex.base.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * The {code, message, data} envelope through the app's own Retrofit path (HomeRepo.grayScale) against the
 * server stand-in: 0 with data succeeds, 0 without data fails as -654321, 11011/11012/20002 fail and log out,
 * any other code fails with the server's message; each request carries the signed headers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResponseEnvelopeTest {

    private StubServer server;
    /**
     * Header values in the order of the names in answer: 0 appOs, 1 appVer, 2 nonceStr, 3
     * requestId, 4 signatureMethod, 5 timeStamp, 6 signature, 7 Authorization. They are
     * overwritten on each call.
     */
    private final String[] seen = new String[8];

    @Before
    public void setUp() throws Exception {
        // utilcode's own provider does this at the app's start on a device; its first use must be on the main thread
        com.blankj.utilcode.util.Utils.init(BaseApplication._application);
        // the user is cached statically; a login left by an earlier test would sign these requests
        LoginUserPreferences.clearToken();
        server = new StubServer();
        // Port 0 lets the server take any free port; the number it returns is put into the host
        // URL below.
        int port = server.start(0);
        // commit writes synchronously, so the stored host is already in place when initialUrl runs
        // on the next line.
        BaseApplication._application.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE)
                .edit().putString("host", "http://127.0.0.1:" + port).commit();
        Environment.initialUrl(true, false, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Code 0 returns data as the reply's data. Any other code throws a Fail carrying the code,
     * "message <code>" and data. For example, answer(422, null) sends the message "message 422",
     * which otherCodesFailWithTheServerMessage expects word for word.
     */
    private void answer(int code, Object data) {
        server.on("server/version/grayScale", call -> {
            String[] names = {"appOs", "appVer", "nonceStr", "requestId", "signatureMethod", "timeStamp", "signature", "Authorization"};
            for (int i = 0; i < names.length; i++) {
                // A header the request lacks leaves null in its slot.
                seen[i] = call.header(names[i]);
            }
            if (code != 0) {
                throw new StubServer.Fail(code, "message " + code, data);
            }
            return data;
        });
    }

    /** Runs the request; returns "ok:<data>" or "fail:<code>:<message>". */
    private String request() {
        // A one-element array, because the anonymous observer cannot assign a local variable.
        // blockingSubscribe returns only after the request ends, so result[0] is set by then; it
        // stays null if neither callback fires.
        String[] result = new String[1];
        RepositoryFactory.getHomeRepo(BaseApplication._application).grayScale().blockingSubscribe(new ResponseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                result[0] = "ok:" + s;
            }

            @Override
            public void onFail(RxError rxError) {
                result[0] = "fail:" + rxError.getErrorCode() + ":" + rxError.getMes();
            }
        });
        return result[0];
    }

    @Test
    public void successCarriesDataAndSignedHeaders() {
        answer(0, "g3");
        assertEquals("ok:g3", request());
        assertEquals("android", seen[0]);
        assertEquals("HmacSHA256", seen[4]);
        // The string to sign is the first six header values joined by commas in name order, and
        // the signature header must equal its HMAC.
        String signed = String.join(",", seen[0], seen[1], seen[2], seen[3], seen[4], seen[5]);
        assertEquals(SignUtil.encryptHMAC(signed), seen[6]);
        // setUp cleared the token, so Authorization is sent as an empty string rather than left
        // out.
        assertEquals("", seen[7]);
    }

    @Test
    public void successWithoutDataFailsAsEmpty() {
        answer(0, null);
        // Code 0 with null data reaches onFail, not onSuccess. The expected "success" is not a
        // message that answer sends.
        assertEquals("fail:-654321:success", request());
    }

    @Test
    public void tokenCodesFailAndLogOut() {
        LoginBean user = new LoginBean();
        user.setToken("t-1");
        LoginUserPreferences.saveUser(user);
        // Checking the saved token first shows that the later empty token was cleared by the
        // failure, not missing from the start.
        assertEquals("t-1", LoginUserPreferences.getUserToken());
        answer(11012, null);
        assertEquals("fail:11012:message 11012", request());
        ARouter.init(BaseApplication._application);
        // Draining the main looper lets work the failed request posted there run before the token
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StringUtils.isEmpty(LoginUserPreferences.getUserToken()));
    }

    @Test
    public void tokenCodeWithoutMessageStillLogsOut() {
        LoginBean user = new LoginBean();
        user.setToken("t-2");
        LoginUserPreferences.saveUser(user);
        // answer always builds a message, so a handler is installed directly to send a null one.
        server.on("server/version/grayScale", call -> {
            throw new StubServer.Fail(11011, null, null);
        });
        // A null message is concatenated as the text "null".
        assertEquals("fail:11011:null", request());
        ARouter.init(BaseApplication._application);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StringUtils.isEmpty(LoginUserPreferences.getUserToken()));
    }

    @Test
    public void otherCodesFailWithTheServerMessage() {
        // 422 is not one of the codes that log out, so only the code and the server's message are
        // checked.
        answer(422, null);
        assertEquals("fail:422:message 422", request());
    }
}
