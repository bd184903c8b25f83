/*
 * Lists the questions of the signal-issue report, and each entry carries the string resource for
 * its prompt.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data

import com.talrimex.self_service.R

/**
 * text defaults to 0, so an entry declared without an argument holds 0 instead of a string
 * resource id.
 */
enum class Question(val text: Int = 0) {
    DID_THE_ERROR_OCCUR_WHERE_YOU_ARE_NOW(R.string.report_signal_issue_question_1),
    WHERE_ARE_YOU(R.string.report_signal_issue_question_2),
    WHEN_DID_THE_ERROR_HAPPEN(R.string.report_signal_issue_question_3),
    WHICH_SERVICE_FAILED(R.string.report_signal_issue_question_4),
    WHAT_HAPPENED(R.string.report_signal_issue_question_5),
    WERE_YOU_INSIDE_OR_OUTSIDE(R.string.report_signal_issue_question_6),
    WHICH_PHONE_NUMBER_DID_THE_ERROR_OCCUR_ON(R.string.report_signal_issue_question_7),
    /**
     * Declared without a resource, this is the only entry whose text is 0.
     */
    CONTACT_NUMBER,
}
