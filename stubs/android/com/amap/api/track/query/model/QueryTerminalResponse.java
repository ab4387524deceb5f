/*
 * Stand-in for AMap's terminal query answer (com.amap.api.track.query.model): the terminal id, 0
 * or less when there is none.
 */
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    private final long tid;

    public QueryTerminalResponse(long tid) {
        super(0, "");
        this.tid = tid;
    }

    public long getTid() { return tid; }
}
