/*
 * Shows a course's interaction posts in a RecyclerView, with an optional first row holding hot
 * topic tags and a nested list of pinned posts, each post row carrying text, images, a voice clip,
 * labels, topics and like/comment/share controls. A flag bean at index 0 of the shared list marks
 * the header row, and replace, setTags and setTopData keep that marker in place. The header builds
 * a second InteractionAdapter for the pinned posts, and onMessageEvent forwards events to it so
 * pinned copies stay in step. Row taps start server calls for like, pin and delete, and the
 * replies update the list bean. Views are then patched in place through string tags, or the row is
 * redrawn.
 */
package com.syremex.course.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ItemInteractionBean;
import com.syremex.base.model.course.ItemInteractionTag;
import com.syremex.base.model.video.LikeBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.TopicViewUtils;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.dialog.ShareClassInteractionDialog;
import com.syremex.course.activity.ClassInteractionDetailAct;
import com.syremex.course.activity.ClassTopicListActivity;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.HeaderInteractionListHotBinding;
import com.syremex.usercenter.databinding.ItemInteractionBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves both the main list and the nested pinned list; isTopData, hideTitle and
 * isMatchparent change the row styling, and pageType decides whether labels, topics or both
 * appear.
 */
public class InteractionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity context;
    /**
     * Backing list for every row, header marker included, so positions here match adapter
     * positions exactly.
     */
    private List<ItemInteractionBean> list = new ArrayList<>();
    private List<ItemInteractionTag> tags = new ArrayList<>();
    private List<ItemInteractionBean> listTop = new ArrayList<>();
    /**
     * Nested adapter for pinned posts; it is created in the HeaderViewHolder constructor and stays
     * null until a header row has been built.
     */
    private InteractionAdapter topAdapter;
    /**
     * Compared only against 1, 2 and 3: labels show for 2 and 3, topics for 1 and 3.
     */
    private int pageType = 1;
    private boolean isManager = false;
    private boolean isTopData = false;
    private boolean isMatchparent = false;
    /**
     * Root searched by findViewWithTag to patch like and comment views without a full rebind; when
     * null, changes fall back to notifying the row.
     */
    private View recyclerView;

    /**
     * Prefixes for view tags; the nested pinned adapter overrides the like ones, so its views and
     * the main list's views under the same root never share a tag.
     */
    private String tag_zantv = "zantv";
    private String tag_zaniv = "zaniv";
    private String tag_commenttv = "commenttv";
    private int courseId;

    public InteractionAdapter(BaseActivity context, View recyclerView, int pageType, int courseId) {
        this.context = context;
        this.pageType = pageType;
        this.recyclerView = recyclerView;
        this.courseId = courseId;
    }

    private boolean hideTitle;

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    /**
     * Rebuilds the list from scratch; the header marker is put back first when tags or pinned
     * posts exist, so it always lands at index 0 ahead of the data.
     */
    public void replace(List<ItemInteractionBean> data) {
        list.clear();
        if (!listTop.isEmpty() || !tags.isEmpty()) {
            addHeaderDataType();
        }
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page without touching the header; null or empty input changes nothing and sends no
     * notify.
     */
    public void addAll(List<ItemInteractionBean> data) {
        if (data != null && data.size() > 0) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty data clears tags but neither removes an existing header marker nor notifies.
     */
    public void setTags(List<ItemInteractionTag> data) {
        tags.clear();
        if (data != null && data.size() > 0) {
            tags.addAll(data);
            //如果不存在再插入 如果存在不插入
            addHeaderDataType();
        }
    }

    /**
     * Overload taking a list of pinned posts, unlike setTopData(boolean) below, which only marks
     * this adapter as the nested pinned list.
     */
    public void setTopData(List<ItemInteractionBean> data) {
        listTop.clear();
        if (data != null && data.size() > 0) {
            listTop.addAll(data);
            addHeaderDataType();
        } else {
            // the header row binds again and hides the pinned posts it showed
            notifyDataSetChanged();
        }
    }

    /**
     * 添加特殊标记显示类型
     **/
    private void addHeaderDataType() {
        // Inserts the marker only when index 0 is not already one, so repeated calls from setTags,
        // setTopData and replace never stack duplicate header rows.
        if (!(list.size() > 0 && list.get(0).isHeaderView)) {
            ItemInteractionBean itemInteractionBean = new ItemInteractionBean();
            itemInteractionBean.isHeaderView = true;
            list.add(0, itemInteractionBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for the header marker; every other value builds a
        // post row.
        if (viewType == 1) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_interaction_list_hot, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_interaction, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts rely on getItemViewType using the same isHeaderView test, so a marker row always
        // gets a HeaderViewHolder.
        if (list.get(position).isHeaderView) {
            ((HeaderViewHolder) holder).bindData();
        } else {
            ((ItemViewHolder) holder).bindData(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return list.get(position).isHeaderView ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemInteractionBinding binding;

        /**
         * Styling flags are read once when the holder is built, so setTopData(boolean),
         * setMatchparent and setHideTitle must be called before rows are created to take effect.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (isTopData) {
                binding.llRoot.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);
            } else if (isMatchparent) {
                // With hideTitle the padding is 0,0,0,10dp and the background plain white;
                // otherwise it is 14,10,14,0dp on a rounded card.
                binding.llRoot.setPadding(ScreenUtil.dp2px(context, hideTitle ? 0 : 14), ScreenUtil.dp2px(context, hideTitle ? 0 : 10),
                        ScreenUtil.dp2px(context, hideTitle ? 0 : 14), ScreenUtil.dp2px(context, hideTitle ? 10 : 0));
                binding.rlContainer.setBackgroundResource(hideTitle ? R.color.white : R.drawable.bg_white_radius_6);
            }
        }
        /**
         * Listeners below capture this position and read the list when clicked, so the position
         * must still point at the same bean; deleteItem rebinds later rows for that reason.
         */
        public void bindData(int position) {
            if (hideTitle||isTopData) {
                binding.tvDatetitle.setVisibility(GONE);
            } else {
                // A date heading shows on the first row and wherever the day text differs from the
                // row above, e.g. texts A, A, B show headings on rows 0 and 2 only.
                if (position == 0 ||
                        !list.get(position).getDisplayTitleTimeText().equals(list.get(position - 1).getDisplayTitleTimeText())) {
                    binding.tvDatetitle.setVisibility(VISIBLE);
                    binding.tvDatetitle.setText(list.get(position).getDisplayTitleTimeText());
                } else {
                    binding.tvDatetitle.setVisibility(GONE);
                }
            }
            binding.tvUsername.setText(list.get(position).getUserName());
            binding.avatar.load(list.get(position).getUserId());
            binding.tvTime.setText(list.get(position).getCreateTimeStr());
            binding.avatar.setOnClickListener(v -> {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(list.get(position).getUserId());
            });
            if (StringUtils.isEmpty(list.get(position).getDisplayText())) {
                binding.tvContent.setVisibility(GONE);
            } else {
                binding.tvContent.setVisibility(VISIBLE);
                binding.tvContent.setText(list.get(position).getDisplayText());
            }
            // The image grid is rebuilt on every bind, so a recycled holder never keeps the
            // previous post's grid.
            if (list.get(position).getDisplayImageUrls() != null && list.get(position).getDisplayImageUrls().size() > 0) {
                binding.flImageParent.removeAllViews();
                ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                // Grid width is screen width minus 103dp in the pinned list or 93dp otherwise;
                // e.g. 1080px at density 3 gives 1080 - 279 = 801px.
                zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, isTopData ? 103 : 93));
                binding.flImageParent.addView(zoneImageGridlayout);
                zoneImageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                zoneImageGridlayout.setUrls(list.get(position).getDisplayImageUrls());
                zoneImageGridlayout.setOnImgClick((list, position1) ->
                        PreviewActivity.open(context, list, position1, false));
                binding.flImageParent.setVisibility(VISIBLE);
            } else {
                binding.flImageParent.setVisibility(GONE);
            }

            // Only the first voice entry is shown, in a 36dp-high player; any further entries are
            // ignored.
            if (list.get(position).getDisplayVoiceDatas() != null && list.get(position).getDisplayVoiceDatas().size() > 0) {
                binding.llVoiceParent.setVisibility(VISIBLE);
                binding.llVoiceParent.removeAllViews();
                VoicePlayerView voicePlayerView = new VoicePlayerView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = ScreenUtil.dip2px(context, 36);
                voicePlayerView.setLeftMargin(0);
                voicePlayerView.setVoiceData(context, list.get(position).getDisplayVoiceDatas().get(0).getTime(), list.get(position).getDisplayVoiceDatas().get(0).getContent(), list.get(position).getDisplayVoiceDatas().get(0).getSize());
                binding.llVoiceParent.addView(voicePlayerView, layoutParams);
            } else {
                binding.llVoiceParent.setVisibility(GONE);
            }

            // label 标签和话题标签设置
            binding.flLabel.removeAllViews();
            binding.flLabel.setVisibility(GONE);
            // flLabel is cleared and hidden first, so a recycled row shows no stale label or
            // topics.
            if ((!list.get(position).getDataName().isEmpty() || !list.get(position).getSubDataName().isEmpty()) && (pageType == 2 || pageType == 3)) {
                TextView labelTextView = new TextView(context);
                ViewGroup.LayoutParams labelParmas = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                labelTextView.setLayoutParams(labelParmas);
                labelTextView.setIncludeFontPadding(false);
                labelTextView.setPadding(14, 0, 14, 0);
                labelTextView.setGravity(Gravity.START);
                labelTextView.setTextSize(12);
                labelTextView.setTextColor(0xFF6A707C);
                labelTextView.setBackgroundResource(R.drawable.bg_raduis4_f6f6f6);
                // Builds "data·sub" when both names exist, e.g. "A" and "B" give "A·B"; with only
                // one name present it is used alone.
                StringBuilder stringBuilder = new StringBuilder();
                if (!list.get(position).getDataName().isEmpty()) {
                    stringBuilder.append(list.get(position).getDataName());
                    if (!list.get(position).getSubDataName().isEmpty()) {
                        stringBuilder.append("·");
                    }
                }
                if (!list.get(position).getSubDataName().isEmpty()) {
                    stringBuilder.append(list.get(position).getSubDataName());
                }
                labelTextView.setText(stringBuilder);
                FrameLayout frameLayout = new FrameLayout(context);
                // The label's frame is 80% of screen width, e.g. 864px on a 1080px screen.
                ViewGroup.LayoutParams fmParams = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(context) * 80 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
                frameLayout.addView(labelTextView);
                frameLayout.setLayoutParams(fmParams);
                binding.flLabel.addView(frameLayout);
                binding.flLabel.setVisibility(VISIBLE);
            }

            //话题
            if (!(list.get(position).getTopicVOS() == null || list.get(position).getTopicVOS().isEmpty())
                    && (pageType == 1 || pageType == 3)) {
                // Topics are added into the same flLabel as the label, so with pageType 3 both can
                // show together.
                TopicViewUtils.INSTANCE.addTopicView(context, binding.flLabel, list.get(position).getTopicVOS());
                binding.flLabel.setVisibility(VISIBLE);
            }

            // the word beside the more icon takes its tap
            binding.getRoot().findViewById(R.id.tv_report_word).setOnClickListener(v -> binding.ivReport.performClick());
            // The menu is built per tap: a pin or unpin entry for managers, delete only for the
            // post's author, report for everyone.
            binding.ivReport.setOnClickListener(v -> {
                List<String> listData = new ArrayList<>();
                Log.d("TAG", "bindData: " + isManager);
                if (isManager) {
                    if (list.get(position).getTopFlag() == 1) {
                        listData.add("取消置顶");
                    } else {
                        listData.add("置顶");
                    }
                }
                // Compares the post's userId with the logged-in uid, so delete is offered only on
                // the viewer's own posts.
                if (list.get(position).getUserId() == LoginUserPreferences.getUid()) {
                    listData.add("删除");
                }
                listData.add("举报");
                CustomBottomDialog.newInstance()
                        .setListData(listData)
                        .showCancel(true)
                        .setListener(where -> {
                            // Entries are matched by their text, not by index, because how many
                            // entries come first depends on the manager and author checks.
                            if (listData.get(where).equals("举报")) {
                                WebViewActivity.open(context,
                                        ConstantUrl.reportZoneContent
                                                .put("id", list.get(position)
                                                        .getId()).url()
                                        , null);
                            } else if (listData.get(where).equals("删除")) {
                                CustomDialog.newInstance()
                                        .setTitle("温馨提示")
                                        .setMessage("确定删除该内容?")
                                        .setPositiveButton("确定", v1 -> {
                                            // Deletion runs only after the confirm dialog's
                                            // positive button.
                                            deleteItem(position);
                                        })
                                        .setNegativeButton("取消", null)
                                        .show(context.getSupportFragmentManager(), "del");
                            } else if (listData.get(where).equals("置顶")
                                    || listData.get(where).equals("取消置顶")) {
                                setTop(position);
                            }
                        })
                        .show(context.getSupportFragmentManager(), null);
            });
            // Tapping the row body opens the detail page for this post's id.
            binding.llRoot.setOnClickListener(view -> {
                Intent intent = new Intent(context, ClassInteractionDetailAct.class);
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            });


            //评论
            binding.tvDiscuss.setText(list.get(position).getCommentTotal() > 0 ? String.valueOf(list.get(position).getCommentTotal()) : "评论");
            // Tags combine a prefix and the post id so refreshcommantState and refreshZanState can
            // find these exact views later.
            binding.tvDiscuss.setTag(makeTag(tag_commenttv, list.get(position).getId()));
            //点赞
            binding.ivZan.setSelected(list.get(position).getLikeFlag() == 1);

            binding.tvZan.setText(list.get(position).getLikeTotal() > 0 ? String.valueOf(list.get(position).getLikeTotal()) : "点赞");
            binding.tvZan.setTag(makeTag(tag_zantv, list.get(position).getId()));
            binding.ivZan.setTag(makeTag(tag_zaniv, list.get(position).getId()));

            // Debounced so quick double taps do not open two share dialogs or send two like
            // requests.
            ClickUtils.applySingleDebouncing(binding.llShare, v -> {
                ShareClassInteractionDialog shareClassInteractionDialog = new ShareClassInteractionDialog();
                shareClassInteractionDialog.setItemHomeRecommend(list.get(position))
                        .setUrl(ConstantUrl.classTopicDetail
                                .put("id", list.get(position).getId())
                                .url());
                shareClassInteractionDialog.show(context.getSupportFragmentManager(), "shareInteraction");
            });
            ClickUtils.applySingleDebouncing(binding.llDiscuss, v -> {
                CommentV2Activity.open(context, list.get(position).getId(), 30, -1, 0, 0);
            });

            ClickUtils.applySingleDebouncing(binding.llZan, v -> {
                addLike(position);
            });
        }
    }

    /**
     * Sends the opposite of the current like flag, then takes the flag and count from the server's
     * LikeBean rather than toggling locally.
     */
    private void addLike(int position) {
        context.showProgressBar();
        RepositoryFactory.getEnterpriseRepo(context)
                .giveLike(-1, list.get(position).getId(),
                        list.get(position).getLikeFlag() == 1 ? 0 : 1, 30, 0, 0)//0：取消 1：点赞
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean likeBean) {
                        context.hideProgressBar();
                        // A null reply leaves the row unchanged, though the progress bar is
                        // already hidden.
                        if (likeBean == null) return;
                        list.get(position).setLikeFlag(likeBean.getLikeStatus());
                        list.get(position).setLikeTotal(likeBean.getLikes());
                        // When recyclerView is null the row is redrawn; otherwise only the like
                        // views are patched through their tags.
                        if (recyclerView == null) {
                            notifyItemRangeChanged(position, 1);
                        } else {
                            refreshZanState(position);
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        context.hideProgressBar();
                        // On failure the row is left as it was and the error message is shown.
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    public void setMatchparent(boolean isMatchparent) {
        this.isMatchparent = isMatchparent;
    }

    /**
     * Read when a post's menu is opened and copied once into the nested pinned adapter when the
     * header holder is built.
     */
    public void setManager(boolean isManager) {
        Log.d("TAG", "setManager: " + isManager);
        this.isManager = isManager;
    }

    public void setTopData(boolean isTopData) {
        this.isTopData = isTopData;
    }

    /**
     * Flips the pin flag on the server, then flips the local flag to match and posts event code
     * 3287; the row itself is not rebound here.
     */
    private void setTop(int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context).interactionSetTop(list.get(position).getId(),
                list.get(position).getTopFlag() == 1 ? 0 : 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ProgressBarDialog.disMiss();
                list.get(position).setTopFlag(list.get(position).getTopFlag() == 1 ? 0 : 1);
                ToastUtil.showToast(context, list.get(position).getTopFlag() == 1 ? "置顶成功" : "取消置顶成功");
                EventBusUtils.postCode(3287);
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Deletes the post on the server; the local item is removed only after success, so a failure
     * leaves the list unchanged.
     */
    private void deleteItem(int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context).interactionDelete(list.get(position).getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(context, "删除成功");
                // Removes by the position captured at bind time, which the range rebind below
                // keeps in line with the list.
                list.remove(position);
                notifyItemRemoved(position);
                // 后续条目重新绑定，使点击事件中的位置保持正确
                notifyItemRangeChanged(position, list.size() - position);
                // as the post's page does after its delete: the lists reload (a pinned post shows in two)
                EventBusUtils.postCode(3285);
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }


    /**
     * Events reach this adapter only through calls to this method; it forwards each event to the
     * pinned adapter first so a post shown in both lists updates in both.
     */
    public void onMessageEvent(MessageEvent event) {
        if (topAdapter != null) {
            topAdapter.onMessageEvent(event);
        }
        // Code 3260 carries a LikeBean and copies its status and count onto the first post with a
        // matching id; code 3256 carries a bundle whose dataId gets its comment count raised by
        // one.
        if (event.getCode() == 3260) {
            if (event.getMessageBody() instanceof LikeBean) {
                LikeBean likeBean = (LikeBean) event.getMessageBody();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == likeBean.getDataId()) {
                        list.get(i).setLikeFlag(likeBean.getLikeStatus());
                        list.get(i).setLikeTotal(likeBean.getLikes());
                        if (recyclerView == null) {
                            notifyItemRangeChanged(i, 1);
                        } else {
                            refreshZanState(i);
                        }
                        // Stops at the first match since each post appears at most once in a given
                        // list.
                        break;
                    }
                }
            }
        } else if (event.getCode() == 3256) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                int dataid = bundle.getInt("dataId");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == dataid) {
                        list.get(i).setCommentTotal(list.get(i).getCommentTotal() + 1);
                        if (recyclerView == null) {
                            notifyItemRangeChanged(i, 1);
                        } else {
                            refreshcommantState(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Joins prefix and id with a dash, e.g. "zantv" and 42 give "zantv-42".
     */
    private String makeTag(String tag, int dataId) {
        return tag + "-" + dataId;
    }

    /**
     * Patches only when both views are found with the expected types, e.g. the row may be scrolled
     * off screen; otherwise it falls back to redrawing the row.
     */
    private void refreshZanState(int position) { //刷新点赞部分ui
        View tvZan = recyclerView.findViewWithTag(makeTag(tag_zantv, list.get(position).getId()));
        View ivZan = recyclerView.findViewWithTag(makeTag(tag_zaniv, list.get(position).getId()));
        if (tvZan instanceof TextView && ivZan instanceof ImageView) {
            ivZan.setSelected(list.get(position).getLikeFlag() == 1);
            ((TextView) tvZan).setText(list.get(position).getLikeTotal() > 0 ? String.valueOf(list.get(position).getLikeTotal()) : "点赞");
        } else { // 如果没找到控件，就刷新当前item
            notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Same lookup as refreshZanState for the comment count, redrawing the row when the tagged
     * TextView is not found.
     */
    private void refreshcommantState(int position) {
        View tvC = recyclerView.findViewWithTag(makeTag(tag_commenttv, list.get(position).getId()));
        if (tvC instanceof TextView) {
            ((TextView) tvC).setText(list.get(position).getCommentTotal() > 0 ? String.valueOf(list.get(position).getCommentTotal()) : "评论");
        } else { // 如果没找到控件，就刷新当前item
            notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Header row: a hot-topic list built from tags and a nested RecyclerView of pinned posts, each
     * hidden when its data is empty.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderInteractionListHotBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Each new header holder builds a fresh nested adapter and stores it in topAdapter,
            // replacing any earlier one.
            binding.recyclerviewTop.setLayoutManager(new LinearLayoutManager(context));
            RoundViewUtil.setRound(binding.rlTopParent, 6);
            // pageType 1 makes the pinned rows show topics but no label; the shared recyclerView
            // lets their like views be patched in place.
            topAdapter = new InteractionAdapter(context, recyclerView, 1, courseId);
            topAdapter.setTopData(true);
            topAdapter.setManager(isManager);
            topAdapter.tag_zantv = "topzantv";
            topAdapter.tag_zaniv = "topzaniv";
            binding.recyclerviewTop.setAdapter(topAdapter);
        }

        public void bindData() {
            // With tags present each tag adds an item and a divider, and the last divider is then
            // removed, e.g. 3 tags give 6 children then 5; the list is non-empty here, so removal
            // always finds a child.
            if (tags.isEmpty()) {
                binding.rlHotParent.setVisibility(GONE);
            } else {
                binding.rlHotParent.setVisibility(VISIBLE);
                binding.llHotList.removeAllViews();
                for (ItemInteractionTag item : tags) {
                    binding.llHotList.addView(makeTagItem(item));
                    binding.llHotList.addView(makeTagLine());
                }
                // 移除最后一条横线
                binding.llHotList.removeViewAt(binding.llHotList.getChildCount() - 1);
            }
            if (listTop.isEmpty()) {
                binding.rlTopParent.setVisibility(GONE);
            } else {
                binding.rlTopParent.setVisibility(VISIBLE);
                // The nested adapter's own tags and pinned list stay empty, so replace adds no
                // header marker inside the pinned list.
                topAdapter.replace(listTop);
            }

        }

        /**
         * Height is worked out once per holder as 34dp; the usage count text is added only when
         * the count is above zero.
         */
        private View makeTagItem(ItemInteractionTag item) {
            if (tagItemHeight == 0) {
                tagItemHeight = ScreenUtil.dip2px(context, 34);
            }
            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tagItemHeight));
            TextView title = new TextView(context);
            title.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            title.setTextColor(context.getResources().getColor(R.color.color_333333));
            title.setTextSize(14);
            title.setIncludeFontPadding(false);
            title.setText("#" + item.getTitle() + "#");

            TextView user = new TextView(context);
            user.setTextColor(context.getResources().getColor(R.color.color_999999));
            user.setTextSize(14);
            user.setIncludeFontPadding(false);
            user.setText(item.getLinkCount() + "次使用");
            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            user.setLayoutParams(rightParams);

            relativeLayout.addView(title);
            if (item.getLinkCount() > 0) {
                relativeLayout.addView(user);
            }

            relativeLayout.setOnClickListener(view -> {
                // Tapping a tag opens the topic list for that tag within this adapter's course.
                ClassTopicListActivity.Companion.open(context, item.getId(), courseId, item.getTitle());
            });

            return relativeLayout;
        }

        private int lineHeight;
        private int tagItemHeight;

        /**
         * Builds a 2dp dashed divider; its height is cached after the first call, like
         * tagItemHeight.
         */
        private View makeTagLine() {
            if (lineHeight == 0) {
                lineHeight = ScreenUtil.dip2px(context, 2);
            }
            View view = new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight));
            view.setBackgroundResource(R.drawable.bg_dashed_line);
            return view;
        }
    }
}
