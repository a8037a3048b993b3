package cn.dalsano.bloud.websocket;

import cn.dalsano.bloud.websocket.drafts.Draft;

import java.util.List;

/**
 * Creates a WebSocket for an adapter from either one Draft or a list of candidate Drafts.
 */
public interface WebSocketFactory {
    /**
     * @param impl
     * @param inputDraft
     * @return WebSocketImpl
     */
    WebSocket createWebSocket(WebSocketAdapter impl, Draft inputDraft);
    /**
     * Allows to create a WebSocketImpl
     * @param impl
     * @param drafts Clients becomes able to provide more than one Draft. When acting as a server for each incomming handshakerequest exactly one Draft instance has to be created.
     * @return WebSocketImpl
     */
    WebSocket createWebSocket(WebSocketAdapter impl, List<Draft> drafts);
}
