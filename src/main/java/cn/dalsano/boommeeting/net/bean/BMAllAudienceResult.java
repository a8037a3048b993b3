/*
 * Declares a result class with no fields or methods of its own.
 */
package cn.dalsano.boommeeting.net.bean;

public class BMAllAudienceResult {
}
