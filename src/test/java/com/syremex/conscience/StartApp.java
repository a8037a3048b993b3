package com.syremex.conscience;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.login.activity.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The start command (README): boots the app from its manifest as a user launches it, with the server stand-in
 * in this JVM; agrees to the policy, logs in on the login screen with the phone -Dphone (default the seeded
 * user; -Dphone= stops at the login screen), or opens the link -Dlink=zlzshy://shy?type=…; then prints the
 * texts of the shown views and writes the screen to -Dpng (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    private Activity top;

    @Test
    public void run() throws Exception {
        StubServer server = AppStart.server();
        top = AppStart.launch(System.getProperty("link"));
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            AppStart.tap(dialog.getWindow().getDecorView(), "同意");
            settle();
        }
        String phone = System.getProperty("phone", AppStart.PHONE);
        if (top instanceof LoginAct && !phone.isEmpty()) {
            ((EditText) top.findViewById(R.id.et_phone)).setText(phone);
            top.findViewById(R.id.tv_code).performClick();
            AppStart.idle(() -> server.smsCode(phone) != null);
            ((EditText) top.findViewById(R.id.login_code_et)).setText(server.smsCode(phone));
            top.findViewById(R.id.cb_agreement).performClick();
            top.findViewById(R.id.btn_login).performClick();
            settle();
        }
        show();
    }

    /** Runs the app until it has started nothing new for 3 s of its time; started activities are created. */
    private void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 30; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            Intent next;
            while ((next = shadowOf(BaseApplication._application).getNextStartedActivity()) != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    top = Robolectric.buildActivity(cls, next).setup().get();
                    quiet = 0;
                } catch (RuntimeException | ClassNotFoundException e) {
                    System.out.println("not opened: " + next + " (" + e + ")");
                }
            }
        }
    }

    /** Prints the screen's texts and writes it as a PNG, a shown dialog drawn over it. */
    private void show() throws Exception {
        View screen = top.getWindow().getDecorView();
        System.out.println("== " + top.getClass().getName());
        System.out.println(String.join("\n", AppStart.texts(screen)));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == top) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            System.out.println(String.join("\n", AppStart.texts(window)));
            canvas.drawColor(0x66000000);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }
}
