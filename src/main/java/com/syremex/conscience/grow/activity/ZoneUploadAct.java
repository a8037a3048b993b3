/*
 * Activity screen that composes and publishes a post made of text, images, an optional topic and
 * optional reminded members. onCreate reads the launch extras, wires the submit button, text
 * counter and image grid, then builds the horizontal topic list and loads its first page.
 * Submitting goes uploadPic, then submit: text becomes a type 1 block, and images are first
 * uploaded through AliOssUtil and added as a type 2 block before viewModel.publishContent runs.
 * Picked images, reminded members and topic templates return through onActivityResult into the
 * shared fields selectTopic and atMembers and the adapters.
 */
package com.syremex.conscience.grow.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.Member;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.Topic;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack;
import com.syremex.base.utils.alioss.AliOssUtil;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActZoneUploadBinding;
import com.syremex.conscience.grow.adapter.UploadImgAdapter;
import com.syremex.conscience.grow.adapter.ZoneTopicAdapter;
import com.syremex.conscience.grow.viewmodel.ZoneUploadVM;

import java.util.ArrayList;

public class ZoneUploadAct extends BaseActivity<ActZoneUploadBinding, ZoneUploadVM> {
    private UploadImgAdapter adapter;
    private ZoneTopicAdapter topicAdapter;
    /**
     * Nullable; when present it supplies preType and meetingId, otherwise both stay 0.
     */
    private TopZoneParent topZoneParent;
    private int preId;
    private int preType;
    private int meetingId;
    private int linkContentId;
    private String provinceCode = "";
    /**
     * Set by tapping a topic or by result 101; when null, publishing sends topic id 0 and an empty
     * title.
     */
    private Topic selectTopic;
    /**
     * Next page to request; starts at 1 and advances only after a successful load.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Becomes true once a page returns fewer records than the page size, which stops further
     * loading.
     */
    private boolean noDataMore;
    /**
     * Blocks overlapping requests while repeated scroll events arrive during a load.
     */
    private boolean loadingTopics;
    // 需要@的人
    private ArrayList<ZoneContent.HintUser> atMembers = new ArrayList<>();

    /**
     * Each shorter overload funnels into the five-argument open, passing null for a missing
     * topZoneParent and 0 for a missing link id.
     */
    public static void open(Context context, int preId, String provinceCode) {
        open(context,preId,provinceCode,null);
    }

    public static void open(Context context, int preId, String provinceCode,TopZoneParent topZoneParent) {
        open(context,preId,provinceCode,topZoneParent,0);
    }

    public static void open(Context context,int preId, String provinceCode,int linkContentId) {
        open(context,preId,provinceCode,null,linkContentId);
    }

    public static void open(Context context,int preId, String provinceCode,TopZoneParent topZoneParent,int linkContentId) {
        Intent intent = new Intent(context, ZoneUploadAct.class);
        intent.putExtra("preId", preId);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("topZoneParent", topZoneParent);
        // The link id is stored under "contentId", the key onCreate reads back into linkContentId.
        intent.putExtra("contentId", linkContentId);
        context.startActivity(intent);
    }

    @Override
    protected ZoneUploadVM createViewModel() {
        return new ZoneUploadVM(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_zone_upload;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                //单独指定软键盘模式
                .keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            binding.btnSubmit.setVisibility(View.GONE);
                        } else {
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                });
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An ENTER tracking event is posted before any extras are read.
        AliDataHubTools.newTopicEventBuilder()
                .setConventional("PUB_NEI_PAGE",
                        "ENTER",
                        "",
                        "")
                .putP_25_param("activity_id","app")
                .post();
        // open always puts these extras, so a launch through it yields a bundle; the value is null
        // when no parent was passed.
        topZoneParent = (TopZoneParent) getIntent().getExtras().getSerializable("topZoneParent");
        preId = getIntent().getIntExtra("preId", 0);
        if (topZoneParent != null) {
            preType = topZoneParent.getPrefType();
            meetingId = topZoneParent.getMeetingId();
        }
        provinceCode = getIntent().getStringExtra("provinceCode");
        linkContentId = getIntent().getIntExtra("contentId", 0);
        binding.titlebar.titleContent.setText("发布内容");

