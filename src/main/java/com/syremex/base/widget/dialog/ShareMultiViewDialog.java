/*
 * Builds a full-screen dialog that shows one or more share posters as pages of a ViewPager and
 * turns them into an image to share or save. Callers set the data with the chained setters before
 * the dialog is shown. onCreated wires the buttons and then runs initView, which picks a page
 * builder for each poster from whether poster info exists, the class flag, the info's type and
 * each entry's style index. Each builder inflates a layout, fills its text, draws a QR code of url
 * and loads the poster image asynchronously. A button press hands the dialog window and the pager
 * to PicTools.screenshot, then share writes the bitmap to a file, saves it to the gallery or
 * passes it to WechatShare, and dismisses the dialog.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogMutiViewShareLayoutBinding;
import com.syremex.base.databinding.ShareClassType4LayoutBinding;
import com.syremex.base.databinding.ShareClassViewType3LayoutBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.UserAvatar;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment whose root binding is DialogMutiViewShareLayoutBinding; every poster page is
 * built once in initView and kept in listView for the lifetime of the dialog.
 */
public class ShareMultiViewDialog extends BaseDialogFragment<DialogMutiViewShareLayoutBinding> {

    /**
     * The constructor is private, so this factory is the only way to create the dialog; the
     * setters below each return this so calls can be chained before showing it.
     */
    public static ShareMultiViewDialog newInstance() {
        return new ShareMultiViewDialog();
    }

