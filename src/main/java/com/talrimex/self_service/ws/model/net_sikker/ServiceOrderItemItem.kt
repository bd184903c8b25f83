/*
 * Wraps a service together with the action string given for it.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class ServiceOrderItemItem(val service: Service, val action: String)
