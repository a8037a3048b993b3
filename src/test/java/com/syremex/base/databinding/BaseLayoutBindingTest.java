/*
 * Inflates activity_servers through DataBindingUtil with no parent. It checks that the generated
 * binding exposes the list and the view of the included title bar.
 */
package com.syremex.base.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A base layout with an include inflates through DataBindingUtil to its binding, with the included binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseLayoutBindingTest {

    @Test
    public void serversLayoutInflatesWithItsTitleBar() {
        ActivityServersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(BaseApplication._application), R.layout.activity_servers, null, false);
        assertNotNull(binding.rvServers);
        assertNotNull(binding.titleBar.titleContent);
        // The layout is inflated with no parent, so the list's root view being the binding's root
        // shows that the list sits inside this layout's tree.
        assertSame(binding.getRoot(), binding.rvServers.getRootView());
    }
}
