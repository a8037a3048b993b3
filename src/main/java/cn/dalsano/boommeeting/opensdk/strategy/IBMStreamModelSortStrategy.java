/*
 * A pluggable rule mapping a stream model, the focused position and its position to an int sort
 * type.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;

public interface IBMStreamModelSortStrategy {

    int getSortType(BMStreamModel streamModel, int focusedPosition, int position);
}
