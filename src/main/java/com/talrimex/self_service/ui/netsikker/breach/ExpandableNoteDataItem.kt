/*
 * One collapsible note: a title, a description and a mutable expanded flag.
 */
package com.talrimex.self_service.ui.netsikker.breach

data class ExpandableNoteDataItem(
    val title: String,
    val description: String,
    var isExpanded: Boolean = false
)
