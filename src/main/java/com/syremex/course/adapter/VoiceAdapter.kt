/*
 * Shows a list of voice recordings and keeps two parallel lists in step: the ZoneDiscussData items
 * and their content strings. appendData adds to both lists and announces one inserted row. Each
 * holder hands its item to the row's voice view and wires a debounced delete button. A delete
 * removes the item from both lists, redraws the whole list, then tells the listener which item it
 * was and the position it was bound at. Delete taps do nothing until setListener has supplied a
 * listener.
 */
package com.syremex.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.model.grow.ZoneDiscussData
import com.blankj.utilcode.util.ClickUtils
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ItemAdapterVoiceInteractionBinding
import kotlin.math.max

/**
 * The activity is used both to inflate rows and as the context handed to each voice view.
 */
class VoiceAdapter(private val context: BaseActivity<*, *>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list: MutableList<ZoneDiscussData> = ArrayList()
    /**
     * Holds the content of each item in the same order as list; appendData and the delete handler
     * each touch both lists together.
     */
    val voicePathList: MutableList<String> = ArrayList()
    /**
     * While this is null, a tap on a row's delete button changes nothing.
     */
    private var listener: VoiceListener? = null
    fun setListener(listener: VoiceListener?) {
        this.listener = listener
    }


    /**
     * A null item is ignored. Otherwise a row is inserted at the new last index; with 3 items
     * that is position 2.
     */
    fun appendData(zoneDiscussData: ZoneDiscussData?) {
        zoneDiscussData?.let {
            list.add(it)
            voicePathList.add(it.content)
            this.notifyItemRangeInserted(max(0.0, (list.size - 1).toDouble()).toInt(), 1)
        }
    }

    /**
     * Inflates with the parent for layout params but without attaching, since RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_adapter_voice_interaction, parent, false)
        return VoiceHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates VoiceHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoiceHolder).bindData(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so every use below goes through safe calls and an unbound row simply shows
         * nothing.
         */
        var binding :ItemAdapterVoiceInteractionBinding? =null
         init {
             binding = DataBindingUtil.bind(itemView)
         }


        /**
         * The position is captured at bind time and is the value later reported to deleteVoice.
         */
        fun bindData(zoneDiscussData: ZoneDiscussData, position: Int) {
            binding?.voiceView?.setVoiceData(context, zoneDiscussData.length,zoneDiscussData.content,zoneDiscussData.size)
            // Single debouncing drops repeated taps that come in quick succession, so one delete
            // is not run twice.
            ClickUtils.applySingleDebouncing(binding?.ivDelete) {
                listener?.let {
                    list.remove(zoneDiscussData)
                    // remove drops only the first equal string, so two items with the same content
                    // lose one path entry each time.
                    voicePathList.remove(zoneDiscussData.content)
                    notifyDataSetChanged()
                    it.deleteVoice(zoneDiscussData, position)
                }
            }
        }
    }

    interface VoiceListener {
        fun deleteVoice(zoneDiscussData: ZoneDiscussData, position: Int)
    }
}
