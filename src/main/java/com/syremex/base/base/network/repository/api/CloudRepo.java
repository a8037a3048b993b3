/*
 * Declares the cloud-side calls for messages, the push alias, bindYouZanId and listening
 * statistics; each returns a Flowable of the already unwrapped result type.
 */
package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.message.NotifyMessage;

import io.reactivex.Flowable;

public interface CloudRepo {
    Flowable<Object> readMessage( int id);

    Flowable<Object> postJpushAlias(String formatAlias);

    Flowable<Object> bindYouZanId(String userId);

    Flowable<NotifyMessage> getUserMessages(int pageNo, int limit);

    Flowable<String> hasReadAll();

    Flowable<ListenData> userListenInfo();
}
