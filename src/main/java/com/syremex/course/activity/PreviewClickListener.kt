/*
 * Handles the preview button: records btnType 1, and only if checkInfo passes shows progress and
 * builds the layout.
 */
package com.syremex.course.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PreviewClickListener(private val activity: ClassPosterManageAct) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Set before validation, so the value changes even when checkInfo fails.
        activity.btnType = 1
        if (activity.checkInfo()) {
            // Queued on the main dispatcher, so the progress bar may appear after
            // createDynamicLayout has started.
            GlobalScope.launch(Dispatchers.Main) {
                activity.showProgressBar()
            }
            activity.createDynamicLayout()
        }
    }
}
