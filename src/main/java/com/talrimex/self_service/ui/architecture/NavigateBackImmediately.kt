/*
 * Same as NavigateBack, but pops the child back stack synchronously through popBackStackImmediate.
 */
package com.talrimex.self_service.ui.architecture

internal class NavigateBackImmediately : FragmentViewModelEvent() {
	override fun handle(fragment: BaseViewModelFragment<*, *>) {
		super.handle(fragment)

		fragment.childFragmentManager.popBackStackImmediate()
	}
}
