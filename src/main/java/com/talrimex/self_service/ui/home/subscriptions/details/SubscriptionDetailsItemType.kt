package com.talrimex.self_service.ui.home.subscriptions.details

/**
 * sortOrder sets where each row kind sits in the details list, with lower values first.
 */
enum class SubscriptionDetailsItemType(
  val sortOrder: Int
) {

  // Usage info UI data items. USAGE_VOICE_SMS_MMS and USAGE_DATA have the same sort order value
  SUBSCRIPTION_INFO(sortOrder = 1),
  ORDER_SIM(sortOrder = 2),
  SIM_INFO_LOADING_SPINNER(sortOrder = 3),
  SUBSCRIPTION_UNBILLED_BALANCE(sortOrder = 4),
  SUBSCRIPTION_DATA_PROFILE(sortOrder = 5),
  /**
   * Because both use 6, sortOrder alone does not order data rows against voice, SMS and MMS rows.
   */
  USAGE_DATA(sortOrder = 6),
  USAGE_VOICE_SMS_MMS(sortOrder = 6),
  USAGE_ACTIONS(sortOrder = 7),

  // Helper UI data items
  SUBSCRIPTION_ACTIONS(sortOrder = 8),
  SUBSCRIPTION_SIKKER_SURF(sortOrder = 9),
  SUBSCRIPTION_HELP(sortOrder = 10),
  SUBSCRIPTION_REOPEN(sortOrder = 11),
  SUBSCRIPTION_ACCOUNT(sortOrder = 12),
  SUBSCRIPTION_SUSPEND(sortOrder = 13)
}
