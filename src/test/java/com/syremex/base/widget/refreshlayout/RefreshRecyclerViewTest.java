/*
 * Checks how RefreshRecyclerView handles its first load and its empty view. A listener records
 * every refresh and loadMore call as a string, and an adapter reports the size of a plain list as
 * its row count. The test re-arms startOnce with setFirstStart between loads, then compares the
 * recorded calls in order.
 */
package com.syremex.base.widget.refreshlayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshRecyclerViewTest {

    /** startOnce loads page 1 only until setFirstStart re-arms it; the empty view follows the adapter. */
    @Test
    public void startsOnceAndShowsTheEmptyViewOnlyForAnEmptyList() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RefreshRecyclerView list = new RefreshRecyclerView(activity);
        // The strings keep call order and page number, so the final assertion checks both at once.
        List<String> calls = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        list.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                calls.add("refresh " + pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                calls.add("more " + pageIndex);
            }
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(activity)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });

        // First load with zero rows: finishing with false must leave the empty view visible.
        list.startOnce();
        list.finishLoadData(false);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        list.setFirstStart(true);
        list.startOnce();
        // The row is added and the adapter notified before the load finishes, so the empty view
        // sees one item and hides.
        rows.add("first");
        list.getRecyclerView().getAdapter().notifyDataSetChanged();
        list.finishLoadData(true);
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
        // No setFirstStart(true) comes before this call, so it must add nothing to calls.
        list.startOnce();

        // Exactly two refreshes of page 1 are expected and no loadMore; the third start left calls
        // unchanged.
        assertEquals(List.of("refresh 1", "refresh 1"), calls);
    }
}
