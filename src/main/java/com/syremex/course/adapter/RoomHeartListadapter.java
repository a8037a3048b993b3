/*
 * Renders one class feed entry per row: the author's avatar and name (with a badge when the entry
 * is recommended), the post text, an optional second section, a like/comment/recommend menu, the
 * names of users who liked it, teacher replies and a clickable comment thread. Text labels and
 * which sections appear depend on the course type read from ClassRoomAct. The like, recommend and
 * delete-comment actions call the course repository on an IO thread and handle the result on the
 * main thread. Each action updates the item at the position captured when the row was bound, then
 * rebinds only that row. _roleOfClass is shared state: the recommend checks read it, and a
 * successful recommendation writes new counts and a new done date back into it.
 */
package com.syremex.course.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.CourseType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.DeleteDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.CommentActivity;
import com.syremex.course.activity.MemberInfoAct;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemHeartlistRoomBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class RoomHeartListadapter extends BaseBindingAdapter<ClassHeartListItem, ItemHeartlistRoomBinding> {


    /**
     * Viewer's role in the class; supplies the course id, the class group id, the recommend quota
     * and the current done date that several click handlers use.
     */
    private RoleOfClass _roleOfClass;

    /**
     * Read on every bind, so it should be set before rows are bound or be followed by a refresh;
     * when false the whole action menu is hidden.
     */
    private boolean hasMenu;

    public void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    private BaseActivity context;
    /**
     * Gap in pixels equal to 12dp, computed once and reused as the top padding of the comment text
     * when teacher replies sit above it.
     */
    private int padding;

    public RoomHeartListadapter(BaseActivity context, RoleOfClass _roleOfClass) {
        super(context);
        this.context = context;
        this._roleOfClass = _roleOfClass;
        padding = ScreenUtil.dip2px(context, 12);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_heartlist_room;
    }

    @Override
    public void replace(List<ClassHeartListItem> data) {
        super.replace(data);
    }

    @Override
    public void append(List<ClassHeartListItem> data) {
        super.append(data);
    }

    @Override
    protected void onBindItem(ItemHeartlistRoomBinding binding, ClassHeartListItem item, int position) {


        binding.useravatar.loadCircle(item.getUserId());
        // The avatar opens the member screen only for entries with a positive group id; otherwise
        // the listener is cleared so a recycled row cannot keep the previous item's handler.
        if (item.getGroupId() > 0) {
            binding.useravatar.setOnClickListener(v -> {
                MemberInfoAct.open(context,0,_roleOfClass.getCourseId(),item.getUserId(),item.getGroupId(),ClassRoomAct.getCourseType());
            });
        } else {
            binding.useravatar.setOnClickListener(null);
        }

        SpannableStringBuilder ss = new SpannableStringBuilder(item.getUserName());
        if(item.getRecommendStatus()==1){
            Drawable drawable = context.getDrawable(R.drawable.ic_recommend_feel);
            if(drawable!=null){
                // The left bound of 10 leaves a small gap between the name and the badge; the
                // width and height are 61dp by 15dp.
                drawable.setBounds(10,0,ScreenUtil.dip2px(context,61),ScreenUtil.dip2px(context,15));
                ImageCenterSpan imageSpan = new ImageCenterSpan(drawable);
                // A placeholder character is appended after the name and the image span covers
                // it, so the badge is drawn after the name.
                ss.append(" ");
                ss.setSpan(imageSpan, ss.length()-1, ss.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        binding.tvName.setText(ss);
        binding.tvDateline.setText(item.getCreateTime());
        if (StringUtils.isEmpty(item.getPostContent())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            // For the k3 course type the content is a JSON array that getK3Conntent formats; if it
            // returns null (empty array or parse failure), the content view is hidden rather than
            // showing raw text.
            if(ClassRoomAct.getCourseType()== CourseType.k3.value()){
               CharSequence chars= getK3Conntent(item.getPostContent());
                if(chars==null){
                    binding.tvContent.setVisibility(View.GONE);
                }else {
                    binding.tvContent.setText(chars);
                }
            }else {
                // Colors characters 0 to 3, which covers exactly the prefix, because every label
                // getTips can return is two characters plus a full-width colon. For example, "心得："
                // plus the content gives a span of 0..3.
                binding.tvContent.setText(StringUtils.makeColorSpan(getTips() + item.getPostContent(), 0, 3, context.getResources().getColor(R.color.color_6C431E)));
            }
        }

        // The second section is hidden for the a5, customized_2000 and a6 course types and
        // whenever the upgrade text is empty.
        if (ClassRoomAct.getCourseType() != CourseType.a5.value()&&ClassRoomAct.getCourseType() !=CourseType.customized_2000.value()&&ClassRoomAct.getCourseType() !=CourseType.a6.value()
                && !StringUtils.isEmpty(item.getUpgrade())) {
            binding.tvContentDuxing.setVisibility(View.VISIBLE);
            String prefix;
            if(ClassRoomAct.getCourseType() == CourseType.k2.value()){
                prefix = "哲学升级：";
            }else if(ClassRoomAct.getCourseType() == CourseType.k3.value()){
                prefix = "战略创新：";
            }else {
                prefix ="笃行：";
            }


            // Unlike the content line, the colored span length comes from the prefix itself: 3 for
            // the default label and 5 for the k2 and k3 labels.
            binding.tvContentDuxing.setText(StringUtils.makeColorSpan(prefix + item.getUpgrade(), 0, prefix.length(), context.getResources().getColor(R.color.color_6C431E)));
        } else {
            binding.tvContentDuxing.setVisibility(View.GONE);
        }

        if (hasMenu) {
            // The menu also requires a positive class group id, since the like call sends that id
            // and the comment handlers compare against it.
            if (_roleOfClass != null && _roleOfClass.getClassGroupId() > 0) {
                binding.llMenuParent.setVisibility(View.VISIBLE);
                // Selected means the item is currently liked (post state 1); addLike sends this
                // state so the server can toggle it.
                binding.tvZanmenu.setSelected(item.getPostState() == 1);
                binding.tvZanmenu.setOnClickListener(v -> {
                    addLike(item, ClassRoomAct.getGoodsId(), _roleOfClass.getClassGroupId(), position);
                });

                binding.tvCommentmenu.setOnClickListener(v -> {
                    if (_roleOfClass.getClassGroupId() != item.getGroupId()) {
                        ToastUtil.showToast(context, "不可给自己评论哦~");
                        return;
                    }
                    CommentActivity.open(context, LoginUserPreferences.getCurrentLoginCompanyId(), item.getGroupId(), item.getId(), position, 0, 0, null);
                });


                // The recommend button appears only when the role both allows viewing work and has
                // the work switch on; otherwise it is hidden so a recycled row does not keep it.
                if(_roleOfClass!=null && _roleOfClass.isLookWork()&&_roleOfClass.isShowWorkSwitch()) {
                    binding.tvRecommendmenu.setVisibility(View.VISIBLE);
                    binding.tvRecommendmenu.setSelected(item.getRecommendStatus()==1?true:false);
                    binding.tvRecommendmenu.setOnClickListener(v -> {
                        // The checks run in order: already recommended, entry from another done
                        // date, then quota used. Only if all pass is the confirmation dialog
                        // shown.
                        if (binding.tvRecommendmenu.isSelected()) {
                            ToastUtil.showToast(context, "不可重复推荐该作业");
                            return;
                        } else if (_roleOfClass != null && !_roleOfClass.getDoneDate().equals(item.getDoneDate())) {
                            ToastUtil.showToast(context, "往期作业不可推荐");
                            return;
                        } else if(_roleOfClass!=null &&_roleOfClass.getRecommendedNumber()>0&& _roleOfClass.getRecommendNumber() - _roleOfClass.getRecommendedNumber()<=0){

                            ToastUtil.showToast(context, "今日已推荐过作业");
                            return;
                        }
                        CustomDialog.newInstance().setTitle("温馨提示").setMessage("推荐后将有机会得到老师的回复，确定要推荐此作业吗？")
                                .setNegativeButton("我再想想", null).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recomment(item.getId(), position);
                            }
                        }).show(context.getSupportFragmentManager(), "recomment");
                    });
                }else {
                    binding.tvRecommendmenu.setVisibility(View.GONE);
                }


            } else {
                binding.llMenuParent.setVisibility(View.GONE);
            }

        } else {
            binding.llMenuParent.setVisibility(View.GONE);
        }

        // Reset on every bind because rows are recycled. The like list and makeCommentSpan turn
        // the container back on if they have content.
        binding.llCommentparent.setVisibility(View.GONE);
        if (item.getLikeList() != null&&!item.getLikeList().isEmpty()) {
            binding.llCommentparent.setVisibility(View.VISIBLE);
            binding.llHeartUsers.setVisibility(View.VISIBLE);
            // The list is known to be non-empty here, which getLikeUserNames needs.
            binding.tvHeartUsernames.setText(getLikeUserNames(item.getLikeList()));
        } else {
            binding.llHeartUsers.setVisibility(View.GONE);
        }

        makeCommentSpan(binding, item, position);

        // Must run after makeCommentSpan, which decides whether the reply list and comment text
        // are visible. The divider is drawn only when the like row has something below it.
        if (binding.llHeartUsers.getVisibility() == View.VISIBLE&&(binding.recyclerviewReplymsg.getVisibility()==View.VISIBLE||binding.tvCommentList.getVisibility()==View.VISIBLE)) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }

        // Top padding separates the comment text from the teacher reply list only when both are
        // shown; otherwise it is reset to zero for recycled rows.
        if(binding.recyclerviewReplymsg.getVisibility()==View.VISIBLE&&binding.tvCommentList.getVisibility()==View.VISIBLE ){
            binding.tvCommentList.setPadding(0,padding,0,0);
        }else {
            binding.tvCommentList.setPadding(0,0,0,0);
        }
    }

    /**
     * Parses the content as a JSON string array and prefixes each entry with a colored label,
     * separating entries with a blank line. For example, ["a","b"] gives label+"a", two newlines,
     * then label+"b". It returns null for a null or empty array, or when parsing throws
     * JSONException.
     */
    private CharSequence getK3Conntent(String content) {
        try {
            List<String> list = JSON.parseArray(content,String.class);
            if (list==null||list.isEmpty()){
                return null;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for(String item:list){
                // Separators go only between entries, so the text has no leading blank line.
                if(builder.length()>0){
                    builder.append('\n');
                    builder.append('\n');
                }
                int start = builder.length();
                builder.append("有道者不处：");
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_6C431E)),start,builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(item);
            }
            return builder;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getTips() {
        String prefix = "心得：";
        if (ClassRoomAct.getCourseType() == CourseType.a7.value()) {
            prefix = "思考：";
        } else if (ClassRoomAct.getCourseType() == CourseType.b1.value() ||ClassRoomAct.getCourseType() == CourseType.a5.value()||ClassRoomAct.getCourseType() == CourseType.customized_2000.value()||ClassRoomAct.getCourseType() == CourseType.a6.value()) {
            prefix = "践行：";
        }
        return prefix;
    }

    /**
     * Joins the likers' names with a full-width semicolon and then drops the final separator. For
     * example, names A and B give "A；B". The list must be non-empty, since deleteCharAt(length -
     * 1) on an empty builder throws.
     */
    private String getLikeUserNames(List<ClassHeartListItem.LikeUser> list) {
        StringBuilder builder = new StringBuilder();
        for (ClassHeartListItem.LikeUser item : list) {
            builder.append(item.getPostUserName()).append('；');
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Builds the reply and comment area. Teacher replies go into a nested RecyclerView with a
     * fresh HworkReplyAdapter on each bind. User comments become one spannable text, one line per
     * comment. Visibility of the container, the reply list and the comment text is set here, and
     * onBindItem reads it afterwards.
     */
    private void makeCommentSpan(ItemHeartlistRoomBinding binding, ClassHeartListItem item, int position) {
        SpannableStringBuilder builder = null;
        if (item.getTeacherReplyList() != null && !item.getTeacherReplyList().isEmpty()) {
            // The builder is created here even though teacher replies do not use it. If there are
            // no comments it stays empty, and the length check below hides the comment text.
            builder = new SpannableStringBuilder();
            binding.llCommentparent.setVisibility(View.VISIBLE);
            binding.recyclerviewReplymsg.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerviewReplymsg.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer feed.
            binding.recyclerviewReplymsg.setNestedScrollingEnabled(false);
            binding.recyclerviewReplymsg.setAdapter(new HworkReplyAdapter(context, item.getTeacherReplyList(), true,null));
        }else {
            binding.recyclerviewReplymsg.setVisibility(View.GONE);
        }
        if (item.getCommentList() != null&&!item.getCommentList().isEmpty()) {
            if(builder==null){
                builder = new SpannableStringBuilder();
            }
            for (ClassHeartListItem.ReplyCommentItem commentItem : item.getCommentList()) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                int startusername = builder.length();
                builder.append(commentItem.getUserName());
                // Without a reply target the line reads "name：content" with the name and colon in
                // gray. With a target it reads "name回复target：content", where the name and the
                // target (with its colon) are gray and the connecting word keeps the default
                // color.
                if (StringUtils.isEmpty(commentItem.getReplyUserName())) {
                    builder.append('：');
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), startusername, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), startusername, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("回复");
                    int startrusername = builder.length();
                    builder.append(commentItem.getReplyUserName());
                    builder.append('：');
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), startrusername, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int start = builder.length();
                builder.append(commentItem.getPostContent());
                // Only the comment body is clickable. Tapping your own comment (matched against
                // the logged-in "id") offers deletion. Tapping someone else's opens the comment
                // screen as a reply, passing that comment's id, user id and name.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (commentItem.getUserId() == LoginUserPreferences.getInt("id")) {
                            DeleteDialog.newInstance().setPositiveButton(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delete(commentItem.getId(), position);
                                }
                            }).show(context.getSupportFragmentManager(), "deleteComment");
                        } else {
                            if (_roleOfClass.getClassGroupId() != item.getGroupId()) {
                                ToastUtil.showToast(context, "不可给自己评论哦~");
                                return;
                            }
                            CommentActivity.open(context, LoginUserPreferences.getCurrentLoginCompanyId(), item.getGroupId(), item.getId(), position, commentItem.getId(), commentItem.getUserId(), commentItem.getUserName());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RoomHeartListadapter.this.context.getResources().getColor(com.syremex.base.R.color.color_333333));
                        ds.setUnderlineText(false);
                    }
                }, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        if (builder != null&&builder.length()!=0) {
            binding.llCommentparent.setVisibility(View.VISIBLE);
            binding.tvCommentList.setVisibility(View.VISIBLE);

            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the comment
            // bodies would not respond.
            binding.tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentList.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvCommentList.setVisibility(View.GONE);
        }


    }


    /**
     * Sends the item's current post state so the server toggles the like. On success it flips the
     * local state with stateChange, replaces the like list with the returned users, rebinds the
     * row and posts event 3001. The analytics status is computed after the flip, so a state of 1
     * is logged as a like and anything else as an unlike.
     */
    private void addLike(ClassHeartListItem item, int skuId, int classId, int position) {
        ProgressBarDialog.show(context);
        // compose(bindToLifecycle) ties the request to the activity's lifecycle, and the result is
        // observed on the main thread because it touches views and adapter data.
        RepositoryFactory.getCourseRepo(context).clickLike(item.getId(), skuId, classId, item.getPostState())
                .compose(context.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<ClassHeartListItem.LikeUser>>() {
                    @Override
                    public void onSuccess(List<ClassHeartListItem.LikeUser> likeUsers) {
                        ProgressBarDialog.disMiss();
                        RoomHeartListadapter.this.getItems().get(position).stateChange();
                        RoomHeartListadapter.this.getItems().get(position).setLikeList(likeUsers);
                        notifyItemRangeChanged(position, 1);
                        EventBusUtils.post(new MessageEvent<>(3001));

                        AliDataHubTools.newTopicEventBuilder()
                                .setConventional("CLASS_DETAIL_PAGE","CLICK","LIKE", "点赞")
                                .setP_25_params(MapUtil.getInstance().put("owner_uid",String.valueOf(item.getUserId()))
                                        .put("class_id",String.valueOf(_roleOfClass.getClassGroupId()))
                                        .put("like_status",RoomHeartListadapter.this.getItems().get(position).getPostState() != 1 ? "取消点赞" : "点赞")
                                        .end())
                                .post();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    /**
     * On success it marks the item as recommended, which also selects the recommend button and
     * shows the name badge on rebind. It then copies the returned quota, used count and done date
     * into the shared _roleOfClass, so the next click's checks use the server's values.
     */
    private void recomment(int id, int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getCourseRepo(context).classTeacherRecommend(id)
                .compose(context.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RoleOfClass>() {
                    @Override
                    public void onSuccess(RoleOfClass roleOfClass) {
                        ProgressBarDialog.disMiss();
                        RoomHeartListadapter.this.getItems().get(position).setRecommendStatus(1);
                        notifyItemRangeChanged(position, 1);
                        RoomHeartListadapter.this._roleOfClass.setRecommendNumber(roleOfClass.getRecommendNumber());
                        RoomHeartListadapter.this._roleOfClass.setRecommendedNumber(roleOfClass.getRecommendedNumber());
                        RoomHeartListadapter.this._roleOfClass.setDoneDate(roleOfClass.getDoneDate());
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    /**
     * After the server confirms, it removes the first comment with the matching id from the item
     * at position, rebinds the row and posts event 3012. If no comment matches, the list is not
     * changed and no event is posted, though the progress dialog is still closed.
     */
    private void delete(int id, int position) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getCourseRepo(context).deleteComment(id)
                .compose(context.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ProgressBarDialog.disMiss();
                        ClassHeartListItem.ReplyCommentItem item = null;
                        Iterator<ClassHeartListItem.ReplyCommentItem> iterator = RoomHeartListadapter.this.getItems().get(position).getCommentList().iterator();
                        while (iterator.hasNext()) {
                            ClassHeartListItem.ReplyCommentItem commentItem = iterator.next();
                            if (commentItem.getId() == id) {
                                item = commentItem;
                                break;
                            }
                        }
                        if (item != null) {
                            RoomHeartListadapter.this.getItems().get(position).getCommentList().remove(item);
                            notifyItemRangeChanged(position, 1);
                            EventBusUtils.post(new MessageEvent<>(3012));
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    /**
     * When a row is attached, each of the three text views (content, second section and comment
     * list) is disabled and then enabled again. A view missing from the layout is skipped.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView.findViewById(R.id.tv_content) != null) {
            holder.itemView.findViewById(R.id.tv_content).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_content).setEnabled(true);
        }
        if (holder.itemView.findViewById(R.id.tv_content_duxing) != null) {
            holder.itemView.findViewById(R.id.tv_content_duxing).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_content_duxing).setEnabled(true);
        }

        if (holder.itemView.findViewById(R.id.tv_comment_list) != null) {
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(true);
        }
    }
}
