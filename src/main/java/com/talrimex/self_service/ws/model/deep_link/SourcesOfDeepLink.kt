/*
 * Lists the two origins a DeepLink can record: push or dynamic link.
 */
package com.talrimex.self_service.ws.model.deep_link

enum class SourcesOfDeepLink {
    PUSH_LINK, DYNAMIC_LINK
}
