/*
 * Renders the user's sentence over a selectable background image and publishes a screenshot of
 * that composition. The sentence arrives as the "content" extra. The thumbnail strip's click
 * listener swaps the background and restyles the text by template position. The submit button
 * captures rlPicture, saves it as a file, and opens ContentPublishAct with that single path and
 * the sentence. Events 3301 and 3308 close the screen.
 */
package com.syremex.base.square.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActChoicePictureModelBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.square.adapter.AdapterChoicePicture;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class ChoicePictureModelAct extends BaseActivity<ActChoicePictureModelBinding, ActViewModel> {

    private AdapterChoicePicture adapter;
    /**
     * Text from the launch intent. The click handler reads its length, and submit passes it on.
     */
    private String content;

    public static void open(Context context,String content){
        Intent intent = new Intent(context,ChoicePictureModelAct.class);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choice_picture_model;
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
        mImmersionBar.statusBarColor(R.color.color_f5f5f5).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleContent.setText("选择配图");
        binding.titleBar.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_f5f5f5);

        content = getIntent().getStringExtra("content");

        binding.tvContent.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SHU_HEI_TI));
        binding.tvContent.setText(content);

        //44:33
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlPicture.getLayoutParams();
        // The height is the screen height left after the status bar and 317 dp, scaled by 33/44.
        // For example, a 2340 px screen, an 80 px status bar and 317 dp = 951 px at 3x density
        // give (2340 - 80 - 951) * 0.75 = 981 px.
        int height = (int) ((ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusHeight(context) - ScreenUtil.dp2px(context,317)) * 33f / 44f);
        layoutParams.height = height;

        initRecycleView();




    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvIndicator.setLayoutManager(linearLayoutManager);
        adapter = new AdapterChoicePicture(context);
        adapter.setOnPictureClickListener(new AdapterChoicePicture.OnPictureClickListener() {
            @Override
            public void onPictureClick(int url, int itemPosition) {
                // The callback passes an int resource, not a path, and Glide loads it straight
                // into the preview.
                GlideUtils.getInstance(context).setImage(url).into(binding.ivPicture);

                RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) binding.tvContent.getLayoutParams();
                relativeLayout.topMargin = ScreenUtil.dip2px(context,50);
                // Templates 0 to 4 reserve 100 dp at the bottom; later templates use none.
                relativeLayout.bottomMargin = ScreenUtil.dip2px(context,itemPosition < 5 ? 100 : 0);
                relativeLayout.rightMargin = ScreenUtil.dip2px(context,30);
                relativeLayout.leftMargin = ScreenUtil.dip2px(context,30);

                // Text color by template: 0, 1, 2 and 5 use 333333, 3 uses 5798E5, 4 uses white,
                // and 6 or above use E87019.
                binding.tvContent.setTextColor(context.getResources().getColor(itemPosition < 3 || itemPosition == 5 ? R.color.color_333333 : itemPosition == 3 ? R.color.color_5798E5 : itemPosition==4? R.color.white:R.color.color_E87019 ));
                // Longer text gets smaller: 6 characters give 75 - 10 = 65 sp, 12 give 55 sp, and
                // 20 give about 41.7 sp.
                float size = 75f - content.length() * 5f / 3f;
                binding.tvContent.setTextSize(size);

                // Text under 7 characters is centered both ways; longer text is only centered
                // vertically.
                if(content.length()<7){
                    binding.tvContent.setGravity(Gravity.CENTER);
                }else{
                    binding.tvContent.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        });
        binding.rvIndicator.setAdapter(adapter);
        adapter.setContent(content);
        ClickUtils.applySingleDebouncing(binding.tvSubmit,view -> {
            // Captures rlPicture as it is laid out at tap time, so the image carries the chosen
            // background, colors and text size.
            PicTools.screenshot(getWindow(), binding.rlPicture, new PicTools.onBitmapFinish() {
                @Override
                public void onFinish(Bitmap bitmap) {
                    // The millisecond timestamp in the name keeps repeated saves from sharing one
                    // file name.
                    String pictureUrl = PicTools.saveBitmap(bitmap,"picture"+System.currentTimeMillis(),false);
                    List<String> pictureList = new ArrayList<>();
                    pictureList.add(pictureUrl);
                    ContentPublishAct.open(context,pictureList,null,content,false,null);
                }
            });
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if(event.getCode() == 3301||event.getCode() == 3308){
            // Events 3301 and 3308 close this screen as well as the earlier ones that listen for
            // them.
            finish();
        }
    }
}
