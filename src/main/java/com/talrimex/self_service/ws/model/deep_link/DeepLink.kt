/*
 * Pairs a deep-link path with the source the link came from.
 */
package com.talrimex.self_service.ws.model.deep_link

data class DeepLink(val sources: SourcesOfDeepLink, val path: String)
