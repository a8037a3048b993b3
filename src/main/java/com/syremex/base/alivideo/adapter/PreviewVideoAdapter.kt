/*
 * Binds preview video items to rows with a rounded cover image and a title, and forwards taps on a
 * row to a listener the caller supplies.
 */
package com.syremex.base.alivideo.adapter

import android.content.Context
import android.view.View

import com.syremex.base.R
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.databinding.ItemPreviewVideoBinding
import com.syremex.base.model.video.MiniVideoBean
import com.syremex.base.utils.GlideUtils

class PreviewVideoAdapter(context: Context) :
    BaseBindingAdapter<MiniVideoBean, ItemPreviewVideoBinding>(context) {
    /**
     * Must be assigned before any row is tapped, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: OnItemClickListener
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_preview_video
    override fun onBindItem(
        binding: ItemPreviewVideoBinding,
        item: MiniVideoBean,
        position: Int
    ) {
        // The same default drawable serves as the placeholder while the cover loads and as the
        // fallback when it fails.
        GlideUtils
            .getInstance(context)
            .setImage(item.cover)
            .setPlaceholder(R.drawable.ic_default_16_9)
            .setError(R.drawable.ic_default_16_9)
            .setRoundTransformation(6)
            .into(binding.ivPreview)
        binding.tvTitle.text = item.experienceDesc
        binding.llWrapper.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position captured when the row was bound is passed along with the item.
                onItemClickListener.onClick(item, position)
            }
        })

    }

    interface OnItemClickListener {
        fun onClick(item: MiniVideoBean, position: Int)
    }
}
