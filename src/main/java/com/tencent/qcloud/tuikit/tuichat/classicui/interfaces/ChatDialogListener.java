/*
 * Host callbacks for a chat dialog; the shown chat fragment calls only close(), from its back
 * icon.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

import android.os.Bundle;

public interface ChatDialogListener {
    public void close();

    public void openNoticeDialog(Bundle data);

    boolean isOnLine(String receiverUid);
}
