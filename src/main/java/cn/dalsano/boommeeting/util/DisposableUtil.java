package cn.dalsano.boommeeting.util;

import io.reactivex.disposables.Disposable;

public class DisposableUtil {

    private DisposableUtil() {
    }

    /**
     * Disposes a subscription that may be null or already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
