/*
 * Row kinds of the list; their ordinals double as RecyclerView view types.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

enum class UnbilledUsageItemType { UnbilledSubscriptionUsage, UnbilledTotalUsage }
