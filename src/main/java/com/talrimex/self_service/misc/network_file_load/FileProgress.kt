/*
 * Holds a download's deferred data stream and its expected byte length.
 */
package com.talrimex.self_service.misc.network_file_load

import io.reactivex.Single
import java.io.InputStream

class FileProgress {
    var data: Single<InputStream>? = null
    var maxValue: Long = 100L
}
