/*
 * Stand-in for a Getui push SDK internal (com.igexin.push.a.d): the base of the SDK's scheduled
 * tasks, which the SDK copy com.igexin.push.core.e.f$21 extends: a task id and a step to run.
 * Nothing schedules tasks here, since there are no pushes.
 */
package com.igexin.push.a;

public abstract class d {
    protected int d_3;

    public abstract void a_() throws Exception;
}
