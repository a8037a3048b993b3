/*
 * Rounds chosen corners of a View by giving it an outline provider and clipping the view to that
 * outline. For one side or one corner, the rounded rectangle is stretched by the radius past the
 * view's edges on the other sides. The corners on those sides then fall outside the clip and stay
 * square.
 */
package com.renrerix.ui.utils;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundViewUtil {

    //设置四个角的圆角程度
    public static void setRound(View view, int radius) {
        setRound(view, radius, RoundPosition.all);
    }

    //设置圆角程度，记设置的什么角
    public static void setRound(View view, int radius, RoundPosition roundPosition) {
        // Radius is given in dp and is converted once, when the provider is installed.
        int roundPx = ScreenUtil.dip2px(view.getContext(), radius);
        //设置下view的轮廓模式
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Bounds are read each time the outline is queried, so the shape follows later
                // size changes.
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                switch (roundPosition) {
                    case all:
                        outline.setRoundRect(rect, roundPx);
                        break;
                    case bottom:
                        outline.setRoundRect(rect.left, rect.top - roundPx, rect.right, rect.bottom, roundPx);
                        break;
                    case top:
                        // Example: a 100x50 view with roundPx 12 gets a rounded rect from (0,0) to
                        // (100,62). Only y 0 to 50 is drawn, so just the top corners show
                        // rounding.
                        outline.setRoundRect(rect.left, rect.top, rect.right, rect.bottom + roundPx, roundPx);
                        break;
                    case left:
                        outline.setRoundRect(rect.left, rect.top, rect.right + roundPx, rect.bottom, roundPx);
                        break;
                    case right:
                        outline.setRoundRect(rect.left - roundPx, rect.top, rect.right, rect.bottom, roundPx);
                        break;
                    case left_top:
                        // Extending the right and bottom edges leaves only the left-top corner
                        // rounded inside the view.
                        outline.setRoundRect(rect.left, rect.top, rect.right + roundPx, rect.bottom + roundPx, roundPx);
                        break;
                    case left_bottom:
                        outline.setRoundRect(rect.left, rect.top - roundPx, rect.right + roundPx, rect.bottom, roundPx);
                        break;
                    case right_top:
                        outline.setRoundRect(rect.left - roundPx, rect.top, rect.right, rect.bottom + roundPx, roundPx);
                        break;
                    case right_bottom:
                        outline.setRoundRect(rect.left - roundPx, rect.top - roundPx, rect.right, rect.bottom, roundPx);
                        break;
                }
            }
        });
        // Without clipping, the outline only shapes shadows; clipping is what hides the content
        // beyond the rounded edges.
        view.setClipToOutline(true);
    }

    public enum RoundPosition {
        all, left, top, right, bottom, left_top, left_bottom, right_top, right_bottom
    }
}
