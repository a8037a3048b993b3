package com.syremex.conscience;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginContext_;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.conscience.home.activity.SplashActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import server.StubServer;

/**
 * Test side of the app's start: one in-process server stand-in for the JVM, the consent the
 * splash asks for, and the phone login the login screen does (without its screens).
 */
public final class AppStart {

    public static final String PHONE = "13800000000";

    private static StubServer server;
    private static int port;
    private static Application app;

    private AppStart() {
    }

    /** The server stand-in, started fresh from its seed for each test; the app's test-URL setting points at it. */
    public static synchronized StubServer server() {
        newProcess();
        if (server == null) {
            server = new StubServer();
            try {
                port = server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        BaseApplication._application.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE)
                .edit().putString("host", "http://127.0.0.1:" + port).putString("wsHost", "ws://127.0.0.1:" + server.wsPort()).commit();
        // as if the setting had been there when the app started
        ConstantCode.initApp();
        return server;
    }

    /**
     * Robolectric gives each test a new Application in the same JVM; what a new process would not
     * remember (the router bound to the old Application, the cached login state) is dropped.
     */
    private static void newProcess() {
        if (app == BaseApplication._application) {
            return;
        }
        app = BaseApplication._application;
        forget();
        // the host a phone is: free storage and a Wi-Fi connection (Robolectric's host has no free space and a mobile network)
        ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1 << 22, 1 << 21, 1 << 21);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // and sounds that play (Robolectric's MediaPlayer knows no media it is not told of): a second of each
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Ends a test that went through the app's start: drops what the JVM would keep for the next test (the login
     * state, the buffered analytics events), so tests that run later start from a new process too.
     */
    public static void end() {
        forget();
        RoomOpenHelper.INSTANCE.aliEvent_deleteAll();
    }

    private static void forget() {
        try {
            for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = c.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Field instance = LoginContext_.class.getDeclaredField("instance_");
            instance.setAccessible(true);
            instance.set(null, null);
            // the event bus: screens of an earlier test stay registered (and its sticky events kept) in the JVM
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginUserPreferences.clearToken();
        BaseApplication.isHomeOpen = false;
    }

    /** What the splash's "agree" does: the agreement is stored, then initApp runs. */
    public static StubServer consent() {
        StubServer stub = server();
        Environment.setAgreementPolicy(true);
        BaseApplication.getInstance().initApp();
        return stub;
    }

    /** Consent, then the SMS-code login and profile refresh that PhoneLoginFrg runs, stored by LoginContext.login. */
    public static LoginBean login(String phone) {
        StubServer stub = consent();
        Context app = BaseApplication._application;
        call(RepositoryFactory.getEnterpriseRepo(app).getNewAuthCode("86", phone, "1", ""));
        LoginBean bean = call(RepositoryFactory.getLoginRepo(app).login("86", phone, stub.smsCode(phone)));
        LoginUserPreferences.putString("token", bean.getToken());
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

    /**
     * Runs the main looper (replies of the app's requests come back on it) and its clock, as the wait passes, until done
     * is true (layout passes and delayed steps run as in a running app); at most 30 s (a loaded machine is slow).
     */
    public static void idle(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 30_000;
        try {
            while (!done.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            settle();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new AssertionError(e);
        }
    }

    /**
     * Waits (at most 10 s) until the screen stops changing, as a user does before the next step: the requests the
     * app has sent are answered (the server stand-in and RxJava's workers idle twice in a row) and the main looper
     * has run their replies. A step taken earlier could meet a reply of an earlier request later (a list reloaded
     * as the screen opened coming back after a row was removed puts the row back).
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = working() ? 0 : quiet + 1;
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An RxJava worker not waiting for a task, or the server stand-in answering a request. */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            boolean rx = e.getKey().getName().startsWith("Rx");
            boolean waiting = false;
            for (StackTraceElement frame : e.getValue()) {
                if (frame.getClassName().equals("server.StubServer") && frame.getMethodName().equals("exchange")) {
                    return true;
                }
                waiting |= frame.getMethodName().equals("getTask");
            }
            if (rx && !waiting) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the app as a user does: the manifest's launcher activity, or the activity that takes
     * the given zlzshy://shy link; returns the started splash.
     */
    public static SplashActivity launch(String link) {
        Context app = BaseApplication._application;
        Intent intent = link == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ComponentName target = intent.resolveActivity(app.getPackageManager());
        try {
            return (SplashActivity) Robolectric.buildActivity(Class.forName(target.getClassName())
                    .asSubclass(Activity.class), intent.setComponent(target)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the app run (main looper and its clock, replies from the network) until it starts an
     * activity of the given class, then creates that activity from the started intent; other
     * started activities are passed over. At most 30 s.
     */
    public static <T extends Activity> T follow(Class<T> cls) {
        List<String> passed = new ArrayList<>();
        Intent[] found = new Intent[1];
        try {
            idle(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next;
                while ((next = shadowOf(BaseApplication._application).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                        found[0] = next;
                        return true;
                    }
                    passed.add(String.valueOf(next.getComponent()));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(cls.getSimpleName() + " not started; started: " + passed, e);
        }
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Taps the shown view under root whose text is text. */
    public static void tap(View root, String text) {
        try {
            settle();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        tap(view);
    }

    /**
     * A user's tap on the view: scrolled into the window as a user scrolls to it, it must show there with a size;
     * the nearest clickable view holding it takes the click.
     */
    public static void tap(View view) {
        // twice, as a user scrolls again when what came in meanwhile moved the view
        for (int i = 0; i < 2; i++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        Rect seen = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)
                || target.getWidth() == 0 || target.getHeight() == 0) {
            throw new AssertionError("not shown for a tap: " + view + " " + view.getWidth() + "x" + view.getHeight()
                    + " seen " + seen + " in " + target);
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The shown text view under view whose text is text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
