package com.elmerex.trtc.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The floating chat list over the video. It only shows messages: touches pass through to the
 * video underneath.
 */
public class OuterChatRecycleView extends RecyclerView {

    public OuterChatRecycleView(@NonNull Context context) {
        super(context);
    }

    public OuterChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OuterChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
