/*
 * Names five card background variants, each picking a card face and number color.
 */
package com.talrimex.self_service.ws.model.net_sikker

enum class CardBackgroundType {
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5
}
