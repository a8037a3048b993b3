/*
 * Shows a short, self-trimming feed of gift messages, each row carrying the sender's shortened
 * nickname, an icon chosen by gift type and a gradient-coloured count. New messages arrive through
 * addChatMessage, which caps the list and scrolls the held RecyclerView to the newest row.
 * Animations follow window attachment: every attached row starts a six-second fade, the row bound
 * at position 0 also starts a scale-in, and detaching a row cancels and ends both sets. Rows leave
 * through removeChatMessage, which notifies the removed slot and rebinds the rows after it.
 */
package com.elmerex.trtc.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.bean.MessageInfo;
import com.elmerex.trtc.ui.anim.AlphaOutAnimation;
import cn.dalsano.boommeeting.ui.anim.ScaleInAnimation;
import com.elmerex.trtc.utils.TextViewUtil;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class GiveLikeControllerAdapter extends RecyclerView.Adapter<GiveLikeControllerAdapter.ViewHandler> {

    private Context mContext;
    private List<MessageInfo> mList;
    private ScaleInAnimation mSelectAnimation = new ScaleInAnimation();
    private AlphaOutAnimation alphaOutAnimation = new AlphaOutAnimation();
    /**
     * Used only to scroll to the newest row after each append.
     */
    private RecyclerView recyclerView;

    public GiveLikeControllerAdapter(Context context,RecyclerView view){
        this.mList = new ArrayList<>();
        this.mContext = context;
        this.recyclerView = view;
    }

    @Override
    public ViewHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(mContext).inflate(R.layout.item_controller_give_like,parent,false);
        return new ViewHandler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHandler holder, int position) {
        MessageInfo messageInfo = mList.get(position);
        // Stored so that attachment can tell whether this row sits at the top of the list.
        holder.position = position;

        Drawable drawable;
        // Types 0 to 4 pick distinct icons; any other value falls back to the thumb icon.
        if (messageInfo.getType() == 0){
            drawable = mContext.getDrawable(R.drawable.ic_give_small_thumb);
        }else if (messageInfo.getType() == 1){
            drawable = mContext.getDrawable(R.drawable.ic_give_small_rose);
        }else if (messageInfo.getType() == 2){
            drawable = mContext.getDrawable(R.drawable.ic_give_small_love);
        }else if (messageInfo.getType() == 3){
            drawable = mContext.getDrawable(R.drawable.ic_give_small_clap_hands);
        }else if (messageInfo.getType() == 4){
            drawable = mContext.getDrawable(R.drawable.ic_give_small_fireworks);
        }else{
            drawable = mContext.getDrawable(R.drawable.ic_give_small_thumb);
        }
        // Compound drawables need explicit bounds to be drawn; here they get a 24dp square placed
        // to the right of the text.
        drawable.setBounds(0, 0, ScreenUtil.dp2px(mContext, 24), ScreenUtil.dp2px(mContext, 24));
        holder.mTvItemControllerMessage.setCompoundDrawables(null,null,drawable,null);

        holder.mTvItemControllerMessage.setText(getNewTitle(messageInfo.getNickName())+":");

        holder.mGiftNum.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.FONT_HONOR));
        TextViewUtil.setTextColorGradient(holder.mGiftNum, R.color.color_FFCC6E, R.color.color_F37A47);
        holder.mGiftNum.setText("×"+messageInfo.getGiftNum());
    }

    @Override
    public void onViewDetachedFromWindow(ViewHandler holder) {
        super.onViewDetachedFromWindow(holder);
        cancelAllAnim(holder);
    }

    @Override
    public void onViewAttachedToWindow(ViewHandler holder) {
        super.onViewAttachedToWindow(holder);
        // Only the row bound at index 0 scales in; every row, that one included, also starts the
        // slow fade.
        if (holder.position == 0){
            addAnimation(holder);
        }
        addAlphaAnimation(holder);
    }

    private void addAnimation(ViewHandler viewHandler) {
        for (Animator anim : mSelectAnimation.getAnimators(viewHandler.itemView)) {
            final int duration = 300;
            anim.setDuration(duration).start();
            anim.setInterpolator(new LinearInterpolator());
        }
    }
    private void addAlphaAnimation(ViewHandler viewHandler) {
        for (Animator anim : alphaOutAnimation.getAnimators(viewHandler.itemView)) {
            // The fade lasts 6 × 1000 = 6000 ms, against 300 ms for the scale-in.
            final int duration = 6*1000;
            anim.setDuration(duration).start();
            anim.setInterpolator(new LinearInterpolator());
        }
    }

    private void cancelAllAnim(ViewHandler viewHandler){

        // Both animation sets are stopped so a detached row that is later reused does not keep
        // animating.
        for (Animator anim : mSelectAnimation.getAnimators(viewHandler.itemView)) {
            anim.cancel();
            anim.end();
        }
        for (Animator anim : alphaOutAnimation.getAnimators(viewHandler.itemView)) {
            anim.cancel();
            anim.end();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the live backing list; changes made to it bypass the adapter notifications.
     */
    public List<MessageInfo> getItems() {
        return mList;
    }

    public void addChatMessage(MessageInfo messageInfo) {

        List<MessageInfo> list = new ArrayList<>();
        // Once the list holds three or more rows, only the newest is kept before appending, so the
        // list never exceeds three. Example: [a, b, c] plus d becomes [c, d]; [a, b] plus c
        // becomes [a, b, c].
        if (mList.size() > 2){
            list.add(mList.get(mList.size() - 1));
            mList.clear();
            mList.addAll(list);
        }

        mList.add(messageInfo);
        notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(mList.size() - 1);
    }

    public void removeChatMessage(MessageInfo messageInfo) {
        // The index is read before removal because the notification needs it afterwards.
        int postion = mList.indexOf(messageInfo);
        mList.remove(messageInfo);
        removeItem(postion, 1);
    }

    private void removeItem(int position, int itemCount) {
        notifyItemRangeRemoved(position, itemCount);
        // Rows after the removed slot shift up by one, so they are rebound for their new
        // positions. Example: removing index 1 leaves 3 rows, so rows from 1 onward (count 3 - 1 =
        // 2) are refreshed; removing the last row skips this step.
        if (position != getItemCount()) {
            int start = position;
            int end = getItemCount() - start;
            notifyItemRangeChanged(start, end);
        }
    }

    class ViewHandler extends RecyclerView.ViewHolder {
        private TextView mTvItemControllerMessage;
        private TextView mGiftNum;
        /**
         * Stays -1 until the holder is first bound.
         */
        public int position = -1;

        public ViewHandler(View itemView) {
            super(itemView);
            mTvItemControllerMessage = itemView.findViewById(R.id.tv_item_controller_message);
            mGiftNum = itemView.findViewById(R.id.txt_gift_num);
        }

    }

    private String getNewTitle(String title) {
        String newTitle = title;
        // Names longer than six characters keep their first five plus an ellipsis, while names of
        // exactly six are kept whole. Example: "abcdefg" becomes "abcde…".
        if (!TextUtils.isEmpty(title) && title.length() > 6) {
            newTitle = title.substring(0, 5) + "…";
        }
        return newTitle;
    }
}
