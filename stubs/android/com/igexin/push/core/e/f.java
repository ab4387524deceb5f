/*
 * Stand-in for a Getui push SDK internal (com.igexin.push.core.e.f): the SDK's task scheduler that
 * the copy f$21 reports to. With no pushes, nothing is scheduled and its reports go nowhere.
 */
package com.igexin.push.core.e;

public class f {

    public static void a() {
    }

    public static void a(int taskId, int code, String text) {
    }
}
