/*
 * Forwards room vote changes to a vote view. The constructor subscribes to the room state's vote
 * stream on the main thread and passes each vote's id, event and status through updateRoomVote,
 * and onDestroy disposes the subscription.
 */
package cn.dalsano.boomui.config.ui.presenter;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomui.config.ui.contract.VoteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VotePresenter implements VoteContract.Presenter {

    private Disposable mVoteDisposable;
    VoteContract.View mView;

    public VotePresenter(VoteContract.View view) {
        this.mView = view;
        BMRoom room = BMRoom.getInstance();
        DisposableUtil.dispose(mVoteDisposable);
        BMRoomStateVM roomStateVM = room.getBMRoomStateVM();
        // When no room state VM exists, no subscription is made and the view gets no vote updates.
        if (roomStateVM != null) {
            mVoteDisposable = roomStateVM.getVoteObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    bmVoteInfo -> {
                        updateRoomVote(bmVoteInfo.voteId, bmVoteInfo.event, bmVoteInfo.status);
                    });
        }
    }

    @Override
    public void updateRoomVote(String voteId, int event, int status) {
        mView.updateRoomVote(voteId, event, status);
    }

    @Override
    public void onDestroy() {
        DisposableUtil.dispose(mVoteDisposable);
    }
}
