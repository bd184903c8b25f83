package com.talrimex.self_service.ws.model.net_sikker

/**
 * Looking for parameters in received link and put them in entity for the breach data request
 * @receiver string with parameters
 *
 * @return Entity with needed parameters
 * */
fun String.parseBreachInfoHrefToDataForRequest(): ParametersForBreachDataRequest {
    // Expects "?matchId=5&severity=2&type=a&relatedParty.id=9", giving 5, 2, a and 9. matchId must
    // end at the first '&', and relatedParty.id must come last because it takes the rest of the
    // string.
    val param = substring(indexOf("?"))
    val matchId = param.substring(param.indexOf("matchId="), param.indexOf("&")).replace("matchId=", "")
    val severity = param.substring(param.indexOf("severity="), param.indexOf("&", param.indexOf("severity="))).replace("severity=", "")
    val type = param.substring(param.indexOf("type="), param.indexOf("&", param.indexOf("type="))).replace("type=", "")
    val relatedParty = param.substring(param.indexOf("relatedParty.id=")).replace("relatedParty.id=", "")
    return ParametersForBreachDataRequest(matchId, severity, type, relatedParty)

}
