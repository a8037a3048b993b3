/*
 * Builds the screen that creates a new group or edits an existing one, chosen by whether a
 * positive "groupId" extra arrived. Each picker dialog writes its choice into one of the bind*
 * fields and its label. The avatar goes from the image selector through onActivityResult and
 * uploadPic, which stores the remote path in image_service_path. In edit mode initGroupData first
 * fills those same fields from the server. The debounced save button checks them in a fixed order,
 * then calls editGroup or addGroupNew.
 */
package com.syremex.conscience.study.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.gyf.immersionbar.OnKeyboardListener
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.imageselector.ImageSelectorActivity
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.group.CheckCourseIsAuthority
import com.syremex.base.model.group.GroupInfoModel
import com.syremex.base.model.group.IndustriesModel
import com.syremex.base.model.group.ProvinceInfoModel
import com.syremex.base.model.user.DynamicScopeModel
import com.syremex.base.model.user.GroupCourseModel
import com.syremex.base.model.user.GroupTypeModel
import com.blankj.utilcode.util.ClickUtils
import com.syremex.base.utils.GlideUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alioss.AliOssUploadCallBack2
import com.syremex.base.utils.alioss.AliOssUtil2
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.base.widget.dialog.DialogArea
import com.syremex.base.widget.dialog.DialogCourse
import com.syremex.base.widget.dialog.DialogDynamicScope
import com.syremex.base.widget.dialog.DialogGroupType
import com.syremex.base.widget.dialog.DialogIndustries
import com.syremex.conscience.R
import com.syremex.conscience.databinding.ActCreateGroupBinding

class GroupCreateEdit : BaseActivity<ActCreateGroupBinding, ActViewModel>() {

    /**
     * Local path of the last image picked in the selector; it is uploaded and also used for the
     * preview, while the server only ever gets image_service_path.
     */
    private var bgUrl: String? = null
    /**
     * Starts with an empty area code, which the save check treats as "no area chosen" until the
     * area dialog or initGroupData replaces it.
     */
    private var bindArea = ProvinceInfoModel("", "", "", 0)
    /**
     * The empty name here is what the save check tests, so the industry counts as unset until the
     * industry dialog or initGroupData supplies a named model.
     */
    private var bindIndustries = IndustriesModel(-1, -2, 0, "", 0, 0)
    /**
     * An empty course title with id 0 means no course; for type 2 groups this empty title blocks
     * saving.
     */
    private var bindCourse = GroupCourseModel("", 0)
    /**
     * Default scope id 0 carries the same label that initGroupData gives to a server scope of 0,
     * so new and loaded groups read alike.
     */
    private var bindScope = DynamicScopeModel("所有人可见", 0)
    /**
     * The empty type text blocks saving until a type is picked or loaded.
     */
    private var bindGroupType = GroupTypeModel("", 0)

    /**
     * Only used for the description counter text; nothing in this class trims input to this
     * length.
     */
    private val maxLength = 100

    /**
     * Remote path of the avatar, and the value sent as the group logo; an empty value means no
     * usable avatar yet, so saving stops at the avatar check.
     */
    private var image_service_path = ""

