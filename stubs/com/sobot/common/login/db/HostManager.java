// Stand-in for Sobot HostManager (not served): keeps the service host in memory instead of the SDK's database.
package com.sobot.common.login.db;

import com.sobot.common.login.model.HostModel;

public class HostManager {

    private static final HostManager instance = new HostManager();
    private HostModel host;

    public static HostManager getInstance() {
        return instance;
    }

    public HostModel getHost() {
        return host;
    }

    public void insert(HostModel host) {
        this.host = host;
    }

    public void deleteAll() {
        host = null;
    }
}
