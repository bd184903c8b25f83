/*
 * Lists the SikkerSurf states per subscription: settled, in progress and loading.
 */
package com.talrimex.self_service.data.model.subscriptions

enum class SikkerSurfStatus {
    ON, OFF, IN_PROGRESS_TURNING_ON, IN_PROGRESS_TURNING_OFF, LOADING_FROM_ON, LOADING_FROM_OFF
}
