/*
 * Adds no fields, so it carries only what RequestBase holds.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBPingInfo extends RequestBase {
}
