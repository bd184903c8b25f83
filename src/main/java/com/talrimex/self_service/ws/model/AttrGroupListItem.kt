/*
 * Names a group of attributes and holds its attribute entries.
 */
package com.talrimex.self_service.ws.model

data class AttrGroupListItem(
	val groupName: String,
	val attrs: List<AttrsItem>
)
