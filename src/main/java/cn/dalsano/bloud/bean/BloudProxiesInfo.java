package cn.dalsano.bloud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {api}/proxies: {"proxies":[{"url":...}]}. Only the first proxy is used to connect.
 * Serializable because it travels inside the meeting config extra.
 */
public class BloudProxiesInfo implements Serializable {

    private List<Proxies> proxies;

    public List<Proxies> getProxies() {
        return proxies;
    }

    public static class Proxies implements Serializable {
        /**
         * Websocket address of the signalling proxy.
         */
        public String url;
    }
}
