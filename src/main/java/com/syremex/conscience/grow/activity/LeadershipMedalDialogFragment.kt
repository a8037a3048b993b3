/*
 * Shows one leadership medal as a full-screen dialog with a transparent background. The medal
 * image URL, name, user and badge description are read from the arguments bundle in onViewCreated.
 * Tapping the medal name opens a ShareBadgeDialog with those values. onStart stretches the window
 * to match the parent. The close text dismisses the dialog.
 */
package com.syremex.conscience.grow.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.syremex.conscience.R
import com.syremex.conscience.grow.dialog.ShareBadgeDialog

class LeadershipMedalDialogFragment:DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The window's default background is made transparent, so only the inflated layout is
        // visible behind the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = inflater.inflate(R.layout.fragment_leadership_medal_layout,container,false)
        view.findViewById<TextView>(R.id.txt_close).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val medalUrl = arguments?.getString("medal_front_url")
        val medalName = arguments?.getString("medal_name")
        // Bundle.getInt returns 0 when the key is absent. The value is null only when no arguments
        // bundle was set.
        val userId = arguments?.getInt("user_id")
        val userName = arguments?.getString("user_name")
        val badgeDesc = arguments?.getString("badge_desc")

        val imgMedalPic = view.findViewById<ImageView>(R.id.img_medal_pic)
        val txtMedalName = view.findViewById<TextView>(R.id.txt_medal_name)
        // Glide is bound to the host activity's lifecycle. The same default image is used while
        // loading and when the load fails.
        Glide.with(requireActivity())
            .load(medalUrl)
            .placeholder(R.drawable.ic_default_16_9)
            .error(R.drawable.ic_default_16_9)
            .into(imgMedalPic)
        txtMedalName.setOnClickListener {
            // Each tap creates a new share dialog on childFragmentManager, so that dialog belongs
            // to this fragment.
            val shareBadgeDialog = ShareBadgeDialog()
            shareBadgeDialog.setDate(userId!!,userName,medalUrl,badgeDesc,medalName)
            shareBadgeDialog.show(childFragmentManager,"shear_medal")
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // In onStart the dialog's window already exists, so its width and height can be set to
            // MATCH_PARENT.
            dialog.window?.attributes?.width = width
            dialog.window?.attributes?.height = height
            // The attributes are assigned back to the window so that the changed width and height
            // take effect.
            dialog.window?.attributes = dialog.window?.attributes
        }
    }
}
