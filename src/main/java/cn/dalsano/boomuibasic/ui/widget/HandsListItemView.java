/*
 * Row view for a hand-raise list: it inflates its own layout and shows a user's avatar, nickname
 * and role badge. Nickname and badge stay live through Flowable subscriptions that deliver on the
 * main thread. Each setter draws the given value at once and replaces any earlier subscription.
 * The Flowables are kept so the subscriptions end on detach and start again on re-attach. The
 * badge depends on the workshop flag, so setInWorkShops should be called before setPermission.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HandsListItemView extends ConstraintLayout {

    private Context mContext;
    public TextView mTvAgreeHandsUp;
    public TextView mTvRefuseHandsUp;

    private TextView mTvItemHandsListFlag;
    private TextView mTvTtemHandsListTitle;
    private ImageView mIvItemHandListIcon;
    private CardView mCvContainer;

    /**
     * Live subscriptions, disposed on detach or when a new source is set; onAttachedToWindow
     * checks them to decide whether to resubscribe.
     */
    private Disposable mPermissionDisposable;
    private Disposable mNickNameDisposable;

    /**
     * Sources kept after disposal so onAttachedToWindow can subscribe to them again.
     */
    private Flowable<String> mNickNameFlowable;
    private Flowable<BCConstant.BCUserPermission> mPermissionFlowable;

    /**
     * Read only inside updatePermission, so changing it does not redraw a badge already shown; it
     * takes effect on the next permission value.
     */
    private boolean isInWorkShops;


    public HandsListItemView(Context context) {
        super(context);
        init(context);
    }

    public HandsListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HandsListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HandsListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Shared by all constructors; the layout must be inflated into this view before the
     * findViewById calls, or they would return null.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.boom_item_hands_list_view, this);
        mContext = context;
        mCvContainer = findViewById(R.id.container);
        mIvItemHandListIcon = findViewById(R.id.iv_item_hands_icon);
        mTvTtemHandsListTitle = findViewById(R.id.tv_item_hands_nickname);
        mTvItemHandsListFlag = findViewById(R.id.tv_item_hands_flag);
        mTvRefuseHandsUp = findViewById(R.id.tv_meeting_refuse_hands);
        mTvAgreeHandsUp = findViewById(R.id.tv_meeting_agree_hands);
    }


    /**
     * Sets the card's bottom margin to 16dp converted to pixels, or to 0. The cast requires the
     * card's params to be ConstraintLayout.LayoutParams, and setLayoutParams makes the changed
     * margin take effect.
     */
    public void setContainerBottomMargin(boolean hasBottomMargin) {
        LayoutParams layoutParams = (LayoutParams) mCvContainer.getLayoutParams();
        layoutParams.bottomMargin = hasBottomMargin ? DisplayUtil.dip2px(mContext, 16.0F) : 0;
        mCvContainer.setLayoutParams(layoutParams);
    }


    public void setInWorkShops(boolean inWorkShops) {
        isInWorkShops = inWorkShops;
    }

    /**
     * Shows the nickname at once, then disposes the old subscription before subscribing to the new
     * source, so an earlier source can no longer overwrite the text.
     */
    public void setNickName(String nickName, Flowable<String> flowable) {
        updateNickName(nickName);
        DisposableUtil.dispose(mNickNameDisposable);
        mNickNameFlowable = flowable;
        // Emissions are moved to the main thread because the handler writes to a TextView.
        mNickNameDisposable = flowable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(newNickName -> updateNickName(newNickName));
    }


    /**
     * Same pattern as setNickName: draw the value now, dispose the old subscription, then keep and
     * subscribe to the new source.
     */
    public void setPermission(BCConstant.BCUserPermission permission, Flowable<BCConstant.BCUserPermission> flowable) {
        updatePermission(permission);
        DisposableUtil.dispose(mPermissionDisposable);
        mPermissionFlowable = flowable;
        mPermissionDisposable = flowable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(newPermission -> updatePermission(newPermission));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resubscribes only when a source was set and no live subscription exists, so attaching
        // again does not stack duplicate subscriptions.
        if (mNickNameFlowable != null && (mNickNameDisposable == null || mNickNameDisposable.isDisposed())) {
            mNickNameDisposable = mNickNameFlowable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newNickName -> updateNickName(newNickName));
        }
        if (mPermissionFlowable != null && (mPermissionDisposable == null || mPermissionDisposable.isDisposed())) {
            mPermissionDisposable = mPermissionFlowable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newPermission -> updatePermission(newPermission));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops emissions from updating a detached view; the stored Flowables
        // remain so the next attach can restart them.
        DisposableUtil.dispose(mNickNameDisposable);
        DisposableUtil.dispose(mPermissionDisposable);
        super.onDetachedFromWindow();
    }

    public void setAvatar(String url) {
        ViewUtils.setAvatar(mContext, mIvItemHandListIcon,url);
    }

    private void updateNickName(String nickName) {
        mTvTtemHandsListTitle.setText(nickName);
    }

    /**
     * MANAGER always shows the co-host label, and HONORED_GUEST shows the guest label only when
     * isInWorkShops is true. Any other value, including null or a guest outside a workshop, clears
     * the text and hides the badge with GONE so it takes no space.
     */
    private void updatePermission(BCConstant.BCUserPermission permission) {

        if (permission == BCConstant.BCUserPermission.MANAGER) {
            ViewUtils.setViewVisibility(mTvItemHandsListFlag, VISIBLE);
            mTvItemHandsListFlag.setText(getResources().getString(R.string.boom_string_permission_title_manager, RoleNameConfig.NAME_CO_HOST(getContext())));
        } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST && isInWorkShops) {
            ViewUtils.setViewVisibility(mTvItemHandsListFlag, VISIBLE);
            mTvItemHandsListFlag.setText(getResources().getString(R.string.boom_string_permission_title_honored, RoleNameConfig.NAME_GUEST(getContext())));
        } else {
            mTvItemHandsListFlag.setText("");
            ViewUtils.setViewVisibility(mTvItemHandsListFlag, GONE);
        }

    }

}
