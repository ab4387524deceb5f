/*
 * Stand-in for the MANGO ad SDK's MANGOSplashAdExtraInfo (com.mango.tkex), which is not served. How a splash ad was closed.
 */
package com.mango.tkex.sdk.api.format;

public class MANGOSplashAdExtraInfo {
}
