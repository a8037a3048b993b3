/*
 * Shows a paged list of weekly homework entries for one company, with like and comment actions on
 * each entry. The companyId, workId and courseId setters must be called before the view is
 * created, because initView loads page 1 at once with their values. Refresh and load-more both go
 * through loadWeeklyInfo. It replaces the list on page 1 and appends on later pages. A like
 * updates one row from the server's count. A comment arrives as a message event and is appended to
 * the row at the position that event carries.
 */
package com.syremex.base.company.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.company.adapter.EnterpriseWeeklyListAdapter;
import com.syremex.base.databinding.FrgCompanyWeeklyBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.utils.DataFix;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.List;

public class CompanyWeeklyFrg extends BaseFragment<FrgCompanyWeeklyBinding, FrgViewModel> {
    private int companyId;
    private int workId;
    private int courseId;
    private EnterpriseWeeklyListAdapter adapter;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_company_weekly;
    }

    @Override
    protected int getVariableId() {
        return BR.weekly;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Creates the adapter, wires refresh and load-more to the same loader and sets the empty text.
     * It then starts the first load with the progress bar and registers the like and comment
     * handlers.
     */
    private void initView() {
        adapter = new EnterpriseWeeklyListAdapter(getActivity());
        binding.rvWeekly.setAdapter(adapter);
        binding.rvWeekly.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Both refresh and load-more pass the page index the list supplies and never show
                // the progress bar.
                loadWeeklyInfo(companyId, pageIndex, false);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadWeeklyInfo(companyId, pageIndex, false);
            }
        });
        binding.rvWeekly.setEmptyText("当前暂无内容，敬请期待~");
        loadWeeklyInfo(companyId, 1, true);

        adapter.setWeeklyListener(new EnterpriseWeeklyListAdapter.WeeklyListener() {
            @Override
            public void onLikeClick(TenEnterpriseWeeklyHwModel data, int position) {
                // The new like status flips the current flag: a flag of 0 sends 1, and any other
                // value sends 0. The like type is a fixed 23.
                clickLike(data.getId(), data.getGoodsId(), data.getLikeFlag() == 0 ? 1 : 0,23, position);
            }

            @Override
            public void onCommentClick(TenEnterpriseWeeklyHwModel data, int position) {
                // The entry id, fixed codes 23 and 31, the company id and the row position are
                // passed on. onMessageEvent later uses a position read from the event to find the
                // row to update.
                CommentV2Activity.open(context, data.getId(), 23, companyId,31, position);
            }
        });
    }

    /**
     * Requests the given page, 20 records per page, for the stored company, course and work ids.
     * showBg shows the progress bar only for the first load and for retries.
     */
    private void loadWeeklyInfo(int companyId, int index, boolean showBg) {
        if (showBg) {
            showProgressBar();
        }
        viewModel.getTenEnterpriseWeeklyHwInfo(companyId, courseId, index, 20, workId,
                new ResponseObserver<ListModel<TenEnterpriseWeeklyHwModel>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<TenEnterpriseWeeklyHwModel> tenEnterpriseWeeklyHwModelListModel) {
                hideBaseFrameView();
                if (tenEnterpriseWeeklyHwModelListModel != null) {
                    if (index == 1) {
                        adapter.replace(tenEnterpriseWeeklyHwModelListModel.getRecords());
                    } else {
                        // Later pages first pass the shown items and the new records to
                        // DataFix.removeDuplication, then append the records.
                        DataFix.removeDuplication(adapter.getItems(), tenEnterpriseWeeklyHwModelListModel.getRecords());
                        adapter.append(tenEnterpriseWeeklyHwModelListModel.getRecords());
                    }
                }
                // Loading is finished even for a null body. The second flag is true for a null
                // body or an empty record list, so an empty later page is reported the same way as
                // no response.
                binding.rvWeekly.finishLoadData(true,
                        tenEnterpriseWeeklyHwModelListModel == null || tenEnterpriseWeeklyHwModelListModel.getRecords().size() == 0);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // The retry action resets the list's pager index and reloads the page index that
                // failed, this time with the progress bar.
                showErrorView(rxError.getErrorCode(), v -> {
                    binding.rvWeekly.resetPagerIndex();
                    loadWeeklyInfo(companyId, index, true);
                });
                // A failed load is finished with a false first flag and a true second flag.
                binding.rvWeekly.finishLoadData(false, true);
            }

            @Override
            public void onSuccess(ListModel<TenEnterpriseWeeklyHwModel> tenEnterpriseWeeklyHwModelListModel) {
            }
        });
    }

    //点赞
    private void clickLike(int dataId, int skuID, int likeStatus, int likeType, int position) {
        showProgressBar();
        viewModel.clickLike(dataId, skuID, likeStatus, likeType,new ResponseObserver<CommentLike>() {
            @Override
            public void onSuccess(CommentLike commentLike) {
                hideBaseFrameView();
                // The row model's stateChange is called, then the like total is replaced with the
                // count the server returned rather than adjusted locally. Only that row is
                // redrawn.
                adapter.getItems().get(position).stateChange();
                adapter.getItems().get(position).setLikeTotal(commentLike.getLikes());
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only events with code 3256 are handled, and only when the first item's companyId matches
        // this fragment's company.
        if (messageEvent.getCode() == 3256) {
            List<ZoneDiscussData> data = (List<ZoneDiscussData>) messageEvent.getMessageBody();
            if (data != null && data.size() > 0) {
                if (data.get(0) != null && data.get(0).getCompanyId() == companyId) {
                    TenEnterpriseWeeklyHwModel.Comment comment = new TenEnterpriseWeeklyHwModel.Comment();
                    comment.setCommentBOList(data);
                    // The commenter name defaults to the user's full name. It is replaced by the
                    // user's name in the matching company if the user's company list has that
                    // company.
                    String name = LoginUserPreferences.getUserFullName();
                    for (CompanyBean bean : LoginUserPreferences.getUser().getCompanyInfoVOList()) {
                        if (companyId == bean.getCompanyId()) {
                            name = bean.getCompanyUserName();
                            break;
                        }
                    }
                    comment.setUserName(name);
                    comment.setUserId(LoginUserPreferences.getUid());
                    comment.setCompanyId(companyId);
                    // The position carried by the first event item picks the row. A position at or
                    // past the item count is ignored.
                    int position = data.get(0).getPosition();
                    if (adapter.getItems().size() > position) {
                        List<TenEnterpriseWeeklyHwModel.Comment> comments = adapter.getItems().get(position).getCommentList();
                        // The row's comment total is increased, and one Comment wrapping the whole
                        // event list is added to the row's comments before that row is redrawn.
                        adapter.getItems().get(position).addCommentTotal();
                        if (comments.size() == 0) {
                            adapter.getItems().get(position).setCommentList(comments);
                        }
                        adapter.getItems().get(position).getCommentList().add(comment);

                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }
}
