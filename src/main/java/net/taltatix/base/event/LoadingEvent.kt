/*
 * The two commands sent over the event channel to show or hide loading.
 */
package net.taltatix.base.event

enum class LoadingEvent {
    SHOW_LOADING,
    HIDE_LOADING,
}
