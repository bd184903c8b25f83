/*
 * Exposes the global web navigation action under this fragment's directions class. The private
 * constructor leaves only the companion function usable.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number

import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections

class SelectNumberFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
    }
}
