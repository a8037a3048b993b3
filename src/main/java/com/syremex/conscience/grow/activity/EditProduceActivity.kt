/*
 * Lets the user edit their personal introduction. The editor is pre-filled from the "introduce"
 * intent extra, and the save button sends its text through PersonalIntroduceViewModel. The screen
 * closes when the request succeeds and shows a toast when it fails. A progress bar is shown before
 * the request and hidden in both outcomes.
 */
package com.syremex.conscience.grow.activity

import android.os.Bundle

import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.utils.ToastUtil
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActivtyEditProduceLayoutBinding
import com.syremex.conscience.grow.viewmodel.PersonalIntroduceViewModel

class EditProduceActivity :
    BaseActivity<ActivtyEditProduceLayoutBinding, PersonalIntroduceViewModel>() {

    override fun createViewModel(): PersonalIntroduceViewModel = PersonalIntroduceViewModel(this)

    override fun initWindow() {
        super.initWindow()
        // mImmersionBar.init() runs only after the base class has done its own window setup.
        mImmersionBar.init()
    }

    override fun getLayoutId() = R.layout.activty_edit_produce_layout

    override fun getVariableId() = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs after super.onCreate because it reads binding and the intent.
        initView()
    }

    private fun initView() {
        // This is null when the caller passed no "introduce" extra, and the editor then starts
        // empty.
        val stringExtra = intent.getStringExtra("introduce")
        binding.edtIntroduce.setText(stringExtra)
        binding.titleBar.titleContent.text = "编辑个人介绍"
        binding.titleBar.rlBack.setOnClickListener { finish() }
        binding.txtSaveIntroduce.setOnClickListener { saveData() }
    }

    private fun saveData() {
        showProgressBar()
        // The text is sent exactly as typed; an empty introduction is not rejected here.
        val selfIntroduction = binding.edtIntroduce.text.toString()
        viewModel.selfIntroductionUserInfoExtendSave(selfIntroduction,object : ResponseObserver<Boolean>(){
            // The screen closes on any success callback, whatever the Boolean value is, even null.
            override fun onSuccess(t: Boolean?) {
                hideProgressBar()
                finish()
            }

            override fun onFail(rxError: RxError?) {
                hideProgressBar()
                // rxError is nullable, so the toast may receive a null message.
                ToastUtil.showToast(this@EditProduceActivity,rxError?.mes)

            }
        })
    }
}
