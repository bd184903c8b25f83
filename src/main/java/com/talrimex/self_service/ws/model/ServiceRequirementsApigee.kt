/*
 * Holds optional maintenance information, which is declared nullable.
 */
package com.talrimex.self_service.ws.model

data class ServiceRequirementsApigee(val maintenance: Maintenance?)
