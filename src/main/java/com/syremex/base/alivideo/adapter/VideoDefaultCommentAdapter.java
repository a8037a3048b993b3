/*
 * Binds comment rows: avatar, a name ("我" for the signed-in user), like state and count, time, and
 * a body clipped to two lines with an expand control. A long press on a row opens a one-option
 * report dialog. The like button asks the repository to flip the like state. When the call
 * succeeds, the item is updated, and the row's views are updated too while the row still shows
 * that item.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.model.video.HeatFeelingCommentV2;
import com.syremex.base.model.video.LikeBean;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.R;
import com.syremex.base.base.adapter.BaseBindingAdapterNew;
import com.syremex.base.databinding.ItemVideoDefaultCommentBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class VideoDefaultCommentAdapter extends BaseBindingAdapterNew<HeatFeelingCommentV2, ItemVideoDefaultCommentBinding> {
    private FragmentManager fragmentManager;
    public VideoDefaultCommentAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onBindItem(ItemVideoDefaultCommentBinding binding, HeatFeelingCommentV2 item, int position) {
        binding.useravatar.load(item.getUserId());

        // The limit is reset on every bind, because a recycled row may have been expanded. A
        // one-shot layout listener then shows the expand control only when the line count is above
        // 2.
        binding.tvDiscuss.setMaxLines(2);
        binding.tvDiscuss.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvDiscuss.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 确保只执行一次
                final int lineCount = binding.tvDiscuss.getLineCount();
                final boolean isTextTooLong = lineCount > 2; // 这里假设标准是最多显示2行
                // 根据条件显示或隐藏
                binding.tvExpend.setVisibility(isTextTooLong ? View.VISIBLE : View.GONE);
            }
        });
        // Empty content hides the control right away instead of waiting for layout.
        if("".equals(item.getContent())){
            binding.tvExpend.setVisibility(View.GONE);
        }

        // The comment author is compared with the signed-in user's id. That comparison picks the
        // name text here and decides below whether the name gets report handling.
        if (item.getUserId() == LoginUserPreferences.getUser().getId()) {
            binding.tvName.setText("我");
        } else {
            binding.tvName.setText(item.getUserName());
        }
        // A zero count hides the number and leaves only the icon. The colour follows likeFlag.
        if (item.getLikeTotal() == 0) {
            binding.tvLikeCount.setVisibility(View.GONE);
        }else {
            binding.tvLikeCount.setVisibility(View.VISIBLE);
            binding.tvLikeCount.setText(item.getLikeTotal()+"");
        }
        binding.ivLike.setSelected(item.getLikeFlag() == 1);
        if (item.getLikeFlag() == 1) {
            binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_Red));
        }else {
            binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_B50));
        }
        binding.tvTime.setText(item.getTime());
        binding.tvDiscuss.setText(item.getContent());
        //设置头像
        binding.useravatar.loadCircle(item.getUserId());

        if (item.getUserId() != LoginUserPreferences.getUser().getId()) {
            CourseUtil.report(binding.tvName, fragmentManager);
        }

        // Returning true consumes the long press. Picking the single option opens the report page
        // with this comment's id and type 1.
        binding.rlParent.setOnLongClickListener(v -> {
            CustomBottomDialog.newInstance().setListData(Collections.singletonList("举报"))
                    .showCancel(true)
                    .setListener(index -> ConstantUrl.reportZoneContent.put("id", item.getId()).put("type", 1).open(context))
                    .show(fragmentManager, "report");
            return true;
        });

        binding.ivLike.setOnClickListener(v -> {
            // The requested state is the opposite of the current likeFlag (1 becomes 0, 0 becomes
            // 1), and it is passed in two arguments.
            RepositoryFactory.getEnterpriseRepo(context).giveLike(item.getCompanyId(),
                    item.getId(), item.getLikeFlag() == 1 ? 0 : 1, 33,
                    item.getLikeFlag() == 1 ? 0 : 1, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<LikeBean>() {
                        @Override
                        public void onSuccess(LikeBean data) {
                            if (data != null) {
                                // The item is updated before the row check, so a row that has been
                                // recycled still rebinds later with the new state.
                                item.setLikeFlag(data.getLikeStatus());
                                item.setLikeTotal(data.getLikes());
                                ToastUtil.showToast(context, data.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                                // The views are updated only while this row still shows the item.
                                View row = binding.getRoot();
                                // The row counts as current only if it is attached to a
                                // RecyclerView and its adapter position equals the item's index in
                                // items. Otherwise the holder now shows another comment and must
                                // not be changed.
                                if (!(row.getParent() instanceof RecyclerView) || ((RecyclerView) row.getParent()).getChildAdapterPosition(row) != items.indexOf(item)) {
                                    return;
                                }
                                binding.ivLike.setSelected(data.getLikeStatus() == 1);
                                if (data.getLikeStatus() == 1) {
                                    binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_Red));
                                }else {
                                    binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_B50));
                                }
                                if (data.getLikes() > 0) {
                                    binding.tvLikeCount.setVisibility(View.VISIBLE);
                                    binding.tvLikeCount.setText(data.getLikes() + "");
                                } else {
                                    binding.tvLikeCount.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
        });

        // Expanding lifts the line limit and hides the control. The two-line limit comes back when
        // the row is next bound.
        binding.tvExpend.setOnClickListener(v -> {
            binding.tvDiscuss.setMaxLines(Integer.MAX_VALUE);
            binding.tvDiscuss.setText(item.getContent());
            binding.tvExpend.setVisibility(View.GONE);
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return 0;
    }
}
