/*
 * Binds the user's groups as a logo and a name. The logo loads with a default drawable for
 * placeholder and error, and only its top corners are rounded. Tapping the logo opens the group
 * detail screen, passing the group's id under "groupId". No other view in the row reacts to taps.
 */
package com.syremex.conscience.study.adapter

import android.content.Context
import android.content.Intent
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.model.group.GroupUser
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.RoundViewUtil
import com.syremex.conscience.R
import com.syremex.conscience.databinding.MyGroupItemBinding
import com.syremex.conscience.study.activity.GroupDetailAct

class MyGroupAdapter(context: Context) : BaseBindingAdapter<GroupUser, MyGroupItemBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.my_group_item
    }

    override fun onBindItem(binding: MyGroupItemBinding, item: GroupUser, position: Int) {

        GlideUtils.getInstance(context).setImage(item.groupLogo).setError(R.drawable.ic_default_1_1)
            .setPlaceholder(R.drawable.ic_default_1_1)
            .into(binding.groupLogo)
        // Rounding is done on the view itself, not in the image request, and is limited to the top
        // edge with a radius of 6.
        RoundViewUtil.setRound(binding.groupLogo, 6, RoundViewUtil.RoundPosition.top)
        binding.txGroupName.text = item.groupName

        // Only the logo reacts to taps; tapping the name does nothing.
        binding.groupLogo.setOnClickListener {
            val intent = Intent(context, GroupDetailAct::class.java)
            intent.putExtra("groupId", item.groupId)
                context?.startActivity(intent)
        }
    }
}
