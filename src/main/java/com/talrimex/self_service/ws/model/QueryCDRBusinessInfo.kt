/*
 * Carries the account, date range, phone ids and filter settings of a CDR query, with defaults for
 * every other setting. Constructor parameters are assigned straight to read-only properties
 * without conversion or checks.
 */
package com.talrimex.self_service.ws.model

import com.talrimex.self_service.util.AppUtils
import java.util.Locale

class QueryCDRBusinessInfo(
    accountId: String,
    startDate: String,
    endDate: String,
    phoneIdList: Array<String>,
    serviceIdList: Array<String> = arrayOf("53001", "50001", "50014", "50005", "50006"),
    billItemList: Array<String> = arrayOf(),
    busiType: String = "2",
    channelType: String = "4",
    cdrType: String = "1",
    isFreeRes: String = "-1",
    isUsageType: String = "false",
    filterValue: String = "",
    filterField: String = "",
    sortType: String = "1",
    sortField: String = "DEST_START_TIME",
    languageId: String = if (AppUtils.isDanish(Locale.getDefault())) "5" else "1",
    billFormatId: String = "201110100",
    serviceList: String? = null
) {
    val accountId: String = accountId
    val startDate: String = startDate
    val endDate: String = endDate
    /**
     * Arrays are stored as passed, not copied, so later changes to the caller's array show
     * through.
     */
    val phoneIdList: Array<String> = phoneIdList
    val serviceIdList: Array<String> = serviceIdList
    val billItemList: Array<String> = billItemList
    val busiType: String = busiType
    val channelType: String = channelType
    val cdrType: String = cdrType
    val isFreeRes: String = isFreeRes
    val isUsageType: String = isUsageType
    val filterValue: String = filterValue
    val filterField: String = filterField
    val sortType: String = sortType
    val sortField: String = sortField
    /**
     * The default is chosen from the device locale when the object is built: a Danish locale gives
     * "5", any other gives "1".
     */
    val languageId: String = languageId
    val billFormatId: String = billFormatId
    /**
     * This is the only nullable field, and it is null by default.
     */
    val serviceList: String? = serviceList
}
