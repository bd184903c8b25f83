/*
 * Wraps the list of customers returned by an agent login customer lookup.
 */
package com.talrimex.self_service.ws.model.agent_login

data class AgentLoginCustomerResponse(
    val customers: List<AgentLoginCustomer>,
)
