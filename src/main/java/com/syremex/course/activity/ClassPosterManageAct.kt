/*
 * Lets a user build, preview and share or save a class poster from an editable form. onCreate
 * reads the ids from the Intent, then fires three requests: label names, poster templates and the
 * saved form. Picked avatar and QR images are uploaded, and their server paths are kept in
 * ava_image_service_path and qr_image_service_path, which checkInfo requires. createDynamicLayout
 * assembles an off-screen RelativeLayout for the template chosen in `selected` and waits for four
 * image loads. It then hands the view to nextStepOperation, which draws it to a bitmap and, by
 * btnType, shows a share dialog or saves and uploads it.
 */
package com.syremex.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.zxing.encoding.EncodingHandler
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.ActViewModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.imageselector.ImageSelectorActivity
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.model.course.ClassPosterEchoModel
import com.syremex.base.model.course.CourseConfig
import com.syremex.base.model.course.SharePosterInfo
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.PicTools
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alioss.AliOssUtil2
import com.syremex.base.widget.VerticalTextView
import com.syremex.base.widget.dialog.ShareClassPosterDialog
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.ActivityClassPosterManagerBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClassPosterManageAct : BaseActivity<ActivityClassPosterManagerBinding, ActViewModel>() {
    /**
     * Read from the Intent in onCreate; used as the key for the echo, template and save requests
     * and put into the join QR url.
     */
    var classGroupId = 0

    var courseId: Int = 0


    var classNo = 0

    //头像in编辑班海报
    var monitorAvatar: String? = null

    //二维码
    var qrCodeUrl: String? = null

    /**
     * Read by nextStepOperation: 1 opens the share dialog, and any other value saves the poster to
     * the gallery.
     */
    var btnType: Int = 0 //1分享  2下载

    /**
     * Which picker was opened last, 1 for the avatar and 2 for the QR code. Both pickers return
     * with request code 16, so onActivityResult can tell them apart only by this value.
     */
    private var handleType = 0
    /**
     * Assigned only when the echo request returns a non-null model, so createDynamicLayout checks
     * isInitialized before reading it.
     */
    private lateinit var classPoster: ClassPosterEchoModel
    /**
     * Assigned only when the template request returns non-null data. createDynamicLayout and
     * checkInfo read it without a check, so it must be set before either runs; checkInfo turns the
     * resulting exception into a toast.
     */
    private lateinit var sharePosterUrlInfo: SharePosterInfo

    /**
     * Index into sharePosterUrlInfo.posterShareList of the chosen template, starting at 0 so the
     * first thumbnail is preselected.
     */
    private var selected: AtomicInteger = AtomicInteger(0)

    /**
     * Stays null until queryCourseConfigLabel succeeds. While it is null or its label names are
     * empty, texts and toasts fall back to the default wording.
     */
    private var courseConfig: CourseConfig? = null

    /**
     * Server path of the uploaded avatar. An empty value means no usable avatar: uploadPic only
     * runs while it is empty, and checkInfo rejects the form.
     */
    var ava_image_service_path = ""

    /**
     * Server path of the uploaded QR image. It follows the same empty-means-missing rule as
     * ava_image_service_path.
     */
    var qr_image_service_path = ""

    /**
     * Comma-joined category names from the echo model. It keeps its last value when the list is
     * empty, and an empty value makes the poster show the slogan image instead of the speciality
     * block.
     */
    private var categoryName = ""

    /**
     * Only shown in the counter text, e.g. "（12/40）"; nothing here limits the input to it.
     */
    private var maxLength = 40

    /**
     * 缓存绘制视图
     */
    private val posterViews = SparseArray<RelativeLayout>()
    override fun getLayoutId(): Int {
        return R.layout.activity_class_poster_manager
    }

    override fun createViewModel(): ActViewModel {
        return ActViewModel(this)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initWindow() {
        super.initWindow()
        mImmersionBar.init()
    }

    /**
     * Takes only the first returned path. The matching server path is cleared before uploading,
     * because the upload methods skip work while a server path is still set; without the reset a
     * second pick would never be uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            val images = data.getStringArrayListExtra("select_image_result")
            if (images != null && images.isNotEmpty()) {
                when (handleType) {
                    1 -> {
                        this.monitorAvatar = images[0]
                        ava_image_service_path = ""
                        uploadPic()
                    }

                    2 -> {
                        this.qrCodeUrl = images[0]
                        qr_image_service_path = ""
                        uploadPicQrCode()
                    }
                }
            }
        }
    }

    /**
     * Runs only when a local QR path exists and no server path is held yet, so a call after a
     * finished upload that set the path does nothing. The progress bar is shown here, and the
     * callback gets this activity.
     */
    private fun uploadPicQrCode() {
        val qrCodeUrl = this.qrCodeUrl
        if (!StringUtils.isEmpty(qrCodeUrl) && StringUtils.isEmpty(qr_image_service_path)) {
            showProgressBar()
            val files: MutableList<String> = ArrayList()
            files.add(qrCodeUrl!!)
            AliOssUtil2("elmerex-tuoyue", "tencent/image/virtualbg/").uploadFiles(files, UploadPicQrCodeCallback(this))
        }
    }

    /**
     * Same guard as uploadPicQrCode, but for the avatar, so the two uploads keep separate state
     * and can run independently.
     */
    private fun uploadPic() {
        val monitorAvatar = this.monitorAvatar
        if (!StringUtils.isEmpty(monitorAvatar) && StringUtils.isEmpty(ava_image_service_path)) {
            showProgressBar()
            val files: MutableList<String> = ArrayList()
            files.add(monitorAvatar!!)
            AliOssUtil2("elmerex-tuoyue", "tencent/image/virtualbg/").uploadFiles(files, UploadPicCallback(this))
        }
    }

    /**
     * Reads the default display metrics, so the result is in pixels.
     */
    private fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun getScreenHeight(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Fits a 1:1.78 box inside the screen with 120dp trimmed from one side. On a 1080x2400 screen
     * at density 3 the ratio is 2.22, so width = 1080-360 = 720 and height = 720*1.78 = 1281. On a
     * 1080x1920 screen the ratio is 1.777, so height = 1920-360 = 1560 and width = 1560/1.78 =
     * 876.
     */
    fun calculateContainerDimensions(context: Context): Pair<Int, Int> {
        val screenWidth = getScreenWidth(context)
        val screenHeight = getScreenHeight(context)
        val containerWidth: Int
        val containerHeight: Int
        // 计算屏幕宽高比
        val aspectRatio = screenHeight.toFloat() / screenWidth
        if (aspectRatio > 1.78f) {
            // 屏幕较长时以宽度为准，计算高度
            containerWidth = screenWidth - ScreenUtil.dip2px(this, 120f)
            containerHeight = (containerWidth * 1.78f).toInt()
        } else {
            // 否则以高度为准，计算宽度
            containerHeight = screenHeight - ScreenUtil.dip2px(this, 120f)
            containerWidth = (containerHeight / 1.78f).toInt()
        }
        return Pair(containerWidth, containerHeight)
    }

    /**
     * Returns the root layout at once, while it is still empty. Its children are added only when
     * all four bitmaps have loaded, and that callback then passes the filled layout to
     * nextStepOperation. The form text is read at call time, so later edits do not reach this
     * poster.
     */
    fun createDynamicLayout(): View {
        val className = binding.etClassName.text.toString()
        val fullHeadPortraitUrl = binding.inviteRecommendContent.text.toString()
        if (::classPoster.isInitialized && classPoster.categoryNameList != null && !classPoster.categoryNameList.isEmpty()) {
            categoryName = classPoster.categoryNameList.joinToString(",")
        }
        val screenWidth = getScreenWidth(context)
        // Keeps a 600:1068 proportion. On a 1080px-wide screen at density 3, width = 720 and
        // height = 1068*720/600 = 1281.
        val width = screenWidth - ScreenUtil.dip2px(this, 120f)
        val height = (1068f * width / 600f).toInt()
        val layout = RelativeLayout(this)
        val params = RelativeLayout.LayoutParams(width, height)
        layout.layoutParams = params
        layout.setBackgroundColor(Color.WHITE)

        //海报背景图
        val posterBg: ImageView = ImageView(this)
        val posterLayoutParams = RelativeLayout.LayoutParams(width, height)
        posterBg.layoutParams = posterLayoutParams


        //班长头像，位置随模板样式而定
        val avatar = ImageView(this)
        // Read once, so every style decision in this call uses the same template even if another
        // thumbnail is tapped during loading. An index outside posterShareList throws here.
        val selectedIndex = selected.get()
        val posterO = sharePosterUrlInfo.posterShareList[selectedIndex]
        // Only styles 1 and 2 position the avatar; any other style leaves it without layout
        // params.
        if (posterO!!.posterStyleIndex == 1) {
            // Each fraction times 600 for width or 1068 for height gives a whole number, e.g.
            // 460x380 at left 70 and top 270, so positions scale with the poster size.
            val avatarParams = RelativeLayout.LayoutParams((width * 0.76666665f).toInt(), (height * 0.35580525f).toInt())
            avatarParams.topMargin = (height * 0.252809f).toInt()
            avatarParams.leftMargin = (width * 0.11666667f).toInt()
            avatar.layoutParams = avatarParams
        } else if (posterO.posterStyleIndex == 2) {
            val avatarParams = RelativeLayout.LayoutParams((width * 0.68333334f).toInt(), (height * 0.38389513f).toInt())
            avatarParams.topMargin = (height * 0.10299625f).toInt()
            avatar.layoutParams = avatarParams
        }


        // Added only when categoryName is empty, in place of the speciality block.
        val starIv = ImageView(this)
        //无班级类别时展示的标语图片
        starIv.setImageResource(R.drawable.ic_class_echo)
        val ivParams = LinearLayout.LayoutParams((width * 0.43333334f).toInt(), (height * 0.1170412f).toInt())
        ivParams.topMargin = (height * 0.8426966f).toInt()
        ivParams.leftMargin = (width * 0.041666668f).toInt()
        starIv.layoutParams = ivParams

        //增加班级特色布局
        val speciality = LinearLayout(this)
        // Unlike the other children, this block has a fixed size in dp rather than a fraction of
        // the poster. Its 20px right padding keeps the text off the right edge.
        val specialityParams = LinearLayout.LayoutParams(ScreenUtil.dp2px(speciality.context, 120f), ScreenUtil.dp2px(speciality.context, 52f))
        specialityParams.topMargin = (height * 0.8520599f).toInt()
        specialityParams.leftMargin = (width * 0.06666667f).toInt()
        speciality.layoutParams = specialityParams
        speciality.setPadding(0,0,20,0)
        speciality.orientation = LinearLayout.VERTICAL // 设置垂直排列的布局
        //标签名
        val tvLabelName = TextView(this)
        // A configured class label gives "<label>特色"; a null or empty label gives the default
        // title.
        var classLabelName = courseConfig?.classLabelName
        val courseLabelName = if (!classLabelName.isNullOrEmpty()) {
            "$classLabelName" + "特色"
        } else{
            "班级特色"
        }
        tvLabelName.text = courseLabelName
        tvLabelName.setTextSize(17f) // 设置字体大小
        tvLabelName.setTextColor(Color.parseColor("#ffffff")) // 设置字体颜色
        tvLabelName.setGravity(Gravity.CENTER) // 设置文本居中对齐
        val tvLabelNameSpec = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tvLabelName.layoutParams = tvLabelNameSpec
        //班级类别
        val tvcategoryName = TextView(this)
        tvcategoryName.text = categoryName
        tvcategoryName.textSize = 12f // 设置字体大小
        tvcategoryName.setTextColor(Color.parseColor("#ffffff")) // 设置字体颜色
        tvcategoryName.gravity = Gravity.START // 设置文本靠左对齐
        val tvcategoryNameSpec = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tvcategoryName.layoutParams = tvcategoryNameSpec
        // Long category lists are cut to two lines with an ellipsis at the end.
        tvcategoryName.maxLines = 2;
        tvcategoryName.ellipsize = TextUtils.TruncateAt.END;

        speciality.addView(tvLabelName)
        speciality.addView(tvcategoryName)

        //班级名称VerticalTextView
        val classNameTv = VerticalTextView(this)
        var className1 = ""
        // The vertical variant shows at most the first 10 characters, e.g. a 12-character name
        // keeps characters 0 to 9, while classNameStdTv gets the whole name.
        if (className.length > 10) {
            className1 = className.substring(0, 10)
        } else {
            className1 = "$className"
        }
        classNameTv.text = className1
        classNameTv.setVerticalTextColor(Color.parseColor("#1064A0"))
        classNameTv.setTextSize(14f)
        val classNameTvParams = LinearLayout.LayoutParams((width * 0.05f).toInt(), (height * 0.28089887f).toInt())
        classNameTvParams.topMargin = (height * 0.110486895f).toInt()
        classNameTvParams.leftMargin = (height * 0.40262172f).toInt()
        classNameTv.layoutParams = classNameTvParams

        //班级名称TextView
        val classNameStdTv = TextView(this)
        classNameStdTv.text = "$className"
        classNameStdTv.setTextColor(Color.parseColor("#9F4817"))
        classNameStdTv.setGravity(Gravity.CENTER)
        val classNameStdTvSpec = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        classNameStdTvSpec.topMargin = (height * 0.17977528f).toInt()
        classNameStdTv.layoutParams = classNameStdTvSpec
        classNameStdTv.textSize = 14f

        //班级编号
        val numberTv = TextView(this)
        LogUtils.d("dbg", "-------TextView--------classNo == $classNo")
        numberTv.text = "编号：$classNo"
        numberTv.setTextColor(Color.parseColor("#9F4817"))
        numberTv.setGravity(Gravity.CENTER)
        val numberTvSpec = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        numberTvSpec.topMargin = (height * 0.22003746f).toInt()
        numberTv.layoutParams = numberTvSpec
        numberTv.textSize = 12f

        //邀请推荐语
        val teacherDesc = TextView(this)
        teacherDesc.text = fullHeadPortraitUrl
        // The text colour and box depend on the style. For any style other than 1 or 2, the
        // description keeps its default layout params.
        if (posterO.posterStyleIndex == 1) {
            teacherDesc.setTextColor(Color.parseColor("#9F4817"))
            val teacherDescParams = LinearLayout.LayoutParams((width * 0.68333334f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            teacherDescParams.topMargin = (height * 0.62734085f).toInt()
            teacherDescParams.leftMargin = (width * 0.16666667f).toInt()
            teacherDesc.layoutParams = teacherDescParams
        } else if (posterO.posterStyleIndex == 2) {
            teacherDesc.setTextColor(Color.parseColor("#1064A0"))
            val teacherDescParams = LinearLayout.LayoutParams((width * 0.6666667f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            teacherDescParams.topMargin = (height * 0.505618f).toInt()
            teacherDescParams.leftMargin = (width * 0.083333336f).toInt()
            teacherDesc.layoutParams = teacherDescParams
        }
        teacherDesc.textSize = 12f

// 创建一个新的 LinearLayout

        val llScanJoinQr = LinearLayout(this)
        // Square QR area of 0.19 of the width plus 60px for the caption, e.g. width 720 gives
        // 136x196.
        val llScanJoinQrSpec = LinearLayout.LayoutParams((width * 0.19F).toInt(), (width * 0.19F).toInt() + 60)
        llScanJoinQrSpec.topMargin = (height * 0.8333333F).toInt()
        llScanJoinQrSpec.leftMargin = (width * 0.53333336f).toInt()
        llScanJoinQr.layoutParams = llScanJoinQrSpec
        llScanJoinQr.orientation = LinearLayout.VERTICAL

// 创建一个新的 TextView
        val tvFushionQr = TextView(this)
        tvFushionQr.text = "扫码加入"
        tvFushionQr.setTextColor(Color.parseColor("#ffffff"))
        tvFushionQr.gravity = Gravity.CENTER
        val tvFushionQrSpec = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tvFushionQrSpec.topMargin = 6
        tvFushionQr.layoutParams = tvFushionQrSpec
        tvFushionQr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)

        //生成二维码
        val joinQrUrl: String = ConstantUrl.passLearn
            .put("classesId", classGroupId)
            .put("userId", LoginUserPreferences.getUid())
            .put("firstShareUId", LoginUserPreferences.getUid())
            .url()
        // Shows the locally encoded qrImage, not a downloaded image.
        val fushionQrImageView = ImageView(this)
        val llScanJoinQrQrSpec = LinearLayout.LayoutParams((0.19F * width).toInt(), (0.19F * width).toInt())
        fushionQrImageView.layoutParams = llScanJoinQrQrSpec

        // Encodes joinQrUrl on this thread into a bitmap the same size as its ImageView, so it
        // does not wait on the futures.
        val qrImage = EncodingHandler.makeQRImage(
            joinQrUrl,
            (0.19F * width).toInt(),
            (0.19F * width).toInt(),
            ScreenUtil.dip2px(context, 0f).toString(),
            Color.parseColor("#00ffffff"),
            Color.parseColor("#ffffff")
        )
        llScanJoinQr.addView(fushionQrImageView)
        llScanJoinQr.addView(tvFushionQr)

        //添加微信号加群二维码
        val llWeChatQr = LinearLayout(this)
        val llWeChatQrSpec = LinearLayout.LayoutParams((0.19F * width).toInt(), (0.19F * width).toInt() + 60)
        llWeChatQrSpec.topMargin = (height * 0.8333333F).toInt()
        llWeChatQrSpec.leftMargin = (width * 0.78F).toInt()
        llWeChatQr.layoutParams = llWeChatQrSpec
        llWeChatQr.orientation = LinearLayout.VERTICAL

        // 创建一个新的 TextView 用于加群
        val weChatQr = TextView(this)
        weChatQr.text = "扫码进群"
        weChatQr.setTextColor(Color.parseColor("#ffffff"))
        weChatQr.gravity = Gravity.CENTER
        val weChatQrSpec = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        weChatQrSpec.topMargin = 6
        weChatQr.layoutParams = weChatQrSpec
        weChatQr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)

        val weChatQrImageView = ImageView(this)
        val weChatQrImageViewSpec = LinearLayout.LayoutParams((0.19F * width).toInt(), (0.19F * width).toInt())
        weChatQrImageView.layoutParams = weChatQrImageViewSpec

        llWeChatQr.addView(weChatQrImageView)
        llWeChatQr.addView(weChatQr)


        // One future per image load, and each listener gets its own future. Each future must be
        // completed, with a bitmap or null, on success or failure alike; otherwise allOf below
        // never fires and no poster is produced.
        val avaFuture = CompletableFuture<Bitmap?>()
        val weChatQrFuture = CompletableFuture<Bitmap?>()
        val joinQrFuture = CompletableFuture<Bitmap?>()

        val posterFuture = CompletableFuture<Bitmap?>()


        // 使用 Glide 加载图片
        GlideUtils.loadImgWithBitmap(context, ava_image_service_path, AvaImageListener(avaFuture))
        GlideUtils.loadImgWithBitmap(context, joinQrUrl, JoinQrImageListener(joinQrFuture))
        GlideUtils.loadImgWithBitmap(context, qr_image_service_path, WeChatQrImageListener(weChatQrFuture))
        GlideUtils.loadImgWithBitmap(context, posterO.sharePosterUrl, BgImageListener(posterFuture))

        // thenAccept runs on the thread that completes the last future, or on this thread if all
        // four are already done. The get() calls inside therefore return at once and never block.
        CompletableFuture.allOf(avaFuture, weChatQrFuture, joinQrFuture, posterFuture)
            .thenAccept(object : Consumer<Void?> {
                override fun accept(unused: Void?) {
                    val avaBitmap = avaFuture.get()
                    val weChatQrBitmap = weChatQrFuture.get()

                    val posterBitmap = posterFuture.get()
                    // 更新图片
                    posterBg.setImageBitmap(posterBitmap)
                    fushionQrImageView.setImageBitmap(qrImage)
                    // A failed avatar or QR load gives null, and the ImageView is then left blank
                    // instead of being cleared.
                    if (avaBitmap != null) {
                        avatar.setImageBitmap(avaBitmap)
                    }
                    if (weChatQrBitmap != null) {
                        weChatQrImageView.setImageBitmap(weChatQrBitmap)
                    }

                    // Later children draw over earlier ones. The avatar goes in first, so the
                    // template bitmap covers it except where the template is transparent, and all
                    // the text and QR views come after it.
                    layout.addView(avatar)
                    layout.addView(posterBg)

                    // The selection taken when this call began is used here, so this style
                    // matches the one used to size the avatar and description above.
                    val posterO = sharePosterUrlInfo.posterShareList[selectedIndex]
                    // Style 1 shows the horizontal name and the class number; every other style
                    // shows only the vertical name.
                    if (posterO!!.posterStyleIndex == 1) {
                        layout.addView(classNameStdTv)
                        layout.addView(numberTv)
                    } else {
                        layout.addView(classNameTv)
                    }
                    layout.addView(teacherDesc)
                    if (categoryName.length > 0) {
                        layout.addView(speciality)
                    } else {
                        layout.addView(starIv)
                    }
                    layout.addView(llScanJoinQr)
                    layout.addView(llWeChatQr)

                    // Called from the future-completion thread; the dialog and the save are moved
                    // to the main thread inside.
                    nextStepOperation(layout)

                }
            })
        return layout
    }

    /**
     * The layout is never attached to a window, so measureAndLayout must run first to give it a
     * size. Drawing to the bitmap happens on the calling thread, and only showing or saving the
     * result is posted to the main dispatcher.
     */
    private fun nextStepOperation(layout: View) {
        measureAndLayout(layout)
        // 将布局绘制到位图上
        val bitmap = layoutToBitmap(layout)
        // 使用位图内容进行任何后续处理
        GlobalScope.launch(Dispatchers.Main) {
            // The bitmap is wrapped in an ImageView for the dialog. Any btnType other than 1 takes
            // the save branch.
            if (btnType == 1) {
                val posterImage = ImageView(this@ClassPosterManageAct)
                posterImage.setImageBitmap(bitmap)
                //1 分享
                val shareClassPosterDialog = ShareClassPosterDialog(posterImage)
                hideBaseFrameView()
                shareClassPosterDialog.show(supportFragmentManager, "shareClassPoster")
            } else {//2下载
                downloadImage(bitmap)
            }
        }
    }

    /**
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
     * ARGB_8888 uses 4 bytes per pixel, e.g. 720x1281 needs 3,689,280 bytes.
     */
    private fun layoutToBitmap(layout: View): Bitmap {
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        return bitmap
    }

    /**
     * The name has a 14-digit timestamp to the second, so two saves within the same second get the
     * same name. The upload starts only if the gallery insert returned a Uri.
     */
    private fun downloadImage(bitmap: Bitmap) {
        val picName = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")
        val path = PicTools.saveBitmap(bitmap, picName)
        val uri = PicTools.savePicFileToGellery(this, path)
        if (uri != null) {
            uploadPic(path)
        }
    }

    /**
     * Created on the first upload and reused for later ones, with a bucket and folder of its own,
     * separate from the avatar and QR uploads.
     */
    private var ossClient: AliOssUtil2? = null

    private fun uploadPic(path: String) {
        if (ossClient == null) {
            ossClient = AliOssUtil2("diantai2019", "appUpload/image/")
        }
        ossClient!!.uploadFile(path, UploadPicToOssCallback(this))
    }


    /**
     * UNSPECIFIED lets the root take whatever size its children ask for. layout() then places it
     * at the origin, so width and height are set before drawing.
     */
    private fun measureAndLayout(layout: View) {
        // 测量布局大小
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layout.measure(widthMeasureSpec, heightMeasureSpec)
        // 布局大小
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
    }

    /**
     * Reads the name and description again at save time, and sends them with both stored server
     * paths and the given poster url.
     */
    fun posterSave(postUrl: String) {
        val className = binding.etClassName.text.toString()
        val desc = binding.inviteRecommendContent.text.toString()
        viewModel.classPosterSave(
            classGroupId,
            className,
            desc,
            ava_image_service_path,
            postUrl,
            qr_image_service_path,
            PosterSaveObserver(this)
        )
    }

    /**
     * The extras are read before queryCourseConfigLabel, getSharePosterTmp and getClassPosterEcho,
     * because all three use them. The requests are sent one after another without waiting, so
     * their responses can arrive in any order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.managerTitle.rlBack.setOnClickListener { finish() }
        binding.managerTitle.titleContent.text = "特色海报设置"
        classGroupId = intent.getIntExtra("classGroupId", 0)
        this.courseId = intent.getIntExtra("courseId", 0)

        classNo = intent.getIntExtra("classNo", 0)
        LogUtils.d("dbg", "-------onCreate--------classNo == $classNo")

        // 查询课程配置的标签名称
        queryCourseConfigLabel(courseId, classGroupId);
        binding.inviteRecommendContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvDescNum.text = "（${s.toString().length}/$maxLength）"
            }

        })

        // Both pickers are opened with the same request code and arguments; only handleType, set
        // first, decides where the result goes.
        binding.ivUploadManage.setOnClickListener {
            handleType = 1
            ImageSelectorActivity.openActivityWithCrop(
                this@ClassPosterManageAct,
                16,
                "确定",
                1,
                1,
                500,
                500
            )
        }
        binding.ivUploadQrCode.setOnClickListener {
            handleType = 2
            ImageSelectorActivity.openActivityWithCrop(
                this@ClassPosterManageAct,
                16,
                "确定",
                1,
                1,
                500,
                500
            )
        }
        // The caption views forward taps to the image buttons, so they share one code path.
        binding.root.findViewById<View>(R.id.tv_upload_manage).setOnClickListener { binding.ivUploadManage.performClick() }
        binding.root.findViewById<View>(R.id.tv_upload_qrCode).setOnClickListener { binding.ivUploadQrCode.performClick() }
        binding.tvSave.setOnClickListener(SaveClickListener(this))
        binding.tvPreview.setOnClickListener(PreviewClickListener(this))

        getSharePosterTmp()
        getClassPosterEcho()
    }

    /**
     * Checks the fields in a fixed order (avatar, QR, class name, description, poster) and stops
     * at the first failure with one toast. With classLeaderLabelName "X", a missing avatar shows
     * "请先上传X照片" instead of the default text.
     */
    fun checkInfo(): Boolean {
        try {
            val className = binding.etClassName.text.toString()
            val desc = binding.inviteRecommendContent.text.toString()
            if (ava_image_service_path.isEmpty()) {
                val courseConfig = courseConfig
                if (courseConfig != null) {
                    val classLeaderLabelName = courseConfig.classLeaderLabelName
                    if (!classLeaderLabelName.isNullOrEmpty()) {
                        ToastUtil.showToast(_this, "请先上传$classLeaderLabelName" + "照片")
                        return false
                    }
                }
                ToastUtil.showToast(_this, "请先上传班长照片")
                return false
            }
            if (qr_image_service_path.isEmpty()) {
                ToastUtil.showToast(_this, "请先上传微信二维码")
                return false
            }
            if (className.isEmpty()) {
                val courseConfig = courseConfig
                if (courseConfig != null) {
                    val classLabelName = courseConfig.classLabelName
                    if (!classLabelName.isNullOrEmpty()) {
                        ToastUtil.showToast(_this, "请先填写$classLabelName" + "名称")
                        return false
                    }
                }
                ToastUtil.showToast(_this, "请先填写班级名称")
                return false
            }
            if (desc.isEmpty()) {
                ToastUtil.showToast(_this, "请先填写邀请推荐语")
                return false
            }
            // Passes only when the selected template exists and has a non-empty url. An
            // uninitialized sharePosterUrlInfo, an out-of-range index or a null entry throws, and
            // the catch below turns that into the "信息不完整" toast.
            val posterShareList = sharePosterUrlInfo.posterShareList
            if (!posterShareList.isNullOrEmpty()) {
                val posterO = sharePosterUrlInfo.posterShareList[selected.get()]
                val posterUrl = posterO!!.sharePosterUrl
                if (!posterUrl.isNullOrEmpty()) {
                    return true
                }
            }
            ToastUtil.showToast(_this, "请先选择海报")
            return false
        } catch (e: Exception) {
            ToastUtil.showToast(_this, "信息不完整")
            return false
        }
    }


    /**
     * Fills the form from the saved poster. Stored image urls become the server paths, so a saved
     * avatar or QR passes checkInfo without a new upload. A failure is ignored and the form stays
     * empty.
     */
    private fun getClassPosterEcho() {
        viewModel.classPosterEcho(classGroupId, object : ResponseObserver<ClassPosterEchoModel>() {
            override fun onSuccess(t: ClassPosterEchoModel?) {
                t?.let {
                    classPoster = t
                    binding.etClassName.setText(t.classesName)
                    binding.inviteRecommendContent.setText(t.inviteRecommendContent)
                    binding.tvDescNum.text =
                        "（${(t.inviteRecommendContent ?: "").length}/$maxLength）"
                    if (!t.monitorAvatar.isNullOrEmpty()) {
                        GlideUtils.getInstance(_this)
                            .setImage(t.monitorAvatar)
                            .into(binding.ivUploadManage)
                        ava_image_service_path = t.monitorAvatar
                    }
                    if (!t.qrCode.isNullOrEmpty()) {
                        GlideUtils.getInstance(_this)
                            .setImage(t.qrCode)
                            .into(binding.ivUploadQrCode)
                        qr_image_service_path = t.qrCode
                    }
                }
            }

            override fun onFail(e: RxError?) {

            }
        })
    }


    /**
     * Results are delivered on the main thread, so the thumbnails can be built directly in
     * onSuccess. A null result leaves sharePosterUrlInfo unassigned, and an empty list adds no
     * thumbnails.
     */
    private fun getSharePosterTmp() {
        RepositoryFactory.getEnterpriseRepo(context).getSharePosterInfo(classGroupId, courseId, 3)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<SharePosterInfo>() {
                override fun onSuccess(t: SharePosterInfo?) {
                    if (t != null) {
                        sharePosterUrlInfo = t
                    }
                    val posterShareList = t?.posterShareList
                    if (posterShareList != null && posterShareList.size > 0) {
                        for (i in 0 until posterShareList.size) {
                            renderPoster(i, posterShareList[i])
                        }
                    }

                }

                override fun onFail(e: RxError?) {
                }
            })
    }

    /**
     * Builds one 100dp cell: a 96x172dp thumbnail, a 12dp check icon at the top end, and the
     * caption "模板n" with n = index+1. The child order matters, because updateSelected reads the
     * cell's children by position.
     */
    private fun renderPoster(index: Int, item: SharePosterInfo.PosterShareListDTO) {
        //-----------组装ImageView
        val imageView = ImageView(this@ClassPosterManageAct)
        // A generated id is needed so the caption can be placed below the thumbnail.
        imageView.id = View.generateViewId()
        val layoutParams = LinearLayout.LayoutParams(
            ScreenUtil.dp2px(this@ClassPosterManageAct, 96f), ScreenUtil.dp2px(this@ClassPosterManageAct, 172f)
        )
        imageView.layoutParams = layoutParams
        GlideUtils.getInstance(this@ClassPosterManageAct).setImage(item.sharePosterUrl)
            .into(imageView)
        if (index == selected.get()) {
            imageView.background = getDrawable(R.drawable.border_991200)
        }


        //-----------组装RelativeLayout
        val layout = RelativeLayout(this@ClassPosterManageAct)
        // 创建 layout_width 和 layout_height 属性
        val layoutParams2 = RelativeLayout.LayoutParams(
            ScreenUtil.dp2px(this,100f),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layout.layoutParams = layoutParams2


        val imageView2 = ImageView(this@ClassPosterManageAct)
        // 创建 layout_width 和 layout_height 属性
        val layoutParams3 = RelativeLayout.LayoutParams(
            ScreenUtil.dp2px(this@ClassPosterManageAct, 12f),
            ScreenUtil.dp2px(this@ClassPosterManageAct, 12f)
        )
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams3.topMargin = ScreenUtil.dp2px(this@ClassPosterManageAct, 10f)
        layoutParams3.rightMargin = ScreenUtil.dp2px(this@ClassPosterManageAct, 10f)
        imageView2.layoutParams = layoutParams3
        // 设置图片资源
        imageView2.setImageResource(R.drawable.ic_class_poster_check)
        imageView2.visibility = if (selected.get() == index) View.VISIBLE else View.GONE

        // Runs before this cell is stored in posterViews, so it restyles only the cells added
        // earlier. This cell gets its own selected look from the checks above.
        updateSelected(selected.get(), imageView)

        val textView = TextView(this@ClassPosterManageAct)
        // 创建 layout_width 和 layout_height 属性
        val layoutParams4 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams4.addRule(RelativeLayout.BELOW, imageView.id)
        layoutParams4.topMargin = ScreenUtil.dp2px(this@ClassPosterManageAct, 6f)
        textView.layoutParams = layoutParams4
        textView.gravity = Gravity.CENTER
        textView.text = "模板${index + 1}"
        textView.setTextColor(Color.parseColor("#999999"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)


        // 将视图添加到布局中
        layout.addView(imageView)
        layout.addView(imageView2)
        layout.addView(textView)

        // A tap records the index in `selected`, which createDynamicLayout and checkInfo read,
        // then restyles all cached cells.
        layout.setOnClickListener { view: View? ->
            selected.set(index)
            updateSelected(index, imageView)
        }

        // A second render for an index already cached drops the new cell, so the strip keeps the
        // first cell built for each index.
        if (posterViews[index] == null) {
            binding.llPosterTmp.addView(layout)
            posterViews.put(index, layout)
        }

    }

    /**
     * Restyles every cached cell: only the one whose key equals newIndex gets the border and the
     * visible check icon. The 1px padding leaves room for the border drawable around the image.
     */
    private fun updateSelected(newIndex: Int, newImageView: ImageView?) {
        selected.getAndSet(newIndex)

        val size = posterViews.size()
        for (i in 0 until size) {
            val index = posterViews.keyAt(i)
            val layout = posterViews[index]

            // 获取布局中的海报图和选中图标
            val imageView = layout.getChildAt(0) as ImageView
            val imageView2 = layout.getChildAt(1) as ImageView

            // 设置背景
            if (index == newIndex) {
                imageView.background = getDrawable(R.drawable.border_991200)
            } else {
                imageView.background = null
            }
            imageView.setPadding(1, 1, 1, 1)

            // 设置可见性
            imageView2.visibility = if (index == newIndex) View.VISIBLE else View.GONE

        }
    }


    /**
     * Every outcome hides the progress view and sets the name label and hint. A label from the
     * config replaces the default "班级" wording; a null config, an empty label or a failure falls
     * back to the default.
     */
    private fun queryCourseConfigLabel(courseId: Int, classId: Int) {
        showProgressBar()
        viewModel.queryCourseConfigLabel(courseId, classId, object : ResponseObserver<CourseConfig>() {
            override fun onSuccess(t: CourseConfig?) {
                this@ClassPosterManageAct.courseConfig = t
                if (t != null) {
                    val classLabelName = t.classLabelName
                    if (!classLabelName.isNullOrEmpty()) {
                        binding.tvClassName.text = "${t.classLabelName}" + "名称"
                        binding.etClassName.hint = "请填写${t.classLabelName}" + "名称，限制15个字内"
                        hideBaseFrameView()
                        return
                    }
                }
                binding.tvClassName.text = "班级名称"
                binding.etClassName.hint = "请填写班级名称，限制15个字内"
                hideBaseFrameView()
            }

            override fun onFail(e: RxError?) {
                hideBaseFrameView()
                binding.tvClassName.text = "班级名称"
                binding.etClassName.hint = "请填写班级名称，限制15个字内"
            }
        })
    }

    companion object {

        /**
         * Sets the same extra keys that onCreate reads; any key that is missing there reads as 0.
         */
        fun open(context: Context, courseId: Int, groupId: Int, classNo: Int) {
            val intent = Intent(context, ClassPosterManageAct::class.java)
            intent.putExtra("classGroupId", groupId)
            intent.putExtra("classNo", classNo)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }

    }


}
