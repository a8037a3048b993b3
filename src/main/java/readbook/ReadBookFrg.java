/*
 * Fragment that lists e-books in a refreshing list. When its view is created it installs an
 * adapter over the books list and starts loading. Each refresh asks the view model for the books
 * and replaces the list with the result's records, while a load-more request ends at once. Each
 * row shows a cover and a name, and a debounced tap opens the reader for that book, passing 0 as
 * the last argument.
 */
package readbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgMyReadV2Binding;
import com.syremex.base.databinding.ItemReadBookBookBinding;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import readbook.reader.ReadBookActivity;
import readbook.reader.viewmodel.ReadBookReaderFragmentViewModel;

/**
 * 首页读书页签：电子书列表，点击进入阅读
 * The list is a refreshing list like the reading records page, so it uses that page's layout.
 */
public class ReadBookFrg extends BaseFragment<FrgMyReadV2Binding, ReadBookReaderFragmentViewModel> {

    /**
     * The adapter reads this list directly. Only onSuccess changes it, and it then calls
     * notifyDataSetChanged.
     */
    private final List<EBook> books = new ArrayList<>();
    private BookAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_read_v2;
    }

    @Override
    protected int getVariableId() {
        // The variable id comes from the base module's BR, matching the reused layout, and not
        // from the chat module's BR.
        return BR.myRead;
    }

    @Override
    protected ReadBookReaderFragmentViewModel createFragmentViewModel() {
        return new ReadBookReaderFragmentViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loading starts, because onSuccess calls
        // adapter.notifyDataSetChanged.
        adapter = new BookAdapter();
        binding.rvRead.setAdapter(adapter);
        binding.rvRead.setEmptyText("暂无电子书");
        binding.rvRead.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // pageIndex is ignored, and every refresh reloads the whole list.
                loadBooks();
            }

            @Override
            public void loadMore(int pageIndex) {
                // The book list comes in one request, so there is no further page.
                binding.rvRead.finishLoadData(true, true);
            }
        });
        binding.rvRead.startOnce();
    }

    private void loadBooks() {
        viewModel.getEBooks(new ResponseObserver<ListModel<EBook>>() {
            @Override
            public void onSuccess(ListModel<EBook> result) {
                // Clearing first makes a refresh replace the list instead of appending to it. A
                // null result or null records leaves the list empty.
                books.clear();
                if (result != null && result.getRecords() != null) {
                    books.addAll(result.getRecords());
                }
                adapter.notifyDataSetChanged();
                binding.rvRead.finishLoadData(true, true);
            }

            @Override
            public void onFail(RxError e) {
                // On failure the list keeps the books from the last successful load.
                binding.rvRead.finishLoadData(false, true);
            }
        });
    }

    class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookHolder> {

        @NonNull
        @Override
        public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            return new BookHolder(ItemReadBookBookBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BookHolder holder, int position) {
            EBook book = books.get(position);
            // The same default image shows while the cover loads and if it fails to load.
            GlideUtils.getInstance(context)
                    .setImage(book.getEbookCover())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(holder.binding.ivCover);
            holder.binding.tvBookName.setText(book.getEbookName());
            // Each bind sets a new listener that captures this position's book, so a recycled row
            // opens the book it now shows.
            ClickUtils.applySingleDebouncing(holder.itemView, view -> ReadBookActivity.startRead(context, book, 0));
        }

        @Override
        public int getItemCount() {
            return books.size();
        }

        class BookHolder extends RecyclerView.ViewHolder {
            private final ItemReadBookBookBinding binding;

            BookHolder(ItemReadBookBookBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
