/*
 * A single chat request that sends data, a question and a type and returns a String.
 */
package com.syremex.audiobase.base.network.repository.api;

import io.reactivex.Flowable;

public interface ChatAiRepo {
    Flowable<String> toChat(String data, String question, int type);
}
