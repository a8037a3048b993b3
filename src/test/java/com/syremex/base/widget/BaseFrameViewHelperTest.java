/*
 * Checks that the loading overlay in BaseFrameViewHelper counts the tags that showed it. The test
 * shows the overlay under two tags and hides it under each in turn, using a real binding inflated
 * into a plain frame under Robolectric.
 */
package com.syremex.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.renrerix.ui.R;
import com.renrerix.ui.databinding.RzyDefDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFrameViewHelperTest {

    /** The loading overlay covers the page until every tag that showed it has hidden it again. */
    @Test
    public void progressStaysUntilEveryTagIsHidden() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout content = new FrameLayout(activity);
        // The binding is attached to content, so the overlay the helper adds lands in that same
        // parent, where the lookup below finds it.
        RzyDefDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.rzy_def_dialog, content, true);
        BaseFrameViewHelper helper = new BaseFrameViewHelper(binding);

        helper.showProgressBar("upLoadPic", null);
        helper.showProgressBar("reportPicPath", null);
        // The overlay is taken as content's last child, after the inflated layout.
        View progress = content.getChildAt(content.getChildCount() - 1);
        // With one of two tags hidden the overlay must stay visible. Only the second hide may set
        // it to GONE.
        helper.hideProgressBar("upLoadPic");
        assertEquals(View.VISIBLE, progress.getVisibility());
        helper.hideProgressBar("reportPicPath");
        assertEquals(View.GONE, progress.getVisibility());
    }
}
