/*
 * Shows the dialog built by its chained setters in a Robolectric activity, then reads the title
 * and message back through its data binding and checks the cancel button is visible. It then
 * clicks confirm, expects only the positive listener to run, and expects the dialog to be detached
 * afterwards.
 */
package com.renrerix.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renrerix.ui.databinding.RzyDefDialogBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RzyDefDialogTest {

    @Test
    public void showsItsTextsThroughTheBindingAndClosesOnConfirm() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Each button listener appends its own tag here, so the assertion can tell which listener
        // ran.
        List<String> clicks = new ArrayList<>();
        RzyDefDialog dialog = RzyDefDialog.newInstance()
                .setTitle("Leave the class?")
                .setMessage("Your notes stay.")
                .setPositiveButton("Leave", v -> clicks.add("ok"))
                .setNegativeButton("Stay", v -> clicks.add("cancel"));
        dialog.show(activity.getSupportFragmentManager(), "def");
        // The show transaction is queued on the main looper; idling runs it so getView is non-null
        // before the binding is read.
        ShadowLooper.idleMainLooper();

        RzyDefDialogBinding binding = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("Leave the class?", binding.tvDialogCustomTitle.getText().toString());
        assertEquals("Your notes stay.", binding.tvDialogCustomMsg.getText().toString());
        assertEquals(View.VISIBLE, binding.tvDialogCustomCancel.getVisibility());

        binding.tvDialogCustomOk.performClick();
        // Runs whatever the click queued before the list and attachment state are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ok"), clicks);
        assertFalse(dialog.isAdded());
    }
}
