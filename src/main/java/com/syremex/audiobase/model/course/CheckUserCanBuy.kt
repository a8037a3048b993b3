package com.syremex.audiobase.model.course

import java.io.Serializable

/**
 * Description：检查学员是否能购买 转班
 */
data class CheckUserCanBuy(var code:Int = -1, var msg:String = ""):Serializable {

}
