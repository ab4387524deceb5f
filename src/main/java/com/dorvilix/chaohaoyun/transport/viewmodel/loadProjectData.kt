/*
 * Fetches projects from the driver service with fixed arguments 20 and 1.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.transport.bean.ProjectWrapper

suspend fun TransportViewModel.loadProjectData(): ProjectWrapper {
    return getDriverService().listProjects(20, 1)
}
