/*
 * Defines a task, extending d, whose a_ step calls two static f.a overloads one after the other.
 */
package com.igexin.push.core.e;

import com.igexin.push.a.d;
import com.igexin.push.core.e_2;

public final class f$21 extends d {
    final f scheduler;

    public f$21(f scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void a_() throws Exception {
        // Runs first, before the three-argument overload below.
        f.a();
        // Passes this task's d_3 with code 60 and the current e_2.c_4 as text
        f.a(f$21.this.d_3,
                               60,
                               String.valueOf(e_2.c_4));
    }
}
