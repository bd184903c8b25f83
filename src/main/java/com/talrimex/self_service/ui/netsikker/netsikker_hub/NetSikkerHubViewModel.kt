/*
 * Loads one subscription by id together with its invoice name and turns them into the text and
 * card flag the hub shows. The Rx chain is disposed when the view model is destroyed. A success is
 * published through a replaying shared flow, and a failure shows a long error popup.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_hub

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.rx.applyIO
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NetSikkerHubViewModel(
  private val subscriptionsManager: SubscriptionManager,
  private val user: User,
  private val popUpManager: PopupManager,
  private val targetManager: TargetManager
) : BaseViewModel() {

  data class InfoToDisplay(
      val subscriptionName: String,
      val user: String,
      val account: String,
      val showSikkerSurfCard: Boolean
  )

  /**
   * replay = 1 keeps the latest info, so a collector that starts after the emit still receives it.
   * The extra slot lets one more emit complete without waiting on slow collectors.
   */
  private val _info = MutableSharedFlow<InfoToDisplay>(
      replay = 1,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.SUSPEND
  )
  val info = _info.asSharedFlow()

  fun bindInfo(subscriptionId: String) {
    val zipped = subscriptionsManager.subscriptionsNew()
        .map { it.find { s -> s.id == subscriptionId }!! }
        .flatMap { s ->
            subscriptionsManager.invoiceName(s.identifier, s.canRename(user))
            .map { Pair(s, it) }
        }

    disposeOnDestroy(zipped.applyIO().subscribe({ (subscription, invoiceName) ->
      // The preferences snapshot is read before evaluating the subscription flags
      val sikkerSurfIsEnabled = targetManager.globalPreferencesSnapshot().sikkerSurfIsEnabled
      // The card shows only when all four are true. For example, an active voice subscription the
      // user owns still hides the card while the global preference is off.
      val showSikkerSurfCard = subscription.isOwner && subscription.isActive && subscription.isVoice &&
          sikkerSurfIsEnabled

      val info = InfoToDisplay(
          subscription.getSubscriptionTitle(invoiceName),
          subscription.userName,
          subscription.accountId,
          showSikkerSurfCard
      )

      // emit is a suspend function and this Rx callback is not, so the emit runs in a coroutine
      // tied to the view model's lifetime.
      viewModelScope.launch { _info.emit(info) }

    }, {
      popUpManager.peekLongError(
          R.string.error_failed_request_title,
          R.string.error_failed_request_message
      )
    }))
  }
}
