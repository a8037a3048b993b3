/*
 * A single stateless listener that opens this app's details page in system settings when a view is
 * clicked.
 */
package com.syremex.home.activity

import android.view.View
import com.blankj.utilcode.util.PermissionUtils

object OpenAppSettingsClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        PermissionUtils.launchAppDetailsSettings()
    }
}
