/*
 * A factory for a generic style view that shows data of type T, gives a pull-stream type for a row
 * and column, and a page capacity for each position.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import android.content.Context;

import cn.dalsano.boommeeting.sdk.BMConstants;

public interface IStyleViewStrategy {

    IStyleView getStyleView(Context context);

    interface IStyleView<T> {

        void showUserData(T t);

        BMConstants.PullStreamType getPullStreamType(int row, int column);

        int getPageCapacity(int position);

    }

}
