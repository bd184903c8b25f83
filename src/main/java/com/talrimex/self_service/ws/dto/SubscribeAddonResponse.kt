/*
 * Holds the order id and subscription returned after an add-on is subscribed.
 */
package com.talrimex.self_service.ws.dto

class SubscribeAddonResponse(val orderId: String, val subscription: String)
