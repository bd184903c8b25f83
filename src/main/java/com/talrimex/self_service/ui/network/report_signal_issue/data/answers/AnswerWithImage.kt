/*
 * Extends the basic answer with an optional bitmap, which defaults to null when none is passed.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.answers

import android.graphics.Bitmap

import com.talrimex.self_service.ui.network.report_signal_issue.data.Question

class AnswerWithImage(question: Question, stringAnswer: String, val image: Bitmap? = null): Answer(question, stringAnswer)
