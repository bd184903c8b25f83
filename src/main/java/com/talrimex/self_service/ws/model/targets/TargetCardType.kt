/*
 * Lists the kinds of target card, each with the name it reports to tracking.
 */
package com.talrimex.self_service.ws.model.targets

enum class TargetCardType(val trackingName: String) {
    SalesCard("card_sales"),
    TopBanner("banner_top"),
    FooterBanner("banner_footer")
}
