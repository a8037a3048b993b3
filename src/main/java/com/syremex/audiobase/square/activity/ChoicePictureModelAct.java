/*
 * Renders the text from the "content" extra over a template picture chosen from a horizontal
 * strip. It then captures the framed area as a bitmap and hands the saved path, together with the
 * text, to ContentPublishAct. onCreate sizes the frame from the screen height and builds the
 * strip, each strip click swaps the picture and restyles the text by position, and the submit
 * button takes the screenshot of rlPicture.
 */
package com.syremex.audiobase.square.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.audiobase.databinding.AudiomoudleActChoicePictureModelBinding;
import com.syremex.base.square.adapter.AdapterChoicePicture;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.corebase.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择模板
 */
public class ChoicePictureModelAct extends BaseActivity<AudiomoudleActChoicePictureModelBinding, ActViewModel> {
    /**
     * Text from the opening intent, read in onCreate and used later by the click handlers for text
     * size, gravity and the publish call.
     */
    private String content;
    private AdapterChoicePicture adapter;

    public static void open(Context context, String content) {
        Intent intent = new Intent(context, ChoicePictureModelAct.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_act_choice_picture_model;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();

        mImmersionBar.statusBarColor(R.color.color_f5f5f5)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("选择配图");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_f5f5f5);
        content = getIntent().getStringExtra("content");
        binding.tvContent.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SHU_HEI_TI));
        binding.tvContent.setText(content);

        // The frame height is three quarters (33/44) of the screen height left after the status
        // bar and 317 dp; e.g. with 1000 px left, the frame is 750 px. The params object is edited
        // in place before the first layout pass.
        RelativeLayout.LayoutParams slp = (RelativeLayout.LayoutParams) binding.rlPicture.getLayoutParams();
        int h = ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusHeight(context) - ScreenUtil.dp2px(context, 317);
        slp.height = (int) (h * 33 / 44f);
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvIndicator.setLayoutManager(linearLayoutManager);
        adapter = new AdapterChoicePicture(context);
        adapter.setOnPictureClickListener(new AdapterChoicePicture.OnPictureClickListener() {
            @Override
            public void onPictureClick(int url, int position) {
                // The int is passed to Glide as the image to load into the frame.
                GlideUtils.getInstance(context).setImage(url).into(binding.ivPicture);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.tvContent.getLayoutParams();
                lp.topMargin = ScreenUtil.dip2px(context, 50);
                // Positions 0 to 4 keep the text 100 dp above the bottom edge; position 5 and
                // later drop that margin.
                lp.bottomMargin = ScreenUtil.dip2px(context, position < 5 ? 100 : 0);
                lp.rightMargin = ScreenUtil.dip2px(context, 30);
                lp.leftMargin = ScreenUtil.dip2px(context, 30);
                // Positions 0, 1, 2 and 5 get color_333333, 3 gets color_5798E5, 4 gets white, and
                // 6 onward get color_E87019.
                int color = context.getResources().getColor(position < 3 || position == 5 ? R.color.color_333333 : position == 3 ? R.color.color_5798E5 : position == 4 ? R.color.white : R.color.color_E87019);

                binding.tvContent.setTextColor(color);
                // The size drops by 5/3 per character from 75; e.g. 6 characters give 65 and 20
                // give about 41.7, in sp because setTextSize(float) uses scaled pixels.
                binding.tvContent.setTextSize(75 - content.length() * 5 / 3f);
                // Text under 7 characters is centered both ways; longer text is only centered
                // vertically.
                if (content.length() < 7) {
                    binding.tvContent.setGravity(Gravity.CENTER);
                }else {
                    binding.tvContent.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        });
        binding.rvIndicator.setAdapter(adapter);
        // The adapter receives the text, so the strip is set up after content has been read in
        // onCreate.
        adapter.setContent(content);

        ClickUtils.applySingleDebouncing(binding.tvSubmit, v -> {
            //截图
            PicTools.screenshot(getWindow(), binding.rlPicture, (Bitmap bitmap) -> {
                String path = PicTools.saveBitmap(bitmap, "picture" + System.currentTimeMillis(), false);
                List<String> pictureList = new ArrayList<>();
                pictureList.add(path);
                ContentPublishAct.open(context, pictureList, null, content, false, null);
            });
        });
    }

    /**
     * Codes 3301 and 3308 both close this screen.
     */
    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3301) {
            finish();
        } else if (messageEvent.getCode() == 3308) {
            finish();
        }
    }
}
