/*
 * Agent login token reply: the token plus operator and channel identifiers.
 */
package com.talrimex.self_service.ws.model.agent_login

data class AgentLoginAuthTokenResponse(
    val authToken: String,
    val operatorId: String,
    val channelId: String,
)
