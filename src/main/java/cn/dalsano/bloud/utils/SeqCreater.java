/*
 * Hands out process-wide sequence numbers from one atomic counter starting at 0. Past
 * Integer.MAX_VALUE it wraps to negative.
 */
package cn.dalsano.bloud.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自增序列生成
 */
public final class SeqCreater {

    private SeqCreater() {
    }

    final static AtomicInteger llsn = new AtomicInteger(0);

    /**
     * 返回自增序列
     */
    public static int getAndIncrement() {
        return llsn.getAndIncrement();
    }
}
