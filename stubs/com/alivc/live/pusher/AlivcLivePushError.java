// Stand-in for the Aliyun live pusher SDK (native, not served): an error the pusher reports.
package com.alivc.live.pusher;

public class AlivcLivePushError {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
