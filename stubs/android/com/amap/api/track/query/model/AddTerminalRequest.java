/*
 * Stand-in for AMap's add-terminal request (com.amap.api.track.query.model): a terminal name on a
 * service.
 */
package com.amap.api.track.query.model;

public class AddTerminalRequest {
    private final String name;
    private final long sid;

    public AddTerminalRequest(String name, long sid) {
        this.name = name;
        this.sid = sid;
    }

    public String getName() { return name; }
    public long getSid() { return sid; }
}
