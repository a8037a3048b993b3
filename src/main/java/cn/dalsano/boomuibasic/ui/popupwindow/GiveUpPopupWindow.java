/*
 * Pop-up that offers up to five meeting reactions in a five-column grid and reports the type of
 * the tapped one to a listener. The constructor inflates the layout, attaches GiveUpFuncAdapter to
 * the RecyclerView and then fills it through prepare(), so the entries are set only once, at
 * creation. gePoptHeight and getPoptWidth measure one freshly inflated item so a caller can size
 * or place the window before showing it. On dismissal release() calls the listener's dismiss() and
 * then drops the listener.
 */
package cn.dalsano.boomuibasic.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boomuibasic.ui.adapter.GiveUpFuncAdapter;
import cn.dalsano.boomuibasic.ui.bean.GiveUpFuncEntity;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class GiveUpPopupWindow extends PopupWindow {
    private final GiveUpFuncAdapter giveFuncAdapter;
    private final Context context;
    private final RecyclerView rvMeetingGiveUp;
    /**
     * Null until setOnGiveUpClickListener is called, and null again after each dismissal; every
     * use checks for null first.
     */
    private OnMoreClickListener mOnGiveUpClickListener;

    public GiveUpPopupWindow(final Context context) {
        super(context);
        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View view = LayoutInflater.from(context).inflate(R.layout.boom_popup_meeting_give_up, null, false);
        setContentView(view);
        setAnimationStyle(R.style.Alpha_Animation);
        // Dismissal clears the listener through release(), so a caller that shows this window
        // again must set the listener again first.
        setOnDismissListener(this::release);
        giveFuncAdapter = new GiveUpFuncAdapter(context);
        rvMeetingGiveUp = view.findViewById(R.id.rv_meeting_give_up);
        // Five columns match the five reactions added in prepare(), so they fit on one row; both
        // size methods assume this same column count.
        rvMeetingGiveUp.setLayoutManager(new GridLayoutManager(context, 5));
        rvMeetingGiveUp.setAdapter(giveFuncAdapter);
        // Forwards only the entity's type; taps made while no listener is set are dropped.
        giveFuncAdapter.setListener(giveUpFuncEntity -> {
            if (null != mOnGiveUpClickListener)
                mOnGiveUpClickListener.onMoreClick(giveUpFuncEntity.type);
        });
        // Runs after the adapter is attached because it submits the list to that adapter.
        prepare();
    }


    /**
     * Builds the reaction entries; if the room's meeting config is null it returns before adding
     * any, which leaves the grid empty and gives a measured height of zero (ceil(0/5) = 0 rows).
     */
    private void prepare() {
        List<GiveUpFuncEntity> entities = new ArrayList<>();
        if (BMRoom.getInstance().getBMMeetingConfig() == null) return;
        // The order of these adds is the grid order, one entry per reaction type, each paired with
        // its mipmap image.
        entities.add(new GiveUpFuncEntity(BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_GIVE, R.mipmap.boom_give_thumb));
        entities.add(new GiveUpFuncEntity(BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_ROSE, R.mipmap.boom_give_rose));
        entities.add(new GiveUpFuncEntity(BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_CLAP_HANDS, R.mipmap.boom_give_clap_hands));
        entities.add(new GiveUpFuncEntity(BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_LOVE, R.mipmap.boom_give_love));
        entities.add(new GiveUpFuncEntity(BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_CLAP_FIREWORKS, R.mipmap.boom_give_fireworks));
        giveFuncAdapter.submitList(entities);
    }

    /**
     * Height is one measured item height times the row count. For example, 5 items at 5 per row
     * give ceil(5/5) = 1 row, which is one item height.
     */
    public float gePoptHeight() {
        // Inflated with the RecyclerView as parent so its layout params resolve, but not attached
        // (false), so the grid's children are unchanged.
        View view = LayoutInflater.from(context).inflate(R.layout.boom_item_meeting_more, rvMeetingGiveUp, false);
        // UNSPECIFIED with size 0 lets the item report its natural size with no constraint.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        final int count = giveFuncAdapter.getItemCount();
        // Float division lets ceil round up: 6 items give ceil(1.2) = 2 rows and 10 items give 2
        // rows.
        int rows = (int) Math.ceil(count / 5f);
        return view.getMeasuredHeight() * rows;

    }

    /**
     * Width is five times the measured width of one reaction item.
     */
    public float getPoptWidth() {
        // Measured the same way as the height; for example, a 60 px item gives a 300 px window
        // width.
        View view = LayoutInflater.from(context).inflate(R.layout.boom_item_meeting_give, rvMeetingGiveUp, false);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredWidth() * 5;
    }

    public void refreshViews(Context context, boolean isCreator, BCConstant.BCUserPermission userRole) {
    }


    /**
     * Notifies before clearing, so the listener's dismiss() runs once per dismissal.
     */
    private void release() {
        if (null != mOnGiveUpClickListener)
            mOnGiveUpClickListener.dismiss();
        mOnGiveUpClickListener = null;
    }

    /**
     * onMoreClick receives the tapped reaction's type; dismiss() is called when the window closes.
     */
    public interface OnMoreClickListener {
        void onMoreClick(BMConstants.TypeGiveUpUI type);

        void dismiss();
    }

    public void setOnGiveUpClickListener(OnMoreClickListener onMoreClickListener) {
        this.mOnGiveUpClickListener = onMoreClickListener;
    }
}
