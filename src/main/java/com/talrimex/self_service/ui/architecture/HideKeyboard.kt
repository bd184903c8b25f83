/*
 * Fragment event that runs the base handling, then hides the soft keyboard for the fragment's
 * view.
 */
package com.talrimex.self_service.ui.architecture

import com.talrimex.self_service.util.AppUtils

internal class HideKeyboard : FragmentViewModelEvent() {
	override fun handle(fragment: BaseViewModelFragment<*, *>) {
		super.handle(fragment)

		// Skipped when the fragment currently has no view.
		fragment.view?.run { AppUtils.hideKeyboard(this) }
	}
}
