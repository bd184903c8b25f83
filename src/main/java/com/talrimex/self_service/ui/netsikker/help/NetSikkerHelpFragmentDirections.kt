/*
 * Exposes one navigation action from this screen by forwarding to the global web action in
 * MobileNavigationDirections.
 */
package com.talrimex.self_service.ui.netsikker.help

import com.talrimex.self_service.MobileNavigationDirections

class NetSikkerHelpFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationWeb() = MobileNavigationDirections.actionGlobalNavigationWeb()
    }
}
