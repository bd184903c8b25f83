/*
 * Holds the development and production server base addresses as string constants.
 */
package com.talrimex.self_service.ws

object WebServerConstants {

    //Base URL
    const val SERVER_DEV_BASE_URL = "dev-server.example"
    const val SERVER_PROD_BASE_URL = "prod-server.example"

}
