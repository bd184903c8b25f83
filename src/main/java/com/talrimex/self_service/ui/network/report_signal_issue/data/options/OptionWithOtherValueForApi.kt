/*
 * An option with two extra strings beyond its title: display text for the selected state and an
 * API value.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.options

class OptionWithOtherValueForApi(title : String,
                                 val titleForDisplayWhenSelected: String,
                                 val valueForApi : String,
                                 highlighted: Boolean): Option(title, highlighted) {
}
