/*
 * Enumerates web view origins as mixed-case constants, each holding a trackingName label string
 * rather than a title.
 */
package com.talrimex.self_service.tracking

enum class WebViewSource(val trackingName: String) {
    MobileInternetCard("Get mobile internet subscription prompt"),
    InternetCard("Get internet subscription prompt"),
    RoamingCard("Roaming card"),
    InsuranceCard("Insurance card"),
    Push("Push notification"),
    DynamicLink("Deep Link"),
    PayExtraDataBusinessAll("Pay extra data for BusinessAll"),
    /**
     * The named argument here binds the same trackingName property that the other entries set by
     * position.
     */
    InsuranceDetails(trackingName = "Insurances and services"),
    Invoice("Invoice"),
    Usage("Usage"),
    Order("Order"),
    Discount("NDS card from Message screen"),
    MobileInsuranceUpsellCard("Mobile Insurance Upsell Card"),
    DeviceDetails("Device details"),
}
