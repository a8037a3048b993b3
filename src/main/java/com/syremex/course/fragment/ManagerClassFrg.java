/*
 * Shows the management screen for one class, described by a RoleOfClass, and wires each row to a
 * follow-up screen, dialog or network call. onViewCreated fills in the name, description and
 * avatar, and sets which rows are visible from isClassTeacher, the user role and the company id.
 * Changing the avatar is a chain of steps: showChoosePicDialog leads to the camera (after
 * checkPermission) or the gallery. onActivityResult then hands the image to startPhotoZoom for a
 * square crop into the field file, and the cropped file goes to upLoadPic and then reportPicPath,
 * which saves the returned URL on the class. onMessageEvent keeps the shown text and roleOfClass
 * in step with changes that other screens post.
 */
package com.syremex.course.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.course.RoleOfClass;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.SelectPictureDialog;
import com.syremex.course.activity.ChooseMemberAct;
import com.syremex.course.activity.ClassCallMeSettingAct;
import com.syremex.course.activity.ClassNoticeAct;
import com.syremex.course.activity.ClassPosterListAct;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.GroupManagerAct;
import com.syremex.course.frgviewmodel.ClassManagerFrgViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgClassManagerBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ManagerClassFrg extends BaseLoginActFragment<FrgClassManagerBinding,ClassManagerFrgViewModel> {
    /**
     * Passes the four values to the field-setting constructor; they are kept only in fields, not
     * in fragment arguments.
     */
    public static ManagerClassFrg newInstance(boolean isClassTeacher, RoleOfClass roleOfClass,int goodsId,int courseId){
        return new ManagerClassFrg(isClassTeacher,roleOfClass,goodsId,courseId);
    }
    /**
     * With this constructor roleOfClass stays null and the ids stay 0, so onViewCreated stops
     * after the base setup.
     */
    public ManagerClassFrg(){
    }
    public ManagerClassFrg(boolean isClassTeacher, RoleOfClass roleOfClass,int goodsId,int courseId){
        this.roleOfClass = roleOfClass;
        this.isClassTeacher = isClassTeacher;
        this.goodsId = goodsId;
        this.courseId = courseId;
    }

    /**
     * Holds the class info and the user's role for this screen. It is replaced as a whole by event
     * 3283 and changed in place by events 3084, 3085, 3099 and 3100 and by a successful avatar
     * update.
     */
    private RoleOfClass roleOfClass;
    private int goodsId;
    private int courseId;
    private boolean isClassTeacher;
    @Override
    protected int getLayoutId() {
        return R.layout.frg_class_manager;
    }

    @Override
    protected int getVariableId() {
        return BR.classManager;
    }

    @Override
    protected ClassManagerFrgViewModel createFragmentViewModel() {
        return new ClassManagerFrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every row below reads getClassesInfo(), so without it nothing is bound and the view
        // keeps its layout defaults.
        if (roleOfClass == null || null == roleOfClass.getClassesInfo()) {
            return;
        }
        binding.tvClassName.setText(roleOfClass.getClassesInfo().getClassesName());
        binding.tvClassDesc.setText(roleOfClass.getClassesInfo().getClassesDesc());
        GlideUtils.getInstance(context).setImage(roleOfClass.getClassesInfo().getClassAvatar())
                .setRoundTransformation()
                .setError(R.drawable.ic_default_square)
                .setPlaceholder(R.drawable.ic_default_square)
                .into(binding.ivClass);
        // Both rows open the same editor fragment with the same class info; only the second
        // argument, "desc" or "name", differs.
        binding.llClassDesc.setOnClickListener(v->getActListener().nextFrg(ClassNameAndDescFrg.newInstance(roleOfClass.getClassesInfo(),"desc")));
        binding.llClassName.setOnClickListener(v->getActListener().nextFrg(ClassNameAndDescFrg.newInstance(roleOfClass.getClassesInfo(),"name")));
        // Only a class teacher sees the set-teacher row and the divider line under it.
        binding.llSetTeacher.setVisibility(isClassTeacher?View.VISIBLE:View.GONE);
        binding.viewLineSetTeacher.setVisibility(isClassTeacher?View.VISIBLE:View.GONE);
        // The set-teacher and delete-student rows open the same member chooser for this class id;
        // only the third argument differs, 3077 here and 3052 on the next row.
        binding.llSetTeacher.setOnClickListener(v-> ChooseMemberAct.open(getActivity(),roleOfClass.getClassesInfo().getClassesId(),3077));
        binding.llDeleteStudent.setOnClickListener(v-> ChooseMemberAct.open(getActivity(),roleOfClass.getClassesInfo().getClassesId(),3052));
        binding.llGroupManager.setOnClickListener(v->GroupManagerAct.open(getActivity(),goodsId,courseId,roleOfClass.getClassesInfo().getClassesId()));
        binding.llClassNotice.setOnClickListener(v->ClassNoticeAct.open(getActivity(),courseId,roleOfClass.getClassesInfo().getClassesNo()));
        binding.ivClass.setOnClickListener(v->showChoosePicDialog());
        // the row's word beside the picture takes its tap
        binding.getRoot().findViewById(R.id.tv_class_word).setOnClickListener(v -> binding.ivClass.performClick());
        // Only user role 3 sees the contact row. Its label is chosen by isLink being exactly 1,
        // and a tap passes the current isLink to the settings screen.
        if (roleOfClass.getUserRole() == 3) {
            binding.llCallMe.setVisibility(View.VISIBLE);
            binding.lineCallMe.setVisibility(View.VISIBLE);
            binding.tvCallMe.setText(roleOfClass.getIsLink()==1?"可以联系":"不可联系");
            binding.llCallMe.setOnClickListener(v->ClassCallMeSettingAct.open(getActivity(),roleOfClass.getClassGroupId(),goodsId,roleOfClass.getIsLink()));
        }else {
            binding.llCallMe.setVisibility(View.GONE);
            binding.lineCallMe.setVisibility(View.GONE);
        }
        // Opens the poster list with the class id under the key "classGroupId", together with
        // courseId and the class number.
        binding.llPoster.setOnClickListener(v->{
            Intent intent = new Intent(context, ClassPosterListAct.class);
            intent.putExtra("classGroupId", roleOfClass.getClassesInfo().getClassesId());
            intent.putExtra("courseId", courseId);
            intent.putExtra("classNo",roleOfClass.getClassesInfo().getClassesNo());
            startActivity(intent);
        });
        // The disband row shows only when the role is 3 and the member list holds exactly one
        // entry. For example, role 3 with 2 members gives GONE, and role 2 with 1 member gives
        // GONE. Event 3283 applies the same rule again.
        binding.rlDisbandClass.setVisibility(roleOfClass.getMemberUserIdList().size() != 1 ||
                roleOfClass.getUserRole() != 3 ? View.GONE : View.VISIBLE);
        // Debounced so repeated quick taps don't stack dialogs. Confirming disbands by
        // getClassGroupId(). Success posts event 3280 and closes the host activity; failure shows
        // the server's message.
        ClickUtils.applySingleDebouncing(binding.rlDisbandClass,v -> CustomDialog.newInstance().setTitle("是否确定解散").setMessage("解散后将无法和伙伴一起成长，确定要解散吗？")
                .setNegativeButton("我再想想", null).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar();
                        viewModel.disBandClass(roleOfClass.getClassGroupId(),new ResponseObserver<Object>(){

                            @Override
                            public void onSuccess(Object o) {
                                hideProgressBar();
                                EventBusUtils.post(new MessageEvent(3280));
                                // The response may arrive after the fragment has left its
                                // activity, when getActivity() returns null.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                hideProgressBar();
                                ToastUtil.showToast(context,rxError.getMes());
                            }
                        });
                    }
                }).show(getChildFragmentManager(),""));

        // The dynamics URL sends the class number under the key "classGroupId", plus this
        // fragment's courseId.
        ClickUtils.applySingleDebouncing(binding.rlMembersDynamics, v -> WebViewActivity.open(context, ConstantUrl.membersDynamics.put("classGroupId", roleOfClass.getClassesNo()).put("courseId",courseId).url()));
        ClickUtils.applySingleDebouncing(binding.rlClassData, v -> {
            // Here goodsId comes from ClassRoomAct.getGoodsId() and courseId from roleOfClass, not
            // from this fragment's own fields.
            ConstantUrl.classStudyInfo.put("courseType",roleOfClass.getCourseType()).put("goodsId", ClassRoomAct.getGoodsId()).put("courseId",roleOfClass.getCourseId()).put("classesNo",roleOfClass.getClassesNo()).open(context);
        });

        //B端班级管理隐藏班级数据
        if(roleOfClass.getCompanyId()>0){
            // A positive company id also hides the notice row, which overrides the listener and
            // default visibility set above.
            binding.rlClassData.setVisibility(View.GONE);
            binding.llClassNotice.setVisibility(View.GONE);
        }
    }

    /**
     * The camera choice goes through the permission check first. The album choice opens the image
     * picker with request code 2, and cancel does nothing.
     */
    private void showChoosePicDialog() {
        SelectPictureDialog dialog = SelectPictureDialog.newInstance().setListener(new SelectPictureDialog.SelectClickListener() {
            @Override
            public void cameraClick() {
                checkPermission();
            }

            @Override
            public void photoAlbumClick() {
                Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getChildFragmentManager(),"");
    }

    /**
     * Path of the camera output file. openCamera sets it and onActivityResult reads it back to
     * rebuild the URI; it is null until the camera has been opened.
     */
    private String currentCameraPath;


    /**
     * 相机权限
     */
    private final int RC_PERMISSION_CODE = 21;
    /**
     * EasyPermissions calls this method again once CAMERA is granted through
     * onRequestPermissionsResult, so a grant leads straight into openCamera.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            openCamera();
        }else {
            CustomDialog.newInstance().setTitle("温馨提示").setMessage("拍照功能需要开启访问相机的权限方可使用。")
                    .setPositiveButton("去开启", view -> {
                        //已请求过且用户选择不再提示时，跳转到设置页
                        if (SharedPreUtil.getBoolean("requestCamera") &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
                            // shouldShowRequestPermissionRationale is also false before the first
                            // request. The stored flag tells a first request apart from a
                            // permanent denial, and only the permanent denial goes to system
                            // settings.
                            PermissionUtil.openSetting(getActivity());
                        } else {
                            // The flag is set before asking, so that a later denial with no
                            // rationale is sent to settings.
                            SharedPreUtil.putBoolean("requestCamera",true);
                            //权限申请
                            PermissionUtil.requestPermissions(getActivity(), RC_PERMISSION_CODE, Manifest.permission.CAMERA);
                        }
                    }).setNegativeButton("不开启",view ->{

            }).show(getChildFragmentManager(),"permission");
        }
    }

    /**
     * Request codes: 2 for the gallery, 3 for the camera and 1 for the crop. They must stay
     * distinct because onActivityResult dispatches on them.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID = 2;
    private int CAMERA_REQUEST_CODE = 3;
    private void openCamera(){
        // An empty path means no image cache folder was available, so capture stops with a toast.
        currentCameraPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath,true);
        if (StringUtils.isEmpty(currentCameraPath)) {
            ToastUtil.showToast(context,"获取SD卡路径失败");
            return;
        }
        // The fixed name means each capture overwrites the last one. Deleting it first makes the
        // camera write a fresh file.
        currentCameraPath = currentCameraPath + "/temp.jpg";
        File file = new File(currentCameraPath);
        if (file.exists()) {//确保创建的是不存在的文件，这里一般没啥用
            file.delete();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            /*sdk版本不低于24时通过FileProvider提供Uri*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.syremex.conscience.fileprovider", new File(currentCameraPath)));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(currentCameraPath)));
        }
        // When no app handles ACTION_IMAGE_CAPTURE, the start throws; it is caught and reported
        // with a toast.
        try {
            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "没有合适的相机设备", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions so that it can call the @AfterPermissionGranted
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from all three requests are ignored, so a cancelled crop leaves the
        // old avatar in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The picked URI comes from the result intent; when the intent is null, startPhotoZoom
        // receives a null URI.
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID) {
            // 返回的相册逻辑
            startPhotoZoom(data == null ? null : data.getData(), true);
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // 拍照返回预览逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The camera wrote to EXTRA_OUTPUT, so the URI is rebuilt from currentCameraPath
                // in the same way openCamera built it, not read from data.
                startPhotoZoom(FileProvider.getUriForFile(context, "com.syremex.conscience.fileprovider", new File(currentCameraPath)), false);
            } else {
                Uri photoUri = Uri.fromFile(new File(currentCameraPath));
                startPhotoZoom(photoUri, false);
            }
        } else if (requestCode == REQUEST_CROP) {
            // The crop app wrote into the field file set by startPhotoZoom, so that file is what
            // gets uploaded.
            upLoadPic(file);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // The body is cast to String. Both the model and the text are updated, so a later
        // reportPicPath sends the current name and description.
        if (messageEvent.getCode() == 3084) {
            String classesName = (String) messageEvent.getMessageBody();
            roleOfClass.getClassesInfo().setClassesName(classesName);
            binding.tvClassName.setText(classesName);
        }else if (messageEvent.getCode() == 3085) {
            String classesDesc = (String) messageEvent.getMessageBody();
            roleOfClass.getClassesInfo().setClassesDesc(classesDesc);
            binding.tvClassDesc.setText(classesDesc);
        }else if (messageEvent.getCode() == 3099
        || messageEvent.getCode() == 3100){
            // Code 3100 maps to the contact-allowed label and isLink 1, and 3099 to 0. This keeps
            // the label and the value later passed to the settings screen in step.
            binding.tvCallMe.setText(messageEvent.getCode() == 3100?"可以联系":"不可联系");
            roleOfClass.setIsLink(messageEvent.getCode()==3100?1:0);
        } else if (messageEvent.getCode() == 3283 && messageEvent.getMessageBody() != null) {
            // A local variable shadows the field before replacing it. Only the disband row is
            // refreshed; the other rows keep the values from onViewCreated.
            RoleOfClass roleOfClass = (RoleOfClass) messageEvent.getMessageBody();
            this.roleOfClass = roleOfClass;
            binding.rlDisbandClass.setVisibility(roleOfClass.getMemberUserIdList().size() != 1 ||
                    roleOfClass.getUserRole() != 3 ? View.GONE : View.VISIBLE);
        }
    }

    private void startPhotoZoom(Uri uri, boolean flag) {
        // Asks for a 1:1 crop scaled to 800x800 JPEG. With return-data set to false, the result is
        // written to EXTRA_OUTPUT instead of being returned as an intent extra.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("noFaceDetection", true);//关闭人脸识别
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        String path = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath,true);
        // The crop output is always class_pic.jpg in the image cache folder. The field keeps it
        // for the upload and for showing it afterwards.
        file = new File(path + "/class_pic.jpg");
        if (file.exists()) {//确保创建的是不存在的文件，这里一般没啥用
            file.delete();
        }
        // 裁剪结果写入该文件的Uri
        Uri uri2 ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri2 = FileProvider.getUriForFile(BaseApplication._application, "com.syremex.conscience.fileprovider", file);
        } else {
            uri2 = Uri.fromFile(file);
        }
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When no app handles the crop action, the method returns without feedback and the picked
        // image is dropped.
        if(resInfoList==null||resInfoList.isEmpty()) return;
        //对裁剪应用临时授权该Uri所代表的文件
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // The crop app writes into uri2, and the intent flag grants only read, so write access
            // is granted to every matching package.
            getActivity().grantUriPermission(packageName, uri2, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri2);
        startActivityForResult(intent, REQUEST_CROP);
    }

    private File file;
    private int REQUEST_CROP = 1;
    private String _imagePath;
    /**
     * Its progress is tagged "upLoadPic". On success, the returned URL is passed to reportPicPath;
     * on failure, the server message is shown.
     */
    private void upLoadPic(File path){
        showProgressBar("upLoadPic");
        viewModel.upLoadPic(path, new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel voice) {
                hideProgressBar("upLoadPic");
                reportPicPath(voice.getUrl());
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar("upLoadPic");
                ToastUtil.showToast(context,rxError.getMes());
            }
        });
    }

    /**
     * Sends the current name and description with the new URL. Success arrives in
     * onSuccessEnableNull, which returns true and leaves onSuccess empty.
     */
    private void reportPicPath(String picUrl){
        showProgressBar("reportPicPath");
        viewModel.updateClassGroupInfo(roleOfClass.getClassesInfo().getClassesId(), roleOfClass.getClassesInfo().getClassesName(),
                roleOfClass.getClassesInfo().getClassesDesc(), picUrl , new ResponseObserver<Object>() {
                    @Override
                    public boolean onSuccessEnableNull(Object o) {
                        hideProgressBar("reportPicPath");
                        roleOfClass.getClassesInfo().setClassAvatar(picUrl);
                        EventBusUtils.post(new MessageEvent(3021));
                        // The avatar is reloaded from the local cropped file with memory and disk
                        // caches skipped, because the same path is reused and a cached copy would
                        // show the old picture.
                        GlideUtils.getInstance(context).setImage(file)
                                .setPlaceholder(R.drawable.ic_default_square)
                                .setError(R.drawable.ic_default_square)
                                .setRoundTransformation()
                                .skipMemoryCache(true)
                                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(binding.ivClass);
                        return true;
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context,rxError.getMes());
                        hideProgressBar("reportPicPath");
                    }

                    @Override
                    public void onSuccess(Object bean) {

                    }
                });

    }
}
