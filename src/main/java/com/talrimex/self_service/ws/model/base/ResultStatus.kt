/*
 * Models an operation outcome as SUCCESS or FAILURE with an optional error. The companion
 * factories build every failure with a non-null error, and success carries none.
 */
package com.talrimex.self_service.ws.model.base

class ResultStatus(
    val status: StateList,
    val error: Throwable? = null,
) {

    enum class StateList {
        SUCCESS, FAILURE
    }

    companion object {
        fun failure(error: Error): ResultStatus {
            return ResultStatus(StateList.FAILURE, error)
        }

        fun failure(throwable: Throwable): ResultStatus {
            // Wrapping in a new Error keeps the original throwable as its cause.
            return ResultStatus(StateList.FAILURE, Error(throwable))
        }

        fun failure(errorString: String): ResultStatus {
            return ResultStatus(StateList.FAILURE, Error(errorString))
        }

        fun success(): ResultStatus {
            return ResultStatus(StateList.SUCCESS)
        }
    }

    val isFailure: Boolean get() = status == StateList.FAILURE
}
