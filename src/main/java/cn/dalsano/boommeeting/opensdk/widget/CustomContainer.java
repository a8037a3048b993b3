/*
 * A RelativeLayout that reports its first completed layout pass once to an optional listener and
 * adds children at full width.
 */
package cn.dalsano.boommeeting.opensdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class CustomContainer extends RelativeLayout {

    private OnLayoutListener onLayoutListener;

    public CustomContainer(Context context) {
        super(context);
        initView();
    }

    public CustomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Every constructor registers this, so the callback runs after the first global layout
        // pass, when view sizes are known.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself on the first call means later layouts send no notice; a listener
                // set after that first pass is never called.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (onLayoutListener!=null){
                    onLayoutListener.onLayout(getContext());
                }
            }
        });
    }

    public void addElement(View view){
        // Children get full width and their own height but no position rule, so RelativeLayout
        // puts each at the top-left, on top of the others.
        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setOnLayoutListener(OnLayoutListener onLayoutListener) {
        this.onLayoutListener = onLayoutListener;
    }

    public interface OnLayoutListener{

        void onLayout(Context context);

    }
}
