/*
 * Carries one vote notification: an ID with an event code and a status code, each limited at
 * compile time to the constants of a source-retained IntDef declared alongside.
 */
package cn.dalsano.boommeeting.sdk.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BMVoteInfo {

  public String voteId;
  public @VoteEvent
  int event;
  public @VoteStatus
  int status;

  /**
   * Lint can flag other ints passed here; nothing is checked at run time.
   */
  public BMVoteInfo(String id, @VoteEvent int event, @VoteStatus int status) {
    voteId = id;
    this.event = event;
    this.status = status;
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({VoteEvent.VOTE_EVENT_ONE, VoteEvent.VOTE_EVENT_TWO, VoteEvent.VOTE_EVENT_THREE})
  public @interface VoteEvent {
    int VOTE_EVENT_ONE = 1;
    int VOTE_EVENT_TWO = 2;
    int VOTE_EVENT_THREE = 3;
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({VoteStatus.VOTE_STATUS_ONE, VoteStatus.VOTE_STATUS_TWO, VoteStatus.VOTE_STATUS_THREE,
      VoteStatus.VOTE_STATUS_FIFTY, VoteStatus.VOTE_STATUS_NINETY_NINE})
  public @interface VoteStatus {
    // Values are not consecutive (0, 1, 2, 50, 99), and names do not match numbers:
    // VOTE_STATUS_ONE is 0.
    int VOTE_STATUS_ONE = 0;
    int VOTE_STATUS_TWO = 1;
    int VOTE_STATUS_THREE = 2;
    int VOTE_STATUS_FIFTY = 50;
    int VOTE_STATUS_NINETY_NINE = 99;
  }
}
