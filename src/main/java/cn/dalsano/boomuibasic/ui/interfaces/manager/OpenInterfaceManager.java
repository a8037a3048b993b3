/*
 * Process-wide holder that shares one UserListInterface between UI classes; instance() creates the
 * singleton lazily under a class lock, and the setter and getter pair keeps the implementation
 * only behind a WeakReference.
 */
package cn.dalsano.boomuibasic.ui.interfaces.manager;

import cn.dalsano.boomuibasic.ui.interfaces.UserListInterface;

import java.lang.ref.WeakReference;

public class OpenInterfaceManager {
    private static OpenInterfaceManager instance;
    /**
     * Weak, so this manager does not keep the implementation alive; once it is collected, the
     * getter returns null, so the registering code must hold its own strong reference.
     */
    private WeakReference<UserListInterface> weakDrawable;

    private OpenInterfaceManager() {
    }

    public static OpenInterfaceManager instance() {
        synchronized (OpenInterfaceManager.class) {
            if (null == instance) {
                instance = new OpenInterfaceManager();
            }
            return instance;
        }
    }

    public void userListInterface(UserListInterface drawable) {
        weakDrawable = new WeakReference<>(drawable);
    }

    public UserListInterface userListInterface() {
        return weakDrawable == null ? null : weakDrawable.get();
    }


}
