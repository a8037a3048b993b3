/*
 * Binds books to rows showing a cover and a name, and lets the host mark one book as selected. The
 * caller fills it with setData and reacts to cover taps through BookListListener. selectBook
 * stores an id and redraws every row. A row shows its check mark only when the adapter was built
 * with a nonzero groupId and the book's id equals that stored id.
 */
package com.syremex.conscience.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.read.EBook;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterBookListBinding;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.BookListHolder> {
    private Context context;
    private List<EBook> list;
    private int groupId;
    private BookListListener listener;
    /**
     * Stays 0 until selectBook is called, so until then only a book with id 0 could match.
     */
    private int selectBookId;

    public BookListAdapter(Context context, int groupId) {
        this.context = context;
        list = new ArrayList<>();
        this.groupId = groupId;
    }

    public void selectBook(int id) {
        selectBookId = id;
        // Every row is redrawn because both the previously and the newly selected rows must
        // change, and their positions aren't tracked.
        notifyDataSetChanged();
    }

    public int getSelectBookId() {
        return selectBookId;
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to newList don't reach it;
     * null or empty input leaves the list empty.
     */
    public void setData(List<EBook> newList) {
        list.clear();
        if (newList != null && newList.size() > 0) {
            list.addAll(newList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookListHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_book_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookListHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BookListHolder extends RecyclerView.ViewHolder {
        ItemAdapterBookListBinding binding;

        public BookListHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bindData(EBook book, int position) {
            // For example, with groupId 5 and selectBookId 8, only the book with id 8 shows the
            // mark; with groupId 0 no row shows it.
            binding.ivSelect.setVisibility(groupId != 0 && selectBookId == book.getId() ? View.VISIBLE : View.GONE);
            GlideUtils.getInstance(context).setImage(book.getEbookCover())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivCover);
            binding.tvBookName.setText(book.getEbookName());

            // The listener field is read at tap time, so a listener set after binding still
            // receives the tap.
            ClickUtils.applySingleDebouncing(binding.cvCover, view -> {
                if (listener != null) listener.onBookClick(book);
            });
        }
    }

    public void setListener(BookListListener listener) {
        this.listener = listener;
    }

    public interface BookListListener {
        void onBookClick(EBook book);
    }
}
