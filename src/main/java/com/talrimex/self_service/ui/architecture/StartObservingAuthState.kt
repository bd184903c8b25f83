/*
 * Activity event that tells the handling activity to begin observing authentication state.
 */
package com.talrimex.self_service.ui.architecture

class StartObservingAuthState : ActivityViewModelEvent() {
    override fun handle(activity: BaseViewModelActivity<*, *>) {
        super.handle(activity)
        activity.startObservingAuthState()
    }
}
