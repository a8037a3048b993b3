/*
 * Serializable wrapper holding only a user id, for group member records.
 */
package com.syremex.audiobase.model.group

import java.io.Serializable

data class GroupUserInfo(
    var userId: Int
) : Serializable
