// Stand-in for the Adobe mobile SDK's TargetRequest (not served): one mbox to fetch, its default content and the callback that gets the content.
package com.adobe.marketing.mobile

class TargetRequest(
    val mboxName: String,
    val targetParameters: TargetParameters?,
    val defaultContent: String,
    val contentCallback: AdobeCallback<String>?
)
