/*
 * Wraps a future in a FutureAction and submits it to the given sink.
 */
package com.dorvilix.chaohaoyun.core

import java.util.concurrent.Future

fun bindFuture(sink: ResultSink<*>, future: Future<*>) {
    sink.submit(FutureAction(future))
}
