/*
 * Shows a popup grid of five fixed reaction entries (thumb, rose, love, clap hands, fireworks) and
 * passes each tap to a listener as a TypeGiveUpUI value. The constructor inflates the layout,
 * binds a five-column RecyclerView to GiveUpFuncAdapter and fills it through prepare(). Callers
 * can measure the expected popup size with gePoptHeight and getPoptWidth before showing it. On
 * every dismiss, release() notifies the listener and then drops it, so setOnGiveUpClickListener
 * has to be called again before the next show for taps to be forwarded.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.adapter.GiveUpFuncAdapter;
import com.elmerex.trtc.bean.GiveUpFuncEntity;
import com.elmerex.trtc.constants.MeetingConstants;

import java.util.ArrayList;
import java.util.List;

public class GiveUpPopupWindow extends PopupWindow {
    /**
     * Kept so the size methods can inflate a throwaway item view for measuring.
     */
    private final Context context;
    private final RecyclerView rvMeetingGiveUp;
    private final GiveUpFuncAdapter giveFuncAdapter;
    /**
     * Null until set, and reset to null by release() on each dismiss.
     */
    private OnMoreClickListener mOnGiveUpClickListener;
    /**
     * onMoreClick receives the tapped entry's type; dismiss is called from release() when the
     * popup closes.
     */
    public interface OnMoreClickListener {
        void onMoreClick(MeetingConstants.TypeGiveUpUI typeGiveUp);
        void dismiss();
    }

    public GiveUpPopupWindow(Context context) {
        super(context);
        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_meeting_give_up, null, false);
        setContentView(inflate);
        setAnimationStyle(R.style.Alpha_Animation);
        // Runs release() on every dismiss, however the popup was closed.
        setOnDismissListener(this::release);
        giveFuncAdapter = new GiveUpFuncAdapter(context);
        rvMeetingGiveUp = inflate.findViewById(R.id.rv_meeting_give_up);
        // Five columns, matching the division by 5 in gePoptHeight and the multiplication by 5 in
        // getPoptWidth.
        rvMeetingGiveUp.setLayoutManager(new GridLayoutManager(context, 5));
        rvMeetingGiveUp.setAdapter(giveFuncAdapter);
        // The null check matters because a tap can arrive before a listener is set or after
        // release() has cleared it.
        giveFuncAdapter.setListener(giveUpFuncEntity -> {
            if (mOnGiveUpClickListener != null) {
                mOnGiveUpClickListener.onMoreClick(giveUpFuncEntity.type);
            }
        });
        prepare();
    }

    /**
     * Builds the fixed entry list; the order added here is the order shown in the grid, left to
     * right.
     */
    private void prepare() {
        List<GiveUpFuncEntity> list = new ArrayList<>();
        list.add(new GiveUpFuncEntity(MeetingConstants.TypeGiveUpUI.TYPE_GIVE_UP_GIVE, R.drawable.ic_give_thumb));
        list.add(new GiveUpFuncEntity(MeetingConstants.TypeGiveUpUI.TYPE_GIVE_UP_ROSE, R.drawable.ic_give_rose));
        list.add(new GiveUpFuncEntity(MeetingConstants.TypeGiveUpUI.TYPE_GIVE_UP_LOVE, R.drawable.ic_give_love));
        list.add(new GiveUpFuncEntity(MeetingConstants.TypeGiveUpUI.TYPE_GIVE_UP_CLAP_HANDS, R.drawable.ic_give_clap_hands));
        list.add(new GiveUpFuncEntity(MeetingConstants.TypeGiveUpUI.TYPE_GIVE_UP_CLAP_FIREWORKS, R.drawable.ic_give_fireworks));
        giveFuncAdapter.submitList(list);
    }

    /**
     * Inflates one item_meeting_more view without attaching it, measures it with unspecified
     * specs, and scales its height by the number of rows; the int result is returned as a float.
     */
    public float gePoptHeight() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_meeting_more, rvMeetingGiveUp, false);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int expandSpec = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(w, h);
        // Rows are counted with five items per row. For example, 5 entries give ceil(5 / 5f) = 1
        // row, times one measured item height.
        int height = itemView.getMeasuredHeight() * (int)Math.ceil(giveFuncAdapter.getItemCount() / 5f);
        return height;
    }

    /**
     * Measures one detached item_meeting_give view with unspecified specs and scales its width by
     * the column count.
     */
    public float getPoptWidth() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_meeting_give, rvMeetingGiveUp, false);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int expandSpec = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(w, h);
        // Width is always five measured item widths, whatever the entry count.
        int width = itemView.getMeasuredWidth() * 5;
        return width;
    }

    /**
     * Notifies the current listener once, then clears it so the popup holds no reference after
     * closing.
     */
    private void release() {
        if (mOnGiveUpClickListener != null) {
            mOnGiveUpClickListener.dismiss();
        }
        mOnGiveUpClickListener = null;
    }

    public void setOnGiveUpClickListener(OnMoreClickListener onGiveUpClickListener) {
        mOnGiveUpClickListener = onGiveUpClickListener;
    }
}
