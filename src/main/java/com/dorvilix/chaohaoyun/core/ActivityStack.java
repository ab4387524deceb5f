/*
 * Lazily created singleton that records activities in a static linked list. push appends an
 * activity and remove deletes one matching entry, and both synchronize on the instance.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity 栈管理器。
 * <p>
 * 单例模式记录 Activity 的加入和移除。
 */
public class ActivityStack {
        /**
         * Public and static, so other code can change this list without holding the instance lock
         * that push and remove take.
         */
        public static List<Activity> activities = new LinkedList<>();
        public static ActivityStack instance;

        public static ActivityStack getInstance() {
            if (instance == null) {
                synchronized (ActivityStack.class) {
                    if (instance == null) {
                        instance = new ActivityStack();
                    }
                }
            }
            return instance;
        }

        public synchronized void push(Activity activity) {
            activities.add(activity);
        }

        public synchronized void remove(Activity activity) {
            if (activities.contains(activity)) {
                activities.remove(activity);
            }
        }

}
