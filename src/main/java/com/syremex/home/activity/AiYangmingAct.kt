package com.syremex.home.activity

/**
 * Left-side hint of a newly recorded voice item.
 */
const val hint = "正在思考中…"

const val errorHint = "连接失败，请重新生成"

const val errorHint_left = "语音无法识别"

const val toastTxt = "正在回复中…"
