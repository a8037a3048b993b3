/*
 * Keeps a set of string ids for each LocalStateType in one private SharedPreferences file, under
 * the type's enum name. The constructor loads the stored set into memory. getState reads that
 * copy, and addState and deleteState change it and then write the whole set back through
 * saveLikeState. Two managers of the same type each hold their own copy, so neither sees the
 * other's changes until initData runs again.
 */
package com.syremex.audiobase.user.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class LocalStateManager {
    private Context context;
    private static final String dataKey = "LocalStateManager";
    private LocalStateType type;
    private Set<String> stateSet;

    public LocalStateManager(Context context, LocalStateType type) {
        this.context = context;
        this.type = type;
        initData();
    }

    public void initData() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(dataKey, Context.MODE_PRIVATE);
        // The stored set is copied because the set returned by getStringSet must not be modified;
        // a missing key yields an empty set.
        this.stateSet = new HashSet<>(sharedPreferences.getStringSet(type.name(), new HashSet<>()));
    }

    public boolean getState(String stateId) {
        // Null or empty ids are never reported as set.
        if (stateId == null || stateId.isEmpty()) return false;
        return stateSet.contains(stateId);
    }

    public void addState(String stateId) {
        // Null or empty ids are ignored and nothing is written.
        if (stateId == null || stateId.isEmpty()) return;
        if (!stateSet.contains(stateId)) {
            stateSet.add(stateId);
        }
        // The full set is written even when the id was already present, so each call rewrites the
        // stored value.
        saveLikeState(context, type, stateSet);
    }

    public void deleteState(String stateId) {
        if (stateId == null || stateId.isEmpty()) return;
        if (stateSet.contains(stateId)) {
            stateSet.remove(stateId);
        }
        saveLikeState(context, type, stateSet);
    }

    public enum LocalStateType {
        homework_likeState,
        weekly_likeState,
        read_likeState
    }

    public static void saveLikeState(Context context, LocalStateType type, Set<String> stateSet) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(dataKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A fresh copy goes to the editor, so later changes to the in-memory set do not alter what
        // is saved; apply() writes in the background.
        editor.putStringSet(type.name(), new HashSet<>(stateSet));
        editor.apply();
    }
}
