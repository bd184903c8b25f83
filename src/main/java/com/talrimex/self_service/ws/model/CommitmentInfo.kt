package com.talrimex.self_service.ws.model

import org.threeten.bp.Instant

/**
 * Read and written by CommitmentInfoTypeAdapter; a null end date means no commitment.
 */
data class CommitmentInfo(val commitEndDate: Instant? = null)
