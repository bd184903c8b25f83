/*
 * Lists the known card issuers. Only a few of them get their own image in getCardImageResource,
 * and the rest fall back to a generic card image.
 */
package com.talrimex.self_service.ws.model.net_sikker

enum class CardIssuer {
    PRIVATE_LABEL_CARD,
    AIRPLUS,
    JCB,
    UK_FUEL_CARD,
    DINERS_CLUB_INTERNATIONAL,
    ATOS_PRIVATE_LABEL,
    AMERICAN_EXPRESS,
    VISA,
    MAESTRO,
    MASTERCARD,
    BANKCARD_INACTIVE,
    SWITCH_MAESTRO,
    DISCOVER,
    CHINA_UNION_PAY,
    LASER,
    SOLO,
    CHJONES_FUEL_CARD,
    RED_FUEL_CARD,
    EUROSHELL_FUEL_CARD,
    LOYALTY_CARD,
    BP_FUEL_CARD,
    PHH_FUEL_CARD,
    STAR_REWARDS,
    RED_LIQUID_FUEL_CARD,
    RBS_GIFT_CARD,
    GE_CAPITAL,
    OTHER
}
