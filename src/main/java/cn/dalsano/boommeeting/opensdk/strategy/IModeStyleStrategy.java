/*
 * Looks up the style view, the pager view and the capacity by mode id and style id. updateCapacity
 * takes only a mode id, so it is not scoped to a single style.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import android.content.Context;

public interface IModeStyleStrategy {

    IStyleViewStrategy.IStyleView getStyleView(Context context, int modeId, int styleId);

    IStylePagerViewStrategy.IStylePagerView getStylePagerView(Context context, int modeId, int styleId);

    int getCapacity(int modeId, int styleId);

    void updateCapacity(int modeId, int capacity);

}
