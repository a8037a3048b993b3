/*
 * Shows one class's details, fetched by a class group id, and lets the user ask to join it. `open`
 * puts the id and an optional `CourseConfig` into the Intent. `onCreate` reads them back, closes
 * the screen if the id is not positive, wires the buttons and calls `loadClassInfo`. A successful
 * load stores the result in `classInfo` before `updateUI` reads it, and the apply button reads the
 * same field. A successful `enterClass` posts an event and finishes the activity.
 */
package com.syremex.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.event.MessageEvent
import com.syremex.base.model.course.ClassInfoBeanUndertake
import com.syremex.base.model.course.CourseConfig
import com.syremex.base.model.course.MemberListItem
import com.syremex.corebase.event.EventBusUtils
import com.renrerix.ui.utils.FontFamilyUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.ToastUtil
import com.syremex.base.widget.UserAvatar
import com.syremex.base.widget.dialog.JoinClassDialog
import com.syremex.course.actviewmodel.ClassRoomVM
import com.syremex.usercenter.R
import com.syremex.usercenter.databinding.LayoutClassinfoBinding

/**
 * 实际的班级
 */
class ClassRoomUndertakeAct : BaseActivity<LayoutClassinfoBinding, ClassRoomVM>() {
  /**
   * Tile sizes in pixels for the member grid. They are computed on the first `makeMemberItemView`
   * call, and a width of 0 means not yet computed.
   */
  private var memberItemWidth = 0
  private var memberItemHeight = 0
  private var memberItemAvatarWidth = 0
  private var margin_5 = 0
  /**
   * Assigned only in the success callback of `loadClassInfo`. `updateUI` and the apply click read
   * it.
   */
  lateinit var classInfo: ClassInfoBeanUndertake

  /**
   * Read from the Intent in `onCreate`. A missing extra gives 0, which the check below rejects.
   */
  var classGroupId = 0
  var courseConfig: CourseConfig? = null

  override fun getLayoutId(): Int {
    return R.layout.layout_classinfo
  }

  override fun getVariableId(): Int {
    return 0
  }

  override fun createViewModel(): ClassRoomVM {
    return ClassRoomVM(this)
  }

