/*
 * Setters take no arguments, store nothing and only return this, so calls can be chained.
 */
package cn.dalsano.boommeeting.opensdk.login;

public class SSOLoginParam {

    public SSOLoginParam setDomain() {
        return this;
    }

    public SSOLoginParam setUserEmail() {
        return this;
    }

    public SSOLoginParam setPassword() {
        return this;
    }
}
