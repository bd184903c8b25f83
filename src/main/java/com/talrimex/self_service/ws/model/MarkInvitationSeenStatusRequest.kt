/*
 * Maps the seen and unseen states to the string values "1" and "0".
 */
package com.talrimex.self_service.ws.model

enum class MarkInvitationSeenStatusRequest(val value: String) {
    SEEN("1"),
    UNSEEN("0")
}
