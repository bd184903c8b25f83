/*
 * Activity event that tells the handling activity to stop observing authentication state.
 */
package com.talrimex.self_service.ui.architecture

class StopObservingAuthState : ActivityViewModelEvent() {
    override fun handle(activity: BaseViewModelActivity<*, *>) {
        super.handle(activity)
        activity.stopObservingAuthState()
    }
}
