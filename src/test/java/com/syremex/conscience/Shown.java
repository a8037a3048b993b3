package com.syremex.conscience;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syremex.base.utils.UserInfoUtil;
import com.syremex.conscience.home.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows: the texts of its visible views, and a click on the view showing a text. */
public final class Shown {

    private Shown() {
    }

    /** The seeded user logged in, then the main screen as the login's UserInfoUtil.toHomeAct opens it. */
    public static HomeActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoUtil.toHomeAct(app, AppStart.login(AppStart.PHONE));
        return next(HomeActivity.class);
    }

    /** The next screen of this type the app starts (waiting for it), built and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        AppStart.idle(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Texts of the visible TextViews under the activity's window, in view order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Texts of the visible TextViews under this view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** A user's tap (AppStart.tap) on the visible view showing this text. */
    public static void click(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), found);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                AppStart.tap(v);
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + texts(activity));
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, views);
            }
        }
    }
}
