/*
 * Shows the pictures passed in the "images" extra as a full-width pager with a thumbnail strip
 * below it. It keeps the pager and the strip on the same position and sends the list to
 * ContentPublishAct from the next button. The picture list is a static field that onCreate fills,
 * that the picker result (request code 16) and message code 3300 append to, and that onDestroy
 * clears and nulls, so getListSize reports 0 outside that span. initData gives both adapters the
 * same list, so it must run after iniViewPager and initView have created them.
 */
package com.syremex.audiobase.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.audiobase.databinding.AudiomoudleActChoicePhoneEndBinding;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.square.adapter.AdapterChoiceEnd;
import com.syremex.base.square.adapter.AdapterChoiceEndLarge;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机端图片选择
 */
public class ChoicePhoneEndAct extends BaseActivity<AudiomoudleActChoicePhoneEndBinding, ActViewModel> {
    private AdapterChoiceEnd adapter;
    private AdapterChoiceEndLarge largeAdapter;
    /**
     * Static, so one list is shared by every instance of this screen and can be read through
     * getListSize without an instance; the newest onCreate replaces it and any onDestroy empties
     * it.
     */
    private static List<String> pictureList;

    /**
     * Returns 0 when no screen has filled the list yet, or after onDestroy has nulled it.
     */
    public static int getListSize(){
        if (pictureList==null){
            return 0;
        }else {
            return pictureList.size();
        }
    }
    /**
     * A null list is sent as an empty one, so onCreate always finds the extra when started from
     * here; the cast requires the caller's list to be an ArrayList.
     */
    public static void open(Context context, List<String> pictureList) {
        Intent intent = new Intent(context, ChoicePhoneEndAct.class);
        if (pictureList != null) {
            intent.putStringArrayListExtra("images", (ArrayList<String>) pictureList);
        } else {
            intent.putStringArrayListExtra("images", new ArrayList<>());
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_act_choice_phone_end;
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
        mImmersionBar.statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleBar.setBackgroundResource(R.color.black);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.imgBack.setImageResource(R.drawable.ic_back_white);
        // Builds a new list and copies the extra into it; the extra can be absent when the screen
        // is started some other way.
        pictureList = new ArrayList<>();
        if (getIntent().getStringArrayListExtra("images") != null) {
            pictureList.addAll(getIntent().getStringArrayListExtra("images"));
        }
        // Order matters: the two setup methods create the adapters that initData hands the list
        // to.
        iniViewPager();
        initView();
        initData();

        // Debounced to 500 ms so a double tap opens the publish screen once; it passes the current
        // list, including pictures appended later.
        ClickUtils.applySingleDebouncing(binding.tvNext, 500, v -> ContentPublishAct.open(context, pictureList, null, "", false, null));
    }

    private void initData() {
        adapter.setPictureList(pictureList);
        largeAdapter.setPictureList(pictureList);
        // The pager snaps one page at a time, so the first visible item is the page shown; e.g.
        // swiping to page 2 marks thumbnail 2 selected and scrolls the strip to it.
        binding.rvPicture.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                largeAdapter.setSelectPosition(position);
                // The outer guard skips positions the thumbnail adapter does not hold, and the
                // inner check avoids re-selecting and re-scrolling the strip on every scroll
                // pixel.
                if (adapter.getPictureListSize() > position) {
                    if (adapter.getSelectPosition() != position) {
                        adapter.setSelectPosition(position);
                        binding.rvIndicator.scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void iniViewPager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPicture.setLayoutManager(linearLayoutManager);
        largeAdapter = new AdapterChoiceEndLarge(context);
        binding.rvPicture.setAdapter(largeAdapter);

        // Makes the horizontal list settle on one whole picture per swipe, like a pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.rvPicture);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvIndicator.setLayoutManager(linearLayoutManager);
        adapter = new AdapterChoiceEnd(context, false);
        binding.rvIndicator.setAdapter(adapter);
        adapter.setOnPictureClickListener(new AdapterChoiceEnd.PictureClickListener() {
            @Override
            public void onPictureClick(String url, int position) {
                // The "add" entry opens the image picker with request code 16 and passes 9 minus
                // the pictures already held (e.g. 6 when three are held); any other thumbnail
                // moves the pager to its position.
                if (url.equals("add")) {
                    ImageSelectorActivity.openActivity(ChoicePhoneEndAct.this, 16,
                            9 - pictureList.size(), null, "下一步");
                } else {
                    binding.rvPicture.scrollToPosition(position);
                }
            }
        });
    }

    /**
     * Picked paths are appended to the shared list and to both adapters, so all three grow by the
     * same items in the same order; an empty or missing result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 16) {
                List<String> pictureList = data.getStringArrayListExtra("select_image_result");
                if (pictureList != null && !pictureList.isEmpty()) {
                    this.pictureList.addAll(pictureList);
                    adapter.appendPicture(pictureList);
                    largeAdapter.appendPicture(pictureList);
                }
            }
        }
    }

    /**
     * Code 3300 carries a list of paths, handled the same way as a picker result; codes 3301 and
     * 3308 close the screen.
     */
    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3300) {
            List<String> pictureList = (List<String>) messageEvent.getMessageBody();
            if (pictureList != null && !pictureList.isEmpty()) {
                this.pictureList.addAll(pictureList);
                adapter.appendPicture(pictureList);
                largeAdapter.appendPicture(pictureList);
            }
        }else if (messageEvent.getCode() == 3301) {
            finish();
        } else if (messageEvent.getCode() == 3308) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        // Clears and drops the shared list so that getListSize returns 0 once this screen is gone.
        super.onDestroy();
        if (pictureList!=null){
            pictureList.clear();
            pictureList=null;
        }
    }
}
