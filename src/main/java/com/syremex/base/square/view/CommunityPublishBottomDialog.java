/*
 * Shows a dismissible bottom sheet that offers album pick, camera capture, text posting and
 * cancel, and sends each choice to the next screen before closing itself. Options arrive through
 * the fragment arguments built by newInstance, and the getters read them back on each call instead
 * of caching them. The camera path runs checkPermission_camera, then sometimes a permission
 * request answered in onRequestPermissionsResult, then openCamera. openCamera stores the output
 * file in currentCameraPath, which onActivityResult and confirm read once the capture returns.
 * Callers can chain the two listener setters after newInstance.
 */
package com.syremex.base.square.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.dialog.BaseBottomSheetDialogFragment;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.databinding.DialogCommunityPublishBottomBinding;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.square.activity.ChoicePhoneEndAct;
import com.syremex.base.square.activity.OneWordWithPictureAct;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 发布底部Dialog
 */
public class CommunityPublishBottomDialog extends BaseBottomSheetDialogFragment<DialogCommunityPublishBottomBinding> {

    /**
     * Behavior of the sheet container, set up in setupBottomSheetBehavior when the view is
     * created.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;

    private OnActionClickListener onActionClickListener;
    private OnPictureTakenListener onPictureTakenListener;

    private String currentCameraPath;//当前拍照的图片路径
    private ArrayList<String> selectedImages;

    /**
     * Holds only the photo just captured; confirm clears and refills it before handing it on.
     */
    private ArrayList<String> selectorImages;
    /**
     * Argument keys; the readers below use the same defaults as the shorter factories, which are
     * write item shown and zero selected.
     */
    private static final String ARG_SHOW_WRITE_ITEM = "arg_show_write_item";
    private static final String ARG_SELECTED_COUNT = "arg_selected_count";
    private static final String ARG_SELECTED_IMAGES = "arg_selected_images";

    public static CommunityPublishBottomDialog newInstance() {
        return newInstance(true);
    }

    public static CommunityPublishBottomDialog newInstance(boolean showWriteItem) {
        return newInstance(showWriteItem, 0, null);
    }

