/*
 * Binds the user's groups as a logo and a name, using a different layout from the other group
 * list. The logo is rounded inside the image request with a radius of 6 and uses the same default
 * drawable for placeholder and error. Tapping the row wrapper opens the group detail screen with
 * the group's id under "groupId".
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.content.Intent
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.group.GroupUser
import com.syremex.base.utils.GlideUtils
import com.syremex.conscience.R
import com.syremex.conscience.databinding.MyOneGroupItemBinding
import com.syremex.conscience.study.activity.GroupDetailAct

class MyGroupOneAdapter(context: Context) : BaseBindingAdapter<GroupUser, MyOneGroupItemBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.my_one_group_item
    }

    override fun onBindItem(binding: MyOneGroupItemBinding, item: GroupUser, position: Int) {
        GlideUtils.getInstance(context).setImage(item.groupLogo)
            .setError(R.drawable.ic_default_1_1)
            .setPlaceholder(R.drawable.ic_default_1_1)
            .setRoundTransformation(6)
            .into(binding.ivLogo)
        binding.tvGroupName.text = item.groupName

        // The whole wrapper reacts to taps, unlike the other group list, where only the logo does.
        binding.llUserWrapper.setOnClickListener {
            val intent = Intent(context, GroupDetailAct::class.java)
            intent.putExtra("groupId", item.groupId)
                context?.startActivity(intent)
        }
    }
}
