/*
 * Extends the basic answer with a WhatFailed category: Voice, Data, SmmMms or Other.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data.answers

import com.talrimex.self_service.ui.network.report_signal_issue.data.Question

class AnswerWhatHappened(question: Question, stringAnswer: String, val whatFailed: WhatFailed): Answer(question, stringAnswer) {
    enum class WhatFailed {
        Voice,
        Data,
        SmmMms,
        Other
    }
}
