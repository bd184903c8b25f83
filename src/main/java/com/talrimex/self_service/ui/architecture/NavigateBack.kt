/*
 * Fragment event that runs the base handling, then pops the fragment's child back stack
 * asynchronously.
 */
package com.talrimex.self_service.ui.architecture

internal class NavigateBack : FragmentViewModelEvent() {
	override fun handle(fragment: BaseViewModelFragment<*, *>) {
		super.handle(fragment)

		fragment.childFragmentManager.popBackStack()
	}
}
