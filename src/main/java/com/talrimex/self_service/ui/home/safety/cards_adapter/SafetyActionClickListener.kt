/*
 * Callbacks for actions on the safety cards. Card taps pass a subscriber id or card data, the help
 * tap passes whether NetSikker+ applies, and the open methods take no arguments.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import com.talrimex.self_service.ws.model.CardData

interface SafetyActionClickListener {
    fun onNetSikkerPlusCardClick(subscriberId:String)
    fun onNetSikkerEntryCardClick(subscriberId:String)
    fun openNSHelp()
    fun openNSPlusAddAsset()
    fun openNSPlusIdVagtMainScreen()
    fun openNSPlusHub()
    fun onNetSikkerPlusPromptCardClick(cardData: CardData)
    fun onNetSikkerHelpCardClick(hasNetSikkerPlus: Boolean)
}
