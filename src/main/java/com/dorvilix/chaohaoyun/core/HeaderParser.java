/*
 * Splits the characters of a header value, from the cursor's position on, into its elements;
 * ParameterParser is the one that does it.
 */
package com.dorvilix.chaohaoyun.core;

import org.apache.http.message.ParserCursor;
import org.apache.http.util.CharArrayBuffer;

public interface HeaderParser {

    HeaderElement[] parseElements(CharArrayBuffer charArrayBuffer, ParserCursor cursor);
}
