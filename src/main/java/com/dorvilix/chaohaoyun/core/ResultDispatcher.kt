/*
 * Delivers a decode result to a drawable target, calling onSuccess or onError with the result's
 * drawable. Factory builds one dispatcher per target and result pair.
 */
package com.dorvilix.chaohaoyun.core

internal class ResultDispatcher(
    private val target: DrawableTarget,
    private val result: DecodeResult
) : ResultTask {

    override fun execute() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.getDrawable())
            is ErrorResult -> target.onError(result.getDrawable())
        }
    }

    internal class Factory : ResultTask.Factory {

        override fun create(target: DrawableTarget, result: DecodeResult): ResultTask {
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
