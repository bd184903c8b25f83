/*
 * Base option holding a title and a highlighted flag, open for subclasses.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.options

open class Option(val title : String,
                  val highlighted: Boolean) {
}
