/*
 * Shows a paged comment list for one course-ware item inside a single-page view pager and loads
 * each page through DiscussViewModel. When "from" is 1 it also shows sort tabs and an input bar
 * that opens AudioInputFrg. The dialog's text comes back as a MessageEvent with code 3324:
 * onMessageEvent sets isNewMessage and calls sendNewDis, and the load callback that follows a
 * successful send checks the earliest-first tab. Every request reads ids from courseWareDetail, so
 * it must be set before any load or send; updateCourseWareDetail replaces it and restarts the
 * list.
 */
package com.syremex.audiomodule.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.model.video.DiscussParentV2Model;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.audiomodule.BR;
import com.syremex.audiomodule.BaseFragment.BaseFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.adapter.AudioDiscussAdapter;
import com.syremex.audiomodule.databinding.AudiomoudleFrgAudioDiscussBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.viewmodel.DiscussViewModel;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

/**
 * 课件评论-新
 */
public class AudioDiscussFragment extends BaseFragment<AudiomoudleFrgAudioDiscussBinding, DiscussViewModel>  {
    /**
     * Source of the course, relation, company and timetable ids for every request; it is replaced
     * only by a non-null value.
     */
    private CourseWareDetail courseWareDetail;
    /**
     * Page size sent with every list request.
     */
    private int pageSize = 10;
    private AudioDiscussAdapter newAdapter;
    private RefreshRecyclerView reyclerVideoNew;
    private int sortBy = 2;// 评论排序规则 2:rbRecent，1:rbEarliest
    /**
     * Any value other than 1 hides the tabs and input and adds a bottom margin, but only 0 also
     * disables pull-to-refresh in initVideRecycle.
     */
    private int from; // 1:显示排序和输入框
    /**
     * Set by onMessageEvent before a send. It is cleared on a failed send, or by the next
     * successful load callback after that callback checks rbEarliest.
     */
    private boolean isNewMessage = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 for a missing key, so a fragment without "from" behaves as from == 0.
        from = getArguments().getInt("from");
        getArguments().putInt("id", 0);
        getArguments().putInt("jumpType", 0);
        binding.viewpager.setScroll(true);
        // Read before initView so that courseWareDetail is already set when the list is started
        // and its refresh listener can request data.
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        initView();
    }

    private void initView() {
        initVideRecycle();
        if (from == 1) {
            binding.tslSort.radiogroup.setVisibility(View.VISIBLE);
            binding.rlInput.setVisibility(View.VISIBLE);
            // Restores the draft that AudioInputFrg saves under the same key on every text change.
            binding.etDiscuss.setText(SharedPreUtil.getString("commentInputStr_", ""));
            binding.rlInput.setOnClickListener(v -> clickInput());
            // Switching tabs fires both listeners, but only the one being checked acts, so each
            // switch sets sortBy once and reloads page 1 once.
            binding.tslSort.rbRecent.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.tslSort.rbRecent.setBackgroundResource(R.drawable.bg_tab_selected);
                    binding.tslSort.rbRecent.setTextColor(Color.WHITE);
                    binding.tslSort.rbEarliest.setBackgroundResource(R.drawable.bg_tab_unselected);
                    binding.tslSort.rbEarliest.setTextColor(Color.DKGRAY);
                    sortBy = 2;
                    loadDiscussList(0, 1, reyclerVideoNew, newAdapter);
                }
            });

            binding.tslSort.rbEarliest.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.tslSort.rbEarliest.setBackgroundResource(R.drawable.bg_tab_selected);
                    binding.tslSort.rbEarliest.setTextColor(Color.WHITE);
                    binding.tslSort.rbRecent.setBackgroundResource(R.drawable.bg_tab_unselected);
                    binding.tslSort.rbRecent.setTextColor(Color.DKGRAY);
                    sortBy = 1;
                    loadDiscussList(0, 1, reyclerVideoNew, newAdapter);
                }
            });
        } else {
            binding.tslSort.radiogroup.setVisibility(View.GONE);
            binding.rlInput.setVisibility(View.GONE);
            // The cast assumes the view pager sits in a parent that gives it margin layout params;
            // the 62 dp bottom margin is converted to pixels for the current screen.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.viewpager.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtil.dip2px(getContext(), 62);
            binding.viewpager.setLayoutParams(layoutParams);
            // 设置圆角
            binding.viewpager.setBackgroundResource(R.color.white);
            binding.keyRl.setBackgroundResource(R.color.SW_B98);
            RoundViewUtil.setRound(binding.viewpager,10, RoundViewUtil.RoundPosition.bottom);
        }
    }

    /**
     * Opens the input dialog for the current timetable id, so courseWareDetail must be non-null
     * here. When the dialog closes, its text is mirrored into the input bar and the send icon.
     */
    public void clickInput() {
        AudioInputFrg frg = new AudioInputFrg();
        Bundle bundle = new Bundle();
        bundle.putInt("courseTimetableId", courseWareDetail.getCourseTimetableId());
        frg.setArguments(bundle);
        frg.setOnInputDismissListener(s -> {
            // A null or empty result clears the bar and shows the empty send icon.
            if (s != null && s.length() > 0) {
                binding.etDiscuss.setText(s);
                binding.ivSend.setImageResource(R.drawable.ic_audio_send_msg);
            } else {
                binding.etDiscuss.setText("");
                binding.ivSend.setImageResource(R.drawable.ic_audio_send_msg_empty);
            }
        });
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        frg.show(getChildFragmentManager(), "imInputFrg");
    }

    /**
     * Builds a single RefreshRecyclerView and wraps it in a ListPagerAdapter, so the view pager
     * holds one page. Refresh and load-more both call loadDiscussList with the page number
     * supplied by the list.
     */
    private void initVideRecycle() {
        //最新
        reyclerVideoNew = newRefreshRecyclerView();
        newAdapter = new AudioDiscussAdapter(this);
        reyclerVideoNew.getRecyclerView().setAdapter(newAdapter);
        reyclerVideoNew.setEmptyText("暂无评论内容");
        reyclerVideoNew.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Page 1 replaces the adapter contents in loadDiscussList, and any other page
                // appends to them.
                loadDiscussList(0, page, reyclerVideoNew, newAdapter);
            }

            @Override
            public void loadMore(int page) {
                loadDiscussList(0, page, reyclerVideoNew, newAdapter);
            }
        });
        ListPagerAdapter adapter = new ListPagerAdapter(reyclerVideoNew);
        binding.viewpager.setAdapter(adapter);
        reyclerVideoNew.start();

        // With from == 0 the list fills its parent and pull-to-refresh is turned off, while
        // load-more stays active.
        if (from == 0) {
            reyclerVideoNew.setHeighMatchParent();
            reyclerVideoNew.getRefreshLayout().setEnableRefresh(false);
        }
    }

    /**
     * The first request argument is always the detail's course id, and the courseId parameter goes
     * in the second slot. Results are handled in onSuccessEnableNull, which returns true;
     * onSuccess is left empty.
     */
    private void loadDiscussList(int courseId, int page, RefreshRecyclerView recyclerView, AudioDiscussAdapter adapter) {
        viewModel.getVideoDiscuss(
                courseWareDetail.getCourseId(),
                courseId,
                0,
                2,
                courseWareDetail.getRelId(),
                0,
                1,
                sortBy,
                page,
                pageSize,
                new ResponseObserver<DiscussParentV2Model>() {
                    @Override
                    public void onFail(RxError e) {
                        // Ends the loading state and marks the attempt as failed.
                        recyclerView.finishLoadData(false,false);
                    }

                    @Override
                    public void onSuccess(DiscussParentV2Model model) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(DiscussParentV2Model model) {
                        if (model != null) {
                            // The second argument to finishLoadData is true when the returned page
                            // has no records, and also when the model is null.
                            if (page == 1) {
                                adapter.replace(model.getRecords());
                            } else {
                                adapter.append(model.getRecords());
                            }
                            recyclerView.finishLoadData(true, model.getRecords().isEmpty());
                        } else {
                            recyclerView.finishLoadData(true, true);
                        }
                        // 发送新评论后切换到rbEarliest排序
                        if (isNewMessage){
                            binding.tslSort.rbEarliest.setChecked(true);
                            isNewMessage = false;
                        }
                        return true;
                    }
                });
    }

    /**
     * Posts the comment using the company id, timetable id and the logged-in user's uid; the
     * remaining arguments are fixed values.
     */
    public void sendNewDis(String content) {
        viewModel.sendComment(
                courseWareDetail.getCompanyId(),
                courseWareDetail.getCourseTimetableId(),
                2,
                LoginUserPreferences.getUid(),
                4, 0,
                content,
                null,
                new ResponseObserver<RxVoid>() {
                    @Override
                    public boolean onSuccessEnableNull(RxVoid integer) {
                        // This reloads page 1 after a successful send, and the isNewMessage flag
                        // then switches to oldest first. If the send fails, the flag is cleared
                        // and the error is shown.
                        loadDiscussList(0, 1, reyclerVideoNew, newAdapter);
                        return true;
                    }

                    @Override
                    public void onFail(RxError e) {
                        // Clears the flag so that a later load does not switch the sort tab.
                        isNewMessage = false;
                        ToastUtil.showToast(getContext(), e.getMes());
                    }

                    @Override
                    public void onSuccess(RxVoid integer) {

                    }
                });
    }

    /**
     * 更新数据
     *
     * @param video 课件详情
     */
    public void updateCourseWareDetail(CourseWareDetail video) {
        // A null detail is ignored, and the previous detail stays in use.
        if (video == null) {
            return;
        }
        courseWareDetail = video;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        // Writing the detail back into the arguments lets a recreated view read it again in
        // onViewCreated.
        bundle.putSerializable("detail", video);

        // The list exists only after initVideRecycle has run, so calls made before the view is
        // created update the data without restarting anything.
        if (reyclerVideoNew != null && newAdapter != null) {
            reyclerVideoNew.start();
        }
    }

    private RefreshRecyclerView newRefreshRecyclerView() {
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        RefreshRecyclerView rlv = new RefreshRecyclerView(getContext());
        rlv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rlv.setLayoutParams(params);
        return rlv;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_frg_audio_discuss;
    }

    @Override
    protected int getVariableId() {
        return BR.discuss;
    }

    @Override
    protected DiscussViewModel createFragmentViewModel() {
        return new DiscussViewModel(this);
    }
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        //发送消息
        if (event.getCode() == 3324 && event.getMessageBody() != null) {
            isNewMessage = true;
            sendNewDis((String) event.getMessageBody());
        }
    }
}
