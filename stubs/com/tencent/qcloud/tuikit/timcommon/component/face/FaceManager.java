// Stand-in for TIMCommon's emoji manager (FaceManager): shows the text as it is, with no emoji pictures.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public class FaceManager {

    public static void handlerEmojiText(TextView textView, CharSequence text, boolean typing) {
        textView.setText(text);
    }
}
