/*
 * Declaration order sets the tab ordinals that the slide animation compares.
 */
package com.talrimex.self_service.ui.home

enum class HomeTabs {
    SUBSCRIPTIONS,
    DEVICE,
    SAFETY,
}
