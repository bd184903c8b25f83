/*
 * Builds the news screen's card list from three target streams and exposes screen state as
 * bindable properties. bindCards runs at creation and combines the footer banner, top banner and
 * sales card streams. It keeps only items with content for the default locale and posts the list
 * as an event on the main thread. syncFullData disposes that subscription and runs a full sync,
 * then rebinds and hides the refresh spinner.
 */
package com.talrimex.self_service.ui.messages.news

import com.talrimex.self_service.BR

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.data.rx_coroutines_data_sync.RxAndCoroutinesSyncManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.messages.news.NewsFragment.HideRefreshSpinnerEvent
import com.talrimex.self_service.ui.messages.news.NewsFragment.NewsCardsItemsEvent
import com.talrimex.self_service.ui.messages.news.NewsFragment.OpenSettingsDialogue
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.targets.TargetCardType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class NewsViewModel(
    private val pushNotificationsManager: PushNotificationsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val targetManager: TargetManager,
    private val rxAndCoroutinesSyncManager: RxAndCoroutinesSyncManager
) :
    BaseViewModel() {

    /**
     * Each setter notifies data binding with its BR id, so assigning from code updates the layout.
     * The setters are internal to this module.
     */
    var isShowEmptyScreen: Boolean = false
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showEmptyScreen)
        }


    var hasPermission: Boolean = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.hasPermission)
        }

    /**
     * Starts true and is set false only after the first emission or error from bindCards, never
     * back to true.
     */
    var showFirstLoadProgress: Boolean = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showFirstLoadProgress)
        }

    private var disposable: Disposable? = null

    /**
     * As a hash set it keeps no insertion order, so the posted list may not follow the footer,
     * top, sales order built in bindCards.
     */
    private val setOfCards = hashSetOf<NewsCardsItem>()

    init {
        bindCards()
    }

    /**
     * combineLatest emits only after all three sources have emitted once, then again whenever any
     * one emits, so each list holds the latest value of all three.
     */
    private fun bindCards() {

        // Banner top
        // Banner bottom
        // Sales card

        disposable = Observable.combineLatest(
                targetManager
                        .getRequestNewsFooterBanner()
                        .map {
                            // Missing or empty content maps to absent, which leaves the slot out
                            // without ending the combined stream.
                            if (it.isPresent && it.get().isNotEmptyContent(Locale.getDefault()) ) {
                                Optional.of(NewsBannerTargetFooterItem(it.get()))
                            }else {
                                Optional.absent<NewsBannerTargetFooterItem>()
                            }
                        },
                targetManager
                        .getRequestNewsTopBanner()
                        .map {

                            if (it.isPresent && it.get().isNotEmptyContent(Locale.getDefault()) ) {
                                Optional.of(NewsBannerTargetTopItem(it.get()))
                            }else {
                                Optional.absent<NewsBannerTargetTopItem>()
                            }

                        },
                targetManager
                        .getRequestNewsSalesCard()
                        .map {

                            if (it.isPresent && it.get().isNotEmptyContent(Locale.getDefault()) ) {
                                Optional.of(ServiceCardTargetItem(it.get()))
                            }else {
                                Optional.absent<ServiceCardTargetItem>()
                            }

                        },
                Function3 { footerItem : Optional<NewsBannerTargetFooterItem>, topItem : Optional<NewsBannerTargetTopItem>, salesCard : Optional<ServiceCardTargetItem> ->
                    val list = mutableListOf<NewsCardsItem>()

                    // Example: footer absent, top and sales present gives [top, sales]. All three
                    // absent gives an empty list, which turns on the empty screen.
                    if (footerItem.isPresent) {
                        list.add(footerItem.get())
                    }

                    if (topItem.isPresent) {
                        list.add(topItem.get())
                    }

                    if (salesCard.isPresent) {
                        list.add(salesCard.get())
                    }

                    return@Function3 list
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showFirstLoadProgress = false
                updateCardsListWith(*it.toTypedArray())
            }, {
                // An error ends this subscription; the shown cards stay until syncFullData binds
                // again.
                showFirstLoadProgress = false
                Timber.tag("crashlytics_log").e(it)
            })
        // Each new subscription is registered for disposal when the view model is destroyed.
        disposable?.let { disposeOnDestroy(it) }

    }


    /**
     * targetID and pageKey are added only when non-null; type and trackingName are always sent.
     */
    private fun trackTargetCard(event: TrackingEvent, cardId: String? = null, pageKey : String?, trackingName : String, cardType: TargetCardType) {
        analyticsTracker.trackEvent(event, mutableMapOf<String, String>().apply {

            cardId?.let { put("targetID", it) }
            pageKey?.let { put("pageKey", it) }
            put("type", cardType.trackingName)
            put("trackingName", trackingName)

        })
    }


    private fun updateCardsListWith(vararg cards: NewsCardsItem) {

        // Clearing first drops cards that are no longer emitted. The list event is posted before
        // the empty flag changes.
        setOfCards.clear()
        setOfCards.addAll(cards)

        postViewModelEvent(NewsCardsItemsEvent(setOfCards.toList()))
        isShowEmptyScreen = setOfCards.isEmpty()
    }


    fun checkSoftAskPushPermission() {
        // Inverts the manager's not-allowed check, so true means notifications may be shown.
        val isAllow = pushNotificationsManager.isNotAllowedShowNotification()
            .not()
        hasPermission = isAllow
    }

    fun enablePermission() {
        analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.ENABLE_NOTIFICATIONS_BUTTON_TAPPED)
        postViewModelEvent(OpenSettingsDialogue())
    }



    /**
     * The old subscription is disposed before syncing; a new one is created only in the callbacks.
     */
    fun syncFullData() {

        // Stop old
        disposable?.dispose()

        // Get new

        disposeOnDestroy(rxAndCoroutinesSyncManager
            .sync(viewModelScope, true, {

                // Load new one
                bindCards()
                postViewModelEvent(HideRefreshSpinnerEvent())


            }, {
                // Load new one
                bindCards()
                postViewModelEvent(HideRefreshSpinnerEvent())
                // On failure the cards are still rebound and the spinner hidden, so a pull to
                // refresh ends either way.
                it.printStackTrace()
            }, true)
        )
    }


    fun trackTargetCardClicked(cardId: String? = null,
                               pageKey: String?,
                               trackingName: String,
                               cardType: TargetCardType) {
        trackTargetCard(TrackingEvent.TARGET_CARD_CLICKED, cardId, pageKey, trackingName, cardType)
    }

}
