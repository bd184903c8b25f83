/*
 * Holds only the order number returned when an add-on is unsubscribed.
 */
package com.talrimex.self_service.ws.dto

class UnsubscribeAddonResponse(val orderNumber: String)
