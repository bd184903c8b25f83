/*
 * Callback that a screen implements to react when an instalment card is tapped.
 */
package com.talrimex.self_service.ui.instalment

import com.talrimex.self_service.ws.model.Instalment

interface OnInstalmentCardClickListener {

    fun onInstalmentCardClick(instalment: Instalment)

}