    /**
     * Negative counts are clamped to zero here. The image list may be null and is passed on to the
     * album selector as given.
     */
    public static CommunityPublishBottomDialog newInstance(boolean showWriteItem, int selectedCount, ArrayList<String> selectedImages) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_WRITE_ITEM, showWriteItem);
        args.putInt(ARG_SELECTED_COUNT, Math.max(selectedCount, 0));
        args.putStringArrayList(ARG_SELECTED_IMAGES, selectedImages);
        CommunityPublishBottomDialog fragment = new CommunityPublishBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<String> getSelectedImages() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getStringArrayList(ARG_SELECTED_IMAGES);
    }

    private boolean shouldShowWriteItem() {
        Bundle arguments = getArguments();
        // With no arguments the write option is shown, which matches newInstance().
        return arguments == null ? true : arguments.getBoolean(ARG_SHOW_WRITE_ITEM, true);
    }

    private int getSelectedCount() {
        Bundle arguments = getArguments();
        // Clamped again on read, so a bundle set some other way cannot yield a negative count.
        return arguments == null ? 0 : Math.max(arguments.getInt(ARG_SELECTED_COUNT, 0), 0);
    }

    public CommunityPublishBottomDialog setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
        return this;
    }

    public CommunityPublishBottomDialog setOnPictureTakenListener(OnPictureTakenListener onPictureTakenListener) {
        this.onPictureTakenListener = onPictureTakenListener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_community_publish_bottom;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        setupBottomSheetBehavior(view);
        selectorImages = new ArrayList<>();
        // GONE rather than INVISIBLE, so the item takes no space when the caller turns it off.
        binding.tvWrite.setVisibility(shouldShowWriteItem() ? View.VISIBLE : View.GONE);

        // 相册选择
        binding.tvAlbum.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-SELECT_FROM_ALBUM")
                    .setP_8_evt_name("发布-从相册选择")
                    .post();
            // Remaining slots out of nine. For example, 4 already selected gives 5 and opens the
            // selector, while 9 or more gives 0 and only shows the limit toast. The value only
            // decides the branch.
            int maxCount = Math.max(9-getSelectedCount(),0);
            if (maxCount > 0) {
                // When the sheet is hosted inside a parent fragment, the selector is started from
                // that fragment so the result goes there rather than to the activity.
                if (getParentFragment() == null) {
                    ImageSelectorActivity.openActivityForContentPublish(getActivity(), 16, 9, getSelectedImages(), "下一步");
                } else {
                    ImageSelectorActivity.openActivityForContentPublish(getParentFragment(), 16, 9, getSelectedImages(), "下一步");
                }
                dismiss();
            } else {
                Toast.makeText(context, "最多只能选择9张图片", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

        // 拍照
        binding.tvCamera.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-TAKE_PHOTO")
                    .setP_8_evt_name("发布-拍摄")
                    .post();
            checkPermission_camera();
        });

        // 写文字
        binding.tvWrite.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("SQUARE_HOME_PAGE")
                    .setP_5_click_target("PUBLISH-TEXT_WITH_PICTURES")
                    .setP_8_evt_name("发布-文字配图")
                    .post();
            OneWordWithPictureAct.open(context);
            dismiss();
        });

        // 取消
        binding.tvCancel.setOnClickListener(v -> {
            if (onActionClickListener != null) {
                onActionClickListener.onCancelClick();
            }
            // Uses the state-loss variant so closing does not throw if the host has already saved
            // its state.
            dismissAllowingStateLoss();
        });
    }

    private void setupBottomSheetBehavior(View view) {
        // The inflated content sits inside the bottom-sheet container view, which is the view
        // BottomSheetBehavior.from needs.
        View parent = (View) view.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(parent);
        
        // Zero peek height together with skipCollapsed means a downward drag goes from expanded
        // straight to hidden, and the callback below turns the hidden state into a dismissal.
        bottomSheetBehavior.setPeekHeight(0);
        
        // 设置初始状态为展开
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(true);
        
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 只有在完全隐藏状态时才关闭对话框
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Any hide, including a swipe down, ends the fragment here. The state-loss
                    // variant avoids an exception if state is already saved.
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        
        // 设置是否可以拖动
        bottomSheetBehavior.setDraggable(true);
    }

    private void checkPermission_camera() {
        // If permission is granted the camera opens at once. Otherwise an explanation dialog is
        // shown first, and the system request is made only if its positive button is tapped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {//已授权
            openCamera();
        } else {
            // Request code 18 is matched in onRequestPermissionsResult. Calling the fragment's own
            // requestPermissions sends the result back to this fragment. Declining closes only the
            // explanation dialog.
            CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("“拍照”功能需要您赋予《晨曦》App使用“相机”或“摄像头”的权限，拒绝此权限将无法使用“拍照”功能，但不影响您继续使用《晨曦》App提供的其他功能和服务。")
                    .setPositiveButton("去授权", view3 ->
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 18)
                    ).setNegativeButton("拒绝授权", null)
                    .show(getChildFragmentManager(), "settings");
        }
    }

    private void openCamera() {
        //调用相机，并自定义图片输出路径和名称
        currentCameraPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true);
        if (currentCameraPath == null || currentCameraPath.length() == 0) {
            Toast.makeText(context, "获取SD卡路径失败", Toast.LENGTH_LONG).show();
        } else {
            // A random UUID file name keeps each capture from overwriting an earlier one in the
            // cache directory.
            currentCameraPath += "/" + UUID.randomUUID() + ".jpg";
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, "com.syremex.conscience.fileprovider", new File(currentCameraPath));
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(currentCameraPath)));
            }
            try {
                // The camera app writes to the EXTRA_OUTPUT location, so onActivityResult looks
                // for the file at currentCameraPath instead of reading the returned data. If no
                // activity handles the intent, the exception is caught, a toast is shown, and the
                // sheet stays open.
                startActivityForResult(captureIntent, CAMERA_RESULT);
            } catch (Exception E) {
                E.printStackTrace();
                Toast.makeText(context, "没有合适的相机设备", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because one permission was requested. A denial shows a
        // dialog that points to the system settings.
        if (requestCode == 18) {//相机权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showExceptionDialog("检测到您拒绝了《晨曦》App使用“相机”或“摄像头”的权限，若要继续使用“拍照”功能，请到 “设置”>“应用管理”>“晨曦”>“权限”, 允许 “相机”或“摄像头” 权限。", false);
            }
        }
    }

    /**
     * The positive button opens the system settings through PermissionUtil. The negative button
     * dismisses this bottom sheet.
     */
    private void showExceptionDialog(String tip, boolean isBack) {
        CustomDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage(tip)
                .setPositiveButton("去设置", view -> PermissionUtil.openSetting(getActivity()))
                .setNegativeButton("暂不使用", view -> dismiss())
                .show(getChildFragmentManager(), "settings");
    }


    /**
     * Distinct from the permission request code 18, so the two flows cannot be confused.
     */
    private final static int CAMERA_RESULT = 19;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes simply close the sheet.
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_RESULT) {
            // A RESULT_OK without the file on disk is still treated as a failure.
            if (currentCameraPath == null || !new File(currentCameraPath).exists()) {
                Toast.makeText(context,"获取图片失败，请重试.", Toast.LENGTH_SHORT).show();
            } else {
                // Copies the photo to the gallery. When that returns a path, it replaces the cache
                // path; otherwise the cache file is used as is.
                String dataPath = PicTools.savePicFileToGellery((BaseActivity) getActivity(), currentCameraPath);
                if(dataPath != null){
                    currentCameraPath = dataPath;
                }
                // confirm runs before dismiss, so the fragment still has its activity and context
                // when it broadcasts and opens the next screen.
                confirm();
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Scans the file into the media store, then hands the single path to the picture listener if
     * one is set. Otherwise it opens ChoicePhoneEndAct with the one-element list.
     */
    private void confirm() {
        selectorImages.clear();
        selectorImages.add(currentCameraPath);

        //更新相册数据库
        Uri uri = Uri.fromFile(new File(currentCameraPath));
        // The media-scanner broadcast carries a file URI of the final path so gallery apps can
        // list the new photo.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
        if (onPictureTakenListener != null) {
            onPictureTakenListener.onPictureTaken(currentCameraPath);
        } else {
            ChoicePhoneEndAct.open(context, selectorImages);
        }
    }

    /**
     * Callbacks for the sheet's actions. Within this class only onCancelClick is invoked, from the
     * cancel button.
     */
    public interface OnActionClickListener {
        void onAlbumClick();

        void onCameraClick();

        void onWriteClick();

        void onCancelClick();
    }

    /**
     * When set, replaces the default navigation after a successful capture and receives the final
     * file path.
     */
    public interface OnPictureTakenListener {
        void onPictureTaken(String picturePath);
    }
}
