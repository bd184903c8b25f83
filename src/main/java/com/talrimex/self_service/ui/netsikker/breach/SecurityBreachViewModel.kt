/*
 * Backs the security breach screen. It finds one breach by id in the subscription's alert data and
 * posts it to the fragment, and it marks the breach as read when the user confirms. Call
 * bindBreachInfo first, because it stores the breachId that onReadUnderstoodClicked later sends.
 * Both flows run on the io scheduler, deliver on the main thread, drive a bindable loading flag
 * and are disposed with the view model.
 */
package com.talrimex.self_service.ui.netsikker.breach

import com.talrimex.self_service.BR

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.architecture.navControllerNavigateBack
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningItem
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SecurityBreachViewModel(
  private val analyticsTracker: AnalyticsTracker,
  private val subscriptionManager: SubscriptionManager,
  private val popupManager: PopupManager
) : BaseViewModel() {
  /**
   * Data binding exposes this as BR.breachInfoLoading because the getter drops the is prefix. The
   * setter must notify that id, or bound views will not update.
   */
  @get:Bindable
  var isBreachInfoLoading: Boolean = false
    internal set(value) {
      field = value
      notifyPropertyChanged(BR.breachInfoLoading)
    }
  @get:Bindable
  var isLoading: Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.loading)
    }

  val readMoreOpenedLiveData = MutableLiveData(false)

  /**
   * Set by bindBreachInfo and read by onReadUnderstoodClicked, so the latter acts on whichever
   * breach was last bound.
   */
  var breachId = ""

  fun bindBreachInfo(breachId: String) {
    this.breachId = breachId

    // The loading flag is raised on subscribe and cleared on the first event of any kind, so an
    // error also clears it.
    subscriptionManager.idVagtInfo()
      .flatMap { idVagtInfo ->
        val alert = idVagtInfo.getAllAlerts()
          .firstOrNull { it.breaches.any { it.breachId == breachId } }
        // The alert is the first one that holds this id, and the breach is taken from that same
        // alert. If no alert holds the id, the result is absent.
        val breach = alert?.breaches?.firstOrNull { it.breachId == breachId }

        when {
          alert != null && breach != null -> {
            // With a link, breachData comes from the recommendation response. Without one, the
            // breach's own breachData is used, and all other fields are the same.
            if (breach.hrefForLoadBreachData != null) {
              subscriptionManager
                .idVagtBreachRecommendation(breach.hrefForLoadBreachData)
                .map {
                  Optional.of(
                    IdVagtWarningItem(
                      breachId = breach.breachId,
                      severity = breach.severity,
                      riskLevel = breach.riskLevel,
                      date = breach.breachAt,
                      leakType = breach.leakType,
                      breachData = it.breachData,
                      sourceTitle = breach.sourceTitle,
                      maskedValue = alert.maskedValue,
                      isRead = breach.isRead,
                      type = alert.alertType,
                    )
                  )
                }
            } else {
              // Wrapped in Observable.just so both branches have the Observable type the flatMap
              // needs.
              Observable.just(
              Optional.of(
                IdVagtWarningItem(
                  breachId = breach.breachId,
                  severity = breach.severity,
                  riskLevel = breach.riskLevel,
                  date = breach.breachAt,
                  leakType = breach.leakType,
                  breachData = breach.breachData,
                  sourceTitle = breach.sourceTitle,
                  maskedValue = alert.maskedValue,
                  isRead = breach.isRead,
                  type = alert.alertType,
                )
                ))
            }
          }
          else -> Observable.just(Optional.absent())
        }
      }
      .doOnSubscribe { isBreachInfoLoading = true }
      .doOnEach { isBreachInfoLoading = false }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          // An absent result, meaning no alert holds this breach id, posts nothing.
          it.orNull?.let { showBreachInfo ->
            postViewModelEvent(SecurityBreachFragment.ShowBreachInfo(showBreachInfo))
          }
        },
        Timber.tag("crashlytics_log")::e
      )
      .disposeOnDestroy()
  }

  fun onReadUnderstoodClicked() {
    // The order matters: the alert is checked first, then the info is force-synced, and only then
    // is it read again. Defer keeps the sync from being built before the check completes.
    subscriptionManager.checkIdVagtAlert(breachId = breachId)
      .andThen(Completable.defer { subscriptionManager.syncIdVagtInfo(
        isForced = true) })
      .andThen(subscriptionManager.idVagtInfo())
      .doOnSubscribe { isLoading = true }
      .doFinally { isLoading = false }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { idVagtInfo ->
          val alert = idVagtInfo.getAllAlerts()
            .firstOrNull { it.breaches.any { it.breachId == breachId } }
          // Tracking fires only for email and card alerts. Other types, and a missing alert, still
          // navigate back.
          if(alert!=null){
            when (alert.alertType) {
              AlertInfoType.EMAIL -> analyticsTracker.trackEventWithoutAdditionalData(
                TrackingEvent.BREACH_WARNING_MARKED_AS_READ
              )
              AlertInfoType.CARD -> analyticsTracker.trackEventWithoutAdditionalData(
                TrackingEvent.PAYMENT_CARD_BREACH_READ
              )
              else -> {
              }
            }
          }
          navControllerNavigateBack()
        },
        {
          // On failure the screen stays open, an error popup is shown and the error is logged.
          popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message, it)
          Timber.tag("crashlytics_log").e(it)
        }
      )
      .disposeOnDestroy()
  }

}
