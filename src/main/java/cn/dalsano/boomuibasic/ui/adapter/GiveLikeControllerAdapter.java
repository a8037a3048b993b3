/*
 * Shows a short, newest-first feed of reactions, each row being a nickname followed by an icon
 * chosen from the message type. addChatMessage puts each new message at the top and caps the feed
 * at five entries, while removeChatMessage drops a given message and rebinds the rows below it.
 * Each row remembers the position it was bound at, and when it is attached to the window that
 * position decides whether it also gets the scale-in. Every attached row starts a five-second
 * alpha-out, and both animations are cancelled and ended when the row is detached.
 */
package cn.dalsano.boomuibasic.ui.adapter;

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

import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.ui.anim.AlphaOutAnimation;
import cn.dalsano.boommeeting.ui.anim.ScaleInAnimation;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class GiveLikeControllerAdapter extends RecyclerView.Adapter<GiveLikeControllerAdapter.ViewHandler> {

    private Context mContext;

    /**
     * Index 0 is the newest message, and this is the same list that getItems returns, so any
     * outside change to it needs a notify call.
     */
    private List<BMMessageInfo> mList = new ArrayList<>();

    private ScaleInAnimation mSelectAnimation = new ScaleInAnimation();
    private AlphaOutAnimation alphaOutAnimation = new AlphaOutAnimation();

    public GiveLikeControllerAdapter(Context context) {
        mContext = context;

    }

    @NonNull
    @Override
    public ViewHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.boom_item_controller_give_like, parent, false);
        return new ViewHandler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHandler holder, int position) {
        BMMessageInfo bmMessageInfo = mList.get(position);
        // Stored so that onViewAttachedToWindow can tell whether this row is the top one when it
        // appears.
        holder.position = position;

        Drawable drawable = null;
        // Types 1 to 5 each pick their own icon, and any other value falls back to the thumb icon.
        if(bmMessageInfo.getType() == 1) {
            drawable = mContext.getDrawable(R.mipmap.boom_give_small_thumb);
        } else if(bmMessageInfo.getType() == 2) {
            drawable = mContext.getDrawable(R.mipmap.boom_give_small_rose);
        } else if(bmMessageInfo.getType() == 3) {
            drawable = mContext.getDrawable(R.mipmap.boom_give_small_love);
        } else if(bmMessageInfo.getType() == 4) {
            drawable = mContext.getDrawable(R.mipmap.boom_give_small_clap_hands);
        } else if(bmMessageInfo.getType() == 5) {
            drawable = mContext.getDrawable(R.mipmap.boom_give_small_fireworks);
        } else {
            drawable = mContext.getDrawable(R.mipmap.boom_give_small_thumb);
        }

        // setCompoundDrawables draws a drawable at its own bounds, so without this line the icon
        // would have empty bounds and not show.
        drawable.setBounds(0 , 0 , drawable.getMinimumWidth(), drawable.getMinimumHeight());

        holder.mTvItemControllerMessage.setCompoundDrawables(null, null, drawable, null);
        // Long nicknames are shortened by getNewTitle before the colon is added.
        holder.mTvItemControllerMessage.setText(getNewTitle(bmMessageInfo.getNickName()) + ":");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHandler holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops both animation sets on the row, so a recycled view does not keep running an old
        // fade or scale.
        cancelAllAnim(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHandler holder) {
        super.onViewAttachedToWindow(holder);
        // Only the row bound at position 0, the message just added, gets the 300 ms scale-in.
        if (holder.position == 0) {
            addAnimation(holder);
        }
        // Every row fades over 5000 ms from the moment it is attached, whatever its position.
        addAlphaAnimation(holder);
    }

    private void addAnimation(ViewHandler holder) {
        Animator[] animators = mSelectAnimation.getAnimators(holder.itemView);
        for (Animator animator : animators) {
            animator.setDuration(300).start();
            animator.setInterpolator(new LinearInterpolator());
        }
    }

    private void addAlphaAnimation(ViewHandler holder) {
        Animator[] animators = alphaOutAnimation.getAnimators(holder.itemView);
        for (Animator animator : animators) {
            animator.setDuration(5000).start();
            animator.setInterpolator(new LinearInterpolator());
        }
    }

    private void cancelAllAnim(ViewHandler holder) {
        Animator[] animators = mSelectAnimation.getAnimators(holder.itemView);
        for (Animator animator : animators) {
            animator.cancel();
            animator.end();
        }
        Animator[] alphaAnimators = alphaOutAnimation.getAnimators(holder.itemView);
        for (Animator animator : alphaAnimators) {
            animator.cancel();
            animator.end();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<BMMessageInfo> getItems() {
        return mList;
    }

    public void addChatMessage(BMMessageInfo messageInfo) {
        // Removes the oldest entry when five are already held, so after the insert below the list
        // holds at most five. For example, with 5 items one is dropped, leaving 4, and the insert
        // brings it back to 5.
        if (mList.size() > 4) {
            mList.remove(mList.size() - 1);
        }
        mList.add(0, messageInfo);
        // A full rebind is used because both the insert and the possible removal shift every
        // position.
        notifyDataSetChanged();
    }

    public void removeChatMessage(BMMessageInfo messageInfo) {
        // indexOf matches on equals, and a message that is not in the list is ignored.
        int startPosition = mList.indexOf(messageInfo);
        if (startPosition < 0) {
            return;
        }
        mList.remove(messageInfo);
        removeItem(startPosition, 1);
    }

    private void removeItem(int start, int count) {
        notifyItemRangeRemoved(start, count);
        // Rows after the removed one are rebound so their stored position values match their new
        // places. This is skipped when the removed row was the last one.
        if (start != getItemCount()) {
            notifyItemRangeChanged(start, getItemCount() - start);
        }
    }

    private String getNewTitle(String title) {
        // A name longer than six characters keeps its first five and gets "...", so "ABCDEFGH"
        // becomes "ABCDE...". A name of exactly six characters, or an empty or null one, is
        // returned as it is.
        if (!TextUtils.isEmpty(title) && title.length() > 6) {
            return title.substring(0, 5) + "...";
        }
        return title;
    }

    class ViewHandler extends RecyclerView.ViewHolder {

        /**
         * Stays -1 until the row is first bound.
         */
        public int position = -1;

        private TextView mTvItemControllerMessage;

        public ViewHandler(@NonNull View itemView) {
            super(itemView);
            mTvItemControllerMessage = itemView.findViewById(R.id.tv_item_controller_message);
        }
    }

}
