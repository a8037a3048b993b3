/*
 * Serializable province record; only areaCode can be reassigned after construction.
 */
package com.syremex.audiobase.model.group

import java.io.Serializable

data class ProvinceInfoModel(
    var areaCode: String,
    val perPinYin: String,
    val provinceName: String,
    val provinceId: Int
) : Serializable
