/*
 * Helpers for a singly linked chain of segments whose last next link may be a shared CLOSED
 * marker. One helper finds the final segment and closes it. The other seeks forward to a segment
 * by id, growing the chain on demand. Both loop and reread links after a failed append or close,
 * so they tolerate other writers changing the chain at the same time.
 */
package com.dorvilix.chaohaoyun.core

/**
 * Shared sentinel compared by identity (===). A segment whose next is this object ends a closed
 * chain.
 */
val closedMarker = Symbol("CLOSED")


/**
 * Walks forward until a node whose next link is the CLOSED marker is reached,
 * or until a node without a next link can be marked closed.
 */
inline fun <N : Segment<N>> N.findLiveSegment(): N {
    var cur = this
    while (true) {
        // Each pass rereads next, because another writer may have set it since the last read.
        val n = cur.next
        when {
            n === closedMarker -> return cur
            // If markClosed fails, the link changed under us, so the loop rereads the same node
            // instead of moving on.
            n == null -> if (cur.markClosed()) return cur
            else -> cur = n as N
        }
    }
}

/**
 * Walks forward from [start] to the first non-removed segment whose id is at least [id],
 * appending segments made by [createNewSegment] where the list ends.
 * Yields the CLOSED marker if the list turns out to be closed.
 */
inline fun <S : SegmentBase<S>> seekSegment(
    start: S,
    id: Long,
    createNewSegment: (id: Long, prev: S?) -> S
): SegmentOrClosed<S> {
    // Walk starts at start and only moves forward along next links.
    var cur: S = start
    while (true) {
        if (cur.id >= id && !cur.isRemoved) break // cur.id >= id
        val next = cur.next
        // At the chain's end, a new segment with id cur.id + 1 is built and offered as the
        // successor.
        val curNext = if (next == null) {
            val newSegment = createNewSegment(cur.id + 1, cur)
            if (cur.tryAppend(newSegment)) {
                // If cur was marked removed while the append ran, remove is run on it again now
                // that it has a successor.
                if (cur.isRemoved) cur.remove()
                newSegment
            } else {
                // A lost append race retries from the same cur, which rereads the next that
                // another writer installed.
                continue
            }
        } else {
            // Reaching the marker means the chain is closed, so the seek stops and returns the
            // marker instead of a segment.
            if (next === closedMarker) return SegmentOrClosed(closedMarker)
            next as S
        }
        cur = curNext
    }
    return SegmentOrClosed(cur)
}
