/*
 * Lets the user write a comment on a piece of content with text, images and up to five voice
 * recordings, then uploads the media and submits it. Recordings and picked images live in two
 * adapters. A submit click runs a chain: images are uploaded, then voices, then the comment is
 * sent, and each stage starts the next only on success. `commentBOList` gathers the uploaded
 * entries along the way. `localVoiceList` mirrors the voice adapter so uploaded paths can be
 * written back by index. The typed text is kept as a per-user draft keyed by the content id.
 */
package com.syremex.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.tencent.smtt.utils.Md5Utils
import com.syremex.base.BR
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.response.RxVoid
import com.syremex.base.event.MessageEvent
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.course.ItemInteractionBean
import com.syremex.base.model.grow.ZoneDiscussData
import com.blankj.utilcode.util.ClickUtils
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.PermissionUtil
import com.syremex.base.utils.SharedPreUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alioss.AliOssUploadCallBack2
import com.syremex.base.utils.alioss.AliOssUtil2
import com.syremex.base.utils.voice.VoiceListener
import com.syremex.base.utils.voice.VoicePlayer
import com.syremex.base.utils.voice.VoiceRecordView
import com.syremex.base.utils.voice.VoiceViewState
import com.syremex.base.widget.TextWatcher.CustomTextWatcher
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.course.adapter.UploadImgAdapter
import com.syremex.course.adapter.VoiceAdapter
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ActivityInteractionDiscussWriteActBinding
import java.io.File

class InteractionDiscussWriteAct : BaseActivity<ActivityInteractionDiscussWriteActBinding, ActViewModel>() {
    /**
     * Id of the content being commented on, taken from the intent bean; stays 0 if no bean was
     * passed, and is used both in the draft key and in `sendComment`.
     */
    private var _dataId: Int = 0
    /**
     * Passed as is to `sendComment`; nothing in this class changes it from 0.
     */
    private var jumpPage: Int = 0
    /**
     * Entries (text, image, voice) sent with the comment; cleared at the start of each submit
     * click and refilled as each upload stage succeeds.
     */
    private var commentBOList: MutableList<ZoneDiscussData>? = null
    private var voiceAdapter: VoiceAdapter? = null

    private var zoneContent: ItemInteractionBean? = null
    private var adapter: UploadImgAdapter? = null
    /**
     * Recorded voice entries in recording order, kept in step with the voice adapter; their
     * `content` holds local paths until the voice upload replaces them with server paths.
     */
    private var localVoiceList: MutableList<ZoneDiscussData>? = null
    private var contentUserId: Int = 0

