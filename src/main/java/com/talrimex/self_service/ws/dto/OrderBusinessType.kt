/*
 * Maps order business types to the code strings exchanged with the service; lookups use an exact
 * string match.
 */
package com.talrimex.self_service.ws.dto

enum class OrderBusinessType(val value: String) {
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
         * Scans the entries in order and returns null for an unknown code; for example,
         * "191000003003" gives RegretOrder and "" gives null.
         */
        fun getBusinessType(str: String) = values().find { it.value == str }

        val values: Set<String> = values().map { it.value }.toHashSet()
    }
}