        // Only preType 4 shows the reminder row and its names; any other value, including the
        // default 0, hides both.
        if (preType == 4) {
            binding.tvTicking.setVisibility(View.VISIBLE);
            binding.tvTickingName.setVisibility(View.VISIBLE);
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            Drawable drawable = context.getDrawable(R.drawable.ic_ticking);
            Drawable drawable1 = context.getDrawable(R.drawable.ic_arrows_gray);
            if (drawable != null) {
                drawable.setBounds(0,0,ScreenUtil.dip2px(context,16),ScreenUtil.dip2px(context,16));
                drawable1.setBounds(0,0,ScreenUtil.dip2px(context,14),ScreenUtil.dip2px(context,14));
                ImageCenterSpan span = new ImageCenterSpan(drawable);
                ImageCenterSpan span1 = new ImageCenterSpan(drawable1);
                // The text "* 提醒谁看 *" is 8 characters, so the icon span covers index 0 to 1 and
                // the arrow span covers 7 to 8, each replacing a '*' with an image.
                spanBuilder.append("* ").append("提醒谁看 *");
                spanBuilder.setSpan(span,0,1,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(span1,spanBuilder.length() - 1,spanBuilder.length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // If the first drawable is null, the builder stays empty and the row shows no text.
            binding.tvTicking.setText(spanBuilder);
            binding.tvTicking.setOnClickListener((v)->{
                // The manager flag is false whenever no parent was passed.
                ZoneMemberAct.open(this,meetingId,topZoneParent != null && topZoneParent.isManagerFlag());
            });
        } else {
            binding.tvTicking.setVisibility(View.GONE);
            binding.tvTickingName.setVisibility(View.GONE);
        }
        binding.titlebar.imgBack.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(view -> {
            // The click event labels the post with the selected topic title, or an empty string if
            // none.
            AliDataHubTools.newTopicEventBuilder()
                    .setConventional("PUB_NEI_PAGE",
                            "CLICK",
                            "PUB",
                            "发布")
                    .putP_25_params(MapUtil.getInstance().putZonePublicValue(preId, provinceCode)
                            .put("label",selectTopic != null ? selectTopic.getPrefTopicTitle() : "")
                            .put("activity_id","app")
                            .end())
                    .post();
            uploadPic();
        });
        // The adapter callback re-checks the submit state whenever the image list changes.
        adapter = new UploadImgAdapter(this, binding.gridview, v -> updateSubmitState());
        binding.etInputmsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 5000, e.g. "12/5000"; the limit is only
                // displayed here.
                binding.tvInputNum.setText(s.length() + "/5000");
                updateSubmitState();
            }
        });
        // Runs once at start so the button reflects the initial text and image state.
        updateSubmitState();
        // initTopic must run first, since the page callback appends into topicAdapter.
        initTopic();
        getTopics(pageNum,pageSize);
    }

    /**
     * Parameters shadow the fields; the callback advances the field pageNum and compares against
     * the pageSize parameter, so with pageSize 10 a page of 7 records sets noDataMore and ends
     * paging.
     */
    private void getTopics(int pageNum,int pageSize) {
        loadingTopics = true;
        viewModel.getTopics(preId, provinceCode,pageNum,pageSize,new ResponseObserver<ListModel<Topic>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<Topic> topics) {
                loadingTopics = false;
                ZoneUploadAct.this.pageNum++;
                ZoneUploadAct.this.noDataMore = topics.getRecords().size() < pageSize;
                topicAdapter.append(topics.getRecords(),noDataMore);
                return true;
            }

            @Override
            public void onSuccess(ListModel<Topic> listModel) {

            }

            @Override
            public void onFail(RxError rxError) {
                // The page number is left unchanged, so the next scroll to the end requests the
                // same page again.
                loadingTopics = false;
            }
        });
    }

    private void initTopic() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        binding.rvTopic.setLayoutManager(linearLayoutManager);
        topicAdapter = new ZoneTopicAdapter(context);
        binding.rvTopic.setAdapter(topicAdapter);
        binding.rvTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // On each scroll-state change, reaching the last item triggers the next page
                // unless all pages are loaded or one is already loading.
                if (layoutManager != null && layoutManager.findLastVisibleItemPosition()
                        == recyclerView.getLayoutManager().getItemCount() - 1) {
                    if (!noDataMore && !loadingTopics) {
                        getTopics(pageNum,pageSize);
                    }
                }
            }
        });
        topicAdapter.setOnItemClickListener(new ZoneTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Topic topic, int pos) {
                // Selection is kept both in the adapter for display and in selectTopic for
                // publishing.
                topicAdapter.setSelectTopic(topic);
                selectTopic = topic;
                // Topics with details open MeetingModelAct, telling it whether the input already
                // holds non-blank text.
                if (topic.getTopicDetail().size() != 0) {
                    MeetingModelAct.open(ZoneUploadAct.this,
                            topic,
                            !StringUtils.isEmpty(binding.etInputmsg.getText().toString().trim())
                            ,preId,
                            provinceCode);
                }
            }
        });
    }


    private void updateSubmitState() {
        // The text length is untrimmed, so whitespace alone enables the button; images alone also
        // enable it.
        if (binding.etInputmsg.getText().length() == 0 && adapter.getData().isEmpty()) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }
    }

    private void uploadPic() {
        // The progress view stays up until a publish or upload callback hides it.
        showProgressBar();
        String content = binding.etInputmsg.getText().toString().trim();
        JSONArray jsonArray = new JSONArray();
        // A text block is added only when the trimmed text is non-empty, so whitespace-only input
        // with no images submits an empty array.
        if (!StringUtils.isEmpty(content)) {
            JSONObject object = new JSONObject();
            object.put("content",content);
            object.put("type",1);
            object.put("title","");
            jsonArray.add(object);
        }
        // Without images the text block is submitted directly and no upload happens.
        if (adapter.getData().isEmpty()) {
            submit(getATUsers(),jsonArray);
            return;
        }
        // On success the joined server paths become one type 2 block appended after any text
        // block, so text always precedes images.
        new AliOssUtil().uploadFile(adapter.getData(), adapter.getDataAndSize(), new AliOssUploadCallBack() {
            @Override
            public void onSuccess(ArrayList<String> servicePaths) {
                super.onSuccess(servicePaths);
                JSONObject object = new JSONObject();
                object.put("content",StringUtils.listToString(servicePaths));
                object.put("type",2);
                object.put("title","");
                jsonArray.add(object);
                submit(getATUsers(),jsonArray);
            }

            @Override
            public void onFail(String str) {
                super.onFail(str);
                // Hides the progress view and shows the message on the main thread; the
                // empty-string concatenation turns a null message into "null".
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideBaseFrameView();
                        ToastUtil.showToast(_this, str + "");
                    }
                });
            }
        });
    }

    /**
     * 返回需要@的人
     */
    private JSONArray getATUsers() {
        // Returns an empty array when nobody was chosen; otherwise it holds the HintUser objects
        // collected from result 100.
        JSONArray atJsonArray = new JSONArray();
        if (atMembers != null && atMembers.size() > 0) {
            atJsonArray.addAll(atMembers);
        }
        return atJsonArray;
    }

    private void submit(JSONArray atUsers,JSONArray jsonArray) {
        // Topic id 0 and an empty title are sent when no topic is selected.
        viewModel.publishContent(atUsers,jsonArray,preId,selectTopic != null ? selectTopic.getPrefTopicId() : 0,
                selectTopic != null ? selectTopic.getPrefTopicTitle() : "",provinceCode,linkContentId,new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object o) {
                hideBaseFrameView();
                // On success the screen broadcasts MessageEvent 3213 through EventBus, shows a
                // toast and closes.
                MessageEvent event = new MessageEvent(3213);
                EventBusUtils.post(event);
                ToastUtil.showToast(_this, "发布成功");
                finish();
                return true;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(RxError rxError) {
                // On failure the screen stays open with its input intact, so the user can submit
                // again.
                hideBaseFrameView();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 16:
                ArrayList<String> images = data.getStringArrayListExtra("select_image_result");
                // The returned path list replaces the adapter's images rather than adding to them.
                adapter.setData(images);
                break;
            case 100:
                Bundle bundle = data.getExtras();
                ArrayList<Member> persons = (ArrayList<Member>) bundle.getSerializable("name");
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                if (persons != null && persons.size() > 0) {
                    // New names are appended to any already shown, joined by full-width commas:
                    // existing "A" plus picks B and C gives "A，B，C".
                    if (!StringUtils.isEmpty(binding.tvTickingName.getText().toString().trim())) {
                        stringBuilder.append(binding.tvTickingName.getText().toString().trim())
                                .append("，");
                    }
                    for (Member person : persons) {
                        stringBuilder.append(person.getUserName());
                        // The separator goes after every name but the last, found by its first
                        // index in the list.
                        int pos = persons.indexOf(person);
                        if (pos < persons.size() - 1) {
                            stringBuilder.append('，');
                        }
                        ZoneContent.HintUser atUser = new ZoneContent.HintUser();
                        atUser.setUserId(person.getUserId());
                        atUser.setUsername(person.getUserName());
                        // Each pick adds to atMembers, so earlier picks stay in the list and are
                        // all sent at publish.
                        atMembers.add(atUser);
                    }
                    binding.tvTickingName.setText(stringBuilder);
                }
                break;
            case 101:
                String model = data.getStringExtra("model");
                // selectTopic is replaced even when the extra is absent, which clears the previous
                // choice.
                selectTopic = (Topic) data.getSerializableExtra("topic");
                // The template text replaces the input only when both the text and the topic are
                // present.
                if (!StringUtils.isEmpty(model) && selectTopic != null) {
                    topicAdapter.setSelectTopic(selectTopic);
                    binding.etInputmsg.setText(model);
                }
                break;
        }
    }
}
