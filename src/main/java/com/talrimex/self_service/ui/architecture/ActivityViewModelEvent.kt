/*
 * Base for view-model events that can receive the hosting activity. By default, handle(activity)
 * ignores the activity and calls the no-argument handle().
 */
package com.talrimex.self_service.ui.architecture

abstract class ActivityViewModelEvent : ViewModelEvent() {
    open fun handle(activity: BaseViewModelActivity<*, *>) {
        handle()
    }
}
