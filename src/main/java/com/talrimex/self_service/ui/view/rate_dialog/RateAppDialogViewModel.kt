/*
 * Holds the rate-the-app dialog's flow as a State LiveData and answers its buttons. No moves to
 * the feedback form. Submit shows the loader, sends the text and then shows the result. Yes and
 * Close post events that the fragment carries out. Creating the view model records the current
 * time as the dialog's last showing, and the Close, No and Yes buttons also send analytics events.
 */
package com.talrimex.self_service.ui.view.rate_dialog

import com.talrimex.self_service.BR

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.misc.FeedbackManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class RateAppDialogViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val appPreferences: AppPreferences,
    private val feedbackManager: FeedbackManager
) : BaseViewModel() {

    enum class State {
        RateAppRequest,
        SubmitFeedbackForm,
        Loader,
        Result
    }

    private val observableState = MutableLiveData<State>(State.RateAppRequest)

    var feedbackText: String? = null
        set(value) {
            field = value
            // The flag is true only for non-null, non-empty text; a single space still enables
            // submitting.
            isSubmitFeedbackEnabled = !value.isNullOrEmpty()
            // data binding id of the changed property
            notifyPropertyChanged(BR.submitFeedbackEnabled)
        }

    @Bindable var isSubmitFeedbackEnabled: Boolean = false

    init {
        // This runs when the view model is created, so creation itself counts as a showing.
        appPreferences.setTimeLastShowingRateAppDialog(System.currentTimeMillis())
    }

    private fun trackEvent(trackingEvent: TrackingEvent) {
        analyticsTracker.trackEvent(trackingEvent)
    }

    fun observeState(): LiveData<State> {
        return observableState
    }

    fun onCloseButtonClicked() {
        postViewModelEvent(RateAppDialogFragment.CloseDialogEvent())
        trackEvent(TrackingEvent.RATE_APP_DIALOG_CANCEL)
    }

    fun onNoButtonClicked() {
        observableState.value = State.SubmitFeedbackForm
        trackEvent(TrackingEvent.RATE_APP_DIALOG_NO)
    }

    fun onSubmitFeedbackClicked() {
        postViewModelEvent(RateAppDialogFragment.HideKeyboardEvent())
        observableState.value = State.Loader

        // onErrorComplete turns a failed send into completion, so the flow reaches Result whether
        // or not the email went out; null text is sent as an empty string.
        val disposable = feedbackManager.sendFeedbackToEmail(feedbackText ?: "")
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action { observableState.postValue(State.Result) })

        // The subscription is disposed with the view model, so a send still running at teardown
        // never sets Result.
        disposeOnDestroy(disposable)
    }

    fun onYesButtonClicked() {
        postViewModelEvent(RateAppDialogFragment.GoToRateEvent())

        // Don't show rate app ever again
        appPreferences.setTimeLastShowingRateAppDialog(Long.MAX_VALUE)

        trackEvent(TrackingEvent.RATE_APP_DIALOG_YES)
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.RATE_APP_DIALOG)
        analyticsTracker.trackEvent(TrackingEvent.RATE_APP_DIALOG_OPENED)
    }
}
