/*
 * Declares the order calls; deleteOrder emits the server's unwrapped result.
 */
package com.syremex.base.base.network.repository.api;

import io.reactivex.Flowable;

public interface OrderRepo {

    Flowable<Object> deleteOrder(int orderId);
}
