package cn.dalsano.boommeeting.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * An ordered history: push appends at the end, so getLast is the newest entry. Callers that share
 * a queue between threads synchronize on it themselves.
 */
public class StatusQueue<T> {

    private final LinkedList<T> list = new LinkedList<>();

    public void push(T t) {
        list.addLast(t);
    }

    /**
     * Removes the first occurrence; returns whether one was found.
     */
    public boolean remove(T t) {
        return list.remove(t);
    }

    public void removeAll(Collection<T> items) {
        list.removeAll(items);
    }

    /**
     * A copy, oldest first, so callers may change the queue while walking it.
     */
    public List<T> getAll() {
        return new ArrayList<>(list);
    }

    public T getFirst() {
        return list.isEmpty() ? null : list.getFirst();
    }

    public T getLast() {
        return list.isEmpty() ? null : list.getLast();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public int getSize() {
        return list.size();
    }
}
