package com.syremex.base.base.network.response;

/**
 * rx类,用于数据为空的接口使用
 */
public class RxVoid {
}
