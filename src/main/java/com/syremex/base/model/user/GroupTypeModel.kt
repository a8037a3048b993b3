/*
 * Serializable group type text and id; both must be passed, since neither has a default.
 */
package com.syremex.base.model.user

import java.io.Serializable

data class GroupTypeModel(var groupTypeText:String, var id:Int) :Serializable{
}
