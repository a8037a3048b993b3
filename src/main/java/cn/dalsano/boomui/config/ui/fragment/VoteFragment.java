package cn.dalsano.boomui.config.ui.fragment;

import android.view.View;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boomui.config.ui.contract.VoteContract;
import cn.dalsano.boomui.config.ui.presenter.VotePresenter;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;

/**
 * Web-view panel for room voting that relays vote updates into its page script and removes itself
 * through the meeting interface.
 */
public class VoteFragment extends WebViewFragment implements VoteContract.View {

    private VotePresenter presenter;
    @Override
    public void init(View view) {
        // Created before super.init runs, so the presenter exists during the parent's
        // initialization.
        presenter = new VotePresenter(this);
        super.init(view);
    }

    @Override
    public void onClose() {
        IMeetingInterface obtain = obtainMeetingInterface();
        if (obtain != null) {
            // Removes the panel under the inherited type code; nothing happens without a meeting
            // interface.
            obtain.updateFragmentState(type, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    @Override
    public void updateRoomVote(String voteId, int serverType, int applyVoteStatus) {
        // Forwards the vote id and both status values to the page through the inherited script
        // bridge and web view.
        jsInterface.updateRoomVote(webView, voteId, serverType, applyVoteStatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter){
            presenter.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
