/*
 * Routes socket replies to the chat screen by message code: 1 starts a send, 2 parses a JSON
 * reply, 4 handles an error and 3 handles a close. Every message refreshes act.errorTime, which
 * the timer task reads for its 30-second stall check. Replies with a sentences array put the
 * recognized text into the input of the item at reloadIndex. Other replies append outPut to
 * act.stringBuffer, which the timer task drains one character per tick into that item's output. An
 * empty outPut sets receiver_end, and a failed finishReason marks the item as a voice failure and
 * resets.
 */
package com.syremex.home.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.syremex.base.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 处理回复结果 */
class AiYangmingHandler(private val act: AiYangmingAct, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // Set before the switch, so the timer's 30000 ms check counts from the last message of any
        // code.
        act.errorTime = System.currentTimeMillis()
        when (msg.what) {
            1 -> {
                act.currentState = act.sending
                act.sendMsg()
            }

            // Any exception while parsing or updating items lands in the catch below, which resets
            // the screen state.
            2 -> try {
                if (msg.obj != null) {
                    val jsonObject = JSON.parseObject(msg.obj.toString())
                    if (jsonObject != null) {
                        // Only the text of the first sentence entry is used; an empty array
                        // changes nothing.
                        if (jsonObject.containsKey("sentences")) {
                            jsonObject.getJSONArray("sentences")?.also { jsonArray ->
                                if (jsonArray.size > 0) {
                                    jsonArray.getJSONObject(0)?.also { temp ->
                                        // 识别出的文字显示在右侧
                                        GlobalScope.launch(Dispatchers.Main) {
                                            // The item update runs on the main thread, and a
                                            // negative reloadIndex is treated as having no item to
                                            // update.
                                            if (act.reloadIndex < 0) return@launch
                                            act.adapter.items[act.reloadIndex].inPut = temp.getString("text")
                                            act.notifyItemText(false, true)
                                        }
                                    }
                                }
                            }
                        } else {
                            // requestId is stored on the item only when it is present and
                            // non-empty.
                            if (jsonObject.getString("requestId")?.isNotEmpty() == true) {
                                act.adapter.items[act.reloadIndex].requestId = jsonObject.getString("requestId")
                            }
                            jsonObject.getString("outPut").also {
                                // A null or empty outPut ends the stream; the timer resets the
                                // screen once the buffer is empty and the state is receiver_end.
                                if (it.isNullOrEmpty()) {
                                    act.currentState = act.receiver_end
                                } else if (jsonObject.getString("finishReason") == "failed") {
                                    // A negative index resets at once and skips the item changes
                                    // below.
                                    if (act.reloadIndex < 0) {
                                        act.resetState("receiver reloadIndex < 0")
                                        return
                                    }
                                    // Clearing the buffer stops the timer from typing leftover
                                    // characters into the failed item.
                                    if (act.stringBuffer.isNotEmpty()) {
                                        act.stringBuffer.delete(0, act.stringBuffer.length)
                                    }
                                        act.adapter.items[act.reloadIndex].outPut = it
                                        act.adapter.items[act.reloadIndex].inPut = ""
                                        act.adapter.items[act.reloadIndex].hintRight = "语音无法识别"
                                        act.adapter.items[act.reloadIndex].hintLeft = "正在思考中…"
                                        act.adapter.items[act.reloadIndex].parserVoinceFailed = true
                                        act.notifyItemText(true, true)
                                    (act.binding.recyclerview.findViewWithTag<View?>("menu-${act.adapter.items[act.reloadIndex].id}") as LinearLayout?)?.visibility = View.GONE
                                    act.resetState("receiver hide menu")
                                } else {
                                    // State receiving keeps the timer's stall check active while
                                    // chunks arrive.
                                    act.currentState = act.receiving
                                    act.stringBuffer.append(it)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                act.resetState("receiver catch")
            }

            4 -> {
                ("error currentState:${act.currentState}").also {

                    LogUtils.d("webSocket_",it)
                }
                // Buffered text is dropped so that no more characters are typed after the failure
                // hint.
                if (act.stringBuffer.isNotEmpty()) {
                    act.stringBuffer.delete(0, act.stringBuffer.length)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    if (act.reloadIndex < 0) return@launch
                    act.adapter.items[act.reloadIndex].outPut = ""
                    act.adapter.items[act.reloadIndex].hintLeft = "连接失败，请重新生成"
                    act.notifyItemText(true,false)
                    // resetState is inside the coroutine, so it is skipped when reloadIndex is
                    // negative.
                    act.resetState("handleMessage error")
                }
            }

            3 -> {
                ("close currentState:${act.currentState}").also {

                    LogUtils.d("webSocket_",it)
                }
                // A close while still sending or receiving is handled like an error; a close in
                // ready or receiver_end only resets.
                if (act.currentState != act.ready && act.currentState != act.receiver_end) {
                    if (act.stringBuffer.isNotEmpty()) {
                        act.stringBuffer.delete(0, act.stringBuffer.length)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        if (act.reloadIndex < 0) return@launch
                        act.adapter.items[act.reloadIndex].outPut = ""
                        act.adapter.items[act.reloadIndex].hintLeft = "连接失败，请重新生成"
                        act.notifyItemText(true,false)
                        act.resetState("handleMessage close currentState:${act.currentState}")
                    }
                } else {
                    act.resetState("handleMessage close currentState:${act.currentState}")
                }
            }
        }
    }

}
