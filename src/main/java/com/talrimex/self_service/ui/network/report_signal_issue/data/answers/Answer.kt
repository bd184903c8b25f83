/*
 * Pairs a question with the answer given for it as text.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.answers

import com.talrimex.self_service.ui.network.report_signal_issue.data.Question

open class Answer(val question: Question, val stringAnswer: String)
