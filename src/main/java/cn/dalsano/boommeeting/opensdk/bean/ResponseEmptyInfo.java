package cn.dalsano.boommeeting.opensdk.bean;

import java.io.Serializable;

/**
 * 空Java bean。无返回数据时，用于接收json解析用。
 */
public class ResponseEmptyInfo implements Serializable {

}
