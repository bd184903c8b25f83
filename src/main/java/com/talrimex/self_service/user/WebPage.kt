/*
 * Lists in-app web destinations. Each one pairs a lookup key with a login requirement and a site
 * path that may be null. A page is found from a string through valueOfOrNull, which matches keys,
 * not constant names.
 */
package com.talrimex.self_service.user

/**
 * webPath holds only a path with an optional query and no host. A null path, as on
 * AccountsOverview, ShopApp, ScreenInsurance, MarketingPermission and MaxSpeedPage, gives a page
 * with no site address in this enum.
 */
enum class WebPage(
    val key: String,
    val requireLogin: Boolean,
    val webPath: String?,
) {
    /**
     * Paths can repeat across entries: this path is used again lower down, and three terms entries
     * share one path, so a path alone does not identify a page.
     */
    AccountDetails("AccountDetails", true, "/mit-provider/regning/kontodetaljer"),
    AccountsOverview("AccountsOverview", true, null),
    AboutSwitch("AboutSwitch", false, "/switch"),
    AddonTermsAndConditions(
        "AddonTermsAndConditions",
        false,
        "/kundeservice/kob-og-regning/dit-kob-hos-provider/priser-og-vilkar"
    ),
    BillDetailsHTML("BillDetailsHTML", true, "/my-provider/billing/regninger/details"),
    ChangePaymentMethod("ChangePaymentMethod", true, "/mit-provider/regning"),
    ChangeSubscription("ChangeSubscription", true, "/mit-provider/abonnement/detaljer/mobil/skift-abonnement"),
    ChangeUser("ChangeUser", true, "/mit-provider/abonnement/detaljer/mobil/skift-bruger"),
    CustomerService("CustomerService", false, "/kundeservice"),
    DetailsRoaming("DetailsRoaming", true, "/?icid=app-detailsroaming"),
    DownloadBillAsPdf("DownloadBillAsPdf", true, "/mit-provider/regning/faktura/din-regning/DownloadBillAsPdf"),
    FamilyGroup("FamilyGroup", true, "/mit-provider/familiegruppe"),
    FMCReadMore("FMCReadMore", false, "/provider-trin"),
    GetRouterHelp("GetRouterHelp", false, "/kundeservice/bredband-og-telefoni/"),
    InstallmentDetails("InstallmentDetails", true, "/mit-provider/smartaftale"),
    MakePayment("MakePayment", true, "/mit-provider/regning/faktura/betaling"),
    MyTelenor("MyTelenor", true, "/mit-provider/overblik"),
    OrderAddons("OrderAddons", true, "/mit-provider/abonnement/detaljer/#settings"),
    PayExtra("PayExtra", true, "/mit-provider/smartaftale/afslut"),
    RoamingCountryInfo("RoamingCountryInfo", true, "/?icid=app-roamingcountryinfo"),
    ShopApp("ShopApp", false, null),
    ShopInternetMobile("ShopInternetMobile", false, "/shop/mobilt-bredbaand-oversigt/?icid=app-ShopInternetMobile"),
    ShopInternetBroadband("ShopInternetBroadband", false, "/shop/internet/bredbaand/?icid=app-ShopInternetBroadband"),
    SubscriptionMobileAddons("SubscriptionMobileAddons", false, "/mit-provider/abonnement/detaljer/mobil-add-ons"),
    Timeline("Timeline", true, "/mit-provider/tidslinje"),
    TopUpDataPage("TopUpDataPage", true, "/mit-provider/abonnement/detaljer/mobil/ekstra-data"),
    UnbilledUsageDetails("UnbilledUsageDetails", true, "/mit-provider/abonnement/ekstra-forbrug"),
    ChangeInsurance("ChangeInsurance", true, "/?icid=app-changeinsurance"),
    ScreenInsurance("ScreenInsurance", false, null),
    MarketingPermission("MarketingPermission", false, null),
    MaxSpeedPage("MaxSpeedPage", false, null),
    TelenorAccount("TelenorAccount", true, "/mit-provider/regning/kontodetaljer"),
    /**
     * Some paths carry fixed query parameters or ids, which are kept exactly as written.
     */
    CreditCardExpiry("CreditCardExpiry", true, "/my-provider/payment-method/?icid=credit-card-expiring-soon_target"),
    InsuranceDetails("InsuranceDetails", true, "/my-provider/subscriptions/details/insurance/?id=42105100605608"),
    LoginHelp("LoginHelp", false, "/kundeservice/kob-og-regning/mit-provider/log-ind"),
    NetSikkerDetails("NetSikkerDetails", true, "/my-provider/subscriptions/details/virtual2/?id=42102100636411"),
    NetSikkerLandingPage("NetSikkerLandingPage", false, "/shop/netsikker2"),
    NetSikkerPlusDetails("NetSikkerPlusDetails", true, "/my-provider/subscriptions/details/service/?id=42108100610212"),
    NetSikkerPlusProduct("NetSikkerPlusProduct", true, "/my-provider/subscriptions/details/kob-netsikker-plus"),
    BuyNewSim("BuyNewSim", true, "/mit-provider/abonnement/detaljer/mobil/kvittering2"),
    OrderNewEsimQrCode("OrderNewEsimQrCode", true, "/mit-provider/abonnement/detaljer/mobil/sim"),
    OrderDetails("OrderDetails", true, "/my-provider/orders/order-details/?orderId=110901831402"),
    CancelNsPlus("CancelNsPlus", true, "/mit-provider/abonnement/detaljer/service/cancel-netsikker-plus/?id=42108100610212"),
    IdVagtReadMore("IdVagtReadMore", false, "/shop/netsikker-plus/id-vagt"),
    /**
     * In this entry, the next one and the last one, the key differs from the constant name, so
     * lookup needs "Samlerabat", "Fuldmagt" or "BillHelp" rather than the name.
     */
    DiscountReadMore("Samlerabat", false, "/shop/landingpage/samlerabat"),
    Attorney("Fuldmagt", true, "/my-provider/fuldmagter"),
    MyDataRights("MyDataRights", true, "/mit-provider/profil/privatliv/mine-datarettigheder"),
    TermsAndConditions("TermsAndConditions", false, "/kundeservice/kob-og-regning/dit-kob-hos-provider/priser-og-vilkar"),
    SikkerSurfTerms("SikkerSurfTerms", false, "/kundeservice/kob-og-regning/dit-kob-hos-provider/priser-og-vilkar"),
    SikkerSurfReadMore("SikkerSurfReadMore", false, "/shop/landingpage/sikkersurf"),
    BillsOverviewHelpCard("BillHelp", true, "/kundeservice/kob-og-regning/");

    companion object {
        /**
         * Scans every constant in declaration order, compares keys without regard to case, and
         * returns the first hit. A null or unknown string gives null: "billhelp" finds
         * BillsOverviewHelpCard, while "BillsOverviewHelpCard" finds nothing.
         */
        fun valueOfOrNull(value: String?): WebPage? {
            return values().find { it.key.equals(value, ignoreCase = true) }
        }
    }
}
