/*
 * Binds each homework post in a list to a card showing the author, the post text, likes and
 * comments, plus a course header when the post starts a new timetable group. The list that the
 * base adapter holds is mirrored in dataLocal so that each row can compare its timetable id with
 * the row before it. onBindItem builds the card and wires the like, comment and recommend buttons.
 * Those buttons call addLike, recomment or delete, each of which runs a request off the main
 * thread and then edits the matching item from getItems() and refreshes only that row.
 */
package com.syremex.enterprise.enterprise.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.DeleteDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.CommentActivity;
import com.syremex.course.activity.MemberInfoAct;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.EnterpriseHwModelItemFeelingsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanyHwHeartListModelAdapter extends BaseBindingAdapter<HeartListModelItem, EnterpriseHwModelItemFeelingsBinding> {
    /**
     * Kept as BaseActivity rather than a plain context because the requests need its lifecycle
     * binding and the dialogs need its fragment manager.
     */
    private BaseActivity context;
    /**
     * When false, the whole menu bar (like, comment, recommend) is hidden on every row.
     */
    private boolean hasMenu;
    private int goodsId;
    private int courseId;
    private int classGroupId;
    /**
     * In company-login mode, only roles 5 and 3 get the recommend button, and it has no
     * confirmation step.
     */
    private int userRole;
    /**
     * Top padding for the comment text, converted once from 12dp to pixels in the constructor.
     */
    private int padding;
    private boolean isEnterpriseRecommend = false;//企业点击推荐
    /**
     * Timetable id and item id of the header row bound most recently; because binding follows
     * scrolling, they can point to any header, not only the first.
     */
    public int rourseTimetableId = -1;
    public int courseHeadItemId = -1;
    boolean isItem = false;
    /**
     * Read only outside company-login mode, where it decides whether the recommend button appears
     * and which rule blocks a tap; recomment updates its counts and date.
     */
    private RoleOfClass _roleOfClass; //老师推荐作业的状态
    /**
     * Mirror of the adapter's list, used only to read the previous row's timetable id; it must
     * stay in the same order as the base list or the header check compares the wrong posts.
     */
    private List<HeartListModelItem> dataLocal = new ArrayList<>();

    public CompanyHwHeartListModelAdapter(BaseActivity context, int goodsId, int courseId, int classGroupId, int userRole) {
        super(context);
        this.context = context;
        this.userRole = userRole;
        this.goodsId = goodsId;
        this.courseId = courseId;
        this.classGroupId = classGroupId;
        this.padding = ScreenUtil.dip2px(context, 12);
    }


    public void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.enterprise_hw_model_item_feelings;
    }

    @Override
    public void replace(List<HeartListModelItem> list) {
        super.replace(list);
        dataLocal.clear();
        dataLocal.addAll(list);
    }

    @Override
    public void append(List<HeartListModelItem> list) {
        super.append(list);
        dataLocal.addAll(list);
    }

    @Override
    protected void onBindItem(EnterpriseHwModelItemFeelingsBinding binding, HeartListModelItem item, int position) {
        //企业推荐
        isEnterpriseRecommend = item.getRecommendStatus() == 0 ? false : true;
        binding.useravatar.loadCircle(item.getUserId());
        // Hidden first on every bind because views are recycled; only the menu branches below show
        // it again.
        binding.tvRecommendmenu.setVisibility(View.GONE);
        // The two blocks after this decide the course header. A row shows it when it is row 0 or
        // when its timetable id differs from the row above, and row 0 never gets the divider. For
        // example, ids [7, 7, 9] give: row 0 with a header and no line, row 1 with neither, row 2
        // with a header and a line.
        if (position == 0) {
            rourseTimetableId = item.getCourseTimetableId();
            courseHeadItemId = item.getId();
            binding.llCourseInfo.setVisibility(View.VISIBLE);
            binding.txtCourseInfo.setText(item.getResourceTitle());
            binding.txtBelongDate.setText(String.format("(%s)", item.getBelongDate()));
            binding.vLine.setVisibility(View.VISIBLE);
        }
        // Both indices go through dataLocal instead of the item, so this relies on the mirror
        // being in step with the base list.
        if (position > 0 && dataLocal.get(position - 1).getCourseTimetableId() == dataLocal.get(position).getCourseTimetableId()) {
            binding.vLine.setVisibility(View.GONE);
            binding.llCourseInfo.setVisibility(View.GONE);
        } else {
            rourseTimetableId = item.getCourseTimetableId();
            courseHeadItemId = item.getId();
            binding.llCourseInfo.setVisibility(View.VISIBLE);
            binding.txtCourseInfo.setText(item.getResourceTitle());
            binding.txtBelongDate.setText(String.format("(%s)", item.getBelongDate()));
            binding.vLine.setVisibility(View.VISIBLE);
        }
        // Runs after the else branch above, which has just made the divider visible for row 0.
        if (position == 0) {
            binding.vLine.setVisibility(View.GONE);
        }

        if (item.getUserFlag() == 0 && item.getWorkModelFlag() == 1) {
            binding.imgNew.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the badge's space is kept and the layout does not
            // shift between rows.
            binding.imgNew.setVisibility(View.INVISIBLE);
        }

        if (item.getGroupId() > 0) {
            binding.useravatar.setOnClickListener(view -> {
                Tracker.onClick(view);
                // With a current company the profile opens through a URL route; otherwise it opens
                // the member page with this adapter's goods and course ids.
                if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                    ConstantUrl.company_newgroupMembersInfn
                            .put("companyId", LoginUserPreferences.getUser().getCurrentCompanyId())
                            .put("goodsId", courseId)
                            .put("classGroupId", item.getGroupId())
                            .put("userId", item.getUserId())
                            .open(context);
                } else {
                    MemberInfoAct.open(context, goodsId, courseId, item.getUserId(), item.getGroupId(), ClassRoomAct.getCourseType());
                }
            });
        } else {
            // Cleared explicitly so that a recycled view does not keep the previous row's avatar
            // listener.
            binding.useravatar.setOnClickListener(null);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getUserName());

        // The badge is an image span on an appended space at the end of the name. Its left bound
        // is 10 px, so the drawn width is the intrinsic width minus 10.
        if (item.getRecommendStatus() == 1) {
            Drawable drawable = context.getDrawable(R.drawable.ic_recommend_feel);
            if (drawable != null) {
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageCenterSpan span = new ImageCenterSpan(drawable);
                builder.append(' ');
                builder.setSpan(span, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvName.setText(builder);
        binding.tvDateline.setText(item.getCreateTime());
        // A null or empty content list hides the block; otherwise it is rebuilt from scratch,
        // because recycled views still hold the previous row's TextViews.
        if (item.getWorkContentList() == null || item.getWorkContentList().size() == 0) {
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llContent.removeAllViews();
            for (HeartListModelItem.PostContent content : item.getWorkContentList()) {
                TextView textView = new TextView(context);
                textView.setTextSize(14.0f);
                textView.setLineSpacing(ScreenUtil.dip2px(context, 4), 1.0f);
                textView.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                textView.setTextIsSelectable(true);
                textView.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);
                // A non-empty title is joined to the content with a full-width colon and colored
                // over the title's length. For example, title "AB" and content "xyz" give "AB：xyz"
                // with the color over indices 0 to 2. With no title, the span is 0 to 0.
                textView.setText(StringUtils.makeColorSpan(StringUtils.isEmpty(content.getShowTitle()) ? content.getContent() : content.getShowTitle() + "：" + content.getContent(),
                        0,
                        StringUtils.isEmpty(content.getShowTitle()) ? 0 : content.getShowTitle().length(),
                        context.getResources().getColor(R.color.color_6C431E)));
                binding.llContent.addView(textView);
            }
        }
        if (hasMenu) {
            binding.llMenuParent.setVisibility(View.VISIBLE);
            // Selected state mirrors postState 1, which is the same flag addLike flips when it
            // sends the request.
            binding.tvZanmenu.setSelected(item.getPostState() == 1);
            binding.tvZanmenu.setOnClickListener(view -> {
                Tracker.onClick(view);
                // The position is captured at bind time, and the success callback uses it to find
                // the item in getItems().
                addLike(item, ClassRoomAct.getGoodsId(), position);
            });
            binding.tvCommentmenu.setOnClickListener(view -> {
                Tracker.onClick(view);
                // The trailing zeros and null, compared with the call in makeCommentSpan, open a
                // top-level comment on the post rather than a reply to a comment.
                CommentActivity.open(context, item.getCompanyId(), item.getGroupId(), item.getId(), position, 0, 0, null, true, 0);
            });

            //企业推荐 根据身份显示自己的推荐Bar
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                if (userRole == 5 || userRole == 3) {
                    binding.tvRecommendmenu.setVisibility(View.VISIBLE);
                    binding.tvRecommendmenu.setSelected(item.getRecommendStatus() == 1);
                    binding.tvRecommendmenu.setOnClickListener(view -> {
                        Tracker.onClick(view);
                        // Flips the flag locally before the request; the bound button state comes
                        // only from the item's recommend status set in recomment.
                        isEnterpriseRecommend = !isEnterpriseRecommend;
                        recomment(item.getId(), position);
                    });
                } else {
                    binding.tvRecommendmenu.setVisibility(View.GONE);
                }
            } else {
                //已推荐过的作业 不可重复推荐
                //_roleOfClass.getDoneDate().equals(item.getDoneDate()) 是否是往期作业推荐
                //_roleOfClass.getRecommendedNumber() > 0 && _roleOfClass.getRecommendNumber() - _roleOfClass.getRecommendedNumber() <= 0 判断推荐剩余次数
                if (null != _roleOfClass && _roleOfClass.isLookWork() && _roleOfClass.isShowWorkSwitch()) {
                    binding.tvRecommendmenu.setVisibility(View.VISIBLE);
                    binding.tvRecommendmenu.setSelected(item.getRecommendStatus() == 1);
                    binding.tvRecommendmenu.setOnClickListener(view -> {
                        Tracker.onClick(view);
                        // The checks run in order and stop at the first match: already
                        // recommended, a done date different from the role's, then no quota left.
                        // The quota check needs recommendedNumber > 0. For example, 3 allowed and
                        // 3 used gives 0 ≤ 0 and blocks the tap, while 0 used skips the check
                        // entirely.
                        if (binding.tvRecommendmenu.isSelected()) {
                            ToastUtil.showToast(context, "不可重复推荐该作业");
                        } else if (null != _roleOfClass && !_roleOfClass.getDoneDate().equals(item.getDoneDate())) {
                            ToastUtil.showToast(context, "往期作业不可推荐");
                        } else if (null != _roleOfClass && _roleOfClass.getRecommendedNumber() > 0 && _roleOfClass.getRecommendNumber() - _roleOfClass.getRecommendedNumber() <= 0) {
                            ToastUtil.showToast(context, "今日已推荐过作业");
                        } else {
                            CustomDialog.newInstance().setTitle("温馨提示")
                                    .setMessage("推荐后将有机会得到老师的回复，确定要推荐此作业吗？")
                                    .setNegativeButton("我再想想", null)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Tracker.onClick(v);
                                            recomment(item.getId(), position);
                                        }
                                    })
                                    .show(context.getSupportFragmentManager(), "recomment");
                        }
                    });
                } else {
                    binding.tvRecommendmenu.setVisibility(View.GONE);
                }
            }

        } else {
            binding.llMenuParent.setVisibility(View.GONE);
        }
        // Reset first; the like block below and makeCommentSpan only ever set the parent to
        // visible, so it stays hidden only when the post has no likes and no comments.
        binding.llCommentParent.setVisibility(View.GONE);
        if (item.getLikeList() != null && !item.getLikeList().isEmpty()) {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.llHeartUsers.setVisibility(View.VISIBLE);
            binding.tvHeartUsernames.setText(getLikeUserNames(item.getLikeList()));
        } else {
            binding.llHeartUsers.setVisibility(View.GONE);
        }
        // Must run before the two checks below, because they read the visibility that this call
        // sets on the comment views.
        makeCommentSpan(binding, item, position);

        // The divider between the like names and the comments appears only when both parts are
        // shown.
        if (binding.llHeartUsers.getVisibility() == View.VISIBLE && (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE || binding.tvCommentList.getVisibility() == View.VISIBLE)) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }

        // The extra top padding is applied only when both comment views are shown, and is reset to
        // zero otherwise for recycled views.
        if (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE && binding.tvCommentList.getVisibility() == View.VISIBLE) {
            binding.tvCommentList.setPadding(0, padding, 0, 0);
        } else {
            binding.tvCommentList.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Joins names with a full-width semicolon, then removes the last one, so ["A", "B"] gives
     * "A；B". It is called only with a non-empty list, since deleteCharAt on an empty builder would
     * throw.
     */
    private String getLikeUserNames(List<HeartListModelItem.LikeUser> datas) {
        StringBuilder sb = new StringBuilder();
        for (HeartListModelItem.LikeUser user : datas) {
            sb.append(user.getPostUserName());
            sb.append('；');
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Builds every comment into one spannable string, one comment per line, and shows or hides the
     * comment text view from the result.
     */
    private void makeCommentSpan(EnterpriseHwModelItemFeelingsBinding binding, HeartListModelItem item, int position) {
        SpannableStringBuilder builder = null;
        binding.recyclerviewReplymsg.setVisibility(View.GONE);
        if (item.getCommentList() != null && !item.getCommentList().isEmpty()) {
            builder = new SpannableStringBuilder();
            for (HeartListModelItem.ReplyCommentItem commentItem : item.getCommentList()) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                // Marks where the grey span starts. With a reply, the commenter's name is grey,
                // "回复" is left uncolored, and the grey span then restarts at the reply target's
                // name and runs through the colon. Without a reply, the grey span covers the name
                // and the colon.
                int start = builder.length();
                builder.append(commentItem.getUserName());
                if (!StringUtils.isEmpty(commentItem.getReplyUserName())) {
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
                    builder.append("回复");
                    start = builder.length();
                    builder.append(commentItem.getReplyUserName());
                }
                builder.append('：');
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
                start = builder.length();
                builder.append(commentItem.getPostContent());
                // Only the comment body is clickable. Tapping your own comment (matched against
                // the stored "id") offers deletion. Tapping someone else's opens a reply, unless
                // this adapter's class group differs from the post's, in which case a toast is
                // shown instead.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (commentItem.getUserId() == LoginUserPreferences.getInt("id")) {
                            DeleteDialog.newInstance().setPositiveButton(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    delete(commentItem, position);
                                }
                            }).show(context.getSupportFragmentManager(), "deleteComment");
                        } else {
                            if (classGroupId != item.getGroupId()) {
                                ToastUtil.showToast(context, "不可给自己评论哦~");
                            } else {
                                CommentActivity.open(context, item.getCompanyId(), item.getGroupId(), item.getId(), position, commentItem.getId(), commentItem.getUserId(), commentItem.getUserName(), true, commentItem.getReplyUserId());
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link styling so that the clickable body keeps
                        // normal text color and has no underline.
                        ds.setColor(context.getResources().getColor(com.syremex.base.R.color.color_333333));
                        ds.setUnderlineText(false);
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // A null builder means the list was null or empty; the length check covers a list whose
        // entries appended nothing.
        if (builder == null || builder.length() == 0) {
            binding.tvCommentList.setVisibility(View.GONE);
        } else {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.tvCommentList.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what routes touches to the ClickableSpans; without it, comment
            // taps would do nothing.
            binding.tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentList.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }


    /**
     * Toggles the current user's like: it sends 1 when postState is 0 and 0 otherwise. The request
     * runs on a new thread and the result is delivered on the main thread, bound to the activity
     * lifecycle. The progress dialog is dismissed on both success and failure.
     */
    private void addLike(HeartListModelItem item, int goodId, int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .clickLikeModel(item.getId(), goodId, item.getPostState() == 0 ? 1 : 0, 1)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CommentLike>() {
                    @Override
                    public void onSuccess(CommentLike data) {
                        ProgressBarDialog.disMiss();
                        getItems().get(position).stateChange();
                        List<HeartListModelItem.LikeUser> likeUsers = getItems().get(position).getLikeList();
                        if (likeUsers == null) {
                            likeUsers = new ArrayList<>();
                        }
                        // postState is read after stateChange. A value of 0 means the like was
                        // removed, so the current user's entry is dropped; otherwise an entry
                        // named from company or personal login is added.
                        if (getItems().get(position).getPostState() == 0) {
                            for (HeartListModelItem.LikeUser user : likeUsers) {
                                if (user.getPostUserId() == LoginUserPreferences.getUid()) {
                                    likeUsers.remove(user);
                                    // The break stops iteration right after the removal, which
                                    // avoids a concurrent-modification failure from continuing the
                                    // for-each loop.
                                    break;
                                }
                            }
                        } else {
                            HeartListModelItem.LikeUser likeUser = new HeartListModelItem.LikeUser();
                            likeUser.setPostUserId(data.getUserId());
                            likeUser.setPostUserName(LoginUserPreferences.getCurrentLoginCompanyId() > 0 ?
                                    LoginUserPreferences.getCurrentLoginCompanyUserName() : LoginUserPreferences.getUserFullName());
                            likeUsers.add(likeUser);
                        }
                        // Stored back because a new list may have been created above when the item
                        // had none.
                        getItems().get(position).setLikeList(likeUsers);
                        notifyItemRangeChanged(position, 1);
                        // Posts an event with code 3001 after the like list has been updated
                        // locally.
                        EventBusUtils.post(new MessageEvent<CommentLike>(3001));
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    //企业推荐
    final void recomment(int workId, int position) {
        // Recommends one work by id. In company-login mode it only shows a success toast.
        // Otherwise it copies the returned quota counts into _roleOfClass, so the next tap's
        // remaining-count check sees the new totals.
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo((context))
                .recommendWork(workId)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RoleOfClass>() {
                    @Override
                    public void onSuccess(RoleOfClass data) {
                        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                            ToastUtil.showToast(context, "推荐成功");
                        } else {
                            _roleOfClass.setRecommendNumber(data.getRecommendNumber());
                            _roleOfClass.setRecommendedNumber(data.getRecommendedNumber());
                        }
                        // Setting status 1 and refreshing the row makes the recommend button bind
                        // as selected, so later taps hit the "already recommended" toast in role
                        // mode.
                        getItems().get(position).setRecommendStatus(1);
                        ProgressBarDialog.disMiss();
                        notifyItemRangeChanged(position, 1);
                        if (_roleOfClass != null) {
                            // Takes the server's done date, so later taps compare each item's date
                            // against this value.
                            _roleOfClass.setDoneDate(data.getDoneDate());
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }


    /**
     * Deletes one comment. The last argument is 2 when the comment is a reply (replyUserId > 0)
     * and 1 when it is not.
     */
    private void delete(HeartListModelItem.ReplyCommentItem replyCommentItem, int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .deleteComment(1, replyCommentItem.getPostId(), replyCommentItem.getId(), replyCommentItem.getReplyUserId() > 0 ? 2 : 1)
                .compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RxVoid>() {
                    @Override
                    public boolean onSuccessEnableNull(RxVoid data) {
                        ProgressBarDialog.disMiss();
                        // Matches by comment id rather than by reference, and breaks right after
                        // the removal to avoid a concurrent-modification failure.
                        for (HeartListModelItem.ReplyCommentItem commentItem : getItems().get(position).getCommentList()) {
                            if (commentItem.getId() == replyCommentItem.getId()) {
                                getItems().get(position).getCommentList().remove(commentItem);
                                break;
                            }
                        }
                        notifyItemRangeChanged(position, 1);
                        // Posts an event with code 3012 after the comment has been removed
                        // locally.
                        EventBusUtils.post(new MessageEvent<>(3012));
                        return true;
                    }

                    @Override
                    public void onSuccess(RxVoid data) {
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //重置评论列表的可用状态，使其重新响应点击
        if (holder.itemView.findViewById(R.id.tv_comment_list) != null) {
            // Turning the view off and back on forces it to refresh its enabled state each time a
            // recycled row is attached again.
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(true);
        }
    }

}
