/*
 * An option that also carries one Actions value beside its title and flag.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.options

class OptionWithAction(title: String,
                       val action: Actions,
                       highlighted: Boolean): Option(title, highlighted) {
}
