/*
 * Where the app's requests and H5 pages go. The code names fixed hosts (the API base URL, the H5
 * pages' host); when the Java system property app.server is set (e.g. http://127.0.0.1:18080),
 * resolve puts that address in place of the coded scheme, host and port, keeping the rest of the
 * URL, so a run on this machine talks to the backend stand-in. Unset, a URL stays as coded.
 */
package com.dorvilix.chaohaoyun.network.common

object BaseUrl {

    private val ORIGIN = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*")

    fun resolve(url: String): String {
        val server = System.getProperty("app.server")?.trimEnd('/')
        if (server.isNullOrEmpty()) return url
        return ORIGIN.replaceFirst(url, Regex.escapeReplacement(server))
    }
}
