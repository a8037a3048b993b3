/*
 * Chapter id and name pair; unlike the other user models here, it is not Serializable.
 */
package com.syremex.base.model.user

data class EveryDayReadTask( var chapterId:Int,var chapterName:String) {

}
