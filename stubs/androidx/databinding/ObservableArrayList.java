// Stand-in for the unserved androidx data-binding runtime: ObservableArrayList.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its list callbacks about the changes its callers make. */
@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final ArrayList<OnListChangedCallback> mListeners = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    // Only add(T), addAll(Collection) and clear notify listeners here; indexed add, remove, set
    // and removeRange change the list silently, unlike androidx, where each one notifies.
    @Override
    public boolean add(T object) {
        super.add(object);
        notifyRange(true, size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRange(true, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRange(false, 0, oldSize);
        }
    }

    private void notifyRange(boolean inserted, int start, int count) {
        for (OnListChangedCallback listener : new ArrayList<>(mListeners)) {
            if (inserted) {
                listener.onItemRangeInserted(this, start, count);
            } else {
                listener.onItemRangeRemoved(this, start, count);
            }
        }
    }
}
