/*
 * Pairs a result value with a ResultStatus; since StateList has two values, exactly one of
 * isFailure and isSuccess is true.
 */
package com.talrimex.self_service.ws.model.base

class ResultWithStatus<T>(val data: T, val status: ResultStatus) {
    val isFailure: Boolean
        get() = status.status == ResultStatus.StateList.FAILURE
    val isSuccess: Boolean
        get() = status.status == ResultStatus.StateList.SUCCESS
}
