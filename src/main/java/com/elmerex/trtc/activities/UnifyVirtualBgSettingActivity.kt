/*
 * Lets the user choose one virtual background for a meeting being booked and hands that choice
 * back to the caller. The choice can be the fixed first grid entry, a preset from the list the
 * view model loads, or a custom picture the user uploads. The current choice lives in three
 * fields: backgroundType, customBackgroundUrl and meetingBackgroundId. The grid click listener,
 * the custom picture tile and a successful upload each overwrite those fields. A picked picture
 * goes through a size check, then JPG conversion, then upload, and only then becomes the selected
 * custom background; Submit returns the three fields as result extras.
 */
package com.elmerex.trtc.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.elmerex.trtc.R
import com.elmerex.trtc.adapter.SelectBgMaterialAdapter
import com.elmerex.trtc.databinding.ActivityUnifyVirtualBgSettingBinding
import com.elmerex.trtc.utils.BitmapUtil
import com.elmerex.trtc.viewmodel.UnifyVirtualBgViewModel
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.event.MessageEvent
import com.syremex.base.imageselector.ImageSelectorActivity
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.meeting.MeetingBgInfo
import com.syremex.base.trtc.bean.BookMeetingParam
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.utils.alioss.AliOssUploadCallBack2
import com.syremex.base.utils.alioss.AliOssUtil2

/**
 * 统一虚拟背景设置
 */
