/*
 * Timer tick that plays buffered reply text and watches for a stalled reply. On each tick one of
 * three things happens. If act.stringBuffer has text, its first character moves into the output of
 * the item at reloadIndex; for example, a buffer of "ab" gives 'a' on one tick and 'b' on the
 * next. Else a receiver_end state resets the screen. Else, outside ready, a gap of at least 30 s
 * since act.errorTime ends the request, unless the client is playing.
 */
package com.syremex.home.activity

import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AiYangmingTimerTask(private val act: AiYangmingAct) : TimerTask() {

    override fun run() {
        if (act.stringBuffer.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                // Checked again because the buffer may be cleared between the check above and this
                // main-thread run.
                if (act.reloadIndex < 0 || act.stringBuffer.isEmpty()) return@launch
                act.adapter.items[act.reloadIndex].outPut += act.stringBuffer[0]
                act.stringBuffer.deleteCharAt(0)
                act.notifyItemText(true, false)
            }
        } else if (act.currentState == act.receiver_end) {
            act.resetState("initTimer currentState == receiver_end")
        } else if (act.currentState != act.ready) {
            // For example, with errorTime 10000 and now 35000 the gap is 25000, so the tick
            // returns and waits.
            if (System.currentTimeMillis() - act.errorTime < 30000) return
            if (act.webSocketClientEx != null) {
                val webSocketClientEx_ = act.webSocketClientEx
                if (webSocketClientEx_ == null || webSocketClientEx_.isPlayiny) {
                    return
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                if (act.reloadIndex >= 0) {
                    act.adapter.items[act.reloadIndex].outPut = ""
                    act.adapter.items[act.reloadIndex].hintLeft = "连接失败，请重新生成"
                    act.notifyItemText(true, false)
                }
                val tempWebSocketClientEx = act.webSocketClientEx
                // When the socket is not open there is nothing to close, so the reset runs here.
                if (tempWebSocketClientEx != null && tempWebSocketClientEx.isOpen) {
                    act.webSocketClientEx?.close()
                    //重置操作 在close 后调用
                } else {
                    act.resetState("initTimer webSocketClientEx?.isOpen == false")
                }
            }
        }
    }

}
