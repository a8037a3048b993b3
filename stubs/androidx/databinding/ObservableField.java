// Stand-in for the unserved androidx data-binding runtime: ObservableField.
package androidx.databinding;

/** A value that tells its observers when it is replaced by another object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
