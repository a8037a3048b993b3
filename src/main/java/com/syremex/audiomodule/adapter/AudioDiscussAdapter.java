/*
 * Keeps an in-memory list of comment entries and shows each one as a RecyclerView row with an
 * avatar, a name, a time, two-line text that can be expanded, and a like icon with its count.
 * Callers change the list through the public mutators, and each one is paired with the notify call
 * that matches the range it touched. Each bind wires a like toggle that sends the inverse of the
 * item's current flag through the enterprise repository. The request runs on an io thread, the
 * reply is handled on the main thread, and the returned state is written back into the item. The
 * owning fragment supplies the context and the child fragment manager used by the report dialog.
 */
package com.syremex.audiomodule.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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
import com.syremex.audiomodule.BaseFragment.BaseFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.AudiomoudleItemAudioDiscussBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioDiscussAdapter extends RecyclerView.Adapter<AudioDiscussAdapter.DiscussViewHolder> {
    /**
     * Each mutation of a CopyOnWriteArrayList copies its backing array, so reads by position
     * always see a complete list.
     */
    private final CopyOnWriteArrayList<HeatFeelingCommentV2> items;
    private SparseBooleanArray mExpandStates = new SparseBooleanArray();
    private final Context context;
    private BaseFragment fragment;

    public AudioDiscussAdapter(BaseFragment fragment) {
        this.fragment = fragment;
        // Fragment.getContext returns null when the fragment is not attached, and this context is
        // used for inflation and resources, so the adapter must be built after attachment.
        this.context = fragment.getContext();
        items = new CopyOnWriteArrayList<>();
    }

    public CopyOnWriteArrayList<HeatFeelingCommentV2> getItems() {
        return items;
    }

    public void append(CopyOnWriteArrayList<HeatFeelingCommentV2> data) {
        // The old size is captured before adding so the inserted range starts there: 10 existing
        // plus 5 new gives notifyItemRangeInserted(10, 5).
        int pos = items.size();
        items.addAll(data);
        notifyItemRangeInserted(pos, data.size());
    }

    public void replace(CopyOnWriteArrayList<HeatFeelingCommentV2> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void insert(HeatFeelingCommentV2 data) {
        // New entries always go to the top; an empty list gets a full refresh instead of an insert
        // at 0.
        if (items.size() == 0) {
            items.add(data);
            notifyDataSetChanged();
        } else {
            items.add(0, data);
            notifyItemInserted(0);
        }
    }

    public void remove(int position) {
        // Positions at or past the end are ignored, and only this upper bound is checked.
        if (items.size() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void update(HeatFeelingCommentV2 data, int position) {
        // There is no bounds check here, so a position outside the list throws
        // IndexOutOfBoundsException from set.
        items.set(position, data);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public DiscussViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscussViewHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_audio_discuss, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussViewHolder holder, int position) {
        HeatFeelingCommentV2 item = items.get(position);
        holder.bindData(item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {
        AudiomoudleItemAudioDiscussBinding binding;

        public DiscussViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Holders are recycled, so every view property and listener is set again on each bind
         * rather than relying on earlier values.
         */
        public void bindData(HeatFeelingCommentV2 item, int position) {
            binding.useravatar.load(item.getUserId());
            binding.tvDiscuss.setMaxLines(2);
            binding.tvDiscuss.setTextIsSelectable(false);
            binding.tvDiscuss.setFocusable(false);
            binding.tvDiscuss.setFocusableInTouchMode(false);
            binding.tvDiscuss.setClickable(false);
            binding.tvDiscuss.setLongClickable(false);
            // Consuming every touch event, together with the flags above, keeps the text view from
            // taking selection or clicks.
            binding.tvDiscuss.setOnTouchListener((view, event) -> true);
            // The line count is only known after layout, so it is read in a one-shot layout
            // listener that removes itself on its first call; a new one is registered on each
            // bind.
            binding.tvDiscuss.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    binding.tvDiscuss.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // More than two lines means the text is cut by the limit set above, so the
                    // expand button is shown; otherwise it is hidden.
                    boolean isEllipsized = binding.tvDiscuss.getLineCount() > 2;
                    binding.tvExpend.setVisibility(isEllipsized ? View.VISIBLE : View.GONE);
                }
            });
            // Empty content hides the button at once; null content is not caught here.
            if ("".equals(item.getContent())) {
                binding.tvExpend.setVisibility(View.GONE);
            }

            // Comparing against the logged-in user's id labels the user's own entries "我" ("me"),
            // and only other users' rows get the report hook below.
            if (item.getUserId() == LoginUserPreferences.getUser().getId()) {
                binding.tvName.setText("我");
            } else {
                binding.tvName.setText(item.getUserName());
            }
            // A zero count hides the number and leaves only the icon.
            if (item.getLikeTotal() == 0) {
                binding.tvLikeCount.setVisibility(View.GONE);
            } else {
                binding.tvLikeCount.setVisibility(View.VISIBLE);
                binding.tvLikeCount.setText(item.getLikeTotal() + "");
            }
            // A flag of 1 means liked; it drives both the icon's selected state and the red count
            // color.
            binding.ivLike.setSelected(item.getLikeFlag() == 1);
            if (item.getLikeFlag() == 1) {
                binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_Red));
            } else {
                binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_B50));
            }
            binding.tvTime.setText(item.getTime());
            if (item.getUserId() == LoginUserPreferences.getUser().getId()) {
                binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.SW_B10));
            } else {
                binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.SW_B10));
                CourseUtil.report(binding.tvName, fragment.getChildFragmentManager());
            }
            binding.tvDiscuss.setText(item.getContent());
            binding.useravatar.loadCircle(item.getUserId());
            binding.tvName.setTextColor(context.getResources().getColor(R.color.SW_B10));

            // A long press anywhere on the row opens a one-entry bottom dialog. Picking the entry
            // opens the report page with the item id and type 1, and returning true consumes the
            // long press.
            binding.rlParent.setOnLongClickListener(view -> {
                CustomBottomDialog.newInstance().setListData(Collections.singletonList("举报"))
                        .showCancel(true)
                        .setListener(dialogItem -> {
                            ConstantUrl.reportZoneContent.put("id", item.getId()).put("type", 1).open(context);
                        }).show(fragment.getChildFragmentManager(), "report");
                return true;
            });
            // The third and fifth arguments send the inverse of the current flag: a liked item (1)
            // sends 0, anything else sends 1.
            binding.ivLike.setOnClickListener(view -> RepositoryFactory.getEnterpriseRepo(context)
                    .giveLike(item.getCompanyId(), item.getId(), item.getLikeFlag() == 1 ? 0 : 1, 33, item.getLikeFlag() == 1 ? 0 : 1, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<LikeBean>() {
                        @Override
                        public void onSuccess(LikeBean likeBean) {
                            if (likeBean != null) {
                                // The response is written back into the item so a later rebind
                                // shows the new state. The views are updated directly, without a
                                // notify call, only while this holder still shows the item.
                                item.setLikeFlag(likeBean.getLikeStatus());
                                item.setLikeTotal(likeBean.getLikes());
                                ToastUtil.showToast(context, likeBean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                                int pos = getAdapterPosition();
                                // NO_POSITION means the holder has left the list; the identity
                                // check catches a holder that was rebound to a different item
                                // while the request ran.
                                if (pos == RecyclerView.NO_POSITION || pos >= items.size() || items.get(pos) != item) {
                                    return;
                                }
                                binding.ivLike.setSelected(likeBean.getLikeStatus() == 1);
                                if (likeBean.getLikeStatus() == 1) {
                                    binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_Red));
                                } else {
                                    binding.tvLikeCount.setTextColor(context.getResources().getColor(R.color.SW_B50));
                                }
                                // Zero likes hides the count, matching the rule used in bind.
                                if (likeBean.getLikes() > 0) {
                                    binding.tvLikeCount.setVisibility(View.VISIBLE);
                                    binding.tvLikeCount.setText(likeBean.getLikes() + "");
                                } else {
                                    binding.tvLikeCount.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFail(RxError e) {
                            // On failure the item and views keep their old state, and only the
                            // error message is shown.
                            ToastUtil.showToast(context, e.getMes());
                        }
                    }));
            ((View) binding.ivLike.getParent()).setOnClickListener(view -> binding.ivLike.performClick());
            // Expanded state is not stored anywhere, so a later rebind sets two lines again and
            // shows the button again if needed.
            binding.tvExpend.setOnClickListener(view -> {
                binding.tvDiscuss.setMaxLines(Integer.MAX_VALUE);
                binding.tvDiscuss.setText(item.getContent());
                binding.tvExpend.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DiscussViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each time a row is attached, the text view's enabled state is cycled off and back on,
        // leaving it enabled.
        holder.binding.tvDiscuss.setEnabled(false);
        holder.binding.tvDiscuss.setEnabled(true);
    }

}
