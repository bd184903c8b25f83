/*
 * Names the two message tabs. Their ordinals are the fragment's tab positions.
 */
package com.talrimex.self_service.ui.messages

enum class MessagesTabs {
    SERVICE, NEWS
}
