/*
 * Shows a set of picked image paths as a horizontally snapping large preview plus a thumbnail
 * strip, lets the user add more images, and forwards the whole set to ContentPublishAct. The
 * picture list is a static field that onCreate copies from the launch intent, and both adapters
 * are built from it. Each append, whether from the image picker result or from a 3300 event, goes
 * to the list and to both adapters so the three stay in step. Scrolling the large view moves the
 * thumbnail selection, and tapping a thumbnail scrolls the large view. onDestroy empties and nulls
 * the list, so getListSize reports 0 afterward.
 */
package com.syremex.base.square.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActChoicePhoneEndBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.square.adapter.AdapterChoiceEnd;
import com.syremex.base.square.adapter.AdapterChoiceEndLarge;
import com.blankj.utilcode.util.ClickUtils;
import java.util.ArrayList;
import java.util.List;

public class ChoicePhoneEndAct extends BaseActivity<ActChoicePhoneEndBinding, ActViewModel> {

    private AdapterChoiceEnd adapter;
    private AdapterChoiceEndLarge largeAdapter;
    /**
     * Static so getListSize can be read without an instance. It is replaced with a fresh copy in
     * each onCreate and nulled in onDestroy.
     */
    private static List<String> pictureList;

    /**
     * Returns 0 before onCreate has filled the list and after onDestroy has nulled it; otherwise
     * it returns the current count.
     */
    public static int getListSize() {
        if (pictureList == null) {
            return 0;
        }
        return pictureList.size();
    }

    public static void open(Context context, List<String> pictureList) {
        Intent intent = new Intent(context, ChoicePhoneEndAct.class);
        // A null list is sent as an empty ArrayList, so the receiver gets an empty extra rather
        // than none.
        intent.putStringArrayListExtra("images",
                pictureList != null ? (ArrayList) pictureList : new ArrayList<>());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choice_phone_end;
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
        mImmersionBar.statusBarColor(R.color.black).statusBarDarkFont(false).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleBar.setBackgroundResource(R.color.black);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.imgBack.setImageResource(R.drawable.ic_back_white);
        // Rebuilt from the intent extra, so the screen starts with exactly the images it was
        // opened with.
        pictureList = new ArrayList<>();
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        if (images != null) {
            pictureList.addAll(images);
        }

        // Both adapters must exist before initData runs, because it hands them the list and
        // attaches a scroll listener that calls them.
        iniViewPager();

        initView();

        initData();

        // Taps within 500 ms of each other open the publish screen only once. It receives the
        // shared list, including any appended images.
        ClickUtils.applySingleDebouncing(binding.tvNext, 500, v -> {
            ContentPublishAct.open(context, pictureList, null, "", false,null);
        });
    }

    private void initData() {
        adapter.setPictureList(pictureList);
        largeAdapter.setPictureList(pictureList);
        binding.rvPicture.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取正在显示的图片的位置
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // With PagerSnapHelper one page fills the view, so the first visible position is
                // the page being shown. For example, after swiping to the third image it is 2.
                int nowPosition = layoutManager.findFirstVisibleItemPosition();
                largeAdapter.setSelectPosition(nowPosition);
                // Moves the thumbnail selection only when that position exists in the thumbnail
                // list and differs from the current selection, so the indicator is not re-scrolled
                // on every scroll callback.
                if (adapter.getPictureListSize() > nowPosition && adapter.getSelectPosition() != nowPosition) {
                    adapter.setSelectPosition(nowPosition);
                    binding.rvIndicator.scrollToPosition(nowPosition);
                }
            }
        });
    }

    /**
     * 初始化大的图片选择
     */
    private void iniViewPager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPicture.setLayoutManager(linearLayoutManager);
        largeAdapter = new AdapterChoiceEndLarge(context);
        binding.rvPicture.setAdapter(largeAdapter);
        // Makes each fling stop on a single full page, which turns the horizontal list into a
        // pager.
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
            public void onPictureClick(String url, int itemPosition) {
                // The literal "add" marks the add tile rather than an image path. With 4 images
                // already chosen, the picker is opened with 9 - 4 = 5 as its count argument and
                // with request code 16, which onActivityResult checks.
                if (url.equals("add")) {
                    ImageSelectorActivity.openActivity(ChoicePhoneEndAct.this, 16, 9 - pictureList.size(), null, "下一步");
                } else {
                    // Tapping a real thumbnail jumps the large view to the same index, and the
                    // scroll listener then updates both selections.
                    binding.rvPicture.scrollToPosition(itemPosition);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started with request code 16 are handled. An empty or
        // missing selection changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            List<String> imageList = data.getStringArrayListExtra("select_image_result");
            if (imageList != null && !imageList.isEmpty()) {
                // The list and both adapters are appended together so their indexes stay aligned
                // for the scroll and click handlers.
                pictureList.addAll(imageList);
                adapter.appendPicture(imageList);
                largeAdapter.appendPicture(imageList);
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3300) {
            // Event 3300 carries a list of paths, which is appended the same way as a picker
            // result.
            List<String> list = (List<String>) event.getMessageBody();
            if (list != null && !list.isEmpty()) {
                pictureList.addAll(list);
                adapter.appendPicture(list);
                largeAdapter.appendPicture(list);
            }
        } else if (event.getCode() == 3301) {
            // Events 3301 and 3308 both close this screen.
            finish();
        } else if (event.getCode() == 3308) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and nulling the static list releases the paths held past this instance and
        // makes getListSize return 0.
        if (pictureList != null) {
            pictureList.clear();
            pictureList = null;
        }
    }
}
