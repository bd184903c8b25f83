/*
 * Wraps the Rx adapters from Retrofit's RxJava2 factory so that errors from requests made through
 * this factory are mapped before they reach subscribers. get asks the stock factory for an adapter
 * and hands it to the inner wrapper. The wrapper keeps the response type and, in adapt, attaches
 * an error-resume step that matches the kind of stream. handleError converts the throwable with
 * getError, using the factory's context and connectivity manager, shows a popup for code 600, and
 * re-emits the converted error. Instances come only from create, because the constructor is
 * private.
 */
package com.talrimex.self_service.ws.error_handling

import android.content.Context
import android.net.ConnectivityManager
import com.talrimex.self_service.App
import com.talrimex.self_service.misc.PopupManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory private constructor(private val context: Context, private val connectivityManager: ConnectivityManager) : CallAdapter.Factory() {

    /**
     * The stock factory does all the real adapting; this class only decorates its adapters.
     */
    private val original: RxJava2CallAdapterFactory =
            RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return RxCallAdapterWrapper(original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>, context)
    }

    /**
     * This is an inner class so handleError can read the factory's connectivityManager.
     */
    inner class RxCallAdapterWrapper<R>(private val wrapped: CallAdapter<R, Any>, private val context: Context) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            // The branch follows the runtime type of the adapted stream. Anything that is not a
            // Single, Flowable, Maybe or Completable is treated as an Observable. The error is
            // replaced rather than swallowed, so subscribers still fail, but with the converted
            // throwable.
            return when (val wrappedResult = wrapped.adapt(call)) {
                is Single<*> ->
                    (wrapped.adapt(call) as Single<R>)
                            .onErrorResumeNext { throwable ->
                                Single.error(handleError(throwable))
                            }
                is Flowable<*> ->
                    (wrapped.adapt(call) as Flowable<R>)
                            .onErrorResumeNext { throwable: Throwable ->
                                Flowable.error(handleError(throwable))
                            }
                is Maybe<*> ->
                    (wrapped.adapt(call) as Maybe<R>)
                            .onErrorResumeNext { throwable: Throwable ->
                                Maybe.error(handleError(throwable))
                            }
                is Completable ->
                    (wrapped.adapt(call) as Completable)
                            .onErrorResumeNext { throwable: Throwable ->
                                Completable.error(handleError(throwable))
                            }
                else ->
                    (wrapped.adapt(call) as Observable<R>)
                            .onErrorResumeNext { throwable: Throwable ->
                                Observable.error(handleError(throwable))
                            }
            }
        }

        /**
         * This has a side effect as well as a result: for code 600 the popup appears once for each
         * failed stream that reaches here.
         */
        fun handleError(throwable: Throwable): Throwable {
            val error = throwable.getError(context, connectivityManager) as NetworkException
            val code = error.code
            // code 600 means there is no internet connection
            if (code == 600) {
                App.get(PopupManager::class.java).showNoInternet()
            }
            return error
        }
    }

    companion object {

        fun create(context: Context, connectivityManager: ConnectivityManager): RxErrorHandlingCallAdapterFactory {
            return RxErrorHandlingCallAdapterFactory(context, connectivityManager)
        }
    }
}
