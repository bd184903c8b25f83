/*
 * Base for subscription details rows; the type sets the sort position.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem

abstract class SubscriptionDetailsItem(val type: SubscriptionDetailsItemType) : CheckableItem
