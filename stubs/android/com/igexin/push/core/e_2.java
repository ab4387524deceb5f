/*
 * Stand-in for a Getui push SDK internal (com.igexin.push.core.e_2): the SDK's state, of which the
 * copy f$21 reads one counter. Nothing changes it, since there are no pushes.
 */
package com.igexin.push.core;

public class e_2 {
    public static long c_4;
}
