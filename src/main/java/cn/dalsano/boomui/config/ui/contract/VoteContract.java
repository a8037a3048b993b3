/*
 * The view and the presenter share the same updateRoomVote signature, which passes a vote id with
 * its agree and disagree counts; onDestroy releases the presenter.
 */
package cn.dalsano.boomui.config.ui.contract;

public class VoteContract {

    public interface View {
        void updateRoomVote(String voteId, int agreeCount, int disagreeCount);
    }

    public interface Presenter {

        void updateRoomVote(String voteId, int agreeCount, int disagreeCount);

        void onDestroy();
    }
}
