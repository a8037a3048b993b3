/*
 * Gives every screen the same setup when it is created: screen-based density, full-screen mode,
 * keep-screen-on, a status bar color, and the subclass's layout. On Android P and later the window
 * also extends under the display cutout. init() runs last, once these are set.
 */
package cn.dalsano.boommeeting.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity activity;

    protected abstract int getLayout();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        DisplayUtil.setCustomDensity(this, getApplicationContext());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, R.color.color_00000000);
        // setContentView happens after the window flags are set and before the cutout attributes
        // are applied, and init() runs only after this step.
        setContentView(getLayout());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        init();

    }
}
