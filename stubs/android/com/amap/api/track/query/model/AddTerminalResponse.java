/*
 * Stand-in for AMap's add-terminal answer (com.amap.api.track.query.model): the terminal id.
 */
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {
    private final long tid;

    public AddTerminalResponse(long tid) {
        super(0, "");
        this.tid = tid;
    }

    public long getTid() { return tid; }
}
