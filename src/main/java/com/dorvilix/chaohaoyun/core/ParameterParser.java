/*
 * Splits a header value into elements, each with a name, an optional value and optional
 * parameters. parse copies the string into a CharArrayBuffer and walks it with a ParserCursor.
 * parseElements calls parseHeaderElement until the cursor reaches the end. Each element reads one
 * pair through parseNameValue and, unless that pair ended at a comma, its parameters through
 * parseParameters. All steps share and advance the one cursor, and TokenParser reads the tokens.
 */
package com.dorvilix.chaohaoyun.core;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.message.ParserCursor;
import org.apache.http.message.TokenParser;
import org.apache.http.util.Args;
import org.apache.http.util.CharArrayBuffer;

public class ParameterParser implements HeaderParser {
    @Deprecated
    public static final ParameterParser deprecatedInstance = new ParameterParser();
    public static final ParameterParser defaultInstance = new ParameterParser();

    /**
     * Delimiter set that ends a name. paramDelimiters holds the same codes minus the first one and
     * ends a value, so a value may contain that first character.
     */
    public final static BitSet valueDelimiters;

    public final static BitSet paramDelimiters;
    public final TokenParser tokenParser;

    static {
        valueDelimiters = TokenParser.INIT_BITSET(new int[]{61, 59, 44});
        paramDelimiters = TokenParser.INIT_BITSET(new int[]{59, 44});
    }

    public ParameterParser() {
        this.tokenParser = TokenParser.INSTANCE;
    }

    /**
     * A null parser falls back to defaultInstance. A null string is rejected by Args.notNull
     * before any buffer is built.
     */
    public static HeaderElement[] parse(String string, HeaderParser parser) throws ParseException {
        Args.notNull(string, "Value");
        CharArrayBuffer charArrayBuffer = new CharArrayBuffer(string.length());
        charArrayBuffer.append(string);
        ParserCursor cursor = new ParserCursor(0, string.length());
        return parser == null ? defaultInstance.parseElements(charArrayBuffer, cursor) : parser.parseElements(charArrayBuffer, cursor);
    }

    @Override
    public HeaderElement[] parseElements(CharArrayBuffer charArrayBuffer, ParserCursor cursor) {
        Args.notNull(charArrayBuffer, "Char array buffer");
        Args.notNull(cursor, "Parser cursor");
        ArrayList arrayList = new ArrayList();
        while (!cursor.atEnd()) {
            HeaderElement element = parseHeaderElement(charArrayBuffer, cursor);
            // Elements with an empty name and a null value are dropped, so empty slots between
            // delimiters leave no entry.
            if (element.getName().length() != 0 || element.getValue() != null) {
                arrayList.add(element);
            }
        }
        return (HeaderElement[]) arrayList.toArray(new HeaderElement[arrayList.size()]);
    }

    /**
     * Factory hooks that a subclass can override to produce other element or pair types.
     */
    public HeaderElement createElement(String name, String value, NameValuePair[] params) {
        return new NamedHeaderElement(name, value, params);
    }

    public NameValuePair createNameValuePair(String name, String value) {
        return new BasicNameValuePair(name, value);
    }

    public HeaderElement parseHeaderElement(CharArrayBuffer charArrayBuffer, ParserCursor cursor) {
        Args.notNull(charArrayBuffer, "Char array buffer");
        Args.notNull(cursor, "Parser cursor");
        NameValuePair pair = parseNameValue(charArrayBuffer, cursor);
        // Parameters are read only when input remains and the character just consumed was not a
        // comma. For a=1;q=2,b the first element gets q=2 and b starts a new element with null
        // parameters.
        return createElement(pair.getName(), pair.getValue(), (cursor.atEnd() || charArrayBuffer.charAt(cursor.getPos() - 1) == ',') ? null : parseParameters(charArrayBuffer, cursor));
    }

    public NameValuePair parseNameValue(CharArrayBuffer charArrayBuffer, ParserCursor cursor) {
        Args.notNull(charArrayBuffer, "Char array buffer");
        Args.notNull(cursor, "Parser cursor");
        String name = this.tokenParser.parseToken(charArrayBuffer, cursor, valueDelimiters);
        if (cursor.atEnd()) {
            // At the end of input, BasicNameValuePair is built directly, bypassing
            // createNameValuePair.
            return new BasicNameValuePair(name, null);
        }
        char delimiter = charArrayBuffer.charAt(cursor.getPos());
        // The delimiter is consumed whatever it was, so callers can look back at pos - 1 to see
        // what ended the pair.
        cursor.updatePos(cursor.getPos() + 1);
        if (delimiter != '=') {
            return createNameValuePair(name, null);
        }
        String value = this.tokenParser.parseValue(charArrayBuffer, cursor, paramDelimiters);
        if (!cursor.atEnd()) {
            // Steps past the delimiter after the value, keeping the same look-back rule at pos -
            // 1.
            cursor.updatePos(cursor.getPos() + 1);
        }
        return createNameValuePair(name, value);
    }

    public NameValuePair[] parseParameters(CharArrayBuffer charArrayBuffer, ParserCursor cursor) {
        Args.notNull(charArrayBuffer, "Char array buffer");
        Args.notNull(cursor, "Parser cursor");
        this.tokenParser.skipWhiteSpace(charArrayBuffer, cursor);
        ArrayList arrayList = new ArrayList();
        while (!cursor.atEnd()) {
            arrayList.add(parseNameValue(charArrayBuffer, cursor));
            // A comma ends this element's parameters and leaves the cursor at the next element.
            // Any other delimiter continues the loop.
            if (charArrayBuffer.charAt(cursor.getPos() - 1) == ',') {
                break;
            }
        }
        return (NameValuePair[]) arrayList.toArray(new NameValuePair[arrayList.size()]);
    }
}
