/*
 * Binds each MiniVideoBean to a card. The cover image is as wide as half the screen minus a 10dp
 * margin, and its height follows the cover's own aspect ratio. onBindItem starts an asynchronous
 * bitmap load, and its callbacks redraw the image only if the title's tag still holds this item's
 * cover URL, because the view may have been rebound in the meantime. Taps on the card go to the
 * OnItemClickListener passed to the constructor.
 */
package com.syremex.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.Glide
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.video.MiniVideoBean
import com.syremex.base.utils.CornerTransform
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.home.R
import com.syremex.home.databinding.ItemMiniVideoBinding

import kotlin.math.roundToInt

class MiniVideoAdapter(context: Context, listener: OnItemClickListener) :BaseBindingAdapter<MiniVideoBean,ItemMiniVideoBinding>(context) {
    var context:Context
    /**
     * All rows share this field and every load overwrites it, so it only holds the most recent
     * computed height.
     */
    var height = 0f
    var width = 0
    var listener:OnItemClickListener
    init {
        this.context=context
        this.listener=listener
    }
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_mini_video
    }

    override fun onBindItem(binding: ItemMiniVideoBinding?, item: MiniVideoBean?, position: Int) {
        binding?.txtTitle?.text=item?.experienceDesc
        // The tag records which cover this view is showing now. The load callbacks compare against
        // it and drop results that arrive after the row was reused for another item.
        binding?.txtTitle?.tag=item?.experienceCover
        val transform =
            CornerTransform(context, ScreenUtil.dip2px(context, 6f).toFloat())
        transform.setExceptCorner(false, false, true, true)

        //屏幕宽度-marging
        width = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dip2px(context, 10f)

        GlideUtils.loadImgWithBitmap(context, item?.experienceCover, object :GlideUtils.LoadImageListener<Bitmap>{
            override fun onFailed() {
                if (binding?.txtTitle?.tag != item?.experienceCover) return
                // On failure the default 16:9 picture is sized to width × 9/16 with integer
                // division. For example, a width of 510 gives a height of 286.
                GlideUtils.getInstance(context).setImage(R.drawable.ic_default_16_9)
                    .setOverride(width, width * 9 / 16)
                    .into(binding!!.imgVideoPic)
            }

            override fun onSuccessed(t: Bitmap?, url: String) {
                if (binding?.txtTitle?.tag != item?.experienceCover) return
                // Keeps the cover's aspect ratio at the computed width. For example, a width of
                // 510 px and a 1000×500 bitmap give 510 × 0.5 = 255 px.
                height = width * (t!!.height *1f/t.width)
                Glide.with(context)
                    .asBitmap()
                    .override(width, height.roundToInt())
                    .transform(transform)
                    .load(t)
                    .placeholder(R.drawable.ic_default_16_9)
                    .error(R.drawable.ic_default_16_9)
                    .into(binding!!.imgVideoPic)
            }
        })
        // A null item is ignored, so the listener only ever receives a non-null bean together with
        // its bound position.
        binding?.llContainer?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (item!=null){
                    listener.onClick(item,position)
                }
            }
        })
    }
    interface OnItemClickListener {
        fun onClick(item: MiniVideoBean, position: Int)
    }
}
