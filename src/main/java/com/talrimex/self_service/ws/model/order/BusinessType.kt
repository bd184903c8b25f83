/*
 * Maps named order business types to their string codes and back, so that raw code strings can be
 * looked up.
 */
package com.talrimex.self_service.ws.model.order

enum class BusinessType(val value: String) {

    ChangeOffer("191001002001"),

    TransferOwnershipFixed("191000002204"),

    TransferOwnership("191001007001"),

    RegretOrder("191000003003"),

    RegretOngoingOrder("191000003008"),

    RegretAccessory("191000003004"),

    RegretDsl("191000003007"),

    NewConnection("191000000001"),

    ChangeNegotiation("191000000031"),

    ChangeDslSubscription("900015101004"),

    ChangeSimCard("191001006002"),

    Relocation("191000001018"),

    WiredBroadbandNewInstallation("191000001004"),

    Default("0");

    companion object {

        /**
         * Set of every constant's code, for membership checks on a raw string.
         */
        val values: Set<String> = BusinessType.values().map { it.value }.toSet()

        /**
         * Scans the constants in declaration order and returns the first whose code matches
         * exactly; "0" yields Default, and an unknown code yields null.
         */
        fun getBusinessType(str: String): BusinessType? {
            return BusinessType.values().firstOrNull {
                it.value == str
            }
        }
    }
}
