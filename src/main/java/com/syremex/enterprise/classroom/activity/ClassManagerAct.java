/*
 * Lets a user replace the picture of a class passed in through the intent, and opens
 * teacher-setting and group-management pages for it. The picture flow starts in a dialog. The user
 * either takes a photo with the camera after a permission check, or picks one from the gallery.
 * Both paths go to the system crop activity, which writes the result to a cache file. The file is
 * then uploaded through ClassManagerViewModel, and the returned URL is saved with
 * updateClassGroupInfo. Steps share two fields: currentCameraPath, which openCamera sets before
 * the camera result reads it, and file, which startPhotoZoom sets before the crop result uploads
 * it.
 */
package com.syremex.enterprise.classroom.activity;

import android.Manifest;
import android.content.Context;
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
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.SelectPictureDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassManagerViewModel;
import com.syremex.enterprise.databinding.ActivityClassmanagerEnterpriseBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ClassManagerAct extends BaseActivity<ActivityClassmanagerEnterpriseBinding, ClassManagerViewModel> {

    private final int RC_PERMISSION_CODE = 21;
    /**
     * The request codes 3, 1 and 2 differ so that onActivityResult can tell camera, crop and
     * gallery results apart.
     */
    private int CAMERA_REQUEST_CODE = 3;
    /**
     * Saved in onSaveInstanceState because this activity can be destroyed while the camera app is
     * in front.
     */
    private String currentCameraPath;
    private int REQUEST_CROP = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID = 2;
    private String _imagePath;
    /**
     * Crop output file; set only in startPhotoZoom, then uploaded and displayed once the crop
     * returns.
     */
    private File file;
    private EnterPriseClassInfoModel roleOfClass;

    /**
     * onCreate reads the model back with getSerializableExtra under the same "info" key.
     */
    public static void open(Context context, EnterPriseClassInfoModel roleOfClass) {
        Intent intent = new Intent(context, ClassManagerAct.class);
        intent.putExtra("info", roleOfClass);
        context.startActivity(intent);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classmanager_enterprise;
    }

    @Override
    protected ClassManagerViewModel createViewModel() {
        return new ClassManagerViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.classmanager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path so that a camera result arriving after recreation can
        // still find its file.
        if (savedInstanceState != null) {
            currentCameraPath = savedInstanceState.getString("currentCameraPath");
        }
        roleOfClass = (EnterPriseClassInfoModel)getIntent().getSerializableExtra("info");


        // Without the model, every later step would dereference null, so the screen closes before
        // any listener is set.
        if(roleOfClass == null){
            ToastUtil.showToast(_this,"参数错误");
            this.finish();
            return;
        }

        binding.titlebar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        binding.titlebar.titleContent.setText("班级管理");


        //设置图片
        GlideUtils.getInstance(context)
                .setImage(roleOfClass.getClassesPic())
                .setRoundTransformation()
                .setError(R.drawable.ic_default_square)
                .setPlaceholder(R.drawable.ic_default_square)
                .into(binding.ivClasspic);


        // The teacher-setting row and its divider are shown only when getUserRole() returns 3.
        binding.llSetteacher.setVisibility(roleOfClass.getUserRole() == 3 ? View.VISIBLE : View.GONE);
        binding.viewLineSetteacher.setVisibility(roleOfClass.getUserRole() == 3 ? View.VISIBLE : View.GONE);
        binding.llSetteacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                ChooseMemberAct.open(_this,roleOfClass.getClassesId(),0,roleOfClass.getCourseId(),3077);
            }
        });


        binding.llGroupManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                GroupManagerAct.open(_this,roleOfClass.getGoodsId(), roleOfClass.getCourseId(), roleOfClass.getClassesId());
            }
        });

        binding.ivClasspic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showChoosePicDialog();
            }
        });
    }

    /**
     * Camera goes through the permission check first. Album picks an image from MediaStore under
     * the gallery request code. Cancel does nothing.
     */
    private void showChoosePicDialog() {
        SelectPictureDialog.newInstance().setListener(new SelectPictureDialog.SelectClickListener() {
            @Override
            public void cameraClick() {
                checkPermission();
            }

            @Override
            public void photoAlbumClick() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID);
            }

            @Override
            public void cancel() {

            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * If the permission is missing, a dialog explains why it is needed. The "requestCamera" flag
     * records that the permission was requested before. If that is true and Android no longer
     * shows a rationale, the system prompt will not appear, so the user is sent to settings
     * instead. Otherwise the flag is set and the permission requested, and a grant re-enters this
     * method through the annotation.
     */
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            CustomDialog.newInstance()
                    .setTitle("温馨提示").setMessage("拍照功能需要开启访问相机的权限方可使用。").setPositiveButton("去开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (SharedPreUtil.getBoolean("requestCamera")
                            && !ActivityCompat.shouldShowRequestPermissionRationale(_this, Manifest.permission.CAMERA)) {
                        PermissionUtil.openSetting(_this);
                    } else {
                        SharedPreUtil.putBoolean("requestCamera", true);
                        PermissionUtil.requestPermissions(_this, RC_PERMISSION_CODE, Manifest.permission.CAMERA);
                    }
                }
            }).setNegativeButton("不开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                }
            }).show(getSupportFragmentManager(), "permission");
        }
    }

    /**
     * The output goes to a fixed temp.jpg in the image cache directory. Any earlier copy is
     * deleted so the result is only ever the new photo.
     */
    private void openCamera() {
        currentCameraPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true);
        if (StringUtils.isEmpty(currentCameraPath)) {
            ToastUtil.showToast(context, "获取SD卡路径失败");
            return;
        }
        currentCameraPath += "/temp.jpg";
        File file = new File(currentCameraPath);
        if (file.exists()) {
            file.delete();
        }

        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //生成一个content类型的Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.syremex.conscience.fileprovider", new File(currentCameraPath)));
        } else {
            //生成一个file类型的Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(currentCameraPath)));
        }
        // Throws when no activity can handle the capture intent, in which case a toast is shown.
        try {
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "没有合适的相机设备", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentCameraPath", currentCameraPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK; cancelled or failed results are ignored.
        if (resultCode == -1) {
            if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID) {
                Uri uri = null;
                // A missing data Uri leaves uri null, and it is still passed to the crop intent.
                if (data != null && data.getData() != null) {
                    uri = data.getData();
                }

                startPhotoZoom(uri,true);
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                Uri photoUri;
                // The Uri is rebuilt from currentCameraPath, which may have come back from the
                // saved state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    photoUri = FileProvider.getUriForFile(context, "com.syremex.conscience.fileprovider", new File(currentCameraPath));
                } else {
                    photoUri = Uri.fromFile(new File(currentCameraPath));
                }
                startPhotoZoom(photoUri,false);

            } else if (requestCode == REQUEST_CROP) {
                // Uploads the file the crop activity was told to write.
                upLoadPic(file);
            }
        }
    }


    /**
     * Builds a 1:1 crop at 800x800 JPEG. The source Uri is bound with setDataAndType before the
     * uri parameter is reassigned below to the output file, so that reassignment does not change
     * the crop input.
     */
    private void startPhotoZoom(Uri uri,boolean isZip) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        //设置裁剪
        intent.putExtra("scale", true);
        //aspectX，aspectY是宽高的比例（裁切框的比例）
        intent.putExtra("aspectX", 1);
        //aspectX aspectY 是宽高的比例
        intent.putExtra("aspectY", 1);
        //outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //如果return-data=true直接返回bitmap，可能会有data过大的异常，所以我们将return-data设置为false
        intent.putExtra("return-data", false);


        // Output goes to class_pic.jpg in the image cache directory. The old copy is deleted so
        // the crop writes a fresh file.
        file = new File(ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true) + "/class_pic.jpg");
        if (file.exists()) {
            file.delete();
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            uri = FileProvider.getUriForFile(BaseApplication._application, "com.syremex.conscience.fileprovider", file);

        } else {
            uri = Uri.fromFile(file);
        }
        // Every activity that can handle the crop intent gets write access to the output Uri, so
        // whichever one runs can save there. If none resolves, nothing is started and no message
        // is shown.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfoList != null && !resInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                //赋予该Uri写权限。
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CROP);
        }


    }



    /**
     * The progress key "upLoadPic" pairs this show with its matching hide. On success, the
     * returned URL moves on to reportPicPath.
     */
    private void upLoadPic(File mFile) {
        showProgressBar("upLoadPic");
        viewModel.upLoadPic(mFile, new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel entity) {
                hideProgressBar("upLoadPic");

                reportPicPath(entity.getUrl());
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar("upLoadPic");
                ToastUtil.showToast(context,e.getMes());
            }
        });

    }

    /**
     * Saves the new picture URL for the class, with an empty string as the third argument. The
     * success handling lives in onSuccessEnableNull and onSuccess is left empty.
     */
    private void reportPicPath(String path) {
        showProgressBar("reportPicPath");
        viewModel.updateClassGroupInfo(roleOfClass.getClassesId(),roleOfClass.getClassesName(),"",path,new ResponseObserver<Object>() {

            @Override
            public boolean onSuccessEnableNull(Object o) {
                hideProgressBar("reportPicPath");

                // Keeps the local model in step with the server.
                roleOfClass.setClassesPic(path);

                // Posts event 3021 through EventBus.
                EventBusUtils.post(new MessageEvent<String>(3021));

                // Loads from the local file with memory and disk caches off, because the same
                // class_pic.jpg path is reused on every change and a cached copy would show the
                // previous picture.
                GlideUtils.getInstance(context)
                        .setImage(file)
                        .setPlaceholder(R.drawable.ic_default_square)
                        .setError(R.drawable.ic_default_square)
                        .setRoundTransformation()
                        .skipMemoryCache(true)
                        .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.ivClasspic);

                return true;
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context,e.getMes());
                hideProgressBar("reportPicPath");
            }

            @Override
            public void onSuccess(Object o) {

            }

        });
    }
}
