/*
 * Supplies the navigation directions available from the report-signal-issue screen, each companion
 * function returning a NavDirections that carries only an action id and no arguments. The private
 * constructor leaves the companion functions as the only way to use it.
 */
package com.talrimex.self_service.ui.network.report_signal_issue

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class ReportSignalIssueFragmentDirections private constructor() {
  companion object {
    /**
     * Delegates to MobileNavigationDirections, so this screen uses the same global web action id
     * as the other screens.
     */
    fun actionGlobalNavigationWeb(): NavDirections {
      return MobileNavigationDirections.actionGlobalNavigationWeb()
    }

    fun actionReportSignalIssueFragmentToInputNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportSignalIssueFragment_to_inputNumberFragment)

    fun actionReportSignalIssueFragmentToSelectDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportSignalIssueFragment_to_selectDateFragment)

    fun actionReportSignalIssueFragmentToSelectLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportSignalIssueFragment_to_selectLocationFragment)

    fun actionReportSignalIssueFragmentToSelectNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportSignalIssueFragment_to_selectNumberFragment)
  }
}
