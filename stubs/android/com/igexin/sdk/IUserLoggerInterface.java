/*
 * Stand-in for the Getui push SDK's debug logger (com.igexin.sdk): one line of the SDK's log.
 */
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
