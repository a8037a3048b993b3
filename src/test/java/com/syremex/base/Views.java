package com.syremex.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Finding what a screen shows, for the player tests. */
public final class Views {

    private Views() {
    }

    /** The first view of the type in the tree; with a text, the first (non-input) TextView showing it. */
    public static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || !(view instanceof EditText) && text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a (non-input) TextView in the tree shows the part within its text. */
    public static boolean shows(View view, String part) {
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list row holding the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The frames of a pager's slide to a tapped tab: its scroll moves on as the screen draws. */
    public static void slide(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * Pulls the list past its end, as its load-more footer hands it to the list's listener (the build sets no default
     * footer), until the adapter holds count rows; returns the rows it reported inserted, as "start+count".
     */
    public static List<String> loadMore(RefreshRecyclerView list, int count) {
        List<String> inserted = inserted(list.getAdapter());
        SmartRefreshLayout refresh = list.getRefreshLayout();
        ((OnLoadMoreListener) ReflectionHelpers.getField(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        AppStart.idle(() -> list.getAdapter().getItemCount() == count);
        return inserted;
    }

    /** The rows the adapter reports inserted from now on, as "start+count". */
    public static List<String> inserted(RecyclerView.Adapter<?> adapter) {
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        return inserted;
    }
}