    /**
     * When the soft keyboard appears, the form is scrolled toward its bottom so the lower inputs
     * stay in view.
     */
    override fun initWindow() {
        super.initWindow()
        mImmersionBar
            .keyboardEnable(true)
            .setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                    if (isPopup) {
                        // The 100 ms delay gives the layout time to react to the keyboard before
                        // the scroll target is worked out.
                        binding.svContainer.postDelayed(object : Runnable{
                            override fun run() {
                                binding.svContainer.apply {
                                    // The target is the container's own height plus 48dp plus the
                                    // status bar height, which lies past the current view and aims
                                    // the scroll at the end of the content.
                                    smoothScrollTo(0,binding.svContainer.height+ ScreenUtil.dp2px(this@GroupCreateEdit.context,48f) + ScreenUtil.getStatusHeight(this@GroupCreateEdit.context))
                                }
                            }

                        },100)
                    }
                }
            })
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_create_group
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    /**
     * Request code 16 matches the one used when the avatar row opens the image selector; other
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            16 ->{
                if (resultCode == Activity.RESULT_OK && data != null){
                    val resultArrayList =
                        data.getStringArrayListExtra("select_image_result")
                    // Only the first returned path is used, so a multi-item result keeps just one
                    // image.
                    if (resultArrayList != null && resultArrayList.size > 0) {
                        bgUrl = resultArrayList[0]
                        // Clearing the remote path is what lets uploadPic's guard pass. Until the
                        // new upload succeeds, saving fails the avatar check rather than sending
                        // the old logo.
                        image_service_path = ""//旧的图片相关参数为空 传新图片地址
                        uploadPic()
                    }
                }
            }
        }
    }


    /**
     * Uploads only when there is a local path and no remote path yet. After a successful upload
     * the guard stops a second call from uploading the same image again.
     */
    private fun uploadPic() {
        if (!StringUtils.isEmpty(bgUrl) && StringUtils.isEmpty(image_service_path)){
            showProgressBar()
            val files = ArrayList<String>()
            files.add(bgUrl!!)//只选了一张
            // One file goes in, so onSuccess reads only index 0 of the returned paths.
            AliOssUtil2("elmerex-tuoyue", "tencent/image/virtualbg/")
                .uploadFiles(files, object : AliOssUploadCallBack2() {
                    override fun onEnd(index: Int) {
                        super.onEnd(index)
                    }

                    // On failure image_service_path stays empty, so the user must pick an image
                    // again before saving can pass.
                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        hideProgressBar()
                        ThreadUtils.runOnUiThread(Runnable {
                            ToastUtil.showToast(
                                _this,
                                msg
                            )
                        })

                    }

                    // Storing the path and updating the preview are both posted to the UI thread.
                    // The preview loads the local bgUrl, not the uploaded copy.
                    override fun onSuccess(serviceFilePaths: ArrayList<String>) {
                        super.onSuccess(serviceFilePaths)

                        ThreadUtils.runOnUiThread(Runnable {
                            hideProgressBar()
                            image_service_path = serviceFilePaths[0]
                            //展示图片
                            GlideUtils.getInstance(_this)
                                .setImage(bgUrl)
                                .setScaleType(CenterInside())
                                .into(binding.groupAvatar)
                        })
                    }
                })
        }
    }

    /**
     * A missing or non-positive groupId means create mode. In edit mode the course and type rows
     * are disabled, so those choices come only from initGroupData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.rlBack.setOnClickListener {
            finish()
        }
        binding.tvDescNum.text = "（0/$maxLength）"
        val groupId = intent.getIntExtra("groupId", 0)
        if (groupId > 0){
            binding.titleBar.titleContent.text = "编辑小组"
            binding.llCourse.isEnabled = false
            binding.llGroupType.isEnabled = false
            initGroupData(groupId)
        }else{
            // New groups start with auto record on; a later switch to type 2 keeps it on and locks
            // it.
            binding.switchAutoRecord.isChecked = true
            binding.titleBar.titleContent.text = "创建小组"
            binding.tvDynamicScope.text = bindScope.dynamicScopeText
        }

        // Opens the cropping selector with request code 16; that code must stay in step with
        // onActivityResult.
        binding.llGroupAvatar.setOnClickListener {
            ImageSelectorActivity.openActivityWithCrop(
                this@GroupCreateEdit,
                16,
                "确定",
                1,
                1,
                500,
                500
            )
        }
        //选择动态可见范围
        binding.llDynamicScope.setOnClickListener {
            // Each picker gets the current selection through its arguments bundle. Its listener
            // then updates both the visible label and the bound model, which is what the save step
            // reads.
            val dialogScope = DialogDynamicScope()
            val bundle = Bundle()
            bundle.putInt("scopeId",bindScope.id)
            dialogScope.arguments = bundle
            dialogScope.setScopeListener {
                binding.tvDynamicScope.text = it.dynamicScopeText
                bindScope = it
            }
            dialogScope.show(supportFragmentManager,"dynamicDialog")
        }

        binding.llArea.setOnClickListener {
            val dialogArea = DialogArea()
            val bundle = Bundle()
            bundle.putString("area",bindArea.areaCode)
            dialogArea.arguments = bundle
            dialogArea.setAreaListener {
                binding.txAreaName.text = it.provinceName
                bindArea = it
            }
            dialogArea.show(supportFragmentManager,"dialogArea")
        }

        binding.llCourse.setOnClickListener {
            val dialogCourse = DialogCourse()
            val bundle  = Bundle()
            bundle.putInt("courseId",bindCourse.id)
            dialogCourse.arguments = bundle
            dialogCourse.setCourseListener {
                // A picked course is only accepted once getCourseWareDetail reports it as bought.
                // Otherwise the purchase dialog is shown and the earlier course stays bound.
                viewModel.getCourseWareDetail(
                    it.id,
                    0,
                    object : ResponseObserver<CourseWareDetail>() {
                        override fun onSuccess(t: CourseWareDetail?) {
                            if (t != null && t.isBought) {
                                //可以加入

                                binding.tvCourse.text = it.courseTitle
                                bindCourse = it
                            } else if (t != null) {
                                val goodsId = t.goodsId
                                showGoodsDialog(goodsId)
                            }
                        }

                        // A failed lookup leaves the previous course and label untouched, with no
                        // message.
                        override fun onFail(rxError: RxError?) {
                        }
                    })
            }
            dialogCourse.show(supportFragmentManager,"dialogCourse")
        }

        binding.llGroupType.setOnClickListener {
            val dialogType = DialogGroupType()
            val bundle = Bundle()
            bundle.putInt("groupType",bindGroupType.id)
            dialogType.arguments = bundle
            dialogType.setGroupTypeListener {
                binding.tvGroupType.text = it.groupTypeText
                bindGroupType = it
                // Type 2 (course group) shows the course row and forces auto record on and locked.
                // Type 1 hides the row and resets the course to the empty model, so the save sends
                // course id 0 and skips the course check.
                if (it.id == 2) {
                    binding.llCourseWrapper.visibility = View.VISIBLE
                    binding.viewLine.visibility = View.VISIBLE
                    binding.switchAutoRecord.isChecked = true
                    binding.switchAutoRecord.isEnabled = false
                } else if (it.id == 1) {
                    binding.llCourseWrapper.visibility = View.GONE
                    binding.viewLine.visibility = View.GONE
                    bindCourse = GroupCourseModel("", 0)
                    binding.tvCourse.text = ""
                    binding.switchAutoRecord.isEnabled = true
                }
            }
            dialogType.show(supportFragmentManager,"dialogGroupType")
        }

        binding.llHy.setOnClickListener {
            val dialogIndustries = DialogIndustries()
            val bundle = Bundle()
            bundle.putInt("industry",bindIndustries.id)
            dialogIndustries.arguments = bundle
            dialogIndustries.setIndusListener {
                binding.tvHy.text = it.name
                bindIndustries = it
            }
            dialogIndustries.show(supportFragmentManager,"dialogIndustries")
        }

        binding.etGroupDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The counter uses the full character count, for example "hello" gives "（5/100）".
            // Going past 100 only shows in the number.
            override fun afterTextChanged(s: Editable) {
                binding.tvDescNum.text = "（${s.toString().length}/$maxLength）"
            }
        })

        binding.etGroupTopLimit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Values above 100 are rewritten to "100". That setText fires this watcher again, but
            // 100 is not above 100, so the loop stops after one pass.
            override fun afterTextChanged(s: Editable) {
                val num = StringUtils.toInt(s.toString(), 0)
                if (num>100){
                    binding.etGroupTopLimit.setText("100")
                    // setText puts the cursor at the start, so it is moved back to the end for
                    // further typing.
                    binding.etGroupTopLimit.setSelection(binding.etGroupTopLimit.text.toString().length)
                }
            }
        })
        // Debouncing drops rapid repeat taps so one tap sends one create or edit request.
        ClickUtils.applySingleDebouncing(
            binding.tvSave,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val groupName = binding.etGroupName.text.toString()
                    val topLimit = binding.etGroupTopLimit.text.toString()
                    val groupDesc = binding.etGroupDesc.text.toString()

                    // Checks run in order and stop at the first failure with its own toast, so the
                    // user sees one problem at a time.
                    if (groupName.trim().length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请输入小组名称")
                        return
                    }
                    if (topLimit.length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请输入小组人数")
                        return
                    }
                    if (bindArea.areaCode.length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请选择地区")
                        return
                    }
                    if (bindIndustries.name.length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请选择行业")
                        return
                    }
                    if (bindGroupType.groupTypeText.length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请选择小组类型")
                        return
                    }
                    // A course is required only for type 2 groups; type 1 has already had its
                    // course cleared.
                    if (bindCourse.courseTitle.length == 0 && bindGroupType.id ==2){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请选择课程")
                        return
                    }
                    // Fails while an upload is still running or after a failed upload, because
                    // image_service_path is only set in uploadPic's success callback.
                    if (image_service_path.length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请上传小组头像")
                        return
                    }
                    // A non-numeric size counts as 0. Together with the watcher's cap this gives
                    // an accepted range of 5 to 100, for example "3" stops here. Passing this
                    // check also means the later topLimit.toInt() calls parse without error.
                    if ((topLimit.toIntOrNull() ?: 0)<5){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请输入正确的小组人数")
                        return
                    }
                    if (groupDesc.trim().length == 0){
                        ToastUtil.showToast(this@GroupCreateEdit.context,"请填写小组介绍")
                        return
                    }
                    // The groupId read at the start of onCreate picks the request: positive sends
                    // an edit with that id, anything else creates a group.
                    if (groupId> 0){
                        //编辑小组
                        viewModel.editGroup(
                            bindArea.areaCode,
                            groupId,
                            groupDesc,
                            image_service_path,
                            groupName,
                            topLimit.toInt(),
                            bindIndustries.id,
                            LoginUserPreferences.getUid(),
                            bindCourse.id,
                            bindGroupType.id,
                            if (binding.switchAutoRecord.isChecked) 1 else 0,
                            bindScope.id,
                            object : ResponseObserver<Any>() {
                                // Left empty; this observer completes in onSuccessEnableNull
                                // instead.
                                override fun onSuccess(data: Any) {
                                }

                                // Shows success, returns RESULT_OK to the caller and closes the
                                // screen.
                                override fun onSuccessEnableNull(t: Any?): Boolean {
                                    ToastUtil.showToast(this@GroupCreateEdit.context,"编辑成功")
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                    return true
                                }

                                override fun onFail(rxError: RxError?) {
                                    ToastUtil.showToast(this@GroupCreateEdit.context,rxError?.mes)
                                }

                            }
                        )
                    }else{
                        //创建小组
                        viewModel.addGroupNew(
                            1,
                            bindArea.areaCode,
                            groupDesc,
                            image_service_path,
                            groupName,
                            topLimit.toInt(),
                            bindIndustries.id,
                            LoginUserPreferences.getUid(),
                            bindCourse.id,
                            bindGroupType.id,
                            if (binding.switchAutoRecord.isChecked) 1 else 0,
                            bindScope.id,
                            object : ResponseObserver<CheckCourseIsAuthority>() {
                                // The create answer can say the user lacks rights to the course.
                                // In that case the screen stays open and the purchase dialog shows
                                // that course's goods id.
                                override fun onSuccess(t: CheckCourseIsAuthority) {
                                    if (t.isCourseAuthority) {
                                        ToastUtil.showToast(this@GroupCreateEdit.context, "创建成功")
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    } else {
                                        showGoodsDialog(t.goodsId)
                                    }
                                }

                                override fun onFail(rxError: RxError?) {
                                    ToastUtil.showToast(this@GroupCreateEdit.context, rxError?.mes)

                                }
                            }
                        )
                    }


                }
            }
        )


    }

    /**
     * The positive button opens the course detail for goodsId through the login context's
     * repository; the negative button has no action of its own.
     */
    private fun showGoodsDialog(goodsId: Int) {
        CustomDialog.newInstance().setMessage("您还没有该课程权限，购买后可创建该课程小组")
            .setNegativeButton("暂不购买", null)
            .setPositiveButton("去购买"
            ) {
                RepositoryFactory.getLoginContext(this@GroupCreateEdit.context)
                    .toCourseDetail(
                        this@GroupCreateEdit.context,
                        goodsId
                    )
            }.show(supportFragmentManager, null)
    }
    /**
     * Shows a progress bar, then loads the group and copies its values into both the inputs and
     * the bind* fields. This lets an unchanged form pass every save check without picking anything
     * again.
     */
    private fun initGroupData(groupId: Int) {
        showProgressBar()
        viewModel.getGroupInfo(1,groupId, object : ResponseObserver<GroupInfoModel>(){
            override fun onSuccess(data: GroupInfoModel) {
                hideBaseFrameView()
                //展示图片
                GlideUtils.getInstance(_this)
                    .setImage(data.groupLogo)
                    .setCircleTransformation(true)
                    .setError(R.drawable.ic_avatar_default)
                    .setPlaceholder(R.drawable.ic_avatar_default)
                    .into(binding.groupAvatar)

                //province
                binding.txAreaName.text = data.areaName
                //hangye
                binding.tvHy.text = data.groupIndustry
                //name
                binding.etGroupName.setText(data.groupName)

                //num
                binding.etGroupTopLimit.setText(data.groupToplimit.toString())

                //desc
                binding.etGroupDesc.setText(data.groupIntroduce)
                //desc num
                binding.tvDescNum.text = "（${data.groupIntroduce.length}/$maxLength）"
                // Reusing the existing logo path as the remote path lets the save pass the avatar
                // check and makes uploadPic skip uploading until a new image is picked.
                image_service_path = data.groupLogo
                // A null area code becomes an empty string, which the save check then reports as
                // no area chosen.
                bindArea = ProvinceInfoModel(data.areaCode?:"","",data.areaName?:"",0)
                // The industry name comes from groupIndustry; an empty value would fail the
                // industry check on save.
                bindIndustries = IndustriesModel(-1,data.industryId,0,data.groupIndustry,0,0)
                bindCourse = GroupCourseModel(data.courseTitle?:"",data.courseId)
                binding.tvCourse.text = bindCourse.courseTitle?:""
                binding.switchAutoRecord.isChecked = data.groupReadSwitch == 1

                // Any non-zero scope counts as members-only, for example 0 maps to "所有人可见" and 1
                // to "仅小组成员可见".
                val dynamicName = if (data.groupDynamicScope != 0)  "仅小组成员可见" else "所有人可见"
                bindScope = DynamicScopeModel(dynamicName,data.groupDynamicScope)
                binding.tvDynamicScope.text = dynamicName
                // Applies the same row visibility and auto-record locking as the type dialog for
                // types 2 and 1. Other values leave the type label and bindGroupType unchanged.
                if (data.groupType == 2) {
                    binding.tvGroupType.text = "课程小组"
                    bindGroupType = GroupTypeModel("课程小组",data.groupType)
                    binding.viewLine.visibility = View.VISIBLE
                    binding.llCourseWrapper.visibility = View.VISIBLE
                    binding.switchAutoRecord.isEnabled = false
                } else if (data.groupType == 1) {
                    binding.tvGroupType.text = "普通小组"
                    bindGroupType = GroupTypeModel("普通小组",data.groupType)
                    binding.switchAutoRecord.isEnabled = true
                    binding.viewLine.visibility = View.GONE
                    binding.llCourseWrapper.visibility = View.GONE
                }
            }

            // The error view's retry action calls initGroupData again with the same id and shows
            // the progress bar again.
            override fun onFail(rxError: RxError) {
                hideBaseFrameView()
                ToastUtil.showToast(this@GroupCreateEdit.context,rxError.mes)
                showErrorView(rxError.errorCode) {
                    initGroupData(groupId)
                }
            }
        })
    }
}
