/*
 * Holds the text content of one list item as a string.
 */
package com.talrimex.self_service.ws.model

data class SellingPointDefineListItem(val content: String)
