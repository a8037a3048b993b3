/*
 * Bottom dialog that is set up through chainable setters before it is shown. onCreated flattens
 * either the EPUB table of contents, depth first with a nesting depth, or the plain chapter list
 * into rows. Each row is matched to a chapter by selection id. In reading mode a row tap reports
 * the row's id and chapter, then dismisses. In select mode taps toggle ids in an ordered set,
 * select-all flips between all and none, and confirm hands over the ids in the order they were
 * picked. updateSelected refreshes the counter, the confirm button and the list after every
 * change.
 */
package readbook.reader.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogReadbookCatalogBinding;
import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import readbook.epub.ParsedEpubTocItem;

/**
 * 电子书目录：有 EPUB 目录时按目录层级列出，否则列出章节
 * 阅读时点击跳到该章；选章模式下勾选章节后确认，开始朗读
 */
public class ReadBookCatalogDialog extends BaseDialogFragment<DialogReadbookCatalogBinding> {
    private int bookId;
    private boolean selectable;
    /**
     * Never null, because setChapters stores an empty list in place of null. That lets buildRows
     * and findChapter iterate over it without a check.
     */
    private List<EBookChapter> chapters = new ArrayList<>();
    /**
     * May be null. A null or empty list makes the dialog fall back to the chapters.
     */
    private List<ParsedEpubTocItem> tocItems;
    private CatalogListener catalogListener;

    /**
     * Built once in onCreated from the setters' values, so the setters must be called before the
     * dialog is created.
     */
    private final List<CatalogRow> rows = new ArrayList<>();
    /**
     * Insertion order is kept, so onConfirm gets ids in the order they were selected. Rows that
     * share an id share one entry.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private CatalogAdapter adapter;

    public interface CatalogListener {
        void onCatalogClick(String chapterId, EBookChapter chapter);

        void onConfirm(List<String> chapterIds);
    }

    /**
     * depth is 0 for top-level entries. chapter is null when no chapter has the row's id.
     */
    private static class CatalogRow {
        String id;
        String title;
        int depth;
        EBookChapter chapter;
    }

    public ReadBookCatalogDialog setBookId(int bookId) {
        this.bookId = bookId;
        return this;
    }

    public ReadBookCatalogDialog setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    public ReadBookCatalogDialog setChapters(List<EBookChapter> chapters) {
        this.chapters = chapters == null ? new ArrayList<>() : chapters;
        return this;
    }

    public ReadBookCatalogDialog setTocItems(List<ParsedEpubTocItem> tocItems) {
        this.tocItems = tocItems;
        return this;
    }

    public ReadBookCatalogDialog setCatalogListener(CatalogListener catalogListener) {
        this.catalogListener = catalogListener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_readbook_catalog;
    }

    @Override
    protected boolean setGravityBottom() {
        return true;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        buildRows();
        binding.tvTitle.setText(selectable ? "选择章节" : "目录");
        binding.llBottom.setVisibility(selectable ? View.VISIBLE : View.GONE);
        adapter = new CatalogAdapter();
        binding.rvCatalog.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCatalog.setAdapter(adapter);
        binding.rlSelectAll.setOnClickListener(v -> {
            // Five rows with five selected clears them all. Three of five selected adds the other
            // two.
            if (selectedIds.size() == rows.size()) {
                selectedIds.clear();
            } else {
                for (CatalogRow row : rows) {
                    selectedIds.add(row.id);
                }
            }
            updateSelected();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // Confirm does nothing with an empty selection, and updateSelected also disables it in
            // that case.
            if (selectedIds.isEmpty()) {
                return;
            }
            if (catalogListener != null) {
                // Passes a copy, so the listener's list does not change along with the dialog's
                // set.
                catalogListener.onConfirm(new ArrayList<>(selectedIds));
            }
            dismissAllowingStateLoss();
        });
        // Shows the starting state: "已选0章" and a disabled confirm button. It has to run after the
        // adapter is assigned, because it calls notifyDataSetChanged.
        updateSelected();
    }

    private void buildRows() {
        rows.clear();
        // A non-empty table of contents wins, and the chapter list is then used only to look up
        // chapters.
        if (tocItems != null && !tocItems.isEmpty()) {
            addTocRows(tocItems, 0);
            return;
        }
        for (EBookChapter chapter : chapters) {
            CatalogRow row = new CatalogRow();
            row.id = chapter.getSelectionId();
            row.title = chapter.getChapterName();
            row.chapter = chapter;
            rows.add(row);
        }
    }

    /**
     * Pre-order walk: a parent row comes before its children. For example, A with child A1,
     * followed by B, gives rows A at depth 0, A1 at depth 1 and B at depth 0.
     */
    private void addTocRows(List<ParsedEpubTocItem> items, int depth) {
        for (ParsedEpubTocItem item : items) {
            CatalogRow row = new CatalogRow();
            row.id = item.getChapterId();
            row.title = item.getTitle();
            row.depth = depth;
            row.chapter = findChapter(row.id);
            rows.add(row);
            if (item.getChildren() != null) {
                addTocRows(item.getChildren(), depth + 1);
            }
        }
    }

    /**
     * Linear search that returns the first match. TextUtils.equals treats two nulls as equal, so a
     * null id matches a chapter whose selection id is null.
     */
    private EBookChapter findChapter(String id) {
        for (EBookChapter chapter : chapters) {
            if (TextUtils.equals(chapter.getSelectionId(), id)) {
                return chapter;
            }
        }
        return null;
    }

    private void updateSelected() {
        // With no rows, 0 equals 0, so the empty check keeps the select-all mark off.
        binding.viewSelectAllStatus.setSelected(!rows.isEmpty() && selectedIds.size() == rows.size());
        binding.tvSelected.setText("已选" + selectedIds.size() + "章");
        binding.tvConfirm.setEnabled(!selectedIds.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final View viewSelectStatus;

            Holder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_catalog_title);
                viewSelectStatus = itemView.findViewById(R.id.view_select_status);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_readbook_catalog, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CatalogRow row = rows.get(position);
            holder.tvTitle.setText(row.title);
            // Indents 32 pixels per level, so depth 2 gives 64. The other paddings are reset to 0.
            holder.tvTitle.setPadding(row.depth * 32, 0, 0, 0);
            holder.viewSelectStatus.setVisibility(selectable ? View.VISIBLE : View.GONE);
            holder.viewSelectStatus.setSelected(selectedIds.contains(row.id));
            holder.itemView.setOnClickListener(v -> {
                if (selectable) {
                    // remove returns false when the id was absent, and the id is then added. That
                    // makes one tap toggle the row.
                    if (!selectedIds.remove(row.id)) {
                        selectedIds.add(row.id);
                    }
                    updateSelected();
                    return;
                }
                // row.chapter is null for a contents entry with no matching chapter, so the
                // listener must accept null.
                if (catalogListener != null) {
                    catalogListener.onCatalogClick(row.id, row.chapter);
                }
                dismissAllowingStateLoss();
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
