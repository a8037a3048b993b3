/*
 * Lets the user write a text post for a group and submit it. The text is saved as a draft under
 * the per-user key etExpGroup on every edit, so leaving and reopening the screen brings it back.
 * The save button is enabled only while the trimmed text is non-empty, and the click handler
 * checks this again before calling addExperience with the groupId from the intent. On success the
 * draft is cleared, RESULT_OK is set and the screen closes. On failure the error is shown and the
 * draft is kept.
 */
package com.syremex.conscience.study.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.model.group.AddExpContentModel
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActGroupPublishInfoBinding

/**
 * 小组内发表动态
 */
class GroupPublishInfo : BaseActivity<ActGroupPublishInfoBinding, ActViewModel>() {

    override fun createViewModel(): ActViewModel = ActViewModel(this)

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun getLayoutId(): Int = R.layout.act_group_publish_info

    override fun getVariableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives groupId 0, which is still sent with the post.
        val groupId = intent.getIntExtra("groupId", 0)
        binding.titleBar.titleContent.text = "发布动态"
        binding.titleBar.rlBack.setOnClickListener { finish() }

        val cache = SharedPreUtil.getStringByUser("etExpGroup", "")
        if (!cache.isNullOrEmpty()) {
            binding.etExpGroup.setText(cache)
            binding.etExpGroup.setSelection(cache.length) // 光标定位到文字末尾
        }
        // A draft made only of spaces, such as "  ", leaves the button disabled.
        binding.tvSave.isEnabled = cache.trim().isNotEmpty()
        binding.etExpGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tvSave.isEnabled = editable?.trim()?.isNotEmpty() == true
                // The raw, untrimmed text is stored, so the draft keeps the user's spacing
                // exactly.
                SharedPreUtil.putStringByUser("etExpGroup", editable.toString())
            }
        })
        binding.tvSave.setOnClickListener(View.OnClickListener {
            //保存
            if (binding.etExpGroup.text.trim().isEmpty()) {
                ToastUtil.showToast(context, "请输入内容")
                return@OnClickListener
            }
            // Only the trimmed text is sent, so leading and trailing whitespace never reaches the
            // server.
            val expContent = binding.etExpGroup.text.trim().toString()
            val post = AddExpContentModel(expContent, null, null, null)
            viewModel.addExperience(
                post,
                2,
                groupId,
                2,
                1,
                object : ResponseObserver<Boolean>() {
                    override fun onFail(rxError: RxError?) {
                        ToastUtil.showToast(context, rxError?.mes)
                    }

                    override fun onSuccess(t: Boolean?) {
                        ToastUtil.showToast(context, "文字发布成功")
                        // The draft is cleared only here, after a successful post, so the next
                        // opening starts empty.
                        SharedPreUtil.putStringByUser("etExpGroup", "")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
        })
    }
}
