/*
 * Shows a course's audio transcript and keeps the line now playing highlighted and scrolled into
 * view. A course with HTML text goes to a web view; otherwise timed text items are fetched by
 * resource id, and update() packs them into selectable text views split by illustration images. It
 * then maps the user's own underlines and the shared hot underlines from item sort numbers to
 * character ranges inside each text view. The selection menu, and the underline frame shown over
 * the page, copy, share, write a note, open the AI page, or add and delete underlines. State
 * shared across these paths includes the item list, the joined text, one spannable per text view
 * in child order, and the text view with the active selection. Each network callback drops its
 * result when the course data has moved to another resource or timetable while the request was
 * running.
 */
package com.syremex.audiomodule.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.model.AudioTextHotUnderlineItem;
import com.syremex.audiobase.model.AudioTextItemModel;
import com.syremex.audiobase.model.AudioTextUnderlineItem;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.audiobase.widget.dialog.CustomDialogNew;
import com.syremex.audiomodule.AudioTextAiAct;
import com.syremex.audiomodule.AudioViewActType03;
import com.syremex.audiomodule.BaseDialog.BaseBottomSheetDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.data.AudioTextUnderLineIndex;
import com.syremex.audiomodule.databinding.AudiomoudleFrgAudioTextBinding;
import com.syremex.audiomodule.dialog.ShareFeelingDialog;
import com.syremex.audiomodule.viewmodel.AudioTextVM;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AudioTextFrg extends BaseFragment<AudiomoudleFrgAudioTextBinding, AudioTextVM> {
    /**
     * Posts the debounced scroll task and the time updates from updateProgress. It is also used to
     * restore the status bar after the feeling dialog closes.
     */
    private Handler handler = new Handler();
    /**
     * Built in initScrollTask before the time observer is bound. On each time change the observer
     * removes it and posts it again, so only the last change within 100 ms leads to a scroll.
     */
    private Runnable scrollTask;

    /**
     * Told when the transcript loads empty or fails to load. The empty case still clears and
     * rebuilds the views.
     */
    private onNullDataListener nullDataListener;
    /**
     * Read from the arguments. When true, underline data is never fetched and the current line is
     * coloured but not made bold.
     */
    private boolean isDisplayOnly = false;
    /**
     * When true, the top margin is zeroed on the text container and again on its first child after
     * each rebuild.
     */
    private boolean isRemoveTopMargin = false;
    /**
     * Holds one Spannable per text view, in the same order as the text views among the container's
     * children. highlightCurrentSubtitle walks them with a running offset, so this order must
     * match the child order.
     */
    private List<Spannable> spannables = new ArrayList<>();
    /**
     * Zero means not yet computed. makeImageItem fills it once and reuses it for every image.
     */
    private int imageHeight = 0;

    public interface onNullDataListener {
        void onNullData();
    }

    /**
     * The text view whose selection or menu is active, or null when the menu was cleared. Every
     * menu button returns early while it is null.
     */
    private AnimatedUnderlineTextView _textView;
    /**
     * Length of _text after the last rebuild. updateUnderLineSpans uses it as the upper bound for
     * mapped ranges.
     */
    private int _textLength = 0;
    /**
     * All item texts joined in list order. Empty texts add nothing, so a global offset into it
     * matches the text views read one after another.
     */
    private StringBuilder _text = new StringBuilder("");
    /**
     * The user's own underlines in global offsets, rebuilt on each underline load.
     * makeUnderlineScopeJson reads it to find overlaps to merge.
     */
    private List<AudioTextUnderLineIndex> underLineIndexList = new ArrayList<>();
    /**
     * Hot underlines in global offsets, each with its source record attached for the popup frame.
     */
    private List<AudioTextUnderLineIndex> dottedLineIndexList = new ArrayList<>();
    private CourseWareDetail courseWareDetail;
    private List<AudioTextItemModel> audioTextItemModels = new ArrayList<>();

    /**
     * Created in initListener and handed to each underline frame, so that frame's menu actions run
     * through this fragment's handlers.
     */
    private AudioTextUnderlineFrg.onMenuClickListener menuClickListener;


    /**
     * The container for the underline frame, supplied by setBlurView. It is only shown while a
     * frame is open.
     */
    private SwipeRelativelayoutEx _swipeRelativelayoutEx;
    private ImmersionBar _immersionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_frg_audio_text;
    }

    @Override
    protected AudioTextVM createFragmentViewModel() {
        return new AudioTextVM(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The event carries this fragment and is posted before the view is inflated.
        EventBusUtils.post(new MessageEvent<>(this, 3350));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            isDisplayOnly = getArguments().getBoolean("isDisplayOnly");
            isRemoveTopMargin = getArguments().getBoolean("isRemoveTopMargin");
            if (isRemoveTopMargin) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llTextparent.getLayoutParams();
                params.topMargin = 0;
                binding.llTextparent.setLayoutParams(params);
            }
        }
        // Must run before bindAudioProgressListener, because the observer posts scrollTask and
        // that field has to be set by then.
        initScrollTask();
        bindAudioProgressListener();
        // initData runs before initListener. initListener reads courseWareDetail to decide whether
        // the AI menu is shown.
        initData();
        initListener();
    }


    private void initData() {
        if (courseWareDetail != null) {
            if (courseWareDetail.hasHtmlText()) {
                // Clearing the items makes the time observer and updateProgress return early, so
                // the web view page gets no highlight or auto scroll.
                audioTextItemModels.clear();
                binding.rlScrollParent.setVisibility(View.GONE);
                binding.webview.setVisibility(View.VISIBLE);
                WebTools.clearCache(getActivity(), binding.webview, "audioHtmlText");
                WebTools.initWebViewWithHtmlText(getActivity(), binding.webview);

                String html = "<html>" + courseWareDetail.getResourceWord() + "</html>";
                // The course's word content is wrapped in html tags and loaded with no base URL.
                binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                binding.rlScrollParent.setVisibility(View.VISIBLE);
                binding.webview.setVisibility(View.GONE);
                // This path shows the scroll view; the timed items arrive asynchronously in
                // loadTextData.
                loadTextData(courseWareDetail.getResourceId());
            }
        }
    }


    /**
     * Shows the toast before copying, then logs a click event with the course id and timetable id.
     */
    private void clickCopyMenu(CharSequence content) {
        ToastUtil.showToast(getContext(), "复制成功");
        ClipboardUtils.copyText(content);
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("AUDIO_COURSE_PAGE").setP_3_act_class("CLICK")
                .setP_5_click_target("COPY").setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end()).setP_8_evt_name("选中文稿-复制").setP_5_click_target("COPY").post();
    }

    /**
     * Passes the selected text together with the course title, resource title, cover image and
     * goods id to the share helper, then logs the click.
     */
    private void clickShareMenu(String selectedText) {
        AudioModuleHelper.shareAudioManuscriptOriginalText(getChildFragmentManager(),
                selectedText,
                courseWareDetail.getCourseTitle(),
                courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(),
                courseWareDetail.getGoodsId());
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("AUDIO_COURSE_PAGE").setP_3_act_class("CLICK")
                .setP_8_evt_name("选中文稿-分享").setP_5_click_target("SHARE")
                .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end()).post();
    }

    /**
     * With an item of null, openAiAct opens the AI page only when the text is non-empty.
     */
    private void clickAi(String selectedText) {
        openAiAct(null, selectedText);
    }

    private void clickExperienceMenu(AnimatedUnderlineTextView textView, String selectedText) {

        // Captures the play position when the menu is tapped, turning milliseconds into whole
        // seconds: 125400 becomes 125. A note submitted later keeps this time.
        int currentTime = (int) (viewModel.getCurrentTime().getValue() / 1000);
        ShareFeelingDialog dialog = new ShareFeelingDialog().setListData(context, selectedText);
        // While the underline frame is visible, the status bar is shown for the dialog and hidden
        // again 200 ms after the dialog closes. This puts it back into the state the frame uses.
        if (_swipeRelativelayoutEx.getVisibility() == View.VISIBLE) {
            setStatusBar(true);
            dialog.setOnDialogCloseListener(new ShareFeelingDialog.OnDialogCloseListener() {
                @Override
                public void onClose(BaseBottomSheetDialogFragment dialogFragment) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setStatusBar(false);
                        }
                    }, 200);

                }
            });
        }

        dialog.setOnSubmitListener(new ShareFeelingDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String submitFeelValue, int contentType) {
                // Notes are sent with noteMark 3; the content type comes from the dialog.
                uploadUnderlineData(textView, courseWareDetail.getCourseTimetableId(), submitFeelValue, contentType, 3, currentTime);
            }
        });
        dialog.show(getChildFragmentManager(), "feelingDialog");
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("AUDIO_COURSE_PAGE").setP_3_act_class("CLICK")
                .setP_8_evt_name("选中文稿-写心得").setP_5_click_target("WRITE_INSIGHTS")
                .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end()).post();
    }

    private void clickUnderlineMenu(AnimatedUnderlineTextView textView) {
        // Same time capture as in clickExperienceMenu. A plain underline is sent with content type
        // 2, noteMark 2 and no note text.
        int currentTime = (int) (viewModel.getCurrentTime().getValue() / 1000);
        uploadUnderlineData(textView, courseWareDetail.getCourseTimetableId(), null, 2, 2, currentTime);
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("AUDIO_COURSE_PAGE").setP_3_act_class("CLICK")
                .setP_8_evt_name("选中文稿-划线").setP_5_click_target("UNDERLINE")
                .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end()).post();
    }

    /**
     * Asks for confirmation first. The set removes repeated ids, and the delete shows a toast on
     * success or failure but does not reload when it fails.
     */
    private void clickDeleteUnderline(List<AudioTextUnderLineIndex> selfUnderlineList) {
        CustomDialogNew.newInstance().setTitle("提示")
                .setMessage("删除后笔记也会同步删除")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Set<Integer> idSet = new HashSet<>();
                        for (AudioTextUnderLineIndex item : selfUnderlineList) {
                            idSet.add(item.id);
                        }
                        deleteUnderline(idSet, true, false);
                    }
                }).show(getChildFragmentManager(), "deleteUnderlineDialog");
    }

    private void initListener() {
        // The copy, share, note and AI buttons all follow one pattern: hide the menu and stop when
        // no text view holds a selection, otherwise act on its selected content and then hide the
        // menu.
        binding.llMenuCopy.setOnClickListener(v -> {
            if (_textView == null) {
                resetMenun();
                return;
            }
            clickCopyMenu(_textView.getSelectedContent());
            resetMenun();
        });

        binding.llMenuShare.setOnClickListener(v -> {
            if (_textView == null) {
                resetMenun();
                return;
            }
            clickShareMenu(_textView.getSelectedContent().toString());
            resetMenun();
        });

        binding.llMenuExperience.setOnClickListener(v -> {
            if (_textView == null) {
                resetMenun();
                return;
            }
            clickExperienceMenu(_textView, _textView.getSelectedContent().toString());
            resetMenun();
        });

        // Shown when courseWareDetail is still null. This check runs only once per view, from
        // onViewCreated.
        if (courseWareDetail != null && courseWareDetail.getAgentId().isEmpty()) {
            binding.llMenuAi.setVisibility(View.GONE);
        } else {
            binding.llMenuAi.setVisibility(View.VISIBLE);
            binding.llMenuAi.setOnClickListener(v -> {
                if (_textView == null) {
                    resetMenun();
                    return;
                }
                clickAi(_textView.getSelectedContent().toString());
                resetMenun();
            });
        }

        binding.llMenuUnderline.setOnClickListener(v -> {
            if (_textView == null) {
                resetMenun();
                return;
            }
            // The label tells the two modes apart. onMenuShow sets it for a fresh selection, which
            // adds an underline. onCharClick sets the other label for a tap on an existing
            // underline, which deletes the user's underlines listed in the view.
            if (binding.tvUnderline.getText().equals("收藏")) {
                clickUnderlineMenu(_textView);
            } else {
                clickDeleteUnderline(_textView.get_selfUnderlineList_temp());
            }
            resetMenun();
        });

        // Runs the underline frame's menu actions against the text view stored by showFullPop.
        menuClickListener = new AudioTextUnderlineFrg.onMenuClickListener() {
            @Override
            public void onExperienceClick(String extra) {
                clickExperienceMenu(_textView, extra);
            }

            @Override
            public void onCopyClick(String extra) {
                clickCopyMenu(extra);
            }

            @Override
            public void onAiClick(String extra) {
                clickAi(extra);
            }

            @Override
            public void onShareClick(String extra) {
                clickShareMenu(extra);
            }

            @Override
            public void onUnderineClick(String extra, int viewWidth, List<AudioTextUnderLineIndex> selfUnderlineList) {
                // A non-null list means the frame was opened on the user's own underlines, so they
                // are deleted; otherwise the selection is underlined.
                if (selfUnderlineList != null) {
                    clickDeleteUnderline(selfUnderlineList);
                } else {
                    clickUnderlineMenu(_textView);
                }
            }
        };

    }

    /**
     * Before the view exists, only the field is stored, and onViewCreated runs initData later.
     */
    public void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
        if (isViewCreated) {
            initData();
        }
    }

    public void setOnNullDataListener(onNullDataListener nullDataListener) {
        this.nullDataListener = nullDataListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        resetMenun();
    }

    /**
     * Hides the active view's menu when there is one. Otherwise it hides the menu on every text
     * view, guarding against a binding that does not exist yet.
     */
    private void resetMenun() {
        if (_textView != null) {
            _textView.hideMenu();
        } else if (binding != null) {
            for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
                View child = binding.llTextparent.getChildAt(i);
                if (child instanceof AnimatedUnderlineTextView) {
                    ((AnimatedUnderlineTextView) child).hideMenu();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resetMenun();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        resetMenun();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        resetMenun();
    }

    /**
     * Rebuilds all children from audioTextItemModels. Consecutive item texts are packed into one
     * text view until an item with an illustration arrives. Example: A "ab" with no image, B "cd"
     * with an image, C "ef" gives a text view "abcd", then the image, then a text view "ef", and
     * _text is "abcdef". An item's text therefore always sits wholly inside one text view.
     */
    private void update() {
        binding.llTextparent.removeAllViews();
        spannables.clear();
        if (_text.length() > 0) {
            _text.delete(0, _text.length());
        }
        StringBuilder tempText = null;

        for (AudioTextItemModel item : audioTextItemModels) {
            _text.append(item.getText());
            // Set on every pass, so after the loop it equals the full joined length.
            _textLength = _text.length();

            if (!item.getText().isEmpty()) {
                if (tempText == null) {
                    tempText = new StringBuilder();
                }
                tempText.append(item.getText());
            }

            if (!item.getIllustration().isEmpty()) {   //有图片
                if (tempText != null) {
                    AnimatedUnderlineTextView tv = makeTextItem();
                    // Setting the text with the SPANNABLE buffer type makes getText() return a
                    // Spannable. That is what allows the cast and lets highlight spans be added to
                    // it later.
                    tv.setText(tempText, TextView.BufferType.SPANNABLE);
                    spannables.add((Spannable) tv.getText());
                    binding.llTextparent.addView(tv);
                    tempText = null;
                }

                ImageViewEx2 img = makeImageItem();
                img.load(item.getIllustration());
                // Replaces the empty click listener set in makeImageItem with a preview of this
                // image.
                img.setOnClickListener(v -> {
                    PreviewActivity.open(getContext(), item.getIllustration());
                });
                binding.llTextparent.addView(img);
            }
        }


        // Text left after the last image, or all text when there are no images, goes into a final
        // text view.
        if (tempText != null) {
            AnimatedUnderlineTextView tv = makeTextItem();
            tv.setText(tempText, TextView.BufferType.SPANNABLE);
            spannables.add((Spannable) tv.getText());
            binding.llTextparent.addView(tv);
        }

        if (isRemoveTopMargin) {
            // The first child may be a text view or an image; both use LinearLayout params, which
            // carry margins.
            View view = binding.llTextparent.getChildAt(0);
            if (view != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = 0;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Each text view shares the root view and the one pop menu, and reports selection events
     * through a listener. That listener keeps only one view's selection alive and tracks which
     * view owns the menu.
     */
    private AnimatedUnderlineTextView makeTextItem() {
        AnimatedUnderlineTextView tv = new AnimatedUnderlineTextView(getContext());
        tv.setParentView(binding.rootview);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The 10 dp top and bottom margins are counted in scrollToCurrentLine when it sums the
        // heights of the children above the target.
        params.topMargin = ScreenUtil.dip2px(getContext(), 10);
        params.bottomMargin = ScreenUtil.dip2px(getContext(), 10);
        tv.setLayoutParams(params);
        tv.setMenuView(binding.llPopmenu);
        tv.setTextColor(getResources().getColor(R.color.color_36404D));
        // A bare setTextSize value is in sp; the extra line spacing is 9 dp with a multiplier of
        // 1.
        tv.setTextSize(16);
        tv.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 5));
        tv.setLineSpacing(ScreenUtil.dip2px(getContext(), 9), 1);
        tv.setListener(new AnimatedUnderlineTextView.AudioTextListener() {
            @Override
            public void clearMenu() {
                for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
                    View child = binding.llTextparent.getChildAt(i);
                    if (child instanceof AnimatedUnderlineTextView) {
                        ((AnimatedUnderlineTextView) child).clearDeleteUnderlineSpan();
                        ((AnimatedUnderlineTextView) child).clearSelection();
                    }
                }
                _textView = null;
                binding.llPopmenu.setVisibility(View.GONE);
            }

            @Override
            public void onMenuDestroy(AnimatedUnderlineTextView view) {
                for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
                    View child = binding.llTextparent.getChildAt(i);
                    if (child instanceof AnimatedUnderlineTextView) {
                        ((AnimatedUnderlineTextView) child).clearDeleteUnderlineSpan();
                        if (child != view) {
                            ((AnimatedUnderlineTextView) child).clearSelection();
                        }
                    }
                }
            }

            @Override
            public void onMenuShow(AnimatedUnderlineTextView textView) {
                binding.tvUnderline.setText("收藏");
                for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
                    View child = binding.llTextparent.getChildAt(i);
                    if (child instanceof AnimatedUnderlineTextView) {
                        ((AnimatedUnderlineTextView) child).clearDeleteUnderlineSpan();
                        if (child != textView) {
                            ((AnimatedUnderlineTextView) child).clearSelection();
                        }
                    }
                }
                _textView = textView;
            }

            @Override
            public void onCharClick(AnimatedUnderlineTextView view, int index) {
                binding.tvUnderline.setText("取消收藏");
                for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
                    View child = binding.llTextparent.getChildAt(i);
                    if (child instanceof AnimatedUnderlineTextView) {
                        ((AnimatedUnderlineTextView) child).clearSelection();
                        ((AnimatedUnderlineTextView) child).clearDeleteUnderlineSpan();
                    }
                }
            }

            @Override
            public void showFullPop(AnimatedUnderlineTextView view, int rightOffset, String content, AudioTextUnderLineIndex index, ArrayList<AudioTextUnderLineIndex> selfUnderlineList) {
                _textView = view;
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                bundle.putInt("id", index.dottedLineData.getId());
                bundle.putSerializable("dottedUnderline", index.dottedLineData);
                bundle.putInt("courseId", courseWareDetail.getCourseId());
                bundle.putString("agentId", courseWareDetail.getAgentId());
                bundle.putSerializable("selfUnderlineList", selfUnderlineList);
                showUnderlineFrame(bundle);
            }

            @Override
            public void onDeleteMenuShow(AnimatedUnderlineTextView view, int width, List<AudioTextUnderLineIndex> list) {
                _textView = view;
            }
        });
        return tv;
    }

    /**
     * Releases the previous container before taking the new one.
     */
    public void setBlurView(SwipeRelativelayoutEx swipeRelativelayoutEx, ImmersionBar immersionBar) {
        if (_swipeRelativelayoutEx != null) {
            _swipeRelativelayoutEx.release();
        }
        _swipeRelativelayoutEx = swipeRelativelayoutEx;
        _immersionBar = immersionBar;
    }

    private void showUnderlineFrame(Bundle bundle) {
        // The status bar is hidden while the frame is open and shown again by onCloseClick.
        setStatusBar(false);
        _swipeRelativelayoutEx.setVisibility(View.VISIBLE);
        _swipeRelativelayoutEx.enterWithAnim();
        // Uses the activity's fragment manager. commitAllowingStateLoss avoids the exception a
        // normal commit throws after the state has been saved.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_audiounderline, getAudioTextUnderlineFrg(bundle))
                .commitAllowingStateLoss();
    }

    private void setStatusBar(boolean show) {
        if (_immersionBar == null) {
            return;
        }
        if (show) {
            _immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        } else {
            _immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    /**
     * Builds the frame with the given arguments. Its close action restores the status bar, removes
     * the frame and hides the container, and its menu goes through menuClickListener.
     */
    private AudioTextUnderlineFrg getAudioTextUnderlineFrg(Bundle bundle) {
        AudioTextUnderlineFrg textFrameFrg = new AudioTextUnderlineFrg();
        textFrameFrg.setArguments(bundle);
        textFrameFrg.setRootView(_swipeRelativelayoutEx);
        textFrameFrg.setListener(new AudioTextUnderlineFrg.OnTextUnderlineFrameListener() {
            @Override
            public void onCloseClick() {
                setStatusBar(true);
                getActivity().getSupportFragmentManager().beginTransaction().remove(textFrameFrg).commitAllowingStateLoss();
                _swipeRelativelayoutEx.setVisibility(View.GONE);
            }
        });
        textFrameFrg.setOnMenuClickListener(menuClickListener);
        return textFrameFrg;
    }

    private ImageViewEx2 makeImageItem() {
        if (imageHeight == 0) {
            // Gives a 16:9 box inside 16 dp margins on each side. For a 1080 px screen at density
            // 3: (1080 - 96) * 9 / 16 = 553 px.
            imageHeight = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 32)) * 9 / 16;
        }

        ImageViewEx2 img = new ImageViewEx2(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        img.setLayoutParams(lp);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setRoundDp(8);
        img.setImageResource(R.drawable.ic_default_16_9);
        img.setOnClickListener(v -> {

        });
        return img;
    }

    /**
     * Fires the request for the user's own underlines and the hot underline request together. The
     * two callbacks can finish in any order, and each one drops its result if the timetable id has
     * changed.
     */
    private void loadUnderlineData(int currentCourseTimetableId) {
        viewModel.underlineRecord(courseWareDetail.getCourseId(), currentCourseTimetableId, courseWareDetail.getResourceId(), new ResponseObserver<List<AudioTextUnderlineItem>>() {
            @Override
            public void onSuccess(List<AudioTextUnderlineItem> result) {
                if (courseWareDetail.getCourseTimetableId() == currentCourseTimetableId) {
                    updateUnderLineSpans(result);
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getContext(), error.getMes());
            }
        });

        loadDottedlineData(currentCourseTimetableId);
    }

    private void loadDottedlineData(int currentCourseTimetableId) {
        viewModel.underlineHot(currentCourseTimetableId, new ResponseObserver<List<AudioTextHotUnderlineItem>>() {
            @Override
            public void onSuccess(List<AudioTextHotUnderlineItem> result) {
                if (courseWareDetail.getCourseTimetableId() == currentCourseTimetableId) {
                    updateDottedLineSpans(result);
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getContext(), error.getMes());
            }
        });
    }

    /**
     * The selection offsets are local to textView. makeUnderlineScopeJson widens them over any
     * overlapping own underlines, fills idSet with the ids it merges, and writes the widened local
     * range back into indexArray. The range is then clamped to this view, because a merged
     * underline can reach into a neighbouring view. Nothing is sent when no scope can be built.
     */
    private void uploadUnderlineData(AnimatedUnderlineTextView textView, int currentCourseTimetableId, String submitFeelValue, int contentType, int noteMark, int currentTime) {
        int startIndex = textView.getSelectedStart();
        int endIndex = textView.getSelectedEnd();
        Set<Integer> idSet = new HashSet<>();
        // Output parameter: on return it holds the merged local start and end.
        int[] indexArray = new int[]{startIndex, endIndex};
        String scopeJson = makeUnderlineScopeJson(idSet, startIndex, endIndex, indexArray);

        if (scopeJson == null) {
            return;
        }
        indexArray[0] = indexArray[0] < 0 ? 0 : indexArray[0];
        indexArray[1] = indexArray[1] > textView.getText().length() ? textView.getText().length() : indexArray[1];

        viewModel.postUnderlineText(
                submitFeelValue,
                courseWareDetail.getCourseId(),
                currentCourseTimetableId,
                contentType, noteMark,
                currentTime,
                textView.getText().subSequence(indexArray[0], indexArray[1]).toString(),
                scopeJson, new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (courseWareDetail.getCourseTimetableId() == currentCourseTimetableId) {
                            if (noteMark == 3) {
                                ToastUtil.showToast(context, "发布成功");
                                // After a note is published, the saved draft is cleared.
                                SharedPreUtil.putString("feel_content", "");
                            }
                            // Draws the new underline at once with id 0. Then the merged ids are
                            // deleted, and the underline list is reloaded whether or not that
                            // delete succeeds.
                            applyUnderline(textView, indexArray[0], indexArray[1]);
                            deleteUnderline(idSet, false, true);
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
    }

    /**
     * An empty or null set skips the request and, when asked, only reloads. showToast controls
     * both the success and the failure toast. loadErrorReload controls the reload on failure,
     * while a successful delete always reloads.
     */
    private void deleteUnderline(Set<Integer> idSet, boolean showToast, boolean loadErrorReload) {
        if (idSet == null || idSet.isEmpty()) {
            LogUtils.d("audiotext", "deleteUnderline:empty");
            if (loadErrorReload) {
                loadUnderlineData(courseWareDetail.getCourseTimetableId());
            }
            return;
        }
        LogUtils.d("audiotext", "deleteUnderline:" + JSON.toJSONString(idSet));
        viewModel.deleteUnderline(idSet, new ResponseObserver<RxVoid>() {
            @Override
            public void onSuccess(RxVoid result) {

            }

            @Override
            public boolean onSuccessEnableNull(RxVoid result) {
                if (showToast) {
                    ToastUtil.showToast(getContext(), "删除成功");
                }
                loadUnderlineData(courseWareDetail.getCourseTimetableId());
                return true;
            }

            @Override
            public void onFail(RxError error) {
                if (showToast) {
                    ToastUtil.showToast(getContext(), error.getMes());
                }
                if (loadErrorReload) {
                    loadUnderlineData(courseWareDetail.getCourseTimetableId());
                }
            }
        });
    }

    /**
     * Own underlines pass data as null; hot underlines pass their source record, which the popup
     * frame reads.
     */
    private AudioTextUnderLineIndex makeUnderline(int id, int startIndex, int endIndex, AudioTextHotUnderlineItem data) {
        return new AudioTextUnderLineIndex(id, startIndex, endIndex, getResources().getColor(R.color.SW_Yellow),
                ScreenUtil.dip2px(getContext(), 1),
                ScreenUtil.dip2px(getContext(), 1),
                data);
    }


    private int getTextLength() {
        return _textLength;
    }

    private StringBuilder getText() {
        return _text;
    }

    /**
     * startIndex and endIndex arrive local to _textView and become global by adding the lengths of
     * the text views before it. realStartIndex is the length before it, which turns the merged
     * range back into local offsets. Example: a first view of 100 characters and a selection of
     * 5..10 in the second gives 105..110. An underline with id 7 at 108..120 widens this to
     * 105..120, puts 7 in idSet and sets indexArray to [5, 20].
     */
    private String makeUnderlineScopeJson(Set<Integer> idSet, int startIndex, int endIndex, int[] indexArray) {
        int fwTextSize = 0;
        for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
            View view = binding.llTextparent.getChildAt(i);
            if (view instanceof AnimatedUnderlineTextView) {
                if (view == _textView) {
                    break;
                }
                startIndex += ((AnimatedUnderlineTextView) view).getText().length();
                endIndex += ((AnimatedUnderlineTextView) view).getText().length();
            }
        }
        int realStartIndex = startIndex - indexArray[0];

        LogUtils.d("audiotext", "makeUnderlineScopeJson:startIndex:" + startIndex + " endIndex:" + endIndex);

        // A single pass in list order widens the range: an underline starting inside it moves the
        // end out, and one ending inside it moves the start back. Ids of zero or below are
        // skipped.
        for (AudioTextUnderLineIndex item : underLineIndexList) {
            if (item.id <= 0) {
                continue;
            }
            if (item.start >= startIndex && item.start <= endIndex) {
                endIndex = item.end > endIndex ? item.end : endIndex;
                idSet.add(item.id);
            }
            if (item.end >= startIndex && item.end <= endIndex) {
                startIndex = item.start < startIndex ? item.start : startIndex;
                idSet.add(item.id);
            }
        }

        indexArray[0] = startIndex - realStartIndex;
        indexArray[1] = endIndex - realStartIndex;
        LogUtils.d("audiotext", "makeUnderlineScopeJson:startIndex:" + startIndex + " endIndex:" + endIndex);
        LogUtils.d("audiotext", "--------------------------------------------------");

        AudioTextItemModel startIItem = null;
        AudioTextItemModel endItem = null;

        // Finds the item holding the first char and the item holding the last one. The end is
        // exclusive, so the last char is the one before it: an end on an item boundary matches the
        // item that ends there, as the scopes are read back (endSort inclusive).
        for (AudioTextItemModel item : audioTextItemModels) {
            // Example: three items of 10 characters with sorts 1, 2 and 3, start 5 and end 20.
            // Start 5 lies in 0..9, giving sort 1; end 20 lies in 11..20, giving sort 2; the
            // result is {"startSort":1,"endSort":2}.
            if (startIItem == null && (startIndex >= fwTextSize && startIndex <= fwTextSize + item.getText().length() - 1)) {
                startIItem = item;
            }

            if (endItem == null && (endIndex > fwTextSize && endIndex <= fwTextSize + item.getText().length())) {
                endItem = item;
            }

            if (startIItem != null && endItem != null) {
                break;
            }

            fwTextSize += item.getText().length();
        }

        // Returns null when either end falls outside every item, for example when the items are
        // empty. The caller then sends nothing.
        if (startIItem == null || endItem == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("startSort", startIItem.getSort());
        jsonObject.put("endSort", endItem.getSort());
        return jsonObject.toJSONString();
    }

    /**
     * Each record's scope is turned into a global range running from the first character of the
     * start item to the end of the end item. The record's content is then looked up inside that
     * range, and its first match becomes the underline. Records with a bad scope, empty content, a
     * missing sort or content not found are skipped.
     */
    private void updateUnderLineSpans(List<AudioTextUnderlineItem> underlineItems) {
        underLineIndexList.clear();
        for (AudioTextUnderlineItem underlineItem : underlineItems) {
            JSONObject jsonObject = JSONObject.parseObject(underlineItem.getUnderlineScope());
            if (jsonObject == null) {
                continue;
            }
            int startSort = jsonObject.getIntValue("startSort");
            int endSort = jsonObject.getIntValue("endSort");
            String content = underlineItem.getUnderlineContent();
            if (StringUtils.isEmpty(content) || (startSort < 0 || endSort < startSort)) {
                continue;
            }

            int fwTextSize = 0;
            int startIndex = -1;
            int endIndex = -1;
            for (AudioTextItemModel item : audioTextItemModels) {
                if (item.getSort() == startSort) {
                    startIndex = fwTextSize;
                }
                fwTextSize += item.getText().length();
                if (item.getSort() == endSort) {
                    endIndex = fwTextSize;
                }
            }

            if (startIndex < 0 || endIndex < 0 || startIndex >= endIndex || endIndex > getTextLength()) {
                continue;
            }

            // Example: sort 1 "hello " and sort 2 "world" with scope 1..2 give range 0..11;
            // content "o w" is found at 4, so the underline covers 4..7.
            String text = getText().substring(startIndex, endIndex);
            int contentStart = text.indexOf(content);
            if (contentStart < 0) {
                continue;
            }
            startIndex = startIndex + contentStart;
            endIndex = startIndex + content.length();

            underLineIndexList.add(makeUnderline(underlineItem.getId(), startIndex, endIndex, null));
         }

        // Gives every text view the underlines that start or end inside it, with offsets shifted
        // to be local and clipped to its length. The copies keep underLineIndexList in global
        // offsets.
        List<AudioTextUnderLineIndex> tempList = new ArrayList<>();
        int fwTextSize = 0;
        for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
            View child = binding.llTextparent.getChildAt(i);
            if (child instanceof AnimatedUnderlineTextView) {
                for (int j = 0; j < underLineIndexList.size(); j++) {
                    AudioTextUnderLineIndex item = AudioTextUnderLineIndex.copy(underLineIndexList.get(j));
                    if (item.start >= fwTextSize && item.start < fwTextSize + ((AnimatedUnderlineTextView) child).getText().length() || item.end > fwTextSize && item.end <= fwTextSize + ((AnimatedUnderlineTextView) child).getText().length()) {
                        item.start = item.start - fwTextSize;
                        item.start = item.start < 0 ? 0 : item.start;
                        item.end = item.end - fwTextSize;
                        item.end = item.end > ((AnimatedUnderlineTextView) child).getText().length() ? ((AnimatedUnderlineTextView) child).getText().length() : item.end;
                        tempList.add(item);
                    }
                }
                ((AnimatedUnderlineTextView) child).setUnderlineRange(tempList);
                tempList.clear();
                fwTextSize += ((AnimatedUnderlineTextView) child).getText().length();
            }
        }
    }

    /**
     * Like updateUnderLineSpans, but each hot underline covers whole items from the start sort to
     * the end sort, and there is no content search. The scan stops at the end sort, so an end sort
     * found before its start sort leaves the start at -1 and the record is skipped.
     */
    private void updateDottedLineSpans(List<AudioTextHotUnderlineItem> underlineItems) {
        dottedLineIndexList.clear();
        for (AudioTextHotUnderlineItem underlineItem : underlineItems) {

            JSONObject jsonObject = JSONObject.parseObject(underlineItem.getOverlapUnderlineScope());

            if (jsonObject == null) {
                continue;
            }
            int startSort = jsonObject.getIntValue("startSort");
            int endSort = jsonObject.getIntValue("endSort");

            if (startSort < 0 || (endSort < startSort)) {
                continue;
            }
            int fwTextSize = 0;
            int startIndex = -1;
            int endIndex = -1;
            for (AudioTextItemModel item : audioTextItemModels) {
                if (item.getSort() == startSort) {
                    startIndex = fwTextSize;
                }
                fwTextSize += item.getText().length();
                if (item.getSort() == endSort) {
                    endIndex = fwTextSize;
                    break;
                }
            }

            if (startIndex < 0 || endIndex < 0) {
                continue;
            }
            dottedLineIndexList.add(makeUnderline(underlineItem.getId(), startIndex, endIndex, underlineItem));
        }


        // Same split into per-view local ranges as for own underlines, passed to the dotted line
        // setter.
        List<AudioTextUnderLineIndex> tempList = new ArrayList<>();
        int fwTextSize = 0;
        for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
            View child = binding.llTextparent.getChildAt(i);
            if (child instanceof AnimatedUnderlineTextView) {
                for (int j = 0; j < dottedLineIndexList.size(); j++) {
                    AudioTextUnderLineIndex item = AudioTextUnderLineIndex.copy(dottedLineIndexList.get(j));
                    if (item.start >= fwTextSize && item.start < fwTextSize + ((AnimatedUnderlineTextView) child).getText().length() || item.end > fwTextSize && item.end <= fwTextSize + ((AnimatedUnderlineTextView) child).getText().length()) {
                        item.start = item.start - fwTextSize;
                        item.start = item.start < 0 ? 0 : item.start;
                        item.end = item.end - fwTextSize;
                        item.end = item.end > ((AnimatedUnderlineTextView) child).getText().length() ? ((AnimatedUnderlineTextView) child).getText().length() : item.end;
                        tempList.add(item);

                    }
                }
                ((AnimatedUnderlineTextView) child).setDottedlineRange(tempList);
                tempList.clear();
                fwTextSize += ((AnimatedUnderlineTextView) child).getText().length();
            }
        }
    }

    /**
     * Ignored until the view model exists and items are loaded. Values past the last item's end
     * time are clamped to that time, and the update is posted through the handler.
     */
    public void updateProgress(int progressInSeconds) {
        if (viewModel == null || audioTextItemModels.isEmpty()) {
            return;
        }
        if (progressInSeconds > audioTextItemModels.get(audioTextItemModels.size() - 1).getEndTime()) {
            progressInSeconds = (int) audioTextItemModels.get(audioTextItemModels.size() - 1).getEndTime();
        }

        int finalTime = progressInSeconds;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (viewModel != null) {
                    viewModel.setCurrentTime(finalTime);
                }
            }
        });
    }

    /**
     * Hides the retry view, then fetches the items. A response whose resource id no longer matches
     * the course data is ignored.
     */
    private void loadTextData(int resourceId) {
        binding.tvError.setVisibility(View.GONE);
        viewModel.getResourceAsr(resourceId, new ResponseObserver<List<AudioTextItemModel>>() {
            @Override
            public void onSuccess(List<AudioTextItemModel> result) {
                if (courseWareDetail.getResourceId() == resourceId) {
                    // An empty result notifies the listener and still rebuilds, which clears the
                    // old views.
                    if (result.isEmpty() && nullDataListener != null) {
                        nullDataListener.onNullData();
                    }
                    audioTextItemModels.clear();
                    audioTextItemModels.addAll(result);
                    LogUtils.d("debug_text", "loadTextData onSuccess resourceId:" + resourceId);
                    update();
                    // Underlines are only fetched when there is text to map them onto and the page
                    // is not display only.
                    if (!audioTextItemModels.isEmpty() && !isDisplayOnly) {
                        loadUnderlineData(courseWareDetail.getCourseTimetableId());
                    }
                }
            }

            @Override
            public void onFail(RxError error) {
                if (courseWareDetail.getResourceId() == resourceId) {
                    if (nullDataListener != null) {
                        nullDataListener.onNullData();
                    }

                    ToastUtil.showToast(context, error.getMes());
                    binding.tvError.setVisibility(View.VISIBLE);
                    // Turns the error view into a retry button for the same resource id.
                    binding.tvError.setOnClickListener(v -> {
                        binding.tvError.setVisibility(View.GONE);
                        loadTextData(resourceId);
                    });
                }
            }
        });
    }

    /**
     * Non-empty selected text opens the AI page at once. Otherwise the item path handles the
     * automatic prompts sent from highlightCurrentSubtitle. It runs only while the host page, when
     * it is AudioViewActType03, reports itself resumed, and only once per user for each timetable
     * id and sort. The key is stored before the page opens.
     */
    private void openAiAct(AudioTextItemModel item, String selectedText) {
        if (!StringUtils.isEmpty(selectedText)) {
            Bundle bundle = buildDefaultAiParam();
            bundle.putString("selectedText", selectedText);
            AudioTextAiAct.open(context, bundle);
            return;
        } else if (StringUtils.isEmpty(selectedText) && item == null) {
            return;
        }

        if (getActivity() instanceof AudioViewActType03) {
            if (!((AudioViewActType03) getActivity()).isOnresume()) {
                return;
            }
        }

        String key;
        // A mark item opens with type 1 and an end mark item with type 2. Both send the item's
        // question; items with neither flag do nothing.
        if (item.isMark()) {
            key = "mark-" + courseWareDetail.getCourseTimetableId() + "-" + item.getSort();
            if (SharedPreUtil.getBooleanByUser(key, false)) {
                return;
            }
            SharedPreUtil.putBooleanByUser(key, true);
            Bundle bundle = buildDefaultAiParam();
            bundle.putString("dotProblem", item.getQuestion());
            bundle.putInt("type", 1);
            AudioTextAiAct.open(context, bundle);
        } else if (item.isEndMark()) {
            key = "mark-" + courseWareDetail.getCourseTimetableId() + "-" + item.getSort();
            if (SharedPreUtil.getBooleanByUser(key, false)) {
                return;
            }
            SharedPreUtil.putBooleanByUser(key, true);
            Bundle bundle = buildDefaultAiParam();
            bundle.putString("dotProblem", item.getQuestion());
            bundle.putInt("type", 2);
            AudioTextAiAct.open(context, bundle);
        }
    }

    /**
     * The "resourceId" entry carries the course timetable id. Boolean flags become 1 or 0, and a
     * course code that is not a number becomes 0.
     */
    private Bundle buildDefaultAiParam() {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseWareDetail.getCourseId());
        bundle.putInt("resourceId", courseWareDetail.getCourseTimetableId());
        bundle.putString("courseName", courseWareDetail.getCourseTitle());
        bundle.putString("resourceTitle", courseWareDetail.getResourceTitle());
        bundle.putString("apiKey", courseWareDetail.getAgentId());
        bundle.putString("agentName", courseWareDetail.getAgentName());
        bundle.putInt("listenResourceFlag", courseWareDetail.getIsPlayFinish());
        bundle.putInt("finishedHomeworkFlag", courseWareDetail.isLatestWorkStatus() ? 1 : 0);
        bundle.putInt("latestWorkFlag", courseWareDetail.isUserWorkStatus() ? 1 : 0);
        bundle.putInt("hasWorkFlag", courseWareDetail.isHasWork() ? 1 : 0);
        bundle.putString("resourceSummary", courseWareDetail.getAsrSummary());
        bundle.putInt("hasPermissionFlag", courseWareDetail.getIsHasCourseAuth());
        bundle.putInt("classmonitorFlag", courseWareDetail.getClassMonitorFlag());
        bundle.putInt("saleCrowd", courseWareDetail.getSaleCrowd());
        bundle.putInt("goodsId", courseWareDetail.getGoodsId());
        bundle.putInt("courseCode", StringUtils.toInt(courseWareDetail.getCourseCode(), 0));
        bundle.putString("courseTitle", courseWareDetail.getCourseTitle());
        return bundle;
    }

    private void initScrollTask() {
        scrollTask = () -> {
            // Skips the scroll while the user is dragging or the selection menu is open, so the
            // view does not jump under them.
            if (!isUserInteracting()) {
                scrollToCurrentLine();
            }
        };
    }

    private void bindAudioProgressListener() {
        // Bound to the view's lifecycle, so it stops with the view. Each change reschedules the
        // scroll 100 ms later and updates the highlight right away.
        viewModel.getCurrentTime().observe(getViewLifecycleOwner(), currentTimeMs -> {
            if (audioTextItemModels.isEmpty()) return;

            if (!isUserInteracting()) {
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, 100);
            }
            highlightCurrentSubtitle(currentTimeMs);
        });
    }

    /**
     * Either a touch on the scroll view or a visible pop menu counts as interaction.
     */
    public boolean isUserInteracting() {
        return binding.scrollView.isUserInteracting() || binding.llPopmenu.getVisibility() == View.VISIBLE;
    }

    /**
     * Uses the first item whose begin and end times, both inclusive, contain the time, and
     * converts it to a global character range. It then clears the old highlight from every
     * spannable and colours the range in the one spannable that holds it whole. Since each item's
     * text sits inside one text view, at most one spannable matches. For normal courses (flag 1)
     * it also passes the item to openAiAct on every tick.
     */
    private void highlightCurrentSubtitle(long currentTimeMs) {
        int startIndex = -1;
        int endIndex = -1;

        for (AudioTextItemModel item : audioTextItemModels) {
            if (currentTimeMs >= item.getBeginTime() && currentTimeMs <= item.getEndTime()) {
                startIndex = getCharOffsetForText(item);
                endIndex = startIndex + item.getText().length();
                if (courseWareDetail.getNormalCourseFlag() == 1) {
                    openAiAct(item, null);
                }
                break;
            }
        }

        // Ends here when no item matched, since both ends are still -1, or when the item's text is
        // empty.
        if (endIndex <= startIndex) return;

        int offset = 0;
        int finalStartIndex = startIndex;
        int finalEndIndex = endIndex;
        for (Spannable spannable : spannables) {
            removeHighLightSpan(spannable);
            int spanStart = finalStartIndex - offset;
            int spanEnd = finalEndIndex - offset;
            // Example: spannables of 30 and 40 characters and a range of 35..45. In the first,
            // 35..45 runs past 30 and is skipped; the offset becomes 30, and the second gets
            // 5..15.
            if (spanStart >= 0 && spanEnd <= spannable.length()) {
                if (!isDisplayOnly) {
                    spannable.setSpan(new android.text.style.StyleSpan(Typeface.BOLD),
                            spanStart, spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                spannable.setSpan(new android.text.style.ForegroundColorSpan(getResources().getColor(R.color.color_0766C5)),
                        spanStart, spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            offset += spannable.length();
        }
    }

    /**
     * Removes every foreground colour and style span in the text, not only the ones this class
     * added.
     */
    private void removeHighLightSpan(Spannable spannable) {
        if (spannable == null || spannable.length() == 0) return;

        Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
        if (spans == null || spans.length == 0) return;

        for (Object span : spans) {
            if (span instanceof android.text.style.ForegroundColorSpan ||
                    span instanceof android.text.style.StyleSpan) {
                spannable.removeSpan(span);
            }
        }
    }

    private void applyUnderline(AnimatedUnderlineTextView animatedUnderlineTextView, int startIndex, int endIndex) {
        // Id 0 marks a local underline not yet confirmed by a reload; makeUnderlineScopeJson
        // ignores such ids.
        animatedUnderlineTextView.addUnderlineItem(makeUnderline(0, startIndex, endIndex, null));
    }

    private void scrollToCurrentLine() {
        // 1. 基础校验
        if (viewModel == null || audioTextItemModels.isEmpty()) return;
        long currentTime = viewModel.getCurrentTime().getValue();
        if (currentTime < 0) return;

        // 2. 找到当前播放的字幕项
        AudioTextItemModel currentItem = findCurrentSubtitle(currentTime);
        if (currentItem == null) return;

        // 3. 计算当前字幕在全文中的字符偏移量
        int charOffset = getCharOffsetForText(currentItem);

        // 4. 先遍历children，找到字符偏移量所在的TextView，并计算该TextView之前的所有children的高度和
        int totalHeightBefore = 0;
        // Only text views advance this count; images add height but no characters.
        int currentCharOffset = 0;
        AnimatedUnderlineTextView targetTextView = null;

        for (int i = 0; i < binding.llTextparent.getChildCount(); i++) {
            View child = binding.llTextparent.getChildAt(i);

            if (child instanceof AnimatedUnderlineTextView) {
                AnimatedUnderlineTextView tv = (AnimatedUnderlineTextView) child;

                // 检查当前TextView是否包含目标字符偏移量
                int nextOffset = currentCharOffset + tv.getText().length();
                // The target's own margins and height are not added. The loop stops first, so the
                // sum covers only the children above it.
                if (charOffset < nextOffset) {
                    targetTextView = tv;
                    charOffset -= currentCharOffset;
                    break;
                }

                currentCharOffset = nextOffset;
            }

            // 累加当前child的高度（包括margin）
            if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                totalHeightBefore += ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin +
                        ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;
            }
            // Example: a text view of 100 characters, 800 px high with 30 px margins, then a 553
            // px image, and a target offset of 130. The target is the next text view at local
            // offset 30, and the height above it is 860 + 553 = 1413.
            totalHeightBefore += child.getHeight();
        }

        // 5. 找到目标TextView后再计算它的layout
        if (targetTextView == null) return;
        Layout layout = targetTextView.getLayout();
        if (layout == null) return;

        // 6. 在正确的TextView中计算当前行号和行top位置
        int lineIndex = layout.getLineForOffset(charOffset);
        if (lineIndex < 0) return;

        int lineTopInTarget = layout.getLineTop(lineIndex);
        // The line's top inside the target plus the height above it gives its position in the
        // scroll content.
        int finalLineTop = totalHeightBefore + lineTopInTarget;

        // 7. 设置滚动指令（让当前行居中）
        binding.scrollView.smoothScrollTo(0, finalLineTop - binding.scrollView.getHeight() / 2);
    }

    // 辅助1：根据播放时间找到当前字幕项
    private AudioTextItemModel findCurrentSubtitle(long currentTime) {
        // Uses the same inclusive time match as highlightCurrentSubtitle, so both pick the same
        // item.
        for (AudioTextItemModel item : audioTextItemModels) {
            if (currentTime >= item.getBeginTime() && currentTime <= item.getEndTime()) {
                return item;
            }
        }
        return null; // 未找到返回null
    }

    // 辅助2：计算某个字幕项在全文中的字符偏移量
    private int getCharOffsetForText(AudioTextItemModel item) {
        // Compares by reference, so the item must come from this list. An item not found returns
        // the total text length.
        int offset = 0;
        for (AudioTextItemModel currentItem : audioTextItemModels) {
            if (currentItem == item) {
                break; // 找到目标项，停止累加
            }
            offset += currentItem.getText().length(); // 累加之前的字符数
        }
        return offset;
    }
}
