package com.syremex.base.alivideo.video

/**
 * Button clicks of the forced alert dialog.
 */
interface AlertDialogNoticeListener {
    fun inDialogCancelClick()

    fun inDialogEnterClick()
}
