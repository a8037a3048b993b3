/*
 * Shows a selected text passage with an action menu (analysis, copy, AI, share, favorite) and a
 * list of other users' underline notes on it. Arguments supply the content, id, courseId, agentId
 * and an optional selfUnderlineList. A missing bundle, empty content or a non-positive id closes
 * the fragment through OnTextUnderlineFrameListener before any view setup. Menu taps are forwarded
 * to onMenuClickListener. Notes are loaded once through AudioTextVM into the inner adapter, whose
 * like button calls giveLike and then refreshLikeStatus. setRootView must be called before the
 * view is created, because onViewCreated and the close button both use rootView.
 */
package com.syremex.audiomodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.base.base.adapter.BaseBindingAdapterNew;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.audiobase.model.video.AudioTextUnderlineNoteItem;
import com.syremex.base.model.video.LikeBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.data.AudioTextUnderLineIndex;
import com.syremex.audiomodule.databinding.AudiomoudleItemUnderlineBinding;
import com.syremex.audiomodule.databinding.FrgAudiotextUnderlineDialogfrgBinding;
import com.syremex.audiomodule.viewmodel.AudioTextVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字下划线窗口
 */
public class AudioTextUnderlineFrg extends BaseFragment<FrgAudiotextUnderlineDialogfrgBinding, AudioTextVM> {

    private String content;
    /**
     * id identifies the underlined text; it is used to load notes and is passed to
     * onUnderineClick. courseId is used only to open the course detail from the user's own notes.
     */
    private int id, courseId;
    private String agentId;

    //自己划的线
    private List<AudioTextUnderLineIndex> selfUnderlineList;

    /**
     * Host callback; dismissSelf only notifies this listener, so the host performs the actual
     * close.
     */
    private OnTextUnderlineFrameListener mOnTextUnderlineFrameListener;
    private AudioTextUnderlineAdapter adapter;
    /**
     * Receives every menu action; each action is skipped silently when this is null.
     */
    private onMenuClickListener _listener;

    public interface OnTextUnderlineFrameListener {
        void onCloseClick();
    }

    private SwipeRelativelayoutEx rootView;

    public void setRootView(SwipeRelativelayoutEx rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismissSelf();
            return;
        }
        content = bundle.getString("content");
        id = bundle.getInt("id");
        courseId = bundle.getInt("courseId");
        agentId = bundle.getString("agentId");
        // Unchecked cast; the value is null when the key is absent, and whether it is null decides
        // the favorite label and what onUnderineClick receives.
        selfUnderlineList = (List<AudioTextUnderLineIndex>) bundle.getSerializable("selfUnderlineList");
        // getInt returns 0 for a missing key, so an absent id also takes this early close path.
        if (StringUtils.isEmpty(content) || id <= 0) {
            dismissSelf();
            return;
        }
        initTopView();
        initRecyclerview();

