package com.syremex.base.square.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.databinding.DialogSquareBottomBinding;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.square.activity.ChoicePhoneEndAct;
import com.syremex.base.square.activity.OneWordWithPictureAct;
import com.syremex.base.square.activity.SquareNoteAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Full-screen dialog fragment offering five ways to start a post: text with picture, album pick,
 * video pick, taking a photo, and drafts. Each debounced tap posts an event record, then opens the
 * matching screen and dismisses. Taking a photo goes a longer way: checkPermission_camera, then if
 * needed the permission result, then openCamera, which stores a new file path in
 * currentCameraPath, then onActivityResult reads that path back and confirm passes it on.
 * currentCameraPath is the only state shared between launching the camera and handling its result.
 */
public class SquareBottomDialog extends BaseDialogFragment<DialogSquareBottomBinding> {

    //拍照时的临时地址
    private String currentCameraPath;
    /**
     * Reused for each captured photo. confirm clears it first, so it holds exactly one path when
     * handed to the next screen.
     */
    private ArrayList<String> selectorImages;
    public static SquareBottomDialog newInstance(){
        return new SquareBottomDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_square_bottom;
    }

    @Override
    protected void resizeDialogFragment() {
        // The window is set to MATCH_PARENT in both directions with a transparent background. The
        // layout's viewOutside then covers the rest of the screen and dismisses the dialog when
        // tapped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //设置可以取消
            dialog.setCancelable(true);
            //设置点击外部可以取消
            dialog.setCanceledOnTouchOutside(true);
            //获取window
            Window window = dialog.getWindow();
            //设置背景透明
            window.setBackgroundDrawableResource(R.color.transparent);
            //获取布局属性
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口属性
            window.setLayout(params.width,params.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Created before any click handler can run, because confirm clears and fills it.
        selectorImages=new ArrayList<>();
        // Cancel and the outside area dismiss right away, without debouncing.
        binding.tvCancel.setOnClickListener(view1 -> dismiss());
        binding.viewOutside.setOnClickListener(view1 -> dismiss());
        ClickUtils.applySingleDebouncing(binding.tvWordWithPicture,500,view1 -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-TEXT_WITH_PICTURES")
                    .setP_8_evt_name("发布-文字配图")
                    .post();
            OneWordWithPictureAct.open(context);
            dismiss();
        });
        ClickUtils.applySingleDebouncing(binding.tvPhonePicture,500,view1 -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-SELECT_FROM_ALBUM")
                    .setP_8_evt_name("发布-从相册选择")
                    .post();
            // Launches the selector from the parent fragment when this dialog has one, and from
            // the activity otherwise. The third argument is 9 minus
            // ChoicePhoneEndAct.getListSize(); for example, a size of 3 gives 6.
            if (null==getParentFragment()){
                ImageSelectorActivity.openActivity(getActivity(), 16, 9-ChoicePhoneEndAct.getListSize(),null,"下一步");
            }else {
                ImageSelectorActivity.openActivity(getParentFragment(), 16, 9-ChoicePhoneEndAct.getListSize(),null,"下一步");
            }
            dismiss();
        });
        ClickUtils.applySingleDebouncing(binding.tvPhoneVideo,500,view1 -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-SELECT_FROM_VIDEO")
                    .setP_8_evt_name("发布-从视频选择")
                    .post();
            // Same launch choice as the album entry, but with 1 as the third argument and an extra
            // true flag.
            if (null==getParentFragment()){
                ImageSelectorActivity.openActivity(getActivity(), 16, 1,null,"下一步",true);
            }else {
                ImageSelectorActivity.openActivity(getParentFragment(), 16, 1,null,"下一步",true);
            }
            dismiss();
        });
        ClickUtils.applySingleDebouncing(binding.tvTakePhone,500,view1 -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-TAKE_PHOTO")
                    .setP_8_evt_name("发布-拍摄")
                    .post();
            // Unlike the other entries this one does not dismiss here. The fragment must stay
            // alive to receive the permission and camera results; dismissal happens in
            // onActivityResult or in the settings dialog.
            checkPermission_camera();
        });
        ClickUtils.applySingleDebouncing(binding.tvNote,500,view1 -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-TAKE_NOTE")
                    .setP_8_evt_name("发布-草稿箱")
                    .post();
            SquareNoteAct.open(context);
            dismiss();
        });
    }

    private void checkPermission_camera() {
        // If permission is already granted the camera opens at once. Otherwise an explanation
        // dialog comes first, and only its positive button sends the request with code 18, which
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("“拍照”功能需要您赋予《晨光》App使用“相机”或“摄像头”的权限，拒绝此权限将无法使用“拍照”功能，但不影响您继续使用《晨光》App提供的其他功能和服务。")
                    .setPositiveButton("去授权", view -> requestPermissions(
                    new String[]{Manifest.permission.CAMERA}, 18))
                    .setNegativeButton("拒绝授权", null)
                    .show(getChildFragmentManager(), "settings");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that is not RESULT_OK with request code 19, including a cancelled camera,
        // only dismisses the dialog.
        super.onActivityResult(requestCode, resultCode, data);
        //19 为拍照请求码
        if (resultCode == Activity.RESULT_OK && requestCode == 19){
            // The path is null if openCamera never set it, and the file is missing if the camera
            // app wrote nothing.
            if (currentCameraPath == null || !new File(currentCameraPath).exists()) {
                Toast.makeText(context, "获取图片失败，请重试.", Toast.LENGTH_SHORT).show();
            } else {
                // When the gallery copy returns null, the original cache file path is kept and
                // used as is.
                String saveSucFilePath = PicTools.savePicFileToGellery(((BaseActivity)getActivity()), currentCameraPath);
                if (saveSucFilePath != null) {
                    currentCameraPath = saveSucFilePath;
                }
                // confirm runs before dismiss because it needs getActivity and context.
                confirm();
            }
            dismiss();
        }else {
            dismiss();
        }

    }
    /**
     * 选取照片后
     */
    private void confirm() {
        selectorImages.clear();
        selectorImages.add(currentCameraPath);
        Uri uri = Uri.fromFile(new File(currentCameraPath));
        // A media scanner broadcast for the file's URI asks the system to index the new photo so
        // gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        getActivity().sendBroadcast(mediaScanIntent);
        ChoicePhoneEndAct.open(context,selectorImages);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //拍照所需要的权限返回
        if (requestCode == 18) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showExceptionDialog("检测到您拒绝了《晨光》App使用“相机”或“摄像头”的权限，若要继续使用“拍照”功能，请到 “设置”>“应用管理”>“晨光”>“权限”, 允许 “相机”或“摄像头” 权限。", false);
            }
        }
    }
    /**
     * The positive button opens the app's settings screen. The negative button also dismisses this
     * bottom dialog, not just the prompt.
     */
    private void showExceptionDialog(String tip, boolean finish) {
        CustomDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage(tip)
                .setPositiveButton("去设置", view -> PermissionUtil.openSetting(getActivity()))
                .setNegativeButton("暂不使用", view -> {
                    dismiss();
                })
                .show(getChildFragmentManager(), "settings");
    }

    /**
     * 调取系统摄像头
     */
    private void openCamera() {
        // A null or empty directory means no storage path is available, so the method shows a
        // toast and returns without launching the camera.
        currentCameraPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true);
        if (currentCameraPath == null || currentCameraPath.length() == 0) {
            Toast.makeText(context, "获取SD卡路径失败", Toast.LENGTH_LONG).show();
            return;
        }
        // A random UUID file name gives each shot its own file, so earlier captures are never
        // overwritten.
        currentCameraPath += "/" + UUID.randomUUID() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //第二个参数为 包名+.fileprovider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "com.syremex.conscience.fileprovider", new File(currentCameraPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // Older releases accept a plain file URI for the output location.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(currentCameraPath)));
        }
        try {
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult under code 19. A device with no app to handle the capture intent
            // ends up in the catch block.
            startActivityForResult(intent, 19);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "没有合适的相机设备", Toast.LENGTH_LONG).show();
        }
    }
}
