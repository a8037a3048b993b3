/*
 * Shows the background choices in a RecyclerView and marks the one whose id matches the adapter's
 * id field. Row 0 always shows a built-in "no background" image, and every other row loads its
 * picture URL as a bitmap, then decodes it again at a size worked out from the screen width. A tap
 * stores the item's position and id, clears isNeedSelect, tells the listener and rebinds every row
 * so the highlight moves. isDestroy stops work that would otherwise go on after the owner is torn
 * down.
 */
package com.elmerex.trtc.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elmerex.trtc.R
import com.syremex.base.model.meeting.MeetingBgInfo
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.ImageViewEx
import kotlin.math.roundToInt

class SelectBgMaterialAdapter(
    var context: Context,
    var meetingBgInfoList: List<MeetingBgInfo>,
    var listener: OnItemClickListener,
    var id: Int
) : RecyclerView.Adapter<SelectBgMaterialAdapter.ViewHolder>() {

    /**
     * The owner sets this flag. It is checked again inside the load callbacks because they can
     * finish after teardown.
     */
    var isDestroy = false
    /**
     * While true, no row is highlighted even if its id matches. Any tap sets it back to false.
     */
    var isNeedSelect = false

    /**
     * Only a tap writes this value, so it stays -1 until the first tap.
     */
    var currentPosition = -1

    interface OnItemClickListener {
        fun onClick(item: MeetingBgInfo, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = context
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_virtual_bg_layout,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return meetingBgInfoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isDestroy) return
        // Row 0 ignores its item's URL and always shows the local "no background" drawable.
        if (position == 0) {
            Glide.with(context).load(R.drawable.img_no_virtual_bg)
                .placeholder(R.drawable.ic_default_16_9)
                .error(R.drawable.ic_default_16_9).into(holder.imgMaterial)
        } else {
            GlideUtils.loadImgWithBitmap(
                context, meetingBgInfoList[position]?.virtualBackgroundPictureUrl,
                object : GlideUtils.LoadImageListener<Bitmap> {
                    override fun onFailed() {
                        if (isDestroy) return
                        ToastUtil.showToast(context, "图片下载失败")
                    }

                    override fun onSuccessed(resource: Bitmap?, url: String) {
                        if (isDestroy) return
                        // A recycled holder may already show another row by the time the download
                        // ends. In that case the stale bitmap is dropped.
                        if (holder.adapterPosition != position) return

                        // Four columns share the width left after two gaps. If dip2px returns 84
                        // and 72 on a 1080 px screen, the width is (1080-84-72)/4 = 231 px and the
                        // height is 231*0.5644172 ≈ 130 px.
                        val screenWidth = ScreenUtil.getScreenWidth(context)
                        //去掉两段间距后四列平分宽度
                        val imageWidth = (screenWidth - ScreenUtil.dip2px(
                            context,
                            28f
                        ) - ScreenUtil.dip2px(context, 24f)) / 4
                        Glide.with(context).asBitmap().override(
                            imageWidth, (imageWidth * 0.5644172f).roundToInt()
                        )
                            .load(resource)
                            .placeholder(R.drawable.ic_default_16_9).error(R.drawable.ic_default_16_9)
                            .into(holder.imgMaterial)
                    }
                })
        }
        // For example, with id 5 and isNeedSelect false, only the row whose item id is 5 gets the
        // red selector. Every other row gets the flat color.
        if (id == meetingBgInfoList[position]?.id && !isNeedSelect) {
            holder.llParent.setBackgroundResource(R.drawable.selector_radius5_ff5656)
        } else {
            holder.llParent.setBackgroundColor(context.resources.getColor(R.color.color_F6F8FB))
        }

        holder.imgMaterial.setOnClickListener {
            currentPosition = position
            isNeedSelect = false
            id = meetingBgInfoList[position].id
            listener?.onClick(meetingBgInfoList[position], position)
            // A full rebind is needed because the old highlighted row must also be redrawn without
            // its selector.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgMaterial: ImageViewEx = itemView.findViewById(R.id.img_material)
        var llParent: LinearLayout = itemView.findViewById(R.id.ll_parent)

    }
}
