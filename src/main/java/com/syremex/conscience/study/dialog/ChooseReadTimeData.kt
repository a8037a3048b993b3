/*
 * Pairs a time in milliseconds with the label shown for it.
 */
package com.syremex.conscience.study.dialog

data class ChooseReadTimeData(var time:Long,var title:String)
