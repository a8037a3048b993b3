/*
 * Binds each mini video entry into a preview card that shows its cover image with rounded corners
 * and its description. Taps on the card go to a listener along with the item and its position.
 */
package com.syremex.audiobase.alivideo.adapter

import android.content.Context
import com.renrerix.ui.utils.GlideUtils
import com.syremex.audiobase.R
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.audiobase.databinding.AudiomoudleItemPreviewVideoBinding
import com.syremex.base.model.video.MiniVideoBean

class PreviewVideoAdapter(context: Context) :
    BaseBindingAdapter<MiniVideoBean, AudiomoudleItemPreviewVideoBinding>(context) {
    /**
     * This must be assigned before any card is tapped, because reading a lateinit property before
     * it is assigned throws.
     */
    lateinit var onItemClickListener: OnItemClickListener
    override val layoutResId: Int
        get() = R.layout.audiomoudle_item_preview_video

    override fun onBindItem(
        binding: AudiomoudleItemPreviewVideoBinding,
        item: MiniVideoBean,
        position: Int
    ) = with(binding) {
        // The same default image is used as the placeholder while loading and when loading fails.
        GlideUtils.getInstance(context)
            .setImage(item.cover)
            .setPlaceholder(R.drawable.ic_default_16_9)
            .setError(R.drawable.ic_default_16_9)
            .setRoundTransformation(6)
            .into(ivPreview)
        tvTitle.text = item.experienceDesc
        llWrapper.setOnClickListener { onItemClickListener.onClick(item, position) }
    }

    interface OnItemClickListener {
        fun onClick(item: MiniVideoBean, position: Int)
    }
}
