/*
 * Three outcome states, with ordinals SUCCESS 0, ERROR 1 and LOADING 2.
 */
package com.dorvilix.chaohaoyun.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING;
}
