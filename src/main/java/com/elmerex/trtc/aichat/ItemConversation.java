/*
 * Wraps one V2TIMConversation in a Serializable holder so it can be passed along as a list item.
 * The constructor and the setter both just replace the held reference.
 */
package com.elmerex.trtc.aichat;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ItemConversation implements Serializable {


    private V2TIMConversation conversation;

    public ItemConversation(V2TIMConversation conversation){
        this.conversation=conversation;
    }


    public V2TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }
}
