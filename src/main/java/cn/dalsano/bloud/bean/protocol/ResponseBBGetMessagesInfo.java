/*
 * Holds a message list as an array of BloudClientImp.MessageInfo.
 */
package cn.dalsano.bloud.bean.protocol;

import cn.dalsano.bloud.BloudClientImp;

public class ResponseBBGetMessagesInfo extends ResponseBase {

    private BloudClientImp.MessageInfo[] items;

    public BloudClientImp.MessageInfo[] getItems() {
        return items;
    }

    /**
     * Varargs: setItems() with no arguments stores an empty array, not null.
     */
    public void setItems(BloudClientImp.MessageInfo... items) {
        this.items = items;
    }

}