        rootView.setListener(new SwipeRelativelayoutEx.SwipeToCloseListener() {
            @Override
            public void onClose() {
                dismissSelf();
            }

            @Override
            public boolean canHandleSwipe() {
                // Swiping closes only when the scroll view is at its top, so a downward drag
                // scrolls the content back first.
                return binding.nestedScrollView.getScrollY() == 0;
            }
        });
    }

    private void initTopView() {
        //设置划的文字
        binding.tvAudiotext.setText(content);
        //返回按钮
        binding.ivClose.setOnClickListener(v -> {
            // Closing goes through the root view's performClose rather than calling dismissSelf
            // directly.
            rootView.performClose();
        });
        //分析
        binding.llMenuExperience.setOnClickListener(v -> {
            if (_listener != null) {
                _listener.onExperienceClick(content);
            }
        });
        //复制
        binding.llMenuCopy.setOnClickListener(v -> {
            if (_listener != null) {
                _listener.onCopyClick(content);
            }
        });
        //没有agentId时隐藏AI入口
        if (StringUtils.isEmpty(agentId)) {
            binding.llMenuAi.setVisibility(View.GONE);
        } else {
            binding.llMenuAi.setVisibility(View.VISIBLE);
            binding.llMenuAi.setOnClickListener(v -> {
                if (_listener != null) {
                    _listener.onAiClick(content);
                }
            });
        }
        //分享
        binding.llMenuShare.setOnClickListener(v -> {
            if (_listener != null) {
                _listener.onShareClick(content);
            }
        });
        //收藏
        binding.tvUnderline.setText(selfUnderlineList != null ? "取消收藏" : "收藏");
        binding.llMenuUnderline.setOnClickListener(v -> {
            if (_listener != null) {
                _listener.onUnderineClick(content, id, selfUnderlineList);
            }
            // The fragment closes after the favorite tap even when no menu listener is set.
            dismissSelf();
        });
    }

    public void setOnMenuClickListener(onMenuClickListener listener) {
        this._listener = listener;
    }

    public interface onMenuClickListener {

        void onExperienceClick(String content);

        void onCopyClick(String content);

        void onAiClick(String content);

        void onShareClick(String content);

        void onUnderineClick(String content, int id, List<AudioTextUnderLineIndex> selfList);
    }

    /**
     * Does nothing unless the host has called setListener, so without it the early-return paths in
     * onViewCreated leave the fragment in place.
     */
    private void dismissSelf() {
        if (mOnTextUnderlineFrameListener != null) {
            mOnTextUnderlineFrameListener.onCloseClick();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_audiotext_underline_dialogfrg;
    }

    @Override
    protected AudioTextVM createFragmentViewModel() {
        return new AudioTextVM(this);
    }

    public void setListener(OnTextUnderlineFrameListener listener) {
        this.mOnTextUnderlineFrameListener = listener;
    }


    private void initRecyclerview() {
        // The adapter is created before loadData, so the success callback has a target to append
        // to.
        adapter = new AudioTextUnderlineAdapter(getContext());
        binding.rvAudiotext.setNestedScrollingEnabled(true);
        //适配器列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvAudiotext.setLayoutManager(layoutManager);
        binding.rvAudiotext.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        viewModel.underlineHotNotePage(id, new ResponseObserver<List<AudioTextUnderlineNoteItem>>() {
            @Override
            public void onSuccess(List<AudioTextUnderlineNoteItem> bean) {
                // append adds to the items already present rather than replacing them.
                adapter.append(bean);
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(getActivity(), e.getMes());
            }
        });
    }

    @Override
    protected int getVariableId() {
        return 0;
    }


    /**
     * 划线笔记的适配器
     */
    public class AudioTextUnderlineAdapter extends BaseBindingAdapterNew<AudioTextUnderlineNoteItem, AudiomoudleItemUnderlineBinding> {

        public AudioTextUnderlineAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int position) {
            return R.layout.audiomoudle_item_underline;
        }


        @Override
        protected void onBindItem(AudiomoudleItemUnderlineBinding binding, final AudioTextUnderlineNoteItem itemBean, final int position) {


            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rlRoot.getLayoutParams();
            // Only the last row gets a 30dp bottom margin; the others are reset to 0 because
            // recycled rows may still carry the margin from an earlier binding.
            if (position == getItemCount() - 1) {
                layoutParams.bottomMargin = ScreenUtil.dip2px(AudioTextUnderlineFrg.this.getContext(), 30);

            } else {
                layoutParams.bottomMargin = 0;
            }
            binding.rlRoot.requestLayout();

            //头像
            binding.avatar.load(String.valueOf(itemBean.getUserId()), true, ScreenUtil.dip2px(AudioTextUnderlineFrg.this.getContext(), 0.5f), AudioTextUnderlineFrg.this.getResources().getColor(R.color.white));

            //用户名
            String username = StringUtils.setMaxlength(itemBean.getUserFullName(), 10);
            binding.tvUsername.setText(username);
            // The user's own notes show the tag and open the note course detail for courseId.
            // Other rows clear the click listener and hide the tag, because a recycled row may
            // still hold them.
            if (itemBean.getUserId() == AudioModuleManager.getUserId()) {
                binding.tvUsernameTag.setVisibility(View.VISIBLE);
                binding.rlRoot.setOnClickListener((viewParent) -> {
                    ConstantUrl.noteCourseDetail
                            .put("courseId", courseId).open(context);
                });

            } else {
                binding.rlRoot.setOnClickListener(null);
                binding.tvUsernameTag.setVisibility(View.GONE);
            }
            binding.tvAudiotext.setText(itemBean.getContent());
            //更新点赞
            binding.tvZanNum.setText(getItems().get(position).getLikeNum() > 0 ? StringUtils.formatNumbers(getItems().get(position).getLikeNum(), "万") : "");
            // Tags embed the note id so refreshLikeStatus can find these views with
            // findViewWithTag without rebinding the row.
            binding.tvZanNum.setTag("tvZanNum_" + itemBean.getId());
            binding.tvZanNum.setSelected(itemBean.getIsLike() == 1);
            binding.ivZan.setTag("ivZan_" + itemBean.getId());
            binding.ivZan.setSelected(itemBean.getIsLike() == 1);
            //点赞事件
            binding.llZan.setOnClickListener((viewParent2) -> {
                giveLike(itemBean, position);
            });
        }

        /**
         * 点赞
         *
         * @param courseReviewItemBean
         * @param position
         */
        private void giveLike(AudioTextUnderlineNoteItem courseReviewItemBean, final int position) {
            // Toggles the like: the request sends 0 when isLike is 1 and sends 1 otherwise.
            int likeStatus = 0;
            if (courseReviewItemBean.getIsLike() != 1) {
                likeStatus = 1;
            }
            //点赞
            viewModel.giveLike(-1, courseReviewItemBean.getId(), likeStatus, 29, 0, 0, new ResponseObserver<LikeBean>() {
                @Override
                public void onSuccess(LikeBean bean) {
                    // position was captured at bind time; refreshLikeStatus checks the id again
                    // before using it.
                    adapter.refreshLikeStatus(bean, position, courseReviewItemBean.getId(), AudioTextUnderlineFrg.this.binding.rvAudiotext);
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context, e.getMes());
                }
            });
        }

        public void refreshLikeStatus(LikeBean bean, int position, int id, RecyclerView listView) {
            // Applies the response only if position is still in range and the item there still has
            // the same id; otherwise it is ignored.
            if (getItems() != null && getItems().size() > position && id == getItems().get(position).getId()) {
                //刷新点赞状态数
                getItems().get(position).setIsLike(bean.getLikeStatus() == 1 ? 1 : 0);
                getItems().get(position).setLikeNum(bean.getLikes());
                ToastUtil.showToast(context, bean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");

                // The tagged views are found only while the row is attached; if it has scrolled
                // away, only the model is updated, and the next bind reads the new values.
                View ivView = listView.findViewWithTag("ivZan_" + id);
                if (ivView != null) {
                    ivView.setSelected(getItems().get(position).getIsLike() == 1);
                }
                View tvZanNumView = listView.findViewWithTag("tvZanNum_" + id);
                if (tvZanNumView != null) {
                    tvZanNumView.setSelected(getItems().get(position).getIsLike() == 1);
                    ((TextView) tvZanNumView).setText(getItems().get(position).getLikeNum() > 0 ? StringUtils.formatNumbers(getItems().get(position).getLikeNum(), "万") : "");
                }

            }
        }
    }
}
