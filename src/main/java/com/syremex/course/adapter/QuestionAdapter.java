/*
 * Binds rows of a homework or question list through BaseQuickAdapter, with two flags fixed at
 * construction deciding what each row shows. isTeacher adds a reply button. isHomework switches
 * the body to styled experience and upgrade sections, makes the avatar open a member page when the
 * item has a class group, and adds a score line. Each row's replies are shown in a nested
 * RecyclerView with its own HworkReplyAdapter. In teacher mode, a callback is handed to that
 * adapter which calls the listener set through setDeleteListener and then redraws the row.
 */
package com.syremex.course.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.widget.UserAvatar;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.activity.MemberInfoAct;
import com.syremex.usercenter.R;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<HomeworkListModel.ClassHomeworkListItem, BaseViewHolder> {

    /**
     * Both flags are set once in the constructor and read on every bind.
     */
    private boolean isTeacher = false, isHomework = false;
    private BaseActivity activity;
    private View.OnClickListener deleteListener;


    public QuestionAdapter(BaseActivity activity, boolean isTeacher, boolean isHomework) {
        super(R.layout.item_questionlist);
        this.activity = activity;
        this.isTeacher = isTeacher;
        this.isHomework = isHomework;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeworkListModel.ClassHomeworkListItem item) {
        // Registering the reply button as a child click sends its taps to the adapter's
        // item-child-click listener; non-teachers have the button hidden.
        if (isTeacher) {
            helper.setGone(R.id.item_questionlist_reply_button, true);
            helper.addOnClickListener(R.id.item_questionlist_reply_button);
        } else {
            helper.setGone(R.id.item_questionlist_reply_button, false);
        }
        UserAvatar avatar = helper.getView(R.id.item_questionlist_avatar);
        helper.setText(R.id.item_questionlist_date, item.getCreateTime());
        TextView content=helper.getView(R.id.item_questionlist_content);
        // The real avatar and poster name appear in homework or teacher mode; otherwise the row
        // gets the default avatar and the name from getUserName_question.
        if (isHomework || isTeacher) {
            avatar.load(item.getUserId());
            helper.setText(R.id.item_questionlist_username, item.getUserName());

            // Adds 1 px of extra spacing on top of a 1.2 line-height multiplier.
            content.setLineSpacing(1, 1.2f);
        } else {
            avatar.loadDefaultImg(true);
            helper.setText(R.id.item_questionlist_username, item.getUserName_question());
        }

        if (isHomework) {
            // Avatar taps open the member page only for items with a class group id above 0;
            // otherwise the listener is cleared, so a recycled avatar does not keep an old one.
            if (item.getClassGroupId() > 0) {
                avatar.setOnClickListener(v -> MemberInfoAct.open(activity, 0, 0, item.getUserId(),
                        item.getClassGroupId(), ClassRoomAct.getCourseType()));
            }else{
                avatar.setOnClickListener(null);
            }

            SpannableStringBuilder builder= new SpannableStringBuilder();
            builder.append("心得：");
            // The span covers characters 0 to 3, which is exactly the three-character label just
            // appended.
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_6C431E)),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getExperience().length()>0)
                builder.append(item.getExperience());
            // The second label starts on its own line and appears only when there is upgrade text.
            // Its span covers the last three characters, which again is just the label.
            if (item.getUpgrade().length()>0){
                builder.append('\n');
                builder.append("笃行：");
                builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_6C431E)),builder.length()-3,builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(item.getUpgrade());
            }
            content.setText(builder);
        } else {
            content.setText(item.getPostContent());
        }

        // Adapter position minus the header rows gives the data index; the delete callback below
        // captures it for notifyItemChanged.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Homework rows read the class teacher reply list and question rows read the teacher reply
        // list; a null or empty list hides the whole reply area.
        List<HomeworkListModel.ClassTeacherReply> replyList = isHomework ? item.getClassTeacherReplyVOList() : item.getTeacherReplyList();
        if (replyList != null && !replyList.isEmpty()) {
            helper.setGone(R.id.item_questionlist_replyparent, true);
            RecyclerView recyclerView = helper.getView(R.id.item_questionlist_reply_recyclerview);
            // A new layout manager and adapter are built on every bind. Nested scrolling is off so
            // the inner list moves with the outer one.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            // Only teachers get the delete callback. It calls the outer listener with a null view,
            // then redraws this row.
            HworkReplyAdapter adapter = new HworkReplyAdapter(activity, replyList, true, isTeacher ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null)
                        deleteListener.onClick(null);
                    notifyItemChanged(position);
                }
            } : null);
            adapter.setQuestion(!isHomework);
            recyclerView.setAdapter(adapter);

        } else {
            helper.setGone(R.id.item_questionlist_replyparent, false);
        }


        if (isHomework) {
            helper.setGone(R.id.item_questionlist_score, true);
            SpannableStringBuilder builder=new SpannableStringBuilder();
            builder.append("班长: ");
            int start=builder.length();
            // Names longer than four characters become their first three characters plus an
            // ellipsis. For example, a five-character name shows three characters and "…", while a
            // four-character name is shown whole.
            if(item.getClassTeacherName()!=null && item.getClassTeacherName().length()>4){
                builder.append(item.getClassTeacherName().substring(0,3));
                builder.append('…');
            }else if(item.getClassTeacherName()!=null){
                builder.append(item.getClassTeacherName());
            }
            // Each setSpan call styles only the value appended after start, because every label is
            // appended before start is recorded.
            setSpan(builder,start);
            builder.append("  当日共计: ");
            start=builder.length();
            builder.append(""+item.getScore());
            setSpan(builder,start);
            builder.append("  总学分: ");
            start=builder.length();
            builder.append(""+item.getScoreTotal());
            setSpan(builder,start);

            helper.setText(R.id.item_questionlist_score, builder);
        } else {
            helper.setGone(R.id.item_questionlist_score, false);
        }
    }

    /**
     * Applies 1.1× size, dark grey colour and bold from start to the current end.
     * Exclusive-exclusive spans do not grow over text appended later, so the next label stays
     * plain.
     */
    private void setSpan(SpannableStringBuilder builder,int start){
        builder.setSpan(new RelativeSizeSpan(1.1f),start,builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xff333333),start,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        builder.setSpan(new StyleSpan(Typeface.BOLD),start,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each time a row is attached, its content view is disabled and re-enabled, which leaves
        // it enabled.
        if(holder.getView(R.id.item_questionlist_content)!=null){
            holder.getView(R.id.item_questionlist_content).setEnabled(false);
            holder.getView(R.id.item_questionlist_content).setEnabled(true);
        }
    }
}
