/*
 * A screen for writing one comment on an item identified by dataId. The static open() methods pack
 * the ids, an input cap and an optional bundle into intent extras, and onCreate reads them back.
 * If dataId is not positive, onCreate closes the screen at once; otherwise it caps the input
 * length, shows a character counter and uses a title from the bundle when one is given. The send
 * button (debounced) and the keyboard action both call send(). send() checks that the trimmed text
 * has at least two characters, wraps it in a one-element list and submits it through the view
 * model. On success it posts that list and dataId on the event bus and closes the screen; on
 * failure it shows the error message.
 */
package com.syremex.base.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.databinding.ActivityCommentBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentV2Activity extends BaseActivity<ActivityCommentBinding, ActViewModel> {

    /**
     * Set from intent extras in onCreate; maxInPut bounds both the counter text and the input
     * filter.
     */
    private int dataId, commentType, position, companyId, jumpPage, maxInPut;
    /**
     * Cleared and refilled on each send, so it holds only the current comment; the success event
     * posts this same list instance.
     */
    private List<ZoneDiscussData> commentBOList = new ArrayList<>();
    private Bundle bundle;

    public CommentV2Activity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.comment;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.5f)
                .init();
    }

    /**
     * Uses an input cap of 500 and no bundle.
     */
    public static void open(Context context, int dataId, int commentType, int companyId, int jumpPage, int position) {
        open(context, dataId, commentType, companyId, jumpPage, position, 500, null);
    }

    /**
     * These extra keys must match the ones read in onCreate; bundle may be null, and only its
     * "title" string is read.
     */
    public static void open(Context context, int dataId, int commentType, int companyId, int jumpPage, int position, int maxInPut, Bundle bundle) {
        Intent intent = new Intent(context, CommentV2Activity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("commentType", commentType);
        intent.putExtra("position", position);
        intent.putExtra("companyId", companyId);
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("maxInPut", maxInPut);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            dataId = intent.getIntExtra("dataId", 0);
            commentType = intent.getIntExtra("commentType", 0);
            position = intent.getIntExtra("position", 0);
            companyId = intent.getIntExtra("companyId", 0);
            jumpPage = intent.getIntExtra("jumpPage", 0);
            // The default of 500 matches the short open() overload when the extra is absent.
            maxInPut = intent.getIntExtra("maxInPut",500);
            bundle = intent.getBundleExtra("bundle");
        }
        // Missing extras read as 0, so an intent without a dataId ends here before any view setup.
        if (dataId <= 0) {
            ToastUtil.showToast(this, "参数错误，请刷新页面后重试");
            finish();
            return;
        }
        // The counter starts empty against the cap, e.g. "0/500" when maxInPut is 500.
        binding.tvNumberHint.setText("0/" + maxInPut);
        // The LengthFilter rejects typing past maxInPut, so the counter can never exceed the cap.
        binding.etCommentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInPut)});
        if (bundle != null) {
            String title = bundle.getString("title");

            if (title != null && !title.isEmpty()) {
                binding.tvTitle.setText(title);
            }
        }
        // Tapping the root area dismisses the screen without sending.
        binding.flRootview.setOnClickListener(v -> finish());
        binding.etCommentInput.requestFocus();
        ScreenUtil.showSoftInputFromWindow(this, binding.etCommentInput);

        // Single debouncing drops rapid repeated taps, so one burst of clicks sends once.
        ClickUtils.applySingleDebouncing(binding.tvCommentSend, v -> {
            send();
        });
        // Send, done and search IME actions, or a search key press on key-down, trigger send;
        // returning false leaves the editor's default action handling in place.
        binding.etCommentInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() &&
                            KeyEvent.ACTION_DOWN == event.getAction())) {
                send();
            }
            return false;
        });

        binding.etCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the untrimmed text, so spaces count here even though send() trims
                // them.
                binding.tvNumberHint.setText(s != null ? (s.length() + "/" + maxInPut) : ("0" + "/" + maxInPut));
            }
        });
    }

    private void send() {
        String content = binding.etCommentInput.getText().toString().trim();
        // The check runs on trimmed text, e.g. " a " becomes "a" with length 1 and is rejected.
        if (StringUtils.isEmpty(content) || content.length() < 2) {
            ToastUtil.showToast(context, "输入内容不能少于两个字");
            return;
        }
        ZoneDiscussData zoneDiscussData = new ZoneDiscussData();
        zoneDiscussData.setContent(content);
        // The type is fixed at 1; position and companyId come from the launch extras.
        zoneDiscussData.setType(1);
        zoneDiscussData.setPosition(position);
        zoneDiscussData.setCompanyId(companyId);
        commentBOList.clear();
        commentBOList.add(zoneDiscussData);
        showProgressBar();
        // The remaining request arguments are fixed zeros and null; the comment travels only in
        // commentBOList.
        viewModel.sendComment(companyId, dataId, commentType, 0, jumpPage, 0, null, commentBOList, new ResponseObserver<RxVoid>() {
            @Override
            public boolean onSuccessEnableNull(RxVoid data) {
                // Listeners receive the sent list under event code 3256, with dataId in the
                // attached bundle to identify the item.
                MessageEvent<List<ZoneDiscussData>> event = new MessageEvent<>(commentBOList, 3256);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("dataId", dataId);
                event.setBundle(bundle1);
                EventBusUtils.post(event);
                finish();
                return true;
            }

            @Override
            public void onSuccess(RxVoid data) {

            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

}
