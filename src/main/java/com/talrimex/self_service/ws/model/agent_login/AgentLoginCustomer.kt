/*
 * One customer returned by an agent login lookup, with all fields declared non-null.
 */
package com.talrimex.self_service.ws.model.agent_login

data class AgentLoginCustomer(
    val email: String,
    val description: String,
    val customerId: String,
    val partyId: String,
    val phone: String,
)
