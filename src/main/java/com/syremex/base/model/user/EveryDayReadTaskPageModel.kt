/*
 * Ebook id, name and chapter list; since every property has a default, it can be built with no
 * arguments.
 */
package com.syremex.base.model.user

data class EveryDayReadTaskPageModel (var ebookId:Int = 0,
                                      var ebookName:String="",
                                      var id:Int=0,
                                      var chapterList:List<EveryDayReadTask> = emptyList())
{


}
