/*
 * Holds one parsed header element, made of a name, an optional value and a list of parameters, and
 * gives it value equality, a hash and a text form. The constructor fixes all three parts.
 * Parameters are never null afterwards because null becomes an empty array, so hashCode and
 * toString iterate without checks.
 */
package com.dorvilix.chaohaoyun.core;

import org.apache.http.NameValuePair;
import org.apache.http.util.Args;
import org.apache.http.util.LangUtils;

/**
 * A header element made of a name, an optional value and parameters.
 * <p>
 * For example, the value
 * {@code rel="service"; title="Web service" } is represented as a name and
 * a number of parameters:
 * <ul>
 * <li>Name: {@code rel}</li>
 * <li>Value: {@code service}</li>
 * <li>parameter: {@code title} with value {@code Web service}</li>
 * </ul>
 */
public class NamedHeaderElement implements HeaderElement, Cloneable {

    public final String name;
    public final String value;
    public final NameValuePair[] parameters;

    public NamedHeaderElement(final String name, final String value, final NameValuePair[] parameters) {
        super();
        this.name = Args.notNull(name, "Name");
        this.value = value;
        if (parameters != null) {
            // The caller's array is stored as given, not copied, so later changes the caller makes
            // to it show through.
            this.parameters = parameters;
        } else {
            this.parameters = new NameValuePair[0];
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public NameValuePair[] getParameters() {
        // Returns a copy, so callers cannot change the stored array through this getter.
        return this.parameters.clone();
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof NamedHeaderElement) {
            final NamedHeaderElement that = (NamedHeaderElement) object;
            return this.name.equals(that.name)
                    && LangUtils.equals(this.value, that.value)
                    && LangUtils.equals(this.parameters, that.parameters);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in the name, the value, then each parameter in order, so
        // reordered parameters usually hash differently.
        int hash = LangUtils.hashCode(LangUtils.hashCode(17, this.name), this.value);
        for (final NameValuePair parameter : this.parameters) {
            hash = LangUtils.hashCode(hash, parameter);
        }
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(32);
        buffer.append(this.name);
        // For example, name rel, value service and one parameter give rel=service; followed by the
        // parameter's own text; without a value, the = is left out.
        if (this.value != null) {
            buffer.append("=");
            buffer.append(this.value);
        }
        for (final NameValuePair parameter : this.parameters) {
            buffer.append("; ");
            buffer.append(parameter);
        }
        return buffer.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares the parameters array with the original.
        return super.clone();
    }

}
