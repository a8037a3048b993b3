/*
 * Shows a cloud-recording indicator that starts hidden and follows recording status updates from
 * the presenter. `init` binds the views, creates the main-thread handler and presenter, and only
 * then subscribes. `onCloudRecordUpdate` posts each update to the main thread. Status 1 shows the
 * indicator, but only for a user the presenter treats as a super cloud-record user; status 0 hides
 * it. Tapping the indicator opens a confirm dialog for users at or above manager level.
 * `answerCloud` tells the user who asked whether the host agreed or refused, and `onDestroy`
 * releases the presenter and drops pending posts.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boomuibasic.ui.contract.CloudRecordContract;
import cn.dalsano.boomuibasic.ui.presenter.CloudRecordPresenter;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

/**
 * 云录制的fragment
 */
public class CloudRecordFragment extends BaseFragment implements CloudRecordContract.View {

    /**
     * Prefix for every log line from this fragment.
     */
    private static final String TAG = "CloudRecordFragment: ";
    View                  clRoot;
    ImageView             tvRecordEnd;
    /**
     * Flipped by `show()`: true shows the end button and hides the direction icon, false does the
     * reverse.
     */
    private boolean            isShowingEnd;
    CloudRecordContract.Presenter mPresenter;
    ImageView             ivRecord;
    TextView              tvRecord;
    ImageView             ivRecordDirect;
    private Handler mMainHandler;

    @Override
    protected int getLayout() {
        return R.layout.fragment_cloud_record;
    }

    @Override
    public void init(View view) {
        BMLogCat.d(TAG + "init");

        // Presenter callbacks are posted through this handler so that every view change runs on
        // the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        mPresenter = new CloudRecordPresenter(this);
        clRoot = view.findViewById(R.id.clRoot);
        ivRecord = view.findViewById(R.id.ivRecord);
        tvRecord = view.findViewById(R.id.tvRecord);
        ivRecordDirect = view.findViewById(R.id.ivRecordDirect);
        tvRecordEnd = view.findViewById(R.id.tvRecordEnd);
        // Stays hidden until a status-1 update arrives for a super cloud-record user.
        clRoot.setVisibility(View.GONE);
        tvRecordEnd.setOnClickListener(view1 -> finishCloud());
        // Subscribing after the views and handler exist means any update the presenter delivers
        // finds them non-null.
        mPresenter.subscribe();

        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares enum ordinals, so any permission declared at or before MANAGER passes
                // and later ones cannot open the dialog.
                if (mPresenter.getLocalPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                    PhoneTips2Dialog dialog = new PhoneTips2Dialog(getContext());
                    dialog.setTitleVisibility(View.GONE).setTitle(R.string.boom_finish_cloud)
                            .setContent(R.string.boom_doing_cloud_content).setCancelText(R.string.boom_string_cancel).setOkText(R.string.boom_string_exit)
                            .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.cloudRecord(0);
                                }

                                // Cancel does nothing; only confirm reaches the presenter.
                                @Override
                                public void onCancel() {

                                }
                            });
                    dialog.show();

                }
            }
        });
    }

    private void show() {
        isShowingEnd = !isShowingEnd;
        tvRecordEnd.setVisibility(isShowingEnd ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the direction icon's layout space, so the row does not shift while the
        // end button shows.
        ivRecordDirect.setVisibility(isShowingEnd ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onCloudRecordUpdate(final BMCustomStats.CloudRecord record, final BMUser bmUser) {
        mMainHandler.post(() -> {
            // `record` is dereferenced without a null check and must be non-null. The log prints
            // only whether `bmUser` is null, not the user itself.
            BMLogCat.d(TAG + " onCloudRecordUpdate:" + record + " bmUser:" + (bmUser == null));
            // Status 0 hides the indicator. Status 2 asks only for super users. Status 1 hides the
            // end button and shows the root only for super users. Any other status leaves the
            // views unchanged.
            if (record.recordStatus == 0) {
                clRoot.setVisibility(View.GONE);
            } else if (record.recordStatus == 2) {
                if (mPresenter.isSuperCloudRecordUser()) {
                    askCloud(bmUser);
                }
            } else if (record.recordStatus == 1) {
                tvRecordEnd.setVisibility(View.GONE);
                if (mPresenter.isSuperCloudRecordUser()) {
                    clRoot.setVisibility(View.VISIBLE);
                } else {
                    clRoot.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void cloudRecordWarn(int record) {
        BMLogCat.d(TAG + " cloudRecordWarn record:" + record);
    }


    private void askCloud(BMUser bmUser) {
        BMLogCat.d(TAG + " askCloud bmUser:" + bmUser);

    }

    public void answerCloud(boolean isSuccess) {
        // Only the user who made the request sees the result dialog.
        if (!mPresenter.isLocalAskCloud()) {
            return;
        }
        TipsDialog tipsDialog;
        // Android terminals get the alternate tips layout; every other terminal type uses the
        // dialog's default.
        if (mPresenter.getTerminalType().equals("android")) {
            tipsDialog = new TipsDialog(getActivity(), R.layout.boom_dialog_meeting_tips_2);
        } else {
            tipsDialog = new TipsDialog(getActivity());

        }
        tipsDialog.setCancelable(false).setTitleVisibility(View.VISIBLE)
                .setTitleText(R.string.boom_string_ask)
                .setOkText(getResources().getString(R.string.boom_string_gotit));
        if (isSuccess) {
            // Both texts insert the host role name from `RoleNameConfig`; only the agree/refuse
            // string differs.
            tipsDialog.setContentText(getResources().getString(R.string.boom_string_ask_agree, RoleNameConfig.NAME_HOST(getContext())));
        } else {
            tipsDialog.setContentText(getResources().getString(R.string.boom_string_ask_refuse, RoleNameConfig.NAME_HOST(getContext())));

        }

        tipsDialog.show(true, 3);
        // Clears the ask flag, so a later answer without a new request returns early at the check
        // above.
        mPresenter.setAnswerCloudAsk(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before `init` ran.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    private void finishCloud() {

    }


}
