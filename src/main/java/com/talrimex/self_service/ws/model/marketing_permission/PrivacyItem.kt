/*
 * Describes one consent entry with a non-null answer and its ConsentText; EMPTY uses zero ids.
 */
package com.talrimex.self_service.ws.model.marketing_permission

data class PrivacyItem(
        val consentId: Int,
        val consentRank: Int,
        val consentExpressionId: Int,
        val isAgreed: Boolean,
        val text: ConsentText
){
    /**
     * Emptiness rests on consentId alone, so any item with id 0 counts as empty.
     */
    fun isEmpty() = consentId == 0
    companion object {
        @JvmStatic
        val EMPTY = PrivacyItem(0,0,0,false, ConsentText("","",""))
    }
}
