/*
 * Holds a user's area code, admin flag, role type and identity flag, alongside authority and role
 * lists.
 */
package com.syremex.audiobase.model.user

import java.util.ArrayList

/**
 * authList and userRoles hold elements typed Any, so callers must cast each element before use.
 */
data class UserWhiteAuth(
    var areaCode: String,
    var authList: ArrayList<Any>,
    var isGroupAdmin: Boolean,
    var miniRoleType: Int,
    var userIdentityFlag: Int,
    var userRoles: ArrayList<Any>
)
