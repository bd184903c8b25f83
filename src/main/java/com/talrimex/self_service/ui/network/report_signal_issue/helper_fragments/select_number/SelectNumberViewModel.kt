/*
 * Builds the list of main GSM numbers with their invoice names for the picker screen. It
 * subscribes once at construction and rebuilds the list whenever the main subscriptions change.
 * Work runs on the io scheduler, and results are posted to numbers from the main thread. The
 * subscription is handed to disposeOnDestroy.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number

import androidx.lifecycle.MutableLiveData

import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.network.report_signal_issue.data.PhoneNumberPresentation
import com.talrimex.self_service.ws.model.SubscriptionType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectNumberViewModel(
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers get a value before the first load finishes.
     */
    val numbers = MutableLiveData<List<PhoneNumberPresentation>>(listOf())

    init {
        bindSubscriptions()
    }

    /**
     * Any error in the chain is shown as an empty list and ends the stream, so later subscription
     * changes are no longer picked up.
     */
    private fun bindSubscriptions() {
        disposeOnDestroy(
            subscriptionManager.mainSubscriptions()
                .switchMap { subscriptions ->
                    val gsmSubscriptions = subscriptions.filter { it.offer.type == SubscriptionType.GSM_MAIN }

                    // One invoice-name stream per GSM subscription. switchMap drops the previous
                    // set each time the subscription list emits again.
                    val observables = gsmSubscriptions.map { subscription ->
                        subscriptionManager.invoiceName(subscription)
                            .map {
                                PhoneNumberPresentation(subscription.identifier, it)
                            }
                    }

                    // combineLatest over no sources completes without emitting, so the empty case
                    // gets an explicit empty list. Otherwise a list appears only after every
                    // invoice name has emitted once, and again on each later name change.
                    if (gsmSubscriptions.isEmpty()) Observable.just(listOf())
                    else Observable.combineLatest(observables) { it.castItemsTo<PhoneNumberPresentation>() }
                }
                .onErrorReturnItem(listOf())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    numbers.postValue(it)
                }
        )
    }
}
