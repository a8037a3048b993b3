/*
 * Binds one recommended-group row and wires its two taps. It fills in the logo, the member count,
 * the name, the introduction, the area, the industry, the leader and up to six member avatars.
 * Tapping join sends an apply request through the enterprise repository on an IO thread and reads
 * the reply on the main thread. Depending on the reply's authority flag, it then calls either the
 * success listener or the buy listener. Tapping the row wrapper opens the group detail screen.
 * Both listeners are optional and are read at tap time, so they may be set after binding.
 */
package com.syremex.conscience.study.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syremex.base.base.adapter.BaseBindingAdapter
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.group.CheckCourseIsAuthority
import com.syremex.base.model.group.RecommendGroupModel
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.UserAvatar
import com.syremex.conscience.R
import com.syremex.conscience.databinding.HomeGroupItemBinding
import com.syremex.conscience.study.activity.GroupDetailAct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

class HomeGroupItemAdapter(context: Context) : BaseBindingAdapter<RecommendGroupModel, HomeGroupItemBinding>(context) {

    /**
     * Called after a join reply whose authority flag is true; if null, the tap only shows the
     * toast.
     */
    var onItemClickSuccessListener: HomeGroupItemAdapter.OnItemClickSuccessListener? = null
    /**
     * Receives the whole reply when the authority flag is false, so the caller can act on it.
     */
    var onItemClickBuyClickListener: OnItemClickBuyListener? = null

    fun setClickSuccessListener(onItemClickSuccess: HomeGroupItemAdapter.OnItemClickSuccessListener) {
        this.onItemClickSuccessListener = onItemClickSuccess
    }

    fun setClickBuyListener(onItemClickBuy: OnItemClickBuyListener) {
        this.onItemClickBuyClickListener = onItemClickBuy
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.home_group_item
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: HomeGroupItemBinding, item: RecommendGroupModel, position: Int) {

        GlideUtils.getInstance(context).setImage(item.groupLogo)
            .setError(R.drawable.ic_avatar_default)
            .setPlaceholder(R.drawable.ic_avatar_default)
            .setRoundTransformation(6).into(binding.groupLogo)
        binding.groupAccount.text = "成员: " + item.groupMemberCount + " 人"
        binding.tvGroupName.text = item.groupName
        binding.groupIntroduce.text = item.groupIntroduce
        binding.areaName.text = item.areaName
        // The area wrapper stays visible if either the area or the industry has text, and is
        // hidden only when both are null or empty.
        if (!item.areaName.isNullOrEmpty()){
            binding.groupAreaWrapper.visibility = View.VISIBLE
        } else {
            binding.groupAreaWrapper.visibility = if (item.groupIndustry.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.groupLeaderName.text = "组长：" + item.leaderUserName
        binding.groupIndustry.text = item.groupIndustry
        if (!item.groupIndustry.isNullOrEmpty()){
            binding.groupIndustry.visibility = View.VISIBLE
        } else {
            binding.groupIndustry.visibility = View.GONE
        }
        // Rows are recycled, so old avatars are removed first; without this, avatars from earlier
        // items would pile up in the container.
        if (item.userIdHeadList.isNotEmpty()) {
            binding.userAvatar.removeAllViews()
            binding.userAvatar.visibility = View.VISIBLE
            // One params object is shared by every avatar: a 20dp square with a 5dp end margin,
            // converted to pixels for this context.
            val params = LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 20f), ScreenUtil.dp2px(context, 20f))
            params.marginEnd = ScreenUtil.dp2px(context, 5f)
            // Shows at most six avatars: 9 heads give 6 avatars, and 3 heads give 3.
            for (i in 0 until min(6, item.userIdHeadList.size)) {
                val avatar = UserAvatar(context)
                avatar.layoutParams = params
                avatar.load(item.userIdHeadList[i])
                binding.userAvatar.addView(avatar)
            }
        } else {
            binding.userAvatar.visibility = View.GONE
        }

        binding.txJoin.setOnClickListener {
            // Each tap sends a new request; the item is captured from this bind, so the reply is
            // tied to the row as it was bound.
            RepositoryFactory.getEnterpriseRepo(context).applyJoinGroupNew(
                item.id,1
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<CheckCourseIsAuthority>() {
                    override fun onSuccess(t: CheckCourseIsAuthority?) {
                        // Success needs a non-null reply whose authority flag is true. A false
                        // flag goes to the buy listener. A null reply does nothing.
                        if (t != null && t.isCourseAuthority) {
                            ToastUtil.showToast(context, "申请成功")
                            onItemClickSuccessListener?.onItemClickSuccess(item)
                        } else {
                            t?.let {
                                onItemClickBuyClickListener?.onClickBuy(it)
                            }
                        }
                    }

                    // Failures only show the error's message as a toast and call neither listener.
                    override fun onFail(rxError: RxError) {
                        ToastUtil.showToast(context, rxError.mes)
                    }
                })
        }

        binding.llWrapper.setOnClickListener {
            val intent = Intent(context, GroupDetailAct::class.java)
            // The detail screen receives the group id under the key "groupId".
            intent.putExtra("groupId",item.id)
            context.startActivity(intent)
        }
    }

    // 点击接口
    interface OnItemClickSuccessListener {
        // 加入成功
        fun onItemClickSuccess(groupInfoModel: RecommendGroupModel)
    }

    interface OnItemClickBuyListener {
        // 购买点击
        fun onClickBuy(info: CheckCourseIsAuthority)
    }

}
