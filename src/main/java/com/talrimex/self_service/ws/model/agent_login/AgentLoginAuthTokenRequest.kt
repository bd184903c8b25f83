/*
 * Request body for an agent login token; both fields have defaults.
 */
package com.talrimex.self_service.ws.model.agent_login

data class AgentLoginAuthTokenRequest(
    val username: String = "UAPI",
    val domain: String = "CORPORATE.EXAMPLE",
)
