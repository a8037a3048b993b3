/*
 * Serializable member entry; GroupInfoModel matches its userId against the logged-in user.
 */
package com.syremex.base.model.group

import java.io.Serializable

data class GroupUserInfo(
    var userId: Int,
) : Serializable
