/*
 * Kinds of alert: a compromised email or a card.
 */
package com.talrimex.self_service.ws.model.net_sikker

enum class AlertInfoType {
    EMAIL, CARD
}
