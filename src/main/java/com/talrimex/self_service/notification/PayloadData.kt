/*
 * Immutable holder for one push message's fields: the badge count must be given, while every text
 * field defaults to an empty string.
 */
package com.talrimex.self_service.notification

data class PayloadData(
    val badge: Int,
    val title: String = "",
    val body: String = "",
    val category: String = "",
    val deliveryId: String = "",
    val broadlogId: String = "",
    val mediaAttachmentURL: String = "",
    val deeplinkURL: String = "",
    val customValue1: String = "",
    val customValue2: String = "",
    val customValue3: String = "",
)
