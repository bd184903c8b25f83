/*
 * Fragment event that, once handled, navigates the fragment's navigation controller to the home
 * destination.
 */
package com.talrimex.self_service.ui.architecture

import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R

class NavigateToHomeFragment : FragmentViewModelEvent() {
    override fun handle(fragment: BaseViewModelFragment<*, *>) {
        super.handle(fragment)
        fragment.findNavController().navigate(R.id.navigation_home)
    }
}
