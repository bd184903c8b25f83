/*
 * Downloads a file with the user's access token and returns its bytes and length as a
 * FileProgress. The request runs synchronously inside fromCallable on the subscribing scheduler.
 * The outer Single succeeds even when the download fails: the failure is reported through an error
 * inner data Single and a maxValue of 0.
 */
package com.talrimex.self_service.misc.network_file_load

import com.talrimex.self_service.user.User
import io.reactivex.Single
import java.io.IOException
import java.io.InputStream
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Used to load files from remote source with progress info
 */
class NetworkLoadManager(private val okHttpClient: OkHttpClient, private val user: User) {

    /**
     * Holds the latest response's stream; doFinally closes whatever it holds when the inner Single
     * ends.
     */
    private var inputStream: InputStream? = null

    fun getFileStream(fileUrl: String): Single<FileProgress> =
            Single.fromCallable {
                val progress = FileProgress()
                try {
                    val builder = Request.Builder()
                            .url(fileUrl)
                            .addHeader("X-Auth-Token", user.accessToken ?: "")
                            .get()
                    val request = builder.build()

                    val response = okHttpClient.newCall(request).execute()
                    // Non-2xx statuses become an IOException so the catch below records them in
                    // the progress.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("Unexpected HTTP status " + response.code())
                    }


                    response.body()?.let {
                        // OkHttp reports -1 here when the length is unknown.
                        progress.maxValue = it.contentLength()
                        val bi: InputStream = it.bytes().inputStream()
                        inputStream = it.byteStream()
                        progress.data = Single.just(bi).doFinally {
                            inputStream?.close()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    progress.maxValue = 0
                    progress.data = Single.error(e)
                    inputStream?.close()
                }
                return@fromCallable progress
            }
}
