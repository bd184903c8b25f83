/*
 * Holds the id and name of one resource specification entry.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class ResourceSpecification(val id: String, val name: String)
