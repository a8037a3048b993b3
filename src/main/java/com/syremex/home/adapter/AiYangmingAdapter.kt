/*
 * Binds each conversation row: the user's question goes on the right, the reply on the left, and
 * below them sits a menu with share, copy and reload actions. A selection mode, held in
 * checkStatus, puts a tappable overlay on every row and sets the per-item checked flags that
 * getCheckedList later collects. Each action runs only after its guards pass, and then reports to
 * the outside through the lambda listeners, which callers register through the setters.
 * Long-pressing a question opens a popup whose copy and delete entries also go out through
 * listeners.
 */
package com.syremex.home.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.AiYangmingItemData
import com.blankj.utilcode.util.ClickUtils
import com.syremex.base.utils.ToastUtil
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.home.R
import com.syremex.home.databinding.ItemAiYangmingConversationBinding

/**
 * pageType 1 picks an alternate colour and icon set in onBindItem; any other value keeps whatever
 * the row layout defines.
 */
class AiYangmingAdapter(context: Context, private val pageType: Int) :
    BaseBindingAdapter<AiYangmingItemData, ItemAiYangmingConversationBinding>(context) {
    
    /**
     * Invoked by the share button, not by a tap on the row itself.
     */
    private var listener: ((AiYangmingItemData?) -> Unit)? = null
    private var reloadListener: ((AiYangmingItemData?, Int) -> Unit)? = null
    /**
     * Despite its name, this runs only from the popup's delete entry, not on the long press
     * itself.
     */
    private var longClickListener: ((AiYangmingItemData?) -> Unit)? = null
    private var copyClickListener: ((AiYangmingItemData?) -> Unit)? = null
    private var copyQuestionClickListener: ((AiYangmingItemData?) -> Unit)? = null
    /**
     * True while the list is in selection mode; onBindItem reads it for the overlay, the menu
     * buttons and reload visibility, and the long-press handler reads it to suppress the popup.
     */
    private var checkStatus = false

    /**
     * Only stores the flag without refreshing, so rows already on screen keep their old layout
     * until the caller triggers a rebind.
     */
    fun setCheckStatus(checkStatus: Boolean) {
        this.checkStatus = checkStatus
    }

    /**
     * 重置所有item的选中状态
     */
    fun resetAllItemsCheckedStatus() {
        // Clears the flags and rebinds every row, but leaves checkStatus alone, so the adapter
        // stays in selection mode.
        for (item in items) {
            item.checked = false
        }
        notifyDataSetChanged()
    }

    /**
     * 获取选中的item列表
     */
    fun getCheckedList(): List<AiYangmingItemData> {
        // Builds a new list in adapter order, so callers may change it freely; it is empty when
        // nothing is checked.
        val checkedItems: MutableList<AiYangmingItemData> = ArrayList()
        for (item in items) {
            if (item.checked) {
                checkedItems.add(item)
            }
        }
        return checkedItems
    }

    /**
     * 更新某个item状态
     */
    fun changeItemStatus(item: AiYangmingItemData?) {
        // A null item is ignored; otherwise this enters selection mode with the item already
        // checked and rebinds all rows so overlays appear.
        if (item != null) {
            checkStatus = true
            item.checked = true // 更新数据状态
            notifyDataSetChanged()
        }
    }

    override fun onBindItem(binding: ItemAiYangmingConversationBinding?, item: AiYangmingItemData?, position: Int) {
        // Only pageType 1 overrides colours here, and because pageType is fixed per adapter,
        // recycled rows never mix the two styles.
        if (pageType == 1) {
            if (binding != null) {
                binding.ivShare.setImageResource(R.drawable.ic_ai_box_share)
            }
            if (binding != null) {
                binding.ivCopy.setImageResource(R.drawable.ic_ai_box_item_copy)
            }
            if (binding != null) {
                binding.ivReload.setImageResource(R.drawable.ic_ai_box_reload)
            }
            if (binding != null) {
                binding.tvCopy.setTextColor(context.resources.getColor(R.color.color_1C3756))
            }
            if (binding != null) {
                binding.tvReload.setTextColor(context.resources.getColor(R.color.color_1C3756))
            }
            if (binding != null) {
                binding.tvShare.setTextColor(context.resources.getColor(R.color.color_1C3756))
            }

            if (binding != null) {
                binding.frameRight.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            if (binding != null) {
                binding.frameLeft.setBackgroundColor(Color.parseColor("#EAFBFF"))
            }

            if (binding != null) {
                binding.tvLeft.setTextColor(context.resources.getColor(R.color.color_1C3756))
            }

            if (binding != null) {
                binding.tvLeft.setLineSpacing(4f, 1.2f)
            }

            if (binding != null) {
                binding.tvRight.setTextColor(context.resources.getColor(R.color.color_111111))
            }
            if (binding != null) {
                binding.tvRight.setLineSpacing(4f, 1.2f)
            }

        }

        RoundViewUtil.setRound(binding?.frameLeft, 10)
        RoundViewUtil.setRound(binding?.frameRight, 10)
        // Left shows the reply (outPut) and right the question (inPut); hints stand in when either
        // text is null.
        binding?.tvLeft?.text = item?.outPut
        binding?.tvRight?.text = item?.inPut
        binding?.tvLeft?.hint = item?.hintLeft
        binding?.tvRight?.hint = item?.hintRight
        // Tags combine a prefix with the item id, e.g. id 42 gives "tvRight-42"; a null item
        // yields the text "null" in place of the id.
        binding?.tvRight?.tag = "tvRight-" + item?.id.toString()
        binding?.tvLeft?.tag = "tvLeft-" + item?.id.toString()
        // The check icon is derived from item.checked on every bind, so toggles survive recycling.
        if (item?.checked == true) {
            binding?.ivCheck?.setImageResource(R.drawable.ic_ai_box_check)
        } else {
            binding?.ivCheck?.setImageResource(R.drawable.ic_ai_box_empty)
        }

        // The overlay is shown only in selection mode, where it catches taps meant for the row.
        if (checkStatus) {
            binding?.overlayView?.visibility = View.VISIBLE
        } else {
            binding?.overlayView?.visibility = View.GONE
        }
        // Toggles only the flag and this row's icon, without notifying the adapter; getCheckedList
        // picks up the change later.
        binding?.overlayView?.setOnClickListener { v: View? ->
            if (item?.loading == true) {
                ToastUtil.showToast(context, "正在回复中…")
                return@setOnClickListener
            }
            // A row whose reply hint exactly equals the connection-failure text can't be selected,
            // shared or copied; the return is silent, unlike the loading case.
            if (binding.tvLeft.hint != null && TextUtils.equals(
                    binding.tvLeft.hint.toString(),
                    "连接失败，请重新生成"
                )
            ) {
                return@setOnClickListener
            }
            if (item?.parserVoinceFailed == true) {
                return@setOnClickListener
            }
            if (item?.checked == true) {
                item.checked = false
                binding.ivCheck.setImageResource(R.drawable.ic_ai_box_empty)
            } else {
                item?.checked = true
                binding.ivCheck.setImageResource(R.drawable.ic_ai_box_check)
            }
        }
        // Share passes the same three guards as selection (loading, failure hint, voice-parse
        // failure), then hands the item to listener.
        binding?.llShare?.setOnClickListener { v: View? ->
            if (item?.loading == true) {
                ToastUtil.showToast(context, "正在回复中…")
                return@setOnClickListener
            }
            if (binding.tvLeft.hint != null && TextUtils.equals(
                    binding.tvLeft.hint.toString(),
                    "连接失败，请重新生成"
                )
            ) {
                return@setOnClickListener
            }
            if (item?.parserVoinceFailed == true) {
                return@setOnClickListener
            }
            if (listener != null) {
                listener!!.invoke(item)
            }
        }
        // Copy puts the reply text (outPut) on the clipboard with a toast, then notifies
        // copyClickListener.
        binding?.llCopy?.setOnClickListener { v: View? ->
            if (item?.loading == true) {
                ToastUtil.showToast(context, "正在回复中…")
                return@setOnClickListener
            }
            if (binding.tvLeft.hint != null && TextUtils.equals(
                    binding.tvLeft.hint.toString(),
                    "连接失败，请重新生成"
                )
            ) {
                return@setOnClickListener
            }
            if (item?.parserVoinceFailed == true) {
                return@setOnClickListener
            }
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("meeting_text", item?.outPut)
            clipboardManager.setPrimaryClip(clipData) // 将回复内容复制到粘贴板
            ToastUtil.showToast(context, "已复制到剪切板")
            if (copyClickListener != null) {
                copyClickListener!!.invoke(item)
            }
        }
        // Reload is the only action here with debouncing. It passes the item's position at click
        // time along with the item (rows inserted above shift it).
        ClickUtils.applySingleDebouncing(binding?.llReload, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reload checks only the loading flag, so rows with the failure hint or a failed
                // voice parse can still be regenerated.
                if (item?.loading == true) {
                    ToastUtil.showToast(context, "正在回复中…")
                    return
                }
                if (reloadListener != null) {
                    // indexOf gives -1 when the item is no longer in items.
                    reloadListener!!.invoke(item, items.indexOf(item))
                }
            }
        })
        Log.d("TAG", "onBindItem: ===" + item?.isNewData + ",po===" + position)
        // Reload appears only for new data at position 0 outside selection mode; e.g. a new item
        // bound at position 2, or any row while selecting, has it hidden.
        if (item?.isNewData == true) {
            if (position == 0 && !checkStatus) {
                binding?.llReload?.visibility = View.VISIBLE
            } else {
                binding?.llReload?.visibility = View.GONE
            }
        } else {
            binding?.llReload?.visibility = View.GONE
        }
        binding?.llMenuParent?.tag = "menu-" + item?.id
        // A failed voice parse hides the whole menu, matching the early returns in the click
        // handlers.
        if (item?.parserVoinceFailed == true) {
            binding?.llMenuParent?.visibility = View.GONE
        } else {
            binding?.llMenuParent?.visibility = View.VISIBLE
        }


        // In selection mode share and copy are hidden and the wrapper and placeholder are shown;
        // the overlay above already switched on the same flag.
        if (checkStatus) {
            binding?.flWrapper?.visibility = View.VISIBLE
            binding?.tvEmpty?.visibility = View.VISIBLE
            binding?.llShare?.visibility = View.GONE
            binding?.llCopy?.visibility = View.GONE
        } else {
            binding?.llShare?.visibility = View.VISIBLE
            binding?.llCopy?.visibility = View.VISIBLE
            binding?.tvEmpty?.visibility = View.GONE
            binding?.flWrapper?.visibility = View.GONE
        }
        
        // 设置长按事件，只对用户问题（右侧内容）生效
        binding?.frameRight?.setOnLongClickListener {
            // Returns true even when no popup is shown, so a long press in selection mode is
            // consumed silently.
            if (item != null && !checkStatus) {
                showCopyDeletePopup(binding.frameRight, item)
            }
            true
        }
    }

    fun setOnItemClickListener(listener: (AiYangmingItemData?) -> Unit) {
        this.listener = listener
    }

    /**
     * The second argument is the position found at click time, not the bind-time position.
     */
    fun setOnItemReloadClickListener(listener: (AiYangmingItemData?, Int) -> Unit) {
        this.reloadListener = listener
    }

    /**
     * Every row uses one layout whatever the viewType.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_yangming_conversation
    }
    
    /**
     * 设置长按弹窗中删除的事件监听器
     */
    fun setOnItemLongClickListener(listener: (AiYangmingItemData?) -> Unit) {
        this.longClickListener = listener
    }
    
    /**
     * 设置copy问题的点击事件监听器
     */
    fun setOnItemCopyQuestionClickListener(listener: (AiYangmingItemData?) -> Unit) {
        this.copyQuestionClickListener = listener
    }
    
    /**
     * 设置复制回复的点击事件监听器
     */
    fun setOnItemCopyClickListener(listener: (AiYangmingItemData?) -> Unit) {
        this.copyClickListener = listener
    }
    
    /**
     * 显示复制删除弹窗
     */
    private fun showCopyDeletePopup(anchorView: View, item: AiYangmingItemData?) {
        // Inflated without a parent, so the popup's WRAP_CONTENT size decides its layout.
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_copy_delete, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        
        // 设置背景透明，不遮罩
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the transparent background, outside touches close the popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        
        // 获取菜单项
        val llCopy = popupView.findViewById<LinearLayout>(R.id.ll_copy)
        val llDelete = popupView.findViewById<LinearLayout>(R.id.ll_delete)
        
        // 设置复制点击事件
        llCopy.setOnClickListener {
            // Any exception while copying only shows a retry toast; the popup then stays open and
            // the listener is not called.
            try {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the question (inPut), unlike the menu copy button, which copies the
                // reply.
                val clipData = ClipData.newPlainText("meeting_text", item?.inPut)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.showToast(context, "已复制到剪切板")
                popupWindow.dismiss()
                
                // 通知外部复制完成
                if (copyQuestionClickListener != null) {
                    copyQuestionClickListener!!.invoke(item)
                }
            } catch (e: Exception) {
                ToastUtil.showToast(context, "操作失败，请重试~")
            }
        }
        
        // 设置删除点击事件
        llDelete.setOnClickListener {
            // 通知外部执行删除
            if (longClickListener != null) {
                // The adapter doesn't remove the item itself; deleting and refreshing are up to
                // the listener.
                longClickListener!!.invoke(item)
            }
            popupWindow.dismiss()
        }
        
        // 显示弹窗，位置在锚点下方
        popupWindow.showAsDropDown(anchorView, 10, 20)
    }
}
