/*
 * Holds two constant URLs for a version info JSON, named prod and dev.
 */
package com.talrimex.self_service.ws.model

object MaintenenceUrls {
    const val MAINTENENCE_PROD = "https://apigateway.example/app/version_info.json"
    const val MAINTENENCE_DEV ="https://www.dropbox.com/s/placeholder/app_version.json?raw=1"
}
