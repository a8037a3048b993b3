/*
 * Lets the user fill in a meeting template: for each entry in a Topic's detail list it adds a bold
 * title and an input box, then joins the filled answers into one text. The caller starts it with
 * open and receives that text plus the Topic as a RESULT_OK result. Leaving with no text finishes
 * without setting one. The back and confirm buttons both check the current text, asking before
 * discarding input or, in reset mode, before replacing earlier content.
 */
package com.syremex.conscience.grow.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.model.grow.Topic;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityMeetingModelBinding;
import com.syremex.conscience.grow.viewmodel.MeetingModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/*******
 * 创建会议
 * 会议模板编辑界面
 */

public class MeetingModelAct extends BaseActivity<ActivityMeetingModelBinding, MeetingModel> {

    private ArrayList<Topic.TopDetail> topDetails;
    /**
     * Request code passed to startActivityForResult, letting the caller match the returned result.
     */
    public static final int REQUEST_CODE = 101;
    private Topic topic;
    //如果处在编辑模式时，用于确认弹框
    private boolean isResetModel;
    private int preId;
    private String provinceCode = "110000";
    private LinkedHashMap<String, String> linkedHashMap;

    /**
     * All arguments travel in one Bundle stored under the topDetails extra, which loadParas
     * unpacks; the Topic goes in as a Serializable.
     */
    public static void open(Activity activity, Topic topic, boolean isResetModel, int preId, String provinceCode) {
        Intent intent = new Intent(activity, MeetingModelAct.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", topic);
        bundle.putBoolean("isResetModel", isResetModel);
        bundle.putInt("preId", preId);
        bundle.putString("provinceCode",provinceCode);
        intent.putExtra("topDetails",bundle);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected MeetingModel createViewModel() {
        return new MeetingModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_model;
    }

    @Override
    protected int getVariableId() {
        return 91;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        Bundle bundle = getIntent().getBundleExtra("topDetails");
        if(bundle != null){
            topic = (Topic) bundle.getSerializable("detail");
            // The Topic's detail list becomes the list of template sections drawn in onCreate.
            topDetails = (ArrayList<Topic.TopDetail>) topic.getTopicDetail();
            isResetModel = bundle.getBoolean("isResetModel");
            preId = bundle.getInt("preId",0);
            provinceCode = bundle.getString("provinceCode");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AliDataHubTools.newTopicEventBuilder().setConventional("MODEL_PAGE", "ENTER","","").post();
        linkedHashMap = new LinkedHashMap<>();
        // The Topic title names the screen, and the same title is sent as label in the confirm
        // event.
        binding.modelTitle.titleContent.setText(topic.getPrefTopicTitle());
        binding.modelTitle.rlBack.setOnClickListener(v -> {
            // With no answer entered there is nothing to lose, so the screen closes at once;
            // otherwise a dialog asks before input is discarded.
            if (StringUtils.isEmpty(getModelContent())) {
                finish();
            } else {
                new CustomDialog().setTitle("温馨提示")
                        .setMessage("退出将清空你现在输入的内容")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .setNegativeButton("取消",null).show(getSupportFragmentManager(), null);

            }
        });

        if(topDetails !=null) {
            for (Topic.TopDetail topDetail : topDetails) {
                // Details with a blank title add no views, so the container only gets complete
                // title and input pairs.
                if(StringUtils.isEmpty(topDetail.getTitle().trim())) continue;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(context);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setIncludeFontPadding(false);
                textView.setText(topDetail.getTitle());
                layoutParams.topMargin = ScreenUtil.dp2px(context, 20);
                layoutParams.bottomMargin = ScreenUtil.dp2px(context, 14);
                // Each title is added just before its input, putting titles at even child indexes
                // and inputs at odd ones, which getModelContent depends on.
                binding.llContainer.addView(textView, layoutParams);

                EditText editText = new EditText(context);
                editText.setTextSize(15);
                editText.setTextColor(getResources().getColor(R.color.color_333333));
                editText.setHintTextColor(getResources().getColor(R.color.color_999999));
                editText.setBackgroundResource(R.drawable.bg_f9_radius8);
                editText.setGravity(Gravity.CENTER_VERTICAL);
                editText.setMinHeight(ScreenUtil.dip2px(context, 50));
                editText.setPadding(ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, 2),
                        ScreenUtil.dip2px(context, 12), ScreenUtil.dip2px(context, 2));
                // The detail's description is shown as the input's hint.
                editText.setHint(topDetail.getDescription());
                binding.llContainer.addView(editText);
            }
        }
        binding.tvCommit.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder().setConventional("MODEL_PAGE", "CLICK","CONF","确认").setP_25_params(MapUtil.getInstance().putZonePublicValue(preId,provinceCode).put("label",topic.getPrefTopicTitle()).end()).post();
            // Confirming with no answers ends the screen without calling setResult, so the caller
            // gets a cancelled result and no model text.
            if (StringUtils.isEmpty(getModelContent())) {
                finish();
            } else {
                // In reset mode the update waits for the dialog's positive button; the negative
                // button does nothing further, so the screen stays open for more editing.
                if (isResetModel) {
                    new CustomDialog()
                            .setMessage("确认后将更新原有编辑内容,是否确定更新?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setResult();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show(getSupportFragmentManager(), null);
                } else {
                    setResult();
                }
            }
        });
    }

    /**
     * Puts the joined text under model and the Topic under topic, marks the result RESULT_OK and
     * closes, which delivers both to the activity that called open.
     */
    final void setResult() {
        Intent intent = new Intent();
        intent.putExtra("model", getModelContent());
        intent.putExtra("topic", topic);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Walks the odd children, each an input, and for every one with non-blank text appends the
     * title just before it, a newline, the trimmed answer and two newlines. For example, titles
     * Goal and Time with answers abc and blank give Goal, newline, abc, two newlines, and Time is
     * left out. An empty result means nothing was entered.
     */
    private String getModelContent() {
        StringBuilder model = new StringBuilder();
        for (int index = 0; index < binding.llContainer.getChildCount(); index++) {
            if (index % 2 == 1) {
                EditText editText = (EditText) binding.llContainer.getChildAt(index);
                if (editText != null && !StringUtils.isEmpty(editText.getText().toString().trim())) {
                    model.append(((TextView) binding.llContainer.getChildAt(index - 1)).getText().toString().trim()).append("\n");
                    model.append(editText.getText().toString().trim()).append("\n\n");
                }
            }
        }
        return model.toString();

    }

}