  override fun initWindow() {
    mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.5f)
    mImmersionBar.init()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    classGroupId = intent.getIntExtra(KEY_CLASS_GROUP_ID, 0)
    courseConfig = intent.getSerializableExtra(KEY_COURSE_CONFIG) as CourseConfig?
    if (classGroupId <= 0) {
      ToastUtil.showToast(this, "数据错误")
      finish()
      return
    }
    (binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusbarHeight
    (binding.tvGroupName.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusbarHeight
    binding.ivBack.setOnClickListener { finish() }
    // the word beside the back icon takes its tap
    binding.root.findViewById<View>(R.id.tv_back_word).setOnClickListener { binding.ivBack.performClick() }
    binding.tvApply. setOnClickListener {
        // A `linkFlag` of 0 opens the dialog so the user picks a link type. Any other value is
        // passed straight to `enterClass`. The course id falls back to 0 when there is no config.
        if (classInfo.linkFlag == 0) {
          JoinClassDialog.newInstance()
                  .setCourseConfig(courseConfig)
                  .setListener(object : JoinClassDialog.JoinClickListener {
                    override fun onJoinClick(linkType: Int) {
                      enterClass(classGroupId, linkType, courseConfig?.courseId?:0)
                    }
                  })
                  .show(supportFragmentManager, "applyJoinClass")
          return@setOnClickListener
        }
        enterClass(classGroupId, classInfo.linkFlag, courseConfig?.courseId?:0)
      }
    loadClassInfo()
  }
  fun updateUI(){
    binding.tvClassManager.typeface = FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI)
    binding.tvMemberCount.typeface = FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI)
    binding.tvGroupName.text = classInfo.classesName
    binding.tvGroupNo.text = "编号：" + classInfo.classesId
    // The leader label is "班长：" when there is no config or its label is empty. Otherwise it is the
    // configured label plus "：". For example, "组长" becomes "组长：".
    var courseConfig = this.courseConfig
    var classLeaderLabelName = if(courseConfig != null){
      when{
        TextUtils.isEmpty(courseConfig.classLeaderLabelName) ->"班长："
        else ->courseConfig.classLeaderLabelName+"："
      }
    }else{
      "班长："
    }
    binding.tvGroupMamager.text = classLeaderLabelName + classInfo.monitorName
    binding.ivGroupAvatar.load(classInfo.classAvatar, R.drawable.ic_avatar_default)
    ClassRoomAct.makeClassRoomTagView(this, binding.flTag, classInfo.categoryNameList)
    // Falls back to `joinClassesDesc` when `classDesc` is null or empty. If both are empty, the
    // whole description block is hidden.
    val desc = if(classInfo.classDesc.isNullOrEmpty()) classInfo.joinClassesDesc else classInfo.classDesc
    binding.tvClassmanagerWords.text = desc
    binding.llClassmanagerWordsParent.visibility = if(desc.isNullOrEmpty()) View.GONE else View.VISIBLE
    var sb = StringBuilder()
    // The count shows the full member list size, not the number of tiles drawn below.
    sb.append("成员：" + classInfo.memberList?.size + '人')
    val oldStudentCount = classInfo.oldStudentCount
    if(oldStudentCount > 0){
      sb.append("（老学员：" + oldStudentCount + "人）")
    }
    binding.tvMemberCount.text = sb
    if(classInfo.memberList != null){
      binding.flMember.removeAllViews()
      val memberList = classInfo.memberList!!
      val size = memberList.size
      // Draws at most the first ten members. The tenth tile (i == 9) becomes a "more" tile only
      // when there are over ten. With 12 members: nine avatars plus a more tile reading "共12位".
      // With exactly 10 members: ten normal tiles.
      for(i in 0..9){
        if(i == size){
          break
        }
        binding.flMember.addView(makeMemberItemView(memberList.get(i), i == 9 && size > 10))
      }
    }
  }

  private fun makeMemberItemView(memberInfo: MemberListItem, isEnding: Boolean): View {
    if (memberItemWidth == 0) {
      // Screen width minus 28dp, split into five columns. For example, a 1080px screen at density
      // 3 gives (1080 - 84) / 5 = 199px.
      memberItemWidth = (getScreenWidth() - ScreenUtil.dip2px(this, 28f)) / 5
      memberItemHeight = ScreenUtil.dip2px(this, 55f)
      memberItemAvatarWidth = ScreenUtil.dip2px(this, 29f)
      margin_5 = ScreenUtil.dip2px(this, 5f)
    }
    val layout = RelativeLayout(this)
    layout.layoutParams = ViewGroup.LayoutParams(memberItemWidth, memberItemHeight)
    layout.clipChildren = false
    val avatar = UserAvatar(this)
    var params = RelativeLayout.LayoutParams(memberItemAvatarWidth, memberItemAvatarWidth)
    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
    avatar.layoutParams = params
    // The ending tile shows the "more" drawable and the total member count instead of the member's
    // own avatar and name.
    if (isEnding) {
      avatar.loadRes(R.drawable.ic_useravatar_more, false, 0, 0)
    } else {
      avatar.load(memberInfo.userId)
    }
    layout.addView(avatar)
    val tv = TextView(this)
    params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
    tv.layoutParams = params
    tv.text = if (isEnding) "共" + classInfo.memberList?.size + '位' else memberInfo.userName
    tv.maxLines = 1
    tv.ellipsize = TextUtils.TruncateAt.END
    tv.textSize = 14f
    // 10dp of horizontal padding on each side of the name text.
    tv.setPadding(margin_5 * 2, 0, margin_5 * 2, 0)
    tv.setTextColor(tv.resources.getColor(R.color.color_333333))
    layout.addView(tv)
    return layout
  }

  /**
   * Shows the progress bar, then asks the view model for the class info, passing 0 as the second
   * argument. A null body is routed to `onFail(null)`.
   */
  fun loadClassInfo(){
    showProgressBar()
    viewModel.getUndertakeClassInfo(classGroupId, 0,
      object : ResponseObserver<ClassInfoBeanUndertake>() {
        override fun onSuccess(t: ClassInfoBeanUndertake?) {
          hideBaseFrameView()
          if (t == null) {
            onFail(null)
            return
          }
          classInfo = t
          updateUI()
        }

        // Shows the error message and an error view; a null error uses code 0. The view's retry
        // action runs `loadClassInfo` again.
        override fun onFail(rxError: RxError?) {
          hideBaseFrameView()
          ToastUtil.showToast(_this, rxError?.mes)
          showErrorView(rxError?.errorCode ?: 0){
            loadClassInfo()
          }
        }
      })
  }

  /**
   * Joining is completed in `onSuccessEnableNull`. It posts a `MessageEvent` with code 3088,
   * closes the screen and returns true. A failure only shows the error message.
   */
  fun enterClass(classGroupId:Int, linkFlag:Int, courseId:Int){
    viewModel.enterClass(classGroupId, linkFlag, courseId, object : ResponseObserver<Any>() {

      override fun onSuccess(t: Any?) {
      }

      override fun onFail(rxError: RxError) {
        ToastUtil.showToast(context, rxError.mes)
      }

      override fun onSuccessEnableNull(t: Any?): Boolean {
        EventBusUtils.post(MessageEvent<Any>(3088))
        finish()
        return true
      }
    })
  }

  companion object {
    private const val KEY_CLASS_GROUP_ID = "classGroupId"
    private const val KEY_COURSE_CONFIG = "courseConfig"

    /**
     * Starts this screen with the id and config as extras. The config may be null and is read back
     * as nullable in `onCreate`.
     */
    fun open(context: Context, classGroupId:Int, courseConfig: CourseConfig?){
      context.startActivity(Intent(context, ClassRoomUndertakeAct::class.java)
              .putExtra(KEY_CLASS_GROUP_ID, classGroupId)
              .putExtra(KEY_COURSE_CONFIG, courseConfig)
      )
    }
  }
}
