// Stand-in for Sobot SobotCallBaseUrl (not served): the call-centre hosts in use.
package com.sobot.callbase.api;

public class SobotCallBaseUrl {
    private static String openApiHost;
    private static String callApiHost;
    private static String stompSocketUri;
    private static String janusSocketUri;
    private static String sipProxy;

    public static String getOpenApiHost() {
        return openApiHost;
    }

    public static void setOpenApiHost(String host) {
        openApiHost = host;
    }

    public static String getCallApiHost() {
        return callApiHost;
    }

    public static void setCallApiHost(String host) {
        callApiHost = host;
    }

    public static String getStompSocketUri() {
        return stompSocketUri;
    }

    public static void setStompSocketUri(String uri) {
        stompSocketUri = uri;
    }

    public static String getJanusSocketUri() {
        return janusSocketUri;
    }

    public static void setJanusSocketUri(String uri) {
        janusSocketUri = uri;
    }

    public static void setSipProxy(String proxy) {
        sipProxy = proxy;
    }
}
