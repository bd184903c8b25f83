/*
 * Fragment event that runs the base handling, then navigates up through the fragment's
 * NavController.
 */
package com.talrimex.self_service.ui.architecture

import androidx.navigation.fragment.findNavController

internal class NavControllerNavigateBack : FragmentViewModelEvent() {
	override fun handle(fragment: BaseViewModelFragment<*, *>) {
		super.handle(fragment)

		fragment.findNavController().navigateUp()
	}
}
