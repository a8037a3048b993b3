/*
 * A pluggable rule mapping a user, a stream type and a subtype to an int sort type.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

public interface IBMUserSortStrategy {

    int getSortType(BMUser user, int streamType, int streamSubType);
}
