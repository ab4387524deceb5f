/*
 * Stand-in for the YD mediation SDK's InnerVideoBuilder (com.yd.saas), which is not served. The options of a rewarded-video request.
 */
package com.yd.saas.base.base.builder;

public class InnerVideoBuilder {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
