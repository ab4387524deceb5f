/*
 * Stand-in for the ad mediation SDK's rewarded-video request (com.yd.saas.base.base.builder): the
 * user id that a reward is credited to.
 */
package com.yd.saas.base.base.builder;

public class InnerVideoBuilder {
    private final String userId;

    public InnerVideoBuilder(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
