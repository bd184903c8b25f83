/*
 * Checks device integrity through Play Integrity and a backend round trip. The result is an RxJava
 * Completable that completes only when the backend reports the device as safe. On an io thread,
 * attest fetches a nonce and requests a token bound to that nonce. On another io thread, the
 * success listener sends the nonce, package name and token back for verification. Errors that pass
 * through the chain are logged to Crashlytics.
 */
package com.talrimex.self_service.misc

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.talrimex.self_service.util.Crashlytics
import com.talrimex.self_service.ws.TelenorServiceApiForDeviceIntegrity
import com.talrimex.self_service.ws.dto.CheckDeviceSecurityRequest
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor

class GoogleApiHelper(private val context: Context, private val serviceApi: TelenorServiceApiForDeviceIntegrity) {

    companion object {
        private const val CLOUD_PROJECT_NUMBER = 69580324515L
    }

    // Gets a nonce from the backend, requests a Play Integrity token for it and lets the backend verify the token.
    private fun attest(emitter: CompletableEmitter) {
        // runBlocking lets the suspend service calls run on the subscribing io thread. It returns
        // once the token request has started, not when the Task listeners fire.
        runBlocking {
            val requestNonce = serviceApi.getNonceForDeviceSecurityCheck()
            if (!requestNonce.isSuccessful || requestNonce.body() == null) {
                emitter.onError(RuntimeException("Error during nonce generation"))
                return@runBlocking
            }

            val nonce = requestNonce.body()!!.uniqueValue
            val integrityManager = IntegrityManagerFactory.create(context);
            integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder()
                    .setNonce(nonce)
                    .setCloudProjectNumber(CLOUD_PROJECT_NUMBER)
                    .build())
                    .addOnFailureListener() {
                        if (emitter.isDisposed)
                            return@addOnFailureListener

                        // An IntegrityServiceException is reported as a SecurityException, the
                        // same type as an unsafe backend verdict. Other failures are wrapped in a
                        // RuntimeException.
                        if (it is IntegrityServiceException)
                            emitter.onError(SecurityException("Device is not secure!"))
                        else
                            emitter.onError(RuntimeException(it))
                    }
                    .addOnSuccessListener(Executor { Schedulers.io().scheduleDirect(it) }) { response ->
                        if (emitter.isDisposed)
                            return@addOnSuccessListener

                        // The executor moves this listener to an io thread, so the blocking
                        // verification call stays off the thread that completes the Task. Anything
                        // it throws is caught and passed to onError.
                        try {
                        runBlocking {
                            val checkResponse = serviceApi.checkDeviceSecurity(CheckDeviceSecurityRequest(nonce, context.packageName, response.token()));
                            if (!checkResponse.isSuccessful || checkResponse.body() == null) {
                                emitter.onError(RuntimeException("Decode request is not successful"));
                                return@runBlocking
                            }

                            val deviceIsSafe = checkResponse.body()!!.deviceIsSafe
                            // The subscriber may have disposed during the verification call, so
                            // this is checked again before the final signal.
                            if (!emitter.isDisposed) {
                                if (deviceIsSafe)
                                    emitter.onComplete()
                                else
                                    emitter.onError(SecurityException("Device is not secure!"))
                            }
                        }
                        } catch (e: Exception) {
                            if (!emitter.isDisposed)
                                emitter.onError(e)
                        }
                    }
        }
    }

    fun isDeviceIntegritySecure(): Completable {
        return Completable.create(CompletableOnSubscribe {
            attest(it)
        }).doOnError {
            // This only logs; the error still reaches the subscriber.
            Crashlytics.log("GoogleApiHelper: device integrity check failed")
        }.subscribeOn(Schedulers.io())
    }
}
