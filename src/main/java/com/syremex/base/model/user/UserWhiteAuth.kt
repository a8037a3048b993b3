/*
 * Holds a user's area code, flags and untyped role and auth lists; equality covers all six
 * properties.
 */
package com.syremex.base.model.user

data class UserWhiteAuth(
        var areaCode: String,
        var authList: java.util.ArrayList<Any>,
        var isGroupAdmin: Boolean,
        var miniRoleType: Int,
        var userIdentityFlag: Int,
        var userRoles: java.util.ArrayList<Any>
)
