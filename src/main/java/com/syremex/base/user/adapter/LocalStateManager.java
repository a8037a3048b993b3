/*
 * Keeps one set of string ids per LocalStateType in the private "LocalStateManager"
 * SharedPreferences file, stored under the enum constant's name. The constructor loads that type's
 * set into memory, getState reads only the in-memory copy, and addState and deleteState change it
 * and then write the whole set back through saveLikeState.
 */
package com.syremex.base.user.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class LocalStateManager {

    private static final String dataKey = "LocalStateManager";
    private Context context;
    private LocalStateType type;
    /**
     * In-memory copy that every read uses, so values written by another instance show up here only
     * after initData runs again.
     */
    private Set<String> stateSet;

    public LocalStateManager(Context context, LocalStateType type) {
        this.context = context;
        this.type = type;
        initData();
    }

    public void initData() {
        SharedPreferences preferences = context.getSharedPreferences(dataKey, Context.MODE_PRIVATE);
        // Work on a copy: the set returned by SharedPreferences must not be modified in place
        stateSet = new HashSet<>(preferences.getStringSet(type.name(), new HashSet<String>()));
    }

    public boolean getState(String id) {
        if (id == null || id.isEmpty()) return false;
        return stateSet.contains(id);
    }

    public void addState(String id) {
        if (id == null || id.isEmpty()) return;
        if (!stateSet.contains(id)) {
            stateSet.add(id);
        }
        // Writes even when the id was already present; apply queues the write rather than
        // blocking.
        saveLikeState(context, type, stateSet);
    }

    public void deleteState(String id) {
        if (id == null || id.isEmpty()) return;
        if (stateSet.contains(id)) {
            stateSet.remove(id);
        }
        saveLikeState(context, type, stateSet);
    }

    public static void saveLikeState(Context context, LocalStateType type, Set<String> stateSet) {
        SharedPreferences preferences = context.getSharedPreferences(dataKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(type.name(), stateSet);
        editor.apply();
    }

    public enum LocalStateType {
        homework_likeState,
        weekly_likeState,
        read_likeState
    }

}
