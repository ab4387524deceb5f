/*
 * The kinds of event that go into an ad report: request, response, win and loss notices, show,
 * consumption and click.
 */
package com.elrinor.core.utils;

public enum ActionEnum {
    D_REQUEST, D_RESPONSE, D_WIN_NOTICE, D_FAIL_NOTICE, D_SHOW, D_CONSUMER, D_CLICK
}
