/*
 * Shows a list of EveryDayReadTaskPageModel rows, each with a book name, its chapter names and a
 * button that opens the reading screen. replace swaps the whole list and redraws it.
 * onCreateViewHolder inflates group_task_read_item and gives each GroupHolder the adapter's
 * groupId and context. GroupHolder.bindData fills the row and builds the chapter id list used for
 * navigation.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.user.EveryDayReadTaskPageModel
import com.blankj.utilcode.util.ClickUtils
import com.syremex.conscience.R
import com.syremex.conscience.databinding.GroupTaskReadItemBinding

class GroupReadTaskItemAdapter(
    context: Context,
    groupId: Int
) :
    RecyclerView.Adapter<GroupReadTaskItemAdapter.GroupHolder>() {

    var context: Context = context
    var groupId: Int = groupId
    var items: ObservableArrayList<EveryDayReadTaskPageModel> =
        ObservableArrayList()

    /**
     * A null argument leaves the list empty; notifyDataSetChanged then redraws every row.
     */
    fun replace(data: List<EveryDayReadTaskPageModel>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val layoutInflater = LayoutInflater.from(context)
        return GroupHolder(
            layoutInflater.inflate(
                R.layout.group_task_read_item,
                parent,
                false
            ),
            groupId, context
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.bindData(items[position], position)
    }

    class GroupHolder(itemView: View, groupId: Int, context: Context) :
        RecyclerView.ViewHolder(itemView) {
        var binding: GroupTaskReadItemBinding
        var groupId: Int = groupId
        var context: Context = context

        init {
            // The non-null assertion throws if bind returns null for the inflated view, so the
            // layout must produce a GroupTaskReadItemBinding.
            binding = DataBindingUtil.bind<GroupTaskReadItemBinding>(itemView)!!
        }

        fun bindData(model: EveryDayReadTaskPageModel, position: Int) {
            binding.tvBookName.text = model.ebookName
            val sbStr = StringBuilder()
            val chapterIds = ArrayList<String>()
            // A null chapterList leaves the text empty and sends an empty id list. Each name is
            // followed by "；", so chapters A and B show as "A；B；".
            model.chapterList?.let {
                for (task in it) {
                    sbStr.append(task.chapterName).append("；")
                    chapterIds.add(task.chapterId.toString())
                }
            }
            binding.tvChapters.text = sbStr
            // Debounced so a quick double tap opens the reading screen once. It passes this
            // holder's groupId, the model's ids and the chapter ids gathered above.
            ClickUtils.applySingleDebouncing(binding.tvToRead, object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    RepositoryFactory.getLoginContext(context).toBookReadAct(
                        model.ebookId,
                        model.ebookName,
                        groupId,
                        chapterIds,
                        model.id,
                        0
                    )
                }
            })
        }
    }
}
