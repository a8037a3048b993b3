/*
 * Callbacks for user changes: batches of users who joined and who left, and single-user updates
 * tagged with an info type.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.List;

public interface OnUserChangeListener {
    void onUserListChange(List<BMUser> joinUserList, List<BMUser> leaveUserList);

    void onUserChange(BMConstants.UserInfoType type, BMUser info);
}