    private ShareMultiViewDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_muti_view_share_layout;
    }

    /**
     * Null selects the default poster background with only a QR code; otherwise it supplies the
     * user, class and poster-list data for every page.
     */
    private SharePosterInfo sharePosterInfo;
    /**
     * Text encoded into the QR code on every page except style 4, so it must be set before
     * onCreated runs initView.
     */
    private String url;
    /**
     * Read only by getCourseViewType1 when there is no poster image URL; an empty value gives an
     * empty description.
     */
    private String defaultPosterDesc;
    /**
     * Chooses class or course pages only when there is no poster list; once a list exists, the
     * info's type field decides instead.
     */
    private boolean isClassType;
    /**
     * Pages in display order; the adapter is given this same list, so its order is the swipe
     * order.
     */
    private List<View> listView = new ArrayList<>();
    /**
     * Shown after the number label on class styles 1 and 2; it stays 0 if setClassGroupId is never
     * called.
     */
    private int classGroupId;
    /**
     * Optional label names; when it is null or a label is empty, the fixed default text is used.
     */
    private CourseConfig courseConfig;
    /**
     * Written by the adapter with the position of the page it most recently instantiated, which
     * can be a neighbouring page because off-screen pages are created too.
     */
    private int currentIndex;

    public ShareMultiViewDialog setCourseConfig(CourseConfig courseConfig) {
        this.courseConfig = courseConfig;
        return this;
    }

    /**
     * Logs the URL only when it is non-null; the value is still stored either way.
     */
    public ShareMultiViewDialog setUrl(String url) {
        this.url = url;
        if(url!=null){
            LogUtils.d("dbg","-------url == "+url);
        }
        return this;
    }

    public ShareMultiViewDialog setDefaultPosterDesc(String defaultPosterDesc) {
        this.defaultPosterDesc = defaultPosterDesc;
        return this;
    }

    public ShareMultiViewDialog isShareClassType(boolean shareClassType) {
        isClassType = shareClassType;
        return this;
    }


    public ShareMultiViewDialog setSharePosterInfo(SharePosterInfo sharePosterInfo) {
        this.sharePosterInfo = sharePosterInfo;
        return this;
    }


    public ShareMultiViewDialog setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
        return this;
    }

    /**
     * Fills listView and sets up the pager. The branches are tested in order, so the null cases
     * come first. Example: info with type 2 and entries with style indexes 1, 4, 4 gives three
     * pages in that order. A style index outside the handled range adds no page. A type other than
     * 1 or 2 with a non-empty list adds nothing, which leaves the pager empty.
     */
    private void  initView(){
        if(sharePosterInfo==null && isClassType){
            listView.add(getNullClassViewType());
        }else if (sharePosterInfo==null){
            listView.add(getNullCourseViewType());
        }else if(sharePosterInfo!=null && isClassType && (sharePosterInfo.getPosterShareList()==null||sharePosterInfo.getPosterShareList().size()==0)){
            // Index 0 is passed with an empty or null list; this works because getClassViewType1
            // checks the list before reading that index.
            listView.add(getClassViewType1(sharePosterInfo,0));
        }else if(sharePosterInfo!=null && !isClassType && (sharePosterInfo.getPosterShareList()==null||sharePosterInfo.getPosterShareList().size()==0)){
            listView.add(getCourseViewType1(sharePosterInfo,0));
        }else if(sharePosterInfo != null && sharePosterInfo.getPosterShareList()!=null&& sharePosterInfo.getPosterShareList().size()>0){
               //课程
            if(sharePosterInfo.getType() == 1){
                // Course posters map style index 1 to 3 onto the three course layouts, one page
                // per entry, so duplicate indexes give duplicate pages.
                for (int i = 0 ;i<sharePosterInfo.getPosterShareList().size();i++){
                    if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==1){
                        listView.add(getCourseViewType1(sharePosterInfo,i));
                    }else if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==2){
                        listView.add(getCourseViewType2(sharePosterInfo,i));
                    }else if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==3){
                        listView.add(getCourseViewType3(sharePosterInfo,i));
                    }
                }
            }

            //班级
          else if(sharePosterInfo.getType() == 2){
              // Class posters use four styles; 3 and 4 use data binding and read fields that the
              // course styles don't use.
              for (int i = 0 ;i<sharePosterInfo.getPosterShareList().size();i++){
                    if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==1){
                        listView.add(getClassViewType1(sharePosterInfo,i));
                    }else if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==2){
                        listView.add(getClassViewType2(sharePosterInfo,i));
                    }else if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==3){
                        listView.add(getClassViewType3(sharePosterInfo,i));
                    }else if(sharePosterInfo.getPosterShareList().get(i).getPosterStyleIndex()==4){
                        listView.add(getClassViewType4(sharePosterInfo,i));
                    }
                }
            }

        }
        // The cast requires the pager's parent in the dialog layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewpager.getLayoutParams();
        layoutParams.width = ScreenUtil.dip2px(context, 600);
        // The height is 1.81 times the width, rounded. At a density of 2, 600dp gives 1200px wide
        // and 2172px high.
        layoutParams.height = Math.round(layoutParams.width*1.81f);
        binding.viewpager.setLayoutParams(layoutParams);
        // Views are built before the adapter is set, so every page exists from the start and the
        // adapter only attaches and detaches them.
        binding.viewpager.setAdapter(new ViewPagerAdatper(listView));
        // Keeps up to three pages on each side of the shown page attached. Pages further away are
        // detached through destroyItem and re-added later from listView, not rebuilt.
        binding.viewpager.setOffscreenPageLimit(3);
        // Gap between neighbouring pages while swiping.
        binding.viewpager.setPageMargin(ScreenUtil.dp2px(context, 30));

    }

    /**
     * Course page used when there is no poster info: a fixed default background and the QR code,
     * with the layout's own text left unchanged.
     */
    private View getNullCourseViewType() {
        View view = getLayoutInflater().inflate(R.layout.share_view_type1_layout, null);
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_course_share_default));
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        // The QR code is 80dp square; on a WriterException the image view is left empty and the
        // page is still returned.
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Course style 1, also used for info that has no poster list. Texts and QR are set
     * synchronously. When a poster URL exists, the background arrives later through the Glide
     * callback, falling back to the default image on failure, so the returned view may briefly
     * show the layout's own background.
     */
    private View getCourseViewType1(SharePosterInfo sharePosterInfo, int index) {
        View view = getLayoutInflater().inflate(R.layout.share_view_type1_layout, null);
        UserAvatar userAvatar = view.findViewById(R.id.user_avatar);
        TextView txtUserName = view.findViewById(R.id.txt_user_name);
        TextView txtCourseDesc = view.findViewById(R.id.txt_course_dsp);
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        userAvatar.load(sharePosterInfo.getUserId());
        txtUserName.setText(sharePosterInfo.getUserFullName());
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The null and size checks come before get(index), so an empty list never reaches the
        // lookup and gets the default background and description instead.
        if (sharePosterInfo.getPosterShareList()==null||sharePosterInfo.getPosterShareList().size()==0||TextUtils.isEmpty(sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl())) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_course_share_default));
            txtCourseDesc.setText(StringUtils.isEmpty(defaultPosterDesc) ? "" : defaultPosterDesc);
        } else {
            txtCourseDesc.setText(sharePosterInfo.getPosterShareList().get(index).getShareWords());
            GlideUtils.loadImgWithBitmap(context, sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onFailed() {
                    view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_course_share_default));
                }

                @Override
                public void onSuccessed(Bitmap object, String url) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), object);
                    view.setBackground(drawable);
                }
            });
        }

        return view;
    }

    /**
     * Course style 2. There is no empty-list or empty-URL check, so it must only be called from
     * the loop in initView, where the list is non-empty and index is within range.
     */
    private View getCourseViewType2(SharePosterInfo sharePosterInfo, int index) {
        View view = getLayoutInflater().inflate(R.layout.share_view_type2_layout, null);
        UserAvatar userAvatar = view.findViewById(R.id.user_avatar);
        TextView txtUserName = view.findViewById(R.id.txt_user_name);
        TextView txtCourseDesc = view.findViewById(R.id.txt_course_dsp);
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        userAvatar.load(sharePosterInfo.getUserId());
        txtUserName.setText(sharePosterInfo.getUserFullName());
        txtCourseDesc.setText(sharePosterInfo.getPosterShareList().get(index).getShareWords());
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        GlideUtils.loadImgWithBitmap(context, sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_course_share_default));
            }

            @Override
            public void onSuccessed(Bitmap object, String url) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), object);
                view.setBackground(drawable);
            }
        });
        return view;
    }

    /**
     * Course style 3: like style 2 but with an extra scan-tip text taken from the same poster
     * entry.
     */
    private View getCourseViewType3(SharePosterInfo sharePosterInfo, int index) {
        View view = getLayoutInflater().inflate(R.layout.share_view_type3_layout, null);
        UserAvatar userAvatar = view.findViewById(R.id.user_avatar);
        TextView txtUserName = view.findViewById(R.id.txt_user_name);
        TextView txtCourseDesc = view.findViewById(R.id.txt_course_dsp);
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        TextView scanTip = view.findViewById(R.id.txt_scan_tip);
        userAvatar.load(sharePosterInfo.getUserId());
        txtUserName.setText(sharePosterInfo.getUserFullName());
        txtCourseDesc.setText(sharePosterInfo.getPosterShareList().get(index).getShareWords());
        scanTip.setText(sharePosterInfo.getPosterShareList().get(index).getScanWords());
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        GlideUtils.loadImgWithBitmap(context, sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_course_share_default));
            }

            @Override
            public void onSuccessed(Bitmap object, String url) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), object);
                view.setBackground(drawable);
            }
        });
        return view;
    }

    /**
     * Class page used when there is no poster info: default class background and QR code only.
     */
    private View getNullClassViewType() {
        View view = getLayoutInflater().inflate(R.layout.share_class_view_type1_layout, null);
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_class_share_default));
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Class style 1: fills user, category, number and invite text, picks the background the same
     * way as course style 1, and fixes the user block's top margin after layout so it scales with
     * the page height.
     */
    private View getClassViewType1(SharePosterInfo sharePosterInfo, int index) {
        View view = getLayoutInflater().inflate(R.layout.share_class_view_type1_layout, null);
        UserAvatar userAvatar = view.findViewById(R.id.user_avatar);
        TextView txtUserName = view.findViewById(R.id.txt_user_name);
        TextView txtClassify = view.findViewById(R.id.txt_class_classify);
        TextView txtClassNum = view.findViewById(R.id.txt_class_num);
        TextView txtInvite = view.findViewById(R.id.txt_invite);
        TextView txtHeadmasterCount = view.findViewById(R.id.txt_headmaster_count);
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        userAvatar.load(sharePosterInfo.getUserId());
        txtUserName.setText(sharePosterInfo.getUserFullName());
        txtClassify.setText(sharePosterInfo.getClassCategoryName());
        // Number label followed by classGroupId, for example 0 when the setter was never called.
        txtClassNum.setText("编号：" + classGroupId);

        // Uses the configured class label in the invite text; a null config or an empty label
        // falls back to fixed wording.
        if (courseConfig != null && !courseConfig.getClassLabelName().isEmpty()) {
            txtInvite.setText("邀你加入我的" + courseConfig.getClassLabelName());
        } else {
            txtInvite.setText("邀你加入我的班级");

        }
        // A count of 0 hides the line; otherwise the count is formatted into the text, for example
        // 3 fills the %d with 3.
        if (sharePosterInfo.getHeadmasterCount() == 0) {
            txtHeadmasterCount.setVisibility(View.GONE);
        } else {
            txtHeadmasterCount.setVisibility(View.VISIBLE);
            txtHeadmasterCount.setText(String.format("累计担当%d期班长", sharePosterInfo.getHeadmasterCount()));
        }
        if (sharePosterInfo.getPosterShareList()==null||sharePosterInfo.getPosterShareList().size()==0||TextUtils.isEmpty(sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl())) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_class_share_default));
        } else {
            GlideUtils.loadImgWithBitmap(context, sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onFailed() {
                    view.setBackgroundResource(R.drawable.img_class_share_default);
                }

                @Override
                public void onSuccessed(Bitmap object, String url) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), object);
                    view.setBackground(drawable);
                }
            });

        }
        // The params object is fetched once and captured by the listener, which mutates that same
        // object and reapplies it.
        RelativeLayout rlUserInfo = view.findViewById(R.id.rl_user_info);
        RelativeLayout.LayoutParams layoutParamsUserInfo = (RelativeLayout.LayoutParams) rlUserInfo.getLayoutParams();
        // The view's height is only known after layout, so the margin is set from a layout
        // callback. The listener stays registered and runs again on every layout pass, so the
        // margin is set only when it changes: setting it lays the page out again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Posting to the main looper defers the margin change until after the current
                // layout pass, instead of changing layout params while that pass is running.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = view.getHeight();
                        // The margin is height × 150/533. Both dp values scale by the same
                        // density, so the ratio stays about 0.2814 on any screen. Example: a page
                        // 2172px high gives round(611.26) = 611px.
                        int topMargin = Math.round(height * ((Float.valueOf(ScreenUtil.dpTopx(context, 150))) / (Float.valueOf(ScreenUtil.dpTopx(context, 533)))));
                        if (layoutParamsUserInfo.topMargin == topMargin) {
                            return;
                        }
                        layoutParamsUserInfo.topMargin = topMargin;
                        rlUserInfo.setLayoutParams(layoutParamsUserInfo);
                    }
                });

            }
        });
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Class style 2: like style 1 but with optional class name and description rows and no invite
     * text. It reads get(index) without checks, so it relies on the loop in initView for a valid
     * index.
     */
    private View getClassViewType2(SharePosterInfo sharePosterInfo, int index) {
        View view = getLayoutInflater().inflate(R.layout.share_class_view_type2_layout, null);
        UserAvatar userAvatar = view.findViewById(R.id.user_avatar);
        TextView txtUserName = view.findViewById(R.id.txt_user_name);
        TextView txtClassify = view.findViewById(R.id.txt_class_classify);
        TextView txtClassNum = view.findViewById(R.id.txt_class_num);
        TextView txtHeadmasterCount = view.findViewById(R.id.txt_headmaster_count);
        TextView txtClassName = view.findViewById(R.id.txt_class_name);
        TextView txtClassDesc = view.findViewById(R.id.txt_class_desc);
        LinearLayout llClassName = view.findViewById(R.id.ll_class_name);
        LinearLayout llClassDesc = view.findViewById(R.id.ll_class_desc);
        RelativeLayout rlUserInfo = view.findViewById(R.id.rl_user_info);
        ImageView imgQrCode = view.findViewById(R.id.img_qr_code);
        userAvatar.load(sharePosterInfo.getUserId());
        txtUserName.setText(sharePosterInfo.getUserFullName());
        txtClassify.setText(sharePosterInfo.getClassCategoryName());
        txtClassNum.setText("编号：" + classGroupId);
        if (sharePosterInfo.getHeadmasterCount() == 0) {
            txtHeadmasterCount.setVisibility(View.GONE);
        } else {
            txtHeadmasterCount.setVisibility(View.VISIBLE);
            txtHeadmasterCount.setText(String.format("累计担当%d期班长", sharePosterInfo.getHeadmasterCount()));
        }
        // An empty name hides the whole row, label included, not just the text.
        if (TextUtils.isEmpty(sharePosterInfo.getClassName())) {
            llClassName.setVisibility(View.GONE);
        } else {
            txtClassName.setText(sharePosterInfo.getClassName());
        }
        if (TextUtils.isEmpty(sharePosterInfo.getClassDesc())) {
            llClassDesc.setVisibility(View.GONE);
        } else {
            txtClassDesc.setText(sharePosterInfo.getClassDesc());
        }
        txtClassDesc.setText(sharePosterInfo.getClassDesc());
        GlideUtils.loadImgWithBitmap(context, sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.img_class_share_default));
            }

            @Override
            public void onSuccessed(Bitmap object, String url) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), object);
                view.setBackground(drawable);
            }
        });
        // Both params objects are captured once and updated in place by the posted runnable.
        RelativeLayout.LayoutParams layoutParamsUserInfo = (RelativeLayout.LayoutParams) rlUserInfo.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsClassName = (RelativeLayout.LayoutParams) llClassName.getLayoutParams();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = view.getHeight();
                        int userInfoMargin = Math.round(height * ((Float.valueOf(ScreenUtil.dpTopx(context, 150))) / (Float.valueOf(ScreenUtil.dpTopx(context, 533)))));
                        // Second margin at 175/533 of the height. With the 2172px example this is
                        // round(713.13) = 713px, below the user block at 611px.
                        int classNameMargin = Math.round(height * ((Float.valueOf(ScreenUtil.dpTopx(context, 175))) / (Float.valueOf(ScreenUtil.dpTopx(context, 533)))));
                        // Returns only when both margins already match; if either differs, both
                        // are rewritten, which triggers one more layout and then this early
                        // return.
                        if (layoutParamsUserInfo.topMargin == userInfoMargin && layoutParamsClassName.topMargin == classNameMargin) {
                            return;
                        }
                        layoutParamsUserInfo.topMargin = userInfoMargin;
                        rlUserInfo.setLayoutParams(layoutParamsUserInfo);

                        layoutParamsClassName.topMargin = classNameMargin;
                        llClassName.setLayoutParams(layoutParamsClassName);
                    }
                });

            }
        });
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 80), ScreenUtil.dip2px(context, 80), String.valueOf(ScreenUtil.dip2px(context, 0)));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Class style 3, inflated through data binding with the pager as parent only for layout
     * params. The false argument leaves attaching to the adapter, because a view can have only one
     * parent.
     */
    private View getClassViewType3(SharePosterInfo sharePosterInfo, int index) {
        ShareClassViewType3LayoutBinding classViewType3LayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_class_view_type3_layout, binding.viewpager, false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) classViewType3LayoutBinding.ivBg.getLayoutParams();
        // The image is 16:9 within the screen width minus 120dp. Example: 1080px wide at density 3
        // gives (1080 − 360) × 9 / 16 = 405px. The params are changed in place and take effect
        // when the page is first laid out.
        layoutParams.height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 120)) * 9 / 16;
        // The same 16:9 default drawable serves as both placeholder and error image.
        GlideUtils.getInstance(context).setImage(sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(classViewType3LayoutBinding.ivBg);
        classViewType3LayoutBinding.ivUser.loadCircle(sharePosterInfo.getTeacherUserId());
        StringBuilder monitorName = new StringBuilder();
        // A configured leader label followed by a full-width colon, or fixed default text, is then
        // followed by the teacher's name.
        if (courseConfig != null && !courseConfig.getClassLeaderLabelName().isEmpty()) {
            monitorName.append(courseConfig.getClassLeaderLabelName() + "：");
        } else {
            monitorName.append("班长：");
        }
        monitorName.append(sharePosterInfo.getTeacherName());
        classViewType3LayoutBinding.tvMonitorName.setText(monitorName);
        classViewType3LayoutBinding.tvClassName.setText(sharePosterInfo.getClassName());
        String classCategoryName = sharePosterInfo.getClassCategoryName();
        if (StringUtils.isEmpty(classCategoryName)) {
            classViewType3LayoutBinding.tvClassLabel.setVisibility(View.GONE);
        } else {
            classViewType3LayoutBinding.tvClassLabel.setVisibility(View.VISIBLE);
            // The bounds must be set because setCompoundDrawables draws with the drawable's own
            // bounds; without them the 15dp star would not appear.
            Drawable start = ContextCompat.getDrawable(context, R.drawable.ic_class_bg_label_star);
            start.setBounds(0, 0, ScreenUtil.dip2px(context, 15), ScreenUtil.dip2px(context, 15));
            classViewType3LayoutBinding.tvClassLabel.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 2));
            classViewType3LayoutBinding.tvClassLabel.setCompoundDrawables(start, null, null, null);
            classViewType3LayoutBinding.tvClassLabel.setText(classCategoryName);
        }

        String classDesc = sharePosterInfo.getClassDesc();
        if (StringUtils.isEmpty(classDesc)) {
            classViewType3LayoutBinding.tvClassDesc.setVisibility(View.GONE);
        } else {
            classViewType3LayoutBinding.tvClassDesc.setVisibility(View.VISIBLE);
            classViewType3LayoutBinding.tvClassDesc.setText(classDesc);
        }
        // Class number and member count come from the info here, not from classGroupId as in
        // styles 1 and 2.
        classViewType3LayoutBinding.tvClassNumber.setText(String.valueOf(sharePosterInfo.getClassesNo()));
        StringBuilder classTotal = new StringBuilder();
        classTotal.append(sharePosterInfo.getMemberCount()).append("人");
        classViewType3LayoutBinding.tvClassTotal.setText(classTotal);
        try {
            // This layout uses a 70dp QR code instead of the 80dp used elsewhere.
            Bitmap qrCodeBitmap = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 70), ScreenUtil.dip2px(context, 70), String.valueOf(ScreenUtil.dip2px(context, 0)));
            classViewType3LayoutBinding.ivQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The recommender is the logged-in user, not the poster's owner shown at the top.
        classViewType3LayoutBinding.ivUserRecommend.loadCircle(LoginUserPreferences.getUid());

        StringBuilder recommendName = new StringBuilder();
        // A positive current company id selects the company user name; otherwise the account's
        // full name is shown.
        recommendName.append(LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? LoginUserPreferences.getCurrentLoginCompanyUserName() : LoginUserPreferences.getUserFullName());
        recommendName.append("向你推荐这个" + (courseConfig != null && !courseConfig.getClassLabelName().isEmpty() ? courseConfig.getClassLabelName() : "班级"));
        classViewType3LayoutBinding.tvRecommendName.setText(recommendName);
        return classViewType3LayoutBinding.getRoot();
    }

    /**
     * Class style 4 shows only the poster image, with no QR code or text set here.
     */
    private View getClassViewType4(SharePosterInfo sharePosterInfo, int index) {
        ShareClassType4LayoutBinding classType4LayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_class_type4_layout, binding.viewpager, false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) classType4LayoutBinding.ivPoster.getLayoutParams();
        // The height keeps a 600:1068 ratio within the screen width minus 120dp. Multiplying
        // before dividing keeps integer precision: 720px gives 720 × 1068 / 600 = 1281px.
        layoutParams.height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 120)) * 1068 / 600;
        GlideUtils.getInstance(context).setImage(sharePosterInfo.getPosterShareList().get(index).getSharePosterUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(classType4LayoutBinding.ivPoster);
        return classType4LayoutBinding.getRoot();
    }


    /**
     * Makes the window full-screen with a transparent background and blocks back-press and
     * outside-touch cancelling, so the dialog closes only through the cancel button or after a
     * share.
     */
    @Override
    protected void resizeDialogFragment() {

        Dialog dialog = getDialog();
      if (null != dialog) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ScreenUtil.getScreenWidth(context);
                params.height = ScreenUtil.getScreenHeight(context);
                window.setLayout(params.width, params.height);
            }

        }
    }

    /**
     * Type 0 and 1 go to WechatShare for the two share buttons, while saving passes -1 with
     * toGallery set, and share ignores type in that case. initView runs after the listeners, once
     * the binding exists.
     */
    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {

        binding.llWechatShare.setOnClickListener(v -> screenShot(0, false));
        binding.llCircleShare.setOnClickListener(v -> screenShot(1, false));
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        binding.btnCancelShare.setOnClickListener(v -> dismissAllowingStateLoss());
        initView();

    }


    /**
     * getDialog() must be non-null, so this is only reachable from the buttons while the dialog is
     * showing. On a null bitmap a toast is shown and the dialog stays open for another try.
     */
    private void screenShot(int type, boolean toGallery) {

        PicTools.screenshot(getDialog().getWindow(), binding.viewpager, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.showToast(context, "获取图片失败");
                    return;
                }
                share(bitmap, type, toGallery);
            }
        });
    }

    /**
     * Writes the bitmap to a file named from a fixed prefix and a yyyyMMddHHmmss timestamp, then
     * saves it to the gallery or shares it. Only a gallery result of 0 shows the saved toast. The
     * dialog is dismissed after either path, whatever the result.
     */
    private void share(Bitmap bitmap, int type, boolean gallery) {
        String basePath = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
        String path = PicTools.saveBitmap(bitmap, basePath);
        if (gallery) {
            int ret = PicTools.savePicFileToGellery(getActivity(), path);
            if (ret == 0) {
                ToastUtil.showToast(context, "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(context, path, type);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Pages are built in advance, so this adapter never creates views; it only attaches and
     * detaches the views in the list, and each view serves as its own page key.
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdatper(List<View> views) {
            this.mViewList = views;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            currentIndex = position;
            // Adds the stored view, which works only if destroyItem has already removed it from
            // any previous parent.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the view stored at that position, which is the same object instantiateItem
            // returned, so it can be added again later.
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity match is enough because instantiateItem returns the page view itself as the
            // key.
            return view == object;
        }
    }
}
