/*
 * Contract for sending data, a question and a type, returning a string stream.
 */
package com.syremex.base.base.network.repository.api;

import io.reactivex.Flowable;

public interface ChatAiRepo {

    Flowable<String> toChat(String data, String question, int type);
}
