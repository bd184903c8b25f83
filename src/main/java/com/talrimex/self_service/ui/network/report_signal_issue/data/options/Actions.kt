/*
 * Lists the seven actions that an OptionWithAction can carry alongside its title.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.options

enum class Actions {
    ACTION_GET_MY_LOCATION,
    ACTION_SELECT_LOCATION,
    ACTION_SET_CURRENT_DATE,
    ACTION_SELECT_DATE,
    ACTION_CUSTOM_TEXT,
    ACTION_SELECT_NUMBER,
    ACTION_INPUT_NUMBER_MANUALLY
}
