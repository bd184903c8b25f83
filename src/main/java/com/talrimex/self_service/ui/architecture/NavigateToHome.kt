/*
 * Activity event that runs the base handling, then calls MainActivity.startActivity, passing in
 * the host activity.
 */
package com.talrimex.self_service.ui.architecture

import com.talrimex.self_service.ui.main.MainActivity

/**
 * Starts the MainActivity.
 */
internal class NavigateToHome : ActivityViewModelEvent() {
	override fun handle(activity: BaseViewModelActivity<*, *>) {
		super.handle(activity)
		MainActivity.startActivity(activity)
	}
}
