/*
 * Loads the customer's relevant orders, fetches device images for the offers that need them, and
 * turns each order into an order item for the view. Loading starts once at construction and can be
 * rerun later with refresh. Each result clears the error and progress flags, sets the empty flag,
 * and posts items only when there are some. A failure sets the error flag, logs the error and
 * shows a long error popup.
 */
package com.talrimex.self_service.ui.orders

import com.talrimex.self_service.BR

import com.talrimex.self_service.R
import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.util.getRelevantCustomerOrders
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.order.OfferInstance
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OrderViewModel(
    private val accountManager: AccountManager,
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val popupManager: PopupManager
) : BaseViewModel() {

    var isShowEmptyScreen: Boolean = false
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showEmptyScreen)
        }

    var isShowErrorScreen: Boolean = false
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showErrorScreen)
        }

    init {
        bindOrderItems()
    }

    // Initialized after the first load has been started, without notifying observers
    var isShowProgress = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showProgress)
        }

    /**
     * showProgressOnBar is used only when refresh is true; refresh is also passed on to
     * syncOrders.
     */
    fun bindOrderItems(refresh: Boolean = false, showProgressOnBar: Boolean = false) {
        if (refresh)
            progressOnAppBar(showProgressOnBar)

        subscriptionManager.syncOrders(refresh)
            .andThen(subscriptionManager.orders())
            .map { orders -> orders.getRelevantCustomerOrders() }
            .flatMap { customerOrders ->
                if (customerOrders.isEmpty()) {
                    return@flatMap Observable.just(emptyList<OrderItem>())
                }

                // Counts orders per flag value, for example two orders flagged A and one flagged B
                // give {A=2, B=1}; every OrderItem receives this same map.
                val countByStatus = customerOrders.groupingBy { it.flag }.eachCount()
                val list = ArrayList<OfferInstance>().apply {
                    customerOrders.forEach { order ->
                        addAll(order.offers)
                    }
                }

                // toSet keeps each oseOfferId once, so offers sharing an id trigger a single image
                // request.
                val oseOfferIds = list
                    .filter { it.deviceImageShouldBeRequested() }
                    .map { it.oseOfferId }
                    .toSet()

                val deviceImages = if (oseOfferIds.isEmpty()) {
                    Observable.just(emptyMap<String, DeviceImage>())
                } else {
                    // combineLatest emits only after every image request has emitted once, then
                    // again whenever any of them emits; images with an empty id are dropped before
                    // keying by id.
                    Observable.combineLatest(oseOfferIds.map { oseOfferId ->
                        accountManager.instalmentDeviceImage(oseOfferId)
                    }) { it.castItemsTo<DeviceImage>() }
                        .map { images ->
                            images
                                .filter { it.id.isNotEmpty() }
                                .associateBy { it.id }
                        }
                }

                // The order list is a single fixed value, so the items are rebuilt each time the
                // image map changes.
                Observable.combineLatest(
                    deviceImages,
                    Observable.just(customerOrders),
                    BiFunction<Map<String, DeviceImage>, List<OrderInfoEx>, List<OrderItem>> { images, orders ->
                        orders.map { OrderItem(it, countByStatus, images) }
                    }
                )
            }
            .doOnEach { progressOnAppBar(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ orderItems ->
                if (isShowErrorScreen)
                    isShowErrorScreen = false

                if (isShowProgress)
                    isShowProgress = false

                // An empty result only shows the empty screen; no event is posted, so the fragment
                // receives no new item list.
                isShowEmptyScreen = orderItems.isEmpty()
                if (orderItems.isNotEmpty())
                    postViewModelEvent(OrderFragment.OrderItemsEvent(orderItems))
            }, { e ->
                isShowErrorScreen = true
                Timber.tag("crashlytics_log").e(e)
                popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message, e)
            })
            .disposeOnDestroy()
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.ORDERS)
    }

}