class UnifyVirtualBgSettingActivity : BaseActivity<ActivityUnifyVirtualBgSettingBinding, UnifyVirtualBgViewModel>() {
    /**
     * Initial background id from the booking parameters; it never changes here and is passed to
     * the adapter as its last constructor argument.
     */
    var id = -1
    /**
     * Holds a placeholder entry with id -2 at index 0, and loaded items are appended after it, so
     * grid position 0 always means the placeholder.
     */
    lateinit var meetingBgInfoList: MutableList<MeetingBgInfo>
    lateinit var context: Context
    /**
     * Set only to 0 (placeholder or nothing), 1 (preset from the grid) or 2 (custom uploaded
     * picture).
     */
    var backgroundType = 0
    /**
     * Remembers the last custom URL, so re-selecting the custom tile after it was cleared restores
     * customBackgroundUrl from here.
     */
    var uploadBgUrl = ""
    var customBackgroundUrl = ""
    var meetingBackgroundId = 0
    /**
     * Created only when the list query succeeds, which is why every use checks isInitialized
     * first.
     */
    lateinit var adapter: SelectBgMaterialAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_unify_virtual_bg_setting
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): UnifyVirtualBgViewModel {
        return UnifyVirtualBgViewModel(this)
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AliDataHubTools.newTopicEventBuilder()
                .setTuoYueConventional("ENTER","","","")
                .setP_4_current_page("VIRTUAL_SAT")
                .setP_6_click_target_value("设定统一虚拟背景")
                .post()
        initView()
    }

    fun initView() {
        // The caller must put a BookMeetingParam under this key; if the extra is missing, the cast
        // to a non-null type throws.
        val bookMeetingParam = intent.getSerializableExtra("bookMeetingParam") as BookMeetingParam
        id = bookMeetingParam.meetingBackgroundId
        backgroundType = bookMeetingParam.backgroundType
        customBackgroundUrl = bookMeetingParam.customBackgroundUrl ?: ""
        // Starts equal to id but, unlike id, follows the user's selection.
        meetingBackgroundId = bookMeetingParam.meetingBackgroundId
        context = this
        val info = MeetingBgInfo()
        //选择默认虚拟背景 id 设置 -2
        info.id = -2
        meetingBgInfoList = mutableListOf(info)
        binding.titleBar.titleContent.text = "设置统一虚拟背景"
        binding.imgSelectPic.setOnClickListener {
            ImageSelectorActivity.openActivity(this@UnifyVirtualBgSettingActivity,
                    16, 1, ArrayList(), "确定")
        }
        // the word beside the add icon takes its tap
        findViewById<View>(R.id.txt_select_pic).setOnClickListener { binding.imgSelectPic.performClick() }
        binding.titleBar.rlBack.setOnClickListener(View.OnClickListener { finish() })
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            val intent = Intent()
            intent.putExtra("backgroundType", backgroundType)
            intent.putExtra("customBackgroundUrl", customBackgroundUrl)
            intent.putExtra("meetingBackgroundId", meetingBackgroundId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.imgSelectedPic.setOnClickListener {
            //自定义虚拟背景
            if (this::adapter.isInitialized) {
                // Runs on every tap of the custom tile, before the toggle, and only once the list
                // has loaded.
                adapter.isNeedSelect = true
                adapter.notifyDataSetChanged()
            }
            val selected = binding.imgSelectedPic.isSelected
            // Toggle example: tapping an already selected tile gives type 0, an empty URL and id
            // 0; tapping an unselected tile gives type 2, the URL taken from uploadBgUrl, and id
            // 0.
            if (selected) {
                //取消选中
                binding.imgSelectedPic.isSelected = false
                binding.flSelectedPic.setBackgroundColor(
                    context.getColor(R.color.color_F6F8FB)
                )
                backgroundType = 0
                customBackgroundUrl = ""
                meetingBackgroundId = 0
            } else {
                //选中
                binding.imgSelectedPic.isSelected = true
                binding.flSelectedPic.setBackgroundResource(R.drawable.selector_radius5_ff5656)
                backgroundType = 2
                customBackgroundUrl = uploadBgUrl
                meetingBackgroundId = 0
            }
        }
        // Lays the preset grid out in 4 columns.
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.rcBgMaterial.layoutManager = gridLayoutManager
        // The query is asynchronous, so the adapter does not exist yet when the code below runs.
        queryBackGroundList()
        // Restores an earlier custom choice: it shows and selects the tile and seeds uploadBgUrl,
        // so toggling the tile keeps the same URL.
        if (bookMeetingParam.backgroundType == 2 && !TextUtils.isEmpty(
                bookMeetingParam.customBackgroundUrl
            )
        ) {
            binding.imgSelectedPic.setVisibility(View.VISIBLE)
            Glide.with(context)
                .load(bookMeetingParam.customBackgroundUrl)
                .placeholder(R.drawable.ic_default_16_9)
                .error(R.drawable.ic_default_16_9)
                .into(binding.imgSelectedPic)
            binding.imgSelectedPic.isSelected = true
            binding.flSelectedPic.setBackgroundResource(R.drawable.selector_radius5_ff5656)
            uploadBgUrl = customBackgroundUrl
        } else if (bookMeetingParam.backgroundType == 1) {
            binding.imgSelectedPic.isSelected = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A selector closed without a result delivers null data, and nothing changes.
        if (data == null) return
        //选择图片
        if (requestCode == 16) {
            val downImagList = data.getStringArrayListExtra(
                "select_image_result"
            )
            downImagList?.let {
                // 获取原始图片尺寸
                val dims = BitmapUtil.calculateImageSize(it[0])

                // 尺寸过大不支持超高清图片上传
                if (dims[0] > 2160 || dims[1] > 3840) {
                    ToastUtil.showToast(context, "添加失败，图片尺寸最大支持2160×3840")
                    return
                }

                // 先转换为jpg格式再上传
                BitmapUtil.covertFormatImageToJPG(
                    context,
                    it[0],
                    2048,
                    object : BitmapUtil.CompressImageCallBack {
                        override fun onCompressed(imgPath: String?, endPath: String) {
                            // Conversion reports back later, so a screen that has since closed is
                            // skipped rather than starting an upload.
                            if (this@UnifyVirtualBgSettingActivity.isFinishing || this@UnifyVirtualBgSettingActivity.isDestroyed) {
                                return
                            }
                            val uploadList = ArrayList<String>()
                            // A null converted path silently ends the flow without a toast.
                            imgPath?.let {
                                uploadList.add(it)
                                uploadBgPic(uploadList)
                            }
                        }
                    })
            }
        }
    }

    private fun queryBackGroundList() {
        viewModel.queryBackGroundList(object : ResponseObserver<List<MeetingBgInfo>>() {
            override fun onSuccess(t: List<MeetingBgInfo>) {
                // Results are appended after the placeholder, so each loaded item sits at its list
                // index plus one.
                meetingBgInfoList.addAll(t)
                adapter = SelectBgMaterialAdapter(context, meetingBgInfoList, object :
                    SelectBgMaterialAdapter.OnItemClickListener {
                    override fun onClick(item: MeetingBgInfo, position: Int) {
                        // Picking any grid entry clears the custom tile's selection, so at most
                        // one of the two looks chosen.
                        binding.imgSelectedPic.isSelected = false
                        binding.flSelectedPic.setBackgroundColor(
                            context.getColor(R.color.color_F6F8FB)
                        )
                        // Position 0 is the placeholder, so it resets the choice the same way
                        // deselecting the custom tile does.
                        if (position == 0) {
                            backgroundType = 0
                            customBackgroundUrl = ""
                            meetingBackgroundId = 0
                        } else {
                            backgroundType = 1
                            // A preset sends both its picture URL and its id back to the caller.
                            customBackgroundUrl = item.virtualBackgroundPictureUrl
                            meetingBackgroundId = item.id
                        }
                    }
                }, id)
                binding.rcBgMaterial.setAdapter(adapter)
            }

            override fun onSuccessEnableNull(t: List<MeetingBgInfo>?): Boolean {
                return super.onSuccessEnableNull(t)
            }

            // On failure only a toast appears; the adapter stays unset and the grid stays empty.
            override fun onFail(rxError: RxError?) {
                ToastUtil.showToast(context, rxError?.mes)
            }
        })
    }

    private fun uploadBgPic(imgPathList: ArrayList<String>) {
        //图片上传
        val aliOssUtil2 = AliOssUtil2(
            "example-bucket", "tencent/image/virtualbg/"
        )
        //图片
        aliOssUtil2.uploadFiles(imgPathList, object : AliOssUploadCallBack2() {
            // Builds the object key as ossDir, then the current day as yyyy/MM/dd, a slash and
            // uid_fileName. Example: "/x/y/pic.jpg" with uid 7 gives ossDir + day + "/7_pic.jpg".
            // A path ending in '/' gives "7_", and a null path throws at the !!.
            override fun getOSSfilePath(ossDir: String?, nativeFilePath: String?): String {
                val path = nativeFilePath!!
                val index = path.lastIndexOf('/')
                val fileName = if (index >= 0 && index < path.length - 1) path.substring(index + 1) else ""
                val nameNew: String = LoginUserPreferences.getUid()
                    .toString() + "_" + fileName
                return ossDir + StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyy/MM/dd") + "/" + nameNew
            }

            override fun onFail(error: String?) {
                super.onFail(error)
                // Upload callbacks can come after the screen closes, so both analytics and the
                // toast are skipped then.
                if (this@UnifyVirtualBgSettingActivity.isFinishing || this@UnifyVirtualBgSettingActivity.isDestroyed) {
                    return
                }
                val map = HashMap<String, String?>()
                map["is_success"] = "失败"
                // The error text is concatenated with an empty string, so a null error is stored
                // as the text "null".
                map["lose_type"] = error + ""
                AliDataHubTools.newTopicEventBuilder()
                        .setTuoYueConventional("CLICK", "VIRTUAL_LOAD_PIC","","")
                        .setP_4_current_page("VIRTUAL_SAT")
                        .setP_6_click_target_value("上传虚拟背景")
                        .setP_25_params(map)
                        .post()
                // The callback thread is not guaranteed to be the main thread, so the toast is
                // posted to it.
                runOnUiThread { ToastUtil.showToast(context, error) }
            }

            override fun onSuccess(serviceFilePaths: ArrayList<String>?) {
                super.onSuccess(serviceFilePaths)
                if (this@UnifyVirtualBgSettingActivity.isFinishing || this@UnifyVirtualBgSettingActivity.isDestroyed) {
                    return
                }
                serviceFilePaths?.let {
                    // Stops an empty result list from reaching it[0] below.
                    if (it.isNullOrEmpty()) return

                    val map = HashMap<String, String?>()
                    map["is_success"] = "成功"
                    AliDataHubTools.newTopicEventBuilder()
                            .setTuoYueConventional("CLICK", "VIRTUAL_LOAD_PIC","","")
                            .setP_4_current_page("VIRTUAL_SAT")
                            .setP_6_click_target_value("上传虚拟背景")
                            .setP_25_params(map)
                            .post()
                    // All field writes happen on the UI thread along with the view updates, so
                    // Submit reads a consistent state.
                    runOnUiThread {
                        binding.imgSelectedPic.setVisibility(View.VISIBLE)
                        Glide.with(context)
                            .load(it[0])
                            .placeholder(R.drawable.ic_default_16_9)
                            .error(R.drawable.ic_default_16_9)
                            .into(binding.imgSelectedPic)
                        binding.imgSelectedPic.setSelected(true)
                        binding.flSelectedPic.setBackgroundResource(R.drawable.selector_radius5_ff5656)
                        backgroundType = 2
                        customBackgroundUrl = it[0]
                        // Also stored in uploadBgUrl, so deselecting the tile and selecting it
                        // again brings this URL back.
                        uploadBgUrl = it[0]
                        meetingBackgroundId = 0


                        if (this@UnifyVirtualBgSettingActivity::adapter.isInitialized) {
                            adapter.isNeedSelect = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    override fun onBaseMessageEvent(messageEvent: MessageEvent<*>?) {
        if (messageEvent == null) {
            return
        }
        when (messageEvent.code) {
            // This event code closes the screen without setting a result.
            3218 -> finish()
            else -> {}
        }
    }

    override fun finish() {
        super.finish()
        // The adapter is flagged after super.finish(), and only if the list had loaded.
        if (this::adapter.isInitialized) {
            adapter.isDestroy = true
        }
    }
}
