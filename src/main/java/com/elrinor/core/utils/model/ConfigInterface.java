/*
 * Answer of API.initConfig: the slot's channel settings, or why there are none.
 */
package com.elrinor.core.utils.model;

public interface ConfigInterface {
    void callAdConfig(AdPlatform adPlatform);

    void callError(String error);
}
