/*
 * Describes a business fee query made of an operation type and value, optional account and
 * shipping fields, and one or more BusiBean entries that name an offer and a business code. The
 * nested ExtEntity and DslExtend classes carry optional extra settings.
 */
package com.talrimex.self_service.ws.dto

class BusinessFeeRequest(
    val operType: String,
    val operValue: String,
    val agreementId: String? = null,
    val billCycle: String? = null,
    val customerId: String? = null,
    val shipViaCode: String? = null,
    val extEntity: ExtEntity? = null,
    val busiBeans: List<BusiBean>,
    val dslextend: DslExtend? = null,
    val preqId: String? = null
){
    /**
     * Builds a cancellation entry for one add-on. It sets operType to "1", uses the subscriber id
     * as operValue, and adds a single BusiBean with busiCode CANCEL_ADD_ON and an empty
     * offerInstId, while every other optional field stays null.
     */
    constructor(subscriberId : String, offerId : String) : this(
        operType = "1",
        operValue = subscriberId,
        busiBeans = listOf(
            BusiBean(
                effInfo = null,
                installMentFlag = null,
                reason = null,
                offerId = offerId,
                busiCode = "CANCEL_ADD_ON",
                offerInstId = ""
            )
        )
    )

    class ExtEntity(
        val penaltyFlag: String,
        val noPenaltyDay: String,
        val bookingDate: String
    )

    /**
     * effInfo has no default value, so every caller must pass it explicitly, even when passing
     * null.
     */
    class BusiBean(
        val effInfo: String?,
        val installMentFlag: String? = null,
        val reason: String? = null,
        val offerId: String,
        val busiCode: String,
        val offerInstId: String? = null,
    )

    class DslExtend(
        val visitService: String,
        val timeSlotType: String,
        val gigTimeRange: String,
        val segmentId: String,
        val busiOperId: String,
        val isFixedLine: String
    )
}
