/*
 * Exposes the standard library's sequence helpers through an open class that other classes can
 * extend.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.sequences.SequencesKt__SequencesKt

public open class SequencesKt : SequencesKt__SequencesKt()
