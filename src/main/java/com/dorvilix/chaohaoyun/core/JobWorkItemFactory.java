/*
 * Wraps an Intent in a new JobWorkItem, a type available from API 26.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItemFactory {
    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
