/*
 * One element of a parsed header value: a name, an optional value and its parameters, as
 * NamedHeaderElement holds them and ParameterParser returns them.
 */
package com.dorvilix.chaohaoyun.core;

import org.apache.http.NameValuePair;

public interface HeaderElement {

    String getName();

    String getValue();

    NameValuePair[] getParameters();
}
