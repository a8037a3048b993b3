package cn.dalsano.bloud.bean.protocol;

/**
 * Base of the reply and push bodies.
 */
public class ResponseBase {
}
