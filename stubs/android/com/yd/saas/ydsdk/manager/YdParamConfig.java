/*
 * Stand-in for the YD mediation SDK's YdParamConfig (com.yd.saas), which is not served: the
 * device-data permissions given at init.
 */
package com.yd.saas.ydsdk.manager;

public class YdParamConfig {
    boolean canUseAndroid;
    boolean canUseIMEI;
    boolean canUseLocation;

    public static class Builder {
        private final YdParamConfig config = new YdParamConfig();

        public Builder setCanUseAndroid(boolean value) {
            config.canUseAndroid = value;
            return this;
        }

        public Builder setCanUseIMEI(boolean value) {
            config.canUseIMEI = value;
            return this;
        }

        public Builder setCanUseLocation(boolean value) {
            config.canUseLocation = value;
            return this;
        }

        public YdParamConfig build() {
            return config;
        }
    }
}
