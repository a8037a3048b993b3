/*
 * Declares a class with no fields or methods of its own.
 */
package cn.dalsano.boommeeting.opensdk.bean;

public class ResponseAccessTokenInfo {
}
