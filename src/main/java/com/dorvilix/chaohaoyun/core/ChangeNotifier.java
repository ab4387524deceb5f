/*
 * Abstract ResultCallback of CallbackResult adding no members; subclasses supply the
 * implementation.
 */
package com.dorvilix.chaohaoyun.core;

public abstract class ChangeNotifier implements ResultCallback<CallbackResult> {

}
