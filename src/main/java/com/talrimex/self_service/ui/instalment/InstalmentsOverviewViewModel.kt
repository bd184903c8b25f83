/*
 * Loads the account's instalments, expands each into one row per device paired with that device's
 * image, and decides what the screen shows. bindInstalments builds the Rx chain from
 * accountManager, runs it on the io scheduler and delivers results on the main thread. Two or more
 * rows are posted to the fragment as ShowInstalmentDevices, and any other count navigates home.
 * The chain runs once from init and again on each reload, while trackView reports the screen to
 * analytics separately.
 */
package com.talrimex.self_service.ui.instalment

import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.architecture.navigateToHomeFragment
import com.talrimex.self_service.util.filterNotAllowed
import com.talrimex.self_service.ws.model.Instalment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InstalmentsOverviewViewModel(
    internal val accountManager: AccountManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {
    init {
        bindInstalments()
    }
    private var instalmentsDisposable: Disposable? = null

    /**
     * Each call disposes the previous subscription, subscribes the whole chain again and registers
     * that subscription through disposeOnDestroy.
     */
    private fun bindInstalments() {
        // Disposing first keeps a reload from leaving the old chain posting events alongside the
        // new one.
        instalmentsDisposable?.dispose()
        disposeOnDestroy(
            accountManager.instalments()
                .map { it.filterNotAllowed() }
                .map { it.filter { it.devices.isNotEmpty() } }
                .switchMap { instalments: List<Instalment> ->
                    if (instalments.isEmpty()) {
                        // No instalments to show
                        Observable.just(emptyList<InstalmentDeviceItem>())
                    } else {
                        // combineLatest emits only after every device image stream has emitted
                        // once, then again whenever any image changes. Rows keep instalment order
                        // and, within each instalment, device order: instalments A with 2 devices
                        // and B with 1 give A1, A2, B1.
                        Observable.combineLatest(
                            instalments.flatMap { instalment: Instalment ->
                                instalment.devices.map { device ->
                                    accountManager.instalmentDeviceImage(device.oseOfferId)
                                        .map { image -> InstalmentDeviceItem(instalment, device, image) }
                                }
                            }
                        ) { items -> items.castItemsTo<InstalmentDeviceItem>() }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    when {
                        // For example, three rows show the list, while zero rows or one row go to
                        // the home screen.
                        items.isNotEmpty() && items.size != 1 -> postViewModelEvent(
                            InstalmentsOverviewFragment.ShowInstalmentDevices(items)
                        )
                        else -> navigateToHomeFragment()
                    }
                }, Timber.tag("crashlytics_log")::e)
                .also { instalmentsDisposable = it }
        )
    }
    fun reload() {
        bindInstalments()
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.INSTALLMENT_OVERVIEW)
    }
}
