/*
 * Delivers a decode result to a drawable target, calling onSuccess or onError with the result's
 * drawable. Factory builds one dispatcher per target and result pair.
 */
package com.dorvilix.chaohaoyun.core

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget

internal class ResultDispatcher(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    internal class Factory : Transition.Factory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return ResultDispatcher(target, result)
        }

        /**
         * Every Factory compares equal to every other, since it holds no state.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return Factory::class.java.hashCode()
        }
    }
}