    /**
     * Without a `zoneContent` extra both ids keep their default 0.
     */
    override fun loadParas() {
        super.loadParas()
        zoneContent = intent.getSerializableExtra("zoneContent") as ItemInteractionBean?
        if (zoneContent != null) {
            _dataId = zoneContent!!.id
            contentUserId = zoneContent!!.userId
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_interaction_discuss_write_act
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun getVariableId(): Int {
        return BR.discuss
    }

    override fun initWindow() {
    }

    /**
     * The lists and both adapters must exist before `initListener` runs, because it attaches
     * listeners only to non-null adapters and its callbacks dereference the lists with `!!`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.rlBack.setOnClickListener { finish() }

        binding.titleBar.titleContent.text = "写评论"
        commentBOList = ArrayList()
        localVoiceList = ArrayList()
        binding.voicePublish.setBgResource(R.drawable.bg_border_red_radius24)
        // Maximum recording interval passed to the recorder: 10 * 60 * 1000 = 600000.
        binding.voicePublish.setMaxIntervalTime(10 * 60 * 1000)
        binding.voicePublish.setHintPermission(true)
        // Only a permanent denial gets a reaction, a dialog whose positive button opens the app's
        // system settings page; a grant or ordinary denial does nothing here.
        binding.voicePublish.setPermissionListener(VoiceRecordView.requestPermissionListener { permission ->
            (PermissionUtil.requestPeimossion(context,
                    permission,
                    object : PermissionUtil.PermissionListener {
                        override fun onGranted() {}

                        override fun onDenied(isPermanentlyDenied: Boolean) {
                            if (isPermanentlyDenied) {
                                CustomDialog.newInstance()
                                        .setTitle("温馨提示")
                                        .setMessage("需要开启\"麦克风\"权限才能打开麦克风")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("去开启", View.OnClickListener { PermissionUtils.launchAppDetailsSettings() })
                                        .show(supportFragmentManager, "settings_voice_permission")
                            }
                        }

                        override fun showMsg() {}
                    }))
        })
        // The image grid's click callback refreshes the submit button, so adding or removing
        // images can enable or disable it.
        adapter = UploadImgAdapter(this, binding.gridview, View.OnClickListener { v -> updateSubmitState() })
        voiceAdapter = VoiceAdapter(this)
        binding.rvVoice.setLayoutManager(LinearLayoutManager(context))
        binding.rvVoice.setAdapter(voiceAdapter)
        initListener()
        // The draft key is per content id, e.g. id 42 gives "zoneDiscussId42". Restoring it with
        // `setText` fires the text watcher, which also updates the counter.
        var content = SharedPreUtil.getStringByUser("zoneDiscussId" + _dataId, null)
        if (!StringUtils.isEmpty(content)) {
            binding.edDiscussForWare.setText(content)
        }
        // Sets the initial button states, for the case where no draft was restored.
        updateSubmitState()
    }

    override fun onPause() {
        super.onPause()
        // Saves the current text on every pause. After a successful submit the field is cleared
        // before `finish`, so the stored draft becomes empty.
        SharedPreUtil.putStringByUser("zoneDiscussId" + _dataId, binding.edDiscussForWare.getText().toString())
    }

    private fun initListener() {
        binding.edDiscussForWare.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                // Shows the length against a fixed 2000, e.g. "15/2000".
                binding.tvInputNum.text = editable.length.toString() + "/" + 2000
                updateSubmitState()
            }

        })
        if (adapter != null) {
            adapter!!.setLoadListener(object : UploadImgAdapter.UpLoadListener {
                override fun deleteImage(imgPath: String) {
                    // Removes only the first entry whose content equals the deleted path. Breaking
                    // right after `remove` keeps the loop from continuing over a modified list.
                    for (data in commentBOList!!) {
                        if (data.content == imgPath) {
                            commentBOList!!.remove(data)
                            break
                        }
                    }
                }
            })
        }
        if (voiceAdapter != null) {
            voiceAdapter!!.setListener(object : VoiceAdapter.VoiceListener {
                override fun deleteVoice(zoneDiscussData: ZoneDiscussData, position: Int) {
                    // Keeps `localVoiceList` aligned with the adapter so that the index mapping in
                    // `addVoice` stays valid.
                    if (localVoiceList!!.contains(zoneDiscussData)) {
                        localVoiceList!!.remove(zoneDiscussData)
                        updateSubmitState()
                    }
                }

            })
        }
        binding.voicePublish.setListener(object : VoiceListener {
            override fun onStateChanged(state: VoiceViewState) {
                // Stops any voice playback when the record view reports `view_down`.
                if (state == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop()
                }
            }

            // A finished recording becomes a type 2 entry holding its local path, duration and
            // file size. The same object goes to the adapter and to `localVoiceList`, so both keep
            // one order.
            override fun finish(nativePath: String, duration: Int) {
                val file = File(nativePath)
                val data = ZoneDiscussData()
                data.type = 2
                data.length = duration
                data.content = nativePath
                data.size = file.length()
                voiceAdapter?.appendData(data)
                localVoiceList!!.add(data)
                // Posted so the scroll happens after the new row has been laid out.
                binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                updateSubmitState()
            }

            override fun onError(code: Int, errorMsg: String) {}
        })
        // Debounced so a double tap does not start two submit chains. Clearing first means a
        // repeated submit does not carry entries over from an earlier attempt.
        ClickUtils.applySingleDebouncing(binding.tvSubmit, View.OnClickListener {
            commentBOList!!.clear()
            if (adapter!!.data.size > 0) {
                addImage(adapter!!.data, adapter!!.dataAndSize)
            } else if (voiceAdapter!!.voicePathList.size > 0) {
                addVoice(voiceAdapter!!.voicePathList)
            } else {
                submitDiscuss()
            }
        })
    }

    private fun updateSubmitState() {
        // The button is enabled if there is any text, any image or any voice entry. The recorder
        // is disabled once five recordings exist.
        binding.tvSubmit.isEnabled = binding.edDiscussForWare.text.length > 0 || !adapter!!.data.isEmpty() || voiceAdapter?.list?.size != 0
        binding.voicePublish.setEnabled(voiceAdapter!!.list.size < 5)
    }

    /**
     * Uploads every picked image. On success it adds one type 3 entry per returned path, then
     * moves on to voices or directly to the submit.
     */
    private fun addImage(images: List<String>, pathsAndSize: Map<String, String>) {
        showProgressBar("image")
        AliOssUtil2("diantai2019", "growth/image/").uploadFiles(images, object : AliOssUploadCallBack2() {
            override fun getOSSfilePath(ossDir: String, nativeFilePath: String): String {
                // The object name is built as uid + "_" + MD5 of the file + any size string mapped
                // to that path + extension. For example, uid 7 with /a/b.png and no map entry
                // gives "growth/image/7_<md5>.png".
                val filenames = LoginUserPreferences.getUid().toString() + "_" + Md5Utils.getMD5(File(nativeFilePath))
                val lastIndexOf = nativeFilePath.lastIndexOf('.')
                var ext = ""
                if (lastIndexOf >= 0) {
                    // The extension keeps its dot; a path with no dot gets no extension.
                    ext = nativeFilePath.substring(lastIndexOf)//包含后缀名
                }
                return ossDir + filenames + (if (pathsAndSize.containsKey(nativeFilePath)) pathsAndSize[nativeFilePath] else "") + ext
            }

            override fun onSuccess(serviceFilePaths: ArrayList<String>) {
                super.onSuccess(serviceFilePaths)
                // Posted to the main looper so the view and list work below runs on the main
                // thread.
                Handler(Looper.getMainLooper()).post {
                    hideBaseFrameView("image")
                    for (path in serviceFilePaths) {
                        val data = ZoneDiscussData()
                        data.type = 3
                        data.content = path
                        LogUtils.d("dbg", "--------path == $path")
                        commentBOList!!.add(data)
                    }
                    if (voiceAdapter!!.voicePathList.size > 0) {
                        addVoice(voiceAdapter!!.voicePathList)
                    } else {
                        submitDiscuss()
                    }
                }
            }

            // Hides the progress and offers a retry. Retrying re-uploads the whole image list, not
            // just failed files.
            override fun onFail(msg: String) {
                super.onFail(msg)
                hideProgressBar("image")
                CustomDialog.newInstance().setTitle("图片发送失败，是否重试？").setMessage(msg).setNegativeButton("取消发送", View.OnClickListener { v -> hideBaseFrameView("image") }).setPositiveButton("再次发送", View.OnClickListener { v ->
                    hideBaseFrameView("image")
                    addImage(images, pathsAndSize)
                }).show(supportFragmentManager, "uploadImage")
            }
        })


    }

    /**
     * Uploads all voice files and then always calls `submitDiscuss` on success.
     */
    private fun addVoice(voicePaths: List<String>) {
        showProgressBar("voice")
        AliOssUtil2("diantai2019", "interaction/voice/").uploadFiles(voicePaths, object : AliOssUploadCallBack2() {
            override fun onSuccess(serviceFilePaths: ArrayList<String>) {
                super.onSuccess(serviceFilePaths)
                Handler(Looper.getMainLooper()).post {
                    // Server paths are written back by index. If the counts differ, no voice
                    // entries are added and the comment is sent without them.
                    if (serviceFilePaths.size == localVoiceList!!.size) { //上传的file和list 一一对应
                        for (i in serviceFilePaths.indices) {
                            localVoiceList!![i].content = serviceFilePaths[i]
                        }
                        commentBOList!!.addAll(localVoiceList!!)
                    }
                    hideBaseFrameView("voice")
                    submitDiscuss()
                }
            }

            // Same retry flow as for images; a retry uploads every voice path again.
            override fun onFail(msg: String) {
                super.onFail(msg)
                hideProgressBar("voice")
                CustomDialog.newInstance()
                        .setTitle("语音发送失败，是否重试？").setMessage(msg).setNegativeButton("取消发送", View.OnClickListener { hideBaseFrameView("voice") }).setPositiveButton("再次发送",
                                View.OnClickListener {
                                    hideBaseFrameView("voice")
                                    addVoice(voicePaths)
                                })
                        .show(supportFragmentManager, "upload")
            }
        })
    }

    /**
     * Adds the trimmed text as the last entry, and only when it is not blank. An image- or
     * voice-only comment therefore carries no text entry.
     */
    private fun submitDiscuss() {
        showProgressBar("submit")
        // Removes at most one earlier text entry, so the list never holds a stale text item
        // alongside the current one.
        for (data in commentBOList!!) { //TEXT = 1; 文字 VOICE = 2; 声音 IMAGE = 3; 图片
            if (data.type == 1) {
                commentBOList!!.remove(data)
                break
            }
        }

        if (!StringUtils.isEmpty(binding.edDiscussForWare.text.toString().trim())) {
            val data = ZoneDiscussData()
            data.type = 1
            data.content = binding.edDiscussForWare.text.toString().trim()
            commentBOList!!.add(data)
        }
        viewModel.sendComment(-1, _dataId, 30, contentUserId, jumpPage, 0, null, commentBOList, object : ResponseObserver<RxVoid>() {
            override fun onSuccess(t: RxVoid) {}
            // Returning true marks the empty response as handled. Event 3286 is then posted, and
            // clearing the field makes the `onPause` draft save store an empty text.
            override fun onSuccessEnableNull(t: RxVoid?): Boolean {
                hideBaseFrameView("submit")
                EventBusUtils.post(MessageEvent<Any>(3286))
                binding.edDiscussForWare.setText("")
                finish()
                return true
            }

            // On failure the screen stays open with its content, so the user can press submit
            // again.
            override fun onFail(rxError: RxError?) {
                hideBaseFrameView("submit")
                ToastUtil.showToast(context, rxError?.mes)
            }
        })

    }

    /**
     * Only request code 16 with an OK result and data is handled. Its "select_image_result" list
     * replaces the adapter's images.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 16) {//图片选择
                val images = data.getStringArrayListExtra("select_image_result")
                if (adapter != null) adapter!!.setData(images)
            }
        }
    }

    companion object {
        /**
         * The bean travels as an intent extra and is read back in `loadParas` with
         * `getSerializableExtra`.
         */
        fun open(context: Context, zoneContent: ItemInteractionBean?) {
            val intent = Intent(context, InteractionDiscussWriteAct::class.java)
            intent.putExtra("zoneContent", zoneContent)
            context.startActivity(intent)
        }
    }
}
