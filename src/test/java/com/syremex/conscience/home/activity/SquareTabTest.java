/*
 * Sets findSquareUser in the StubServer's appConfig, then checks that HomeActivity shows the 广场
 * tab, whose web view loads the square page bundled in the app's assets.
 */
package com.syremex.conscience.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareTabTest {

    /** Tab 2, shown to square users, is the web page of the square list in the app's bundle. */
    @Test
    public void squareTabLoadsTheSquarePage() throws java.io.IOException {
        // The config object is changed in place, so the finally block sets the flag back to false
        // even when an assertion fails.
        JsonObject config = AppStart.server().data().getAsJsonObject("appConfig");
        config.addProperty("findSquareUser", true);
        try {
            HomeActivity home = Shown.home();
            // Waits for the tab to show, as it appears only after the config arrives.
            AppStart.idle(() -> home.findViewById(R.id.ll_home_tab_square).isShown());
            Shown.click(home, "广场");
            AppStart.idle(() -> home.findViewById(R.id.web_view) != null);
            WebView web = home.findViewById(R.id.web_view);
            assertEquals("file:///android_asset/dist/index.html#/square/list", shadowOf(web).getLastLoadedUrl());
            // open throws IOException when the asset is absent, which fails the test; the stream
            // is closed at once.
            home.getAssets().open("dist/index.html").close(); // the page is in the app's bundle
        } finally {
            config.addProperty("findSquareUser", false);
        }
    }
}
