/*
 * Serializable course title and id; the empty-string and zero defaults allow a no-argument
 * constructor.
 */
package com.syremex.base.model.user

import java.io.Serializable

data class GroupCourseModel(var  courseTitle:String="",var id:Int=0):Serializable {

}
