/*
 * Picks a drawable resource id for a card issuer.
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.talrimex.self_service.R

/**
 * Never returns null. A missing issuer gets the default email asset, while any issuer without its
 * own branch, such as OTHER or LASER, gets the default card asset.
 */
fun CardIssuer?.getCardImageResource(): Int {
    return when (this) {
        null -> R.drawable.ic_id_vagt_default_asset_email
        CardIssuer.VISA -> R.drawable.ic_id_vagt_asset_card_visa
        CardIssuer.MASTERCARD -> R.drawable.ic_id_vagt_asset_card_mastercard
        CardIssuer.AMERICAN_EXPRESS -> R.drawable.ic_id_vagt_asset_card_american_express
        CardIssuer.DINERS_CLUB_INTERNATIONAL -> R.drawable.ic_id_vagt_asset_card_diners_club_int
        CardIssuer.DISCOVER -> R.drawable.ic_id_vagt_asset_card_discover
        CardIssuer.JCB -> R.drawable.ic_id_vagt_asset_card_jcb
        else -> R.drawable.ic_id_vagt_default_asset_card
    }
}
