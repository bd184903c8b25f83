/*
 * Runs a step-by-step questionnaire for reporting a mobile signal problem, turning each choice
 * into a display `Answer` and into fields on one `NetworkReport` that is finally uploaded.
 * `setNewQuestion` publishes a question together with the options built for it by `getOptions`.
 * `saveAnswer` and the other `save*` callbacks append an answer, fill report fields and move to
 * the next question. Choices that need extra UI (location, date or number pickers, permission
 * requests, free-text input) post an event to the fragment, which reports the result back through
 * the matching `save*` or permission method. `editAnswer` rewinds the flow by dropping answers
 * from a chosen question onward, and `init` fills device data, stamps the start time, starts
 * loading phone numbers and opens the first question.
 */
package com.talrimex.self_service.ui.network.report_signal_issue

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.format.DateFormat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.LocationManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.report.ReportLocationImageHelper
import com.talrimex.self_service.misc.report.ReportManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.InputCustomText
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.InputNumber
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.PickDate
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.PickLocation
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.ReportSent
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.RequestLocationPermission
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.SelectNumber
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment.ShowDeviceLocationSettings
import com.talrimex.self_service.ui.network.report_signal_issue.data.PhoneNumberPresentation
import com.talrimex.self_service.ui.network.report_signal_issue.data.Question
import com.talrimex.self_service.ui.network.report_signal_issue.data.answers.Answer
import com.talrimex.self_service.ui.network.report_signal_issue.data.answers.AnswerWhatHappened
import com.talrimex.self_service.ui.network.report_signal_issue.data.answers.AnswerWithImage
import com.talrimex.self_service.ui.network.report_signal_issue.data.options.Actions
import com.talrimex.self_service.ui.network.report_signal_issue.data.options.Option
import com.talrimex.self_service.ui.network.report_signal_issue.data.options.OptionWithAction
import com.talrimex.self_service.ui.network.report_signal_issue.data.options.OptionWithOtherValueForApi
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.formatDate
import com.talrimex.self_service.util.formatNetworkType
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.report.NetworkErrorLocationType
import com.talrimex.self_service.ws.model.report.NetworkReport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import java.util.Date

/**
 * Holds all questionnaire state for one report session: the ordered answer list, the loaded phone
 * numbers and the report being built. Dependencies cover uploading, localized strings, location
 * lookup, popups and subscription data.
 */
class ReportSignalIssueViewModel(
    private val reportManager: ReportManager,
    private val stringResources: StringResources,
    private val locationManager: LocationManager,
    private val popupManager: PopupManager,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel() {

    /**
     * The question currently awaiting an answer. After its initial value it is changed only
     * through `setNewQuestion`, and many methods read it with `!!`, relying on this non-null
     * start.
     */
    private val currentQuestion = MutableLiveData(
        Question.DID_THE_ERROR_OCCUR_WHERE_YOU_ARE_NOW
    )
    /**
     * Published copy of `answers` for observers. It is updated by `saveNewAnswer` and
     * `editAnswer`, and it must start non-null because `overviewItems` reads it with `!!`.
     */
    private val currentAnswers = MutableLiveData<List<Answer>>(
        emptyList()
    )

    /**
     * Options for the current question. They are recomputed by `getOptions` on every
     * `setNewQuestion` call.
     */
    val currentOptions = MutableLiveData<List<Option>>(emptyList())

    /**
     * True only while `fetchUserLocation` waits for the location lookup.
     */
    val userLocationIsFetching = MutableLiveData(false)

    /**
     * Phone number as the user should see it, formatted or as typed. The value sent in the report
     * is kept separately in `report.contactPhone`, with spaces removed when it is typed.
     */
    val contactPhoneForDisplay = MutableLiveData("")
    /**
     * Pairs the answers with the current question so the overview re-emits when either one
     * changes. Each source reads the other's current value with `!!`, which is sound only because
     * both start with non-null values.
     */
    val overviewItems = MediatorLiveData<Pair<List<Answer>, Question>>().apply {
        addSource(currentAnswers) {
            value = it to currentQuestion.value!!
        }
        addSource(currentQuestion) {
            value = currentAnswers.value!! to it
        }
    }
    /**
     * Set true when `sendReport` starts and false as soon as `reportManager` returns, before any
     * popup or event.
     */
    val reportIsUploading = MutableLiveData(false)

    /**
     * Answers in the order they were given. `editAnswer` and the WHAT_HAPPENED options both depend
     * on this order, since they look at the last matching entries.
     */
    private val answers = ArrayList<Answer>()
    /**
     * Filled asynchronously by `loadPhoneNumbers`. `getOptions` reads it when the phone question
     * is reached; if it is still empty then, only manual input is offered.
     */
    private val phoneNumbers = ArrayList<PhoneNumberPresentation>()
    /**
     * Single report object filled step by step and sent as a whole by `sendReport`. Its device
     * fields and start time are set in `init`.
     */
    private val report = NetworkReport()

    /**
     * Builds a day-month-year, 24-hour time string with the localized prefix in between. The
     * prefix is wrapped in single quotes so `DateFormat` prints it literally instead of treating
     * its letters as pattern symbols.
     */
    private fun formatDateForDisplay(date: Date): String {
        val datePattern =
            "dd-MM-yyyy '${stringResources.getString(R.string.report_signal_issue_date_prefix)}' HH:mm"
        return DateFormat.format(datePattern, date).toString()
    }

    /**
     * Builds the choices for a question. Most lists are fixed, but WHAT_HAPPENED depends on the
     * last service answer and the phone question depends on how many numbers were loaded. The
     * trailing boolean on each option is passed through as written.
     */
    private fun getOptions(question: Question): List<Option> {
        return when (question) {
            // `saveAnswer` stores only the chosen title here, so both choices lead to
            // WHERE_ARE_YOU.
            Question.DID_THE_ERROR_OCCUR_WHERE_YOU_ARE_NOW -> listOf(
                Option(stringResources.getString(R.string.report_signal_issue_button_yes), true),
                Option(stringResources.getString(R.string.report_signal_issue_button_no), false)
            )
            // Neither choice saves an answer directly. The location arrives later through
            // `handleUserLocation` after a device fix, or through `saveSelectedLocation` after
            // manual picking.
            Question.WHERE_ARE_YOU -> listOf(
                OptionWithAction(
                    stringResources.getString(R.string.report_signal_issue_option_get_my_location),
                    Actions.ACTION_GET_MY_LOCATION,
                    true
                ),
                OptionWithAction(
                    stringResources.getString(R.string.report_signal_issue_option_choose_location_manually),
                    Actions.ACTION_SELECT_LOCATION,
                    false
                )
            )
            // The two action options either stamp the current time or open a date picker. The
            // plain option has no action, so `saveAnswer` sends its localized title verbatim as
            // `errorDate`.
            Question.WHEN_DID_THE_ERROR_HAPPEN -> listOf(
                OptionWithAction(
                    title = stringResources.getString(R.string.report_signal_issue_option_current_date),
                    action = Actions.ACTION_SET_CURRENT_DATE,
                    true
                ),
                OptionWithAction(
                    title = stringResources.getString(R.string.report_signal_issue_option_more_5_min),
                    action = Actions.ACTION_SELECT_DATE,
                    false
                ),
                Option(
                    title = stringResources.getString(R.string.report_signal_issue_option_happens_often),
                    false
                )
            )
            // The three `valueForApi` strings must match the `when` in `saveAnswer`, which throws
            // on any other value. The fourth option switches to free text and records the service
            // as "Other".
            Question.WHICH_SERVICE_FAILED -> listOf(
                OptionWithOtherValueForApi(
                    title = stringResources.getString(R.string.report_signal_issue_option_failed_service_voice),
                    titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_failed_service_voice),
                    valueForApi = "call",
                    false
                ),
                OptionWithOtherValueForApi(
                    title = stringResources.getString(R.string.report_signal_issue_option_failed_service_internet_or_data),
                    titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_failed_service_internet_or_data),
                    valueForApi = "data",
                    false
                ),
                OptionWithOtherValueForApi(
                    title = stringResources.getString(R.string.report_signal_issue_option_failed_service_sms_or_mms),
                    titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_failed_service_sms_or_mms),
                    valueForApi = "message",
                    false
                ),
                OptionWithAction(
                    title = stringResources.getString(R.string.report_signal_issue_option_failed_service_other),
                    action = Actions.ACTION_CUSTOM_TEXT,
                    false
                )
            )
            // Finds the most recent WHICH_SERVICE_FAILED answer; `saveAnswer` only ever stores
            // `AnswerWhatHappened` for that question. With no such answer, or with `Other`, the
            // `else` branch yields no options and the free text comes through
            // `saveWhatHappenedText`. For example, after "data" the list holds two connection
            // problems plus "other".
            Question.WHAT_HAPPENED -> {
                val lastServiceAnswer = answers.lastOrNull {
                    it.question == Question.WHICH_SERVICE_FAILED
                } as AnswerWhatHappened?
                when (lastServiceAnswer?.whatFailed) {
                    // Each `valueForApi` below becomes `report.errorType` when picked, while
                    // `titleForDisplayWhenSelected` is what the overview shows.
                    AnswerWhatHappened.WhatFailed.Voice -> listOf(
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_call_disconnected),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_call_disconnected),
                            valueForApi = "call_disconnected",
                            false
                        ),
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_call_not_calling),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_call_not_calling),
                            valueForApi = "call_not_calling",
                            false
                        ),
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_call_bad_quality),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_call_bad_quality),
                            valueForApi = "call_bad_quality",
                            false
                        ),
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_call_experience_outages),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_call_experience_outages),
                            valueForApi = "call_expirience_outstages",
                            false
                        ),
                        OptionWithAction(
                            title = stringResources.getString(R.string.report_signal_issue_option_other),
                            action = Actions.ACTION_CUSTOM_TEXT,
                            false
                        )
                    )
                    AnswerWhatHappened.WhatFailed.Data -> listOf(
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_data_no_connection),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_data_no_connection),
                            valueForApi = "data_no_connection",
                            false
                        ),
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_data_slow_connection),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_data_slow_connection),
                            valueForApi = "data_slow_connection",
                            false
                        ),
                        OptionWithAction(
                            title = stringResources.getString(R.string.report_signal_issue_option_other),
                            action = Actions.ACTION_CUSTOM_TEXT,
                            false
                        )
                    )
                    // Message failures use the same pattern: two fixed problems, then a free-text
                    // option handled in `saveAnswer`.
                    AnswerWhatHappened.WhatFailed.SmmMms -> listOf(
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_message_not_sent),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_message_not_sent),
                            valueForApi = "message_not_sent",
                            false
                        ),
                        OptionWithOtherValueForApi(
                            title = stringResources.getString(R.string.report_signal_issue_option_message_not_received),
                            titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_answer_message_not_received),
                            valueForApi = "message_not_received",
                            false
                        ),
                        OptionWithAction(
                            title = stringResources.getString(R.string.report_signal_issue_option_other),
                            action = Actions.ACTION_CUSTOM_TEXT,
                            false
                        )
                    )
                    else -> emptyList()
                }
            }
            // The display title equals the option title, and the value is stored as
            // `report.errorSurroundings`.
            Question.WERE_YOU_INSIDE_OR_OUTSIDE -> listOf(
                OptionWithOtherValueForApi(
                    title = stringResources.getString(R.string.report_signal_issue_option_inside),
                    titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_option_inside),
                    valueForApi = "surroundings_inside",
                    false
                ),
                OptionWithOtherValueForApi(
                    title = stringResources.getString(R.string.report_signal_issue_option_outside),
                    titleForDisplayWhenSelected = stringResources.getString(R.string.report_signal_issue_option_outside),
                    valueForApi = "surroundings_outside",
                    false
                )
            )
            // With more than two loaded numbers the user chooses between a picker and manual entry
            // instead of seeing every number. With 3 numbers the two actions appear; with 2
            // numbers both are listed plus manual entry; with 0 only manual entry remains.
            Question.WHICH_PHONE_NUMBER_DID_THE_ERROR_OCCUR_ON -> {
                if (phoneNumbers.size > 2) {
                    listOf(
                        OptionWithAction(
                            title = stringResources.getString(R.string.report_signal_issue_option_select_number),
                            action = Actions.ACTION_SELECT_NUMBER,
                            true
                        ),
                        OptionWithAction(
                            title = stringResources.getString(R.string.report_signal_issue_option_input_number),
                            action = Actions.ACTION_INPUT_NUMBER_MANUALLY,
                            false
                        )
                    )
                } else {
                    // Each listed number carries its `subscriptionId` as the API value, and
                    // `saveAnswer` copies it into both `errorPhone` and `contactPhone`.
                    mutableListOf<Option>().apply {
                        phoneNumbers.forEach { phoneNumber ->
                            val description = phoneNumber.format()
                            add(
                                OptionWithOtherValueForApi(
                                    title = description,
                                    titleForDisplayWhenSelected = description,
                                    valueForApi = phoneNumber.subscriptionId,
                                    true
                                )
                            )
                        }
                        add(
                            OptionWithAction(
                                title = stringResources.getString(R.string.report_signal_issue_option_input_number),
                                action = Actions.ACTION_INPUT_NUMBER_MANUALLY,
                                false
                            )
                        )
                    }
                }
            }
            // The contact step has no options; the number comes in through
            // `saveEnteredPhoneNumber`.
            Question.CONTACT_NUMBER -> emptyList()
        }
    }

    /**
     * A null location does nothing: no answer is saved and the question stays the same. A fix
     * stores the coordinates, marks the location as device-sourced, records a fixed "location
     * found" answer under the current question and advances to WHEN_DID_THE_ERROR_HAPPEN.
     */
    private fun handleUserLocation(userLocation: LatLng? = null) {
        userLocation?.let {
            report.errorLatitude = userLocation.latitude
            report.errorLongitude = userLocation.longitude
            report.errorLocationType = NetworkErrorLocationType.DEVICE_LOCATION.toString()
            saveNewAnswer(
                Answer(
                    question = currentQuestion.value!!,
                    stringAnswer = stringResources.getString(R.string.report_signal_issue_answer_location_found)
                )
            )
            setNewQuestion(Question.WHEN_DID_THE_ERROR_HAPPEN)
        }
    }

    /**
     * Keeps only GSM_MAIN subscriptions and maps each one to an observable of its invoice name
     * wrapped in a `PhoneNumberPresentation`. `switchMap` drops the previous combination whenever
     * the subscription list re-emits. Work runs on the IO scheduler, results land on the main
     * thread, and the subscription is disposed with the view model.
     */
    private fun loadPhoneNumbers() {
        subscriptionManager.mainSubscriptions()
            .switchMap { subscriptions ->
                val observables = subscriptions
                    .filter { it.offer.type == SubscriptionType.GSM_MAIN }
                    .map { subscription ->
                        subscriptionManager.invoiceName(subscription).map {
                            PhoneNumberPresentation(subscription.identifier, it)
                        }
                    }
                // `combineLatest` only emits once every source has emitted, so it cannot produce a
                // value for an empty source list.
                when (observables.isEmpty()) {
                    true -> Observable.just(emptyList())
                    // The combiner receives the latest value from each source, in source order, as
                    // an untyped array that is cast back to presentations.
                    false -> Observable.combineLatest(observables) { it.castItemsTo<PhoneNumberPresentation>() }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    phoneNumbers.clear()
                    // Clearing first makes each emission replace the whole list, so repeated
                    // emissions never accumulate duplicates.
                    phoneNumbers.addAll(data)
                },
                { e ->
                    Timber.tag("crashlytics_log").e(e)
                    // On failure `phoneNumbers` keeps its previous contents, which is empty if
                    // nothing loaded yet, so the phone question then offers only manual entry.
                    popupManager.peekLongError(
                        R.string.error_failed_request_title,
                        R.string.error_failed_request_message
                    )
                }
            ).disposeOnDestroy()
    }

    /**
     * If permission is granted, the location is fetched in a coroutine. Otherwise the fragment is
     * asked to request permission, and its result comes back through
     * `checkRequestPermissionsResult`.
     */
    private fun processActionGetUserLocation() {
        if (locationManager.hasPermission()) {
            viewModelScope.launch {
                fetchUserLocation()
            }
        } else {
            postViewModelEvent(RequestLocationPermission())
        }
    }

    /**
     * Appends and then republishes the list. `postValue` works from any thread, but several posts
     * made before the main thread runs deliver only the last value.
     */
    private fun saveNewAnswer(answer: Answer) {
        answers.add(answer)
        currentAnswers.postValue(answers)
    }

    /**
     * Records the SDK level, model and carrier name. Reading `networkType` can throw
     * `SecurityException` without the needed phone permission; it is caught and logged, and the
     * cellular type is then left as it was.
     */
    private fun setDeviceData(context: Context) {
        report.deviceOSVersion = Build.VERSION.SDK_INT.toString()
        report.deviceModel = Build.MODEL
        val opManager = context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        report.deviceCarrierName = opManager.networkOperatorName
        try {
            val networkType = opManager.networkType
            report.deviceCellularType = networkType.formatNetworkType()
        } catch (ex: SecurityException) {
            Timber.w(ex)
        }
    }

    /**
     * Shared popup for a failed lookup, a missing permission or a denied permission request.
     */
    private fun showUserLocationError() {
        popupManager.peekLongInfo(
            R.string.report_signal_issue_location_alert_title,
            R.string.report_signal_issue_location_alert_subtitle
        )
    }

    /**
     * The action button closes the popup and then asks the fragment to open the device location
     * settings. The trailing empty lambda is the second handler and does nothing.
     */
    private fun showUserLocationProviderDisabled() {
        popupManager.showCallToAction(
            R.string.popup_location_disabled_title,
            R.string.popup_location_disabled_message,
            R.string.popup_location_disabled_action,
            onButtonClickListener = {
                popupManager.checkAndClosePopup()
                postViewModelEvent(ShowDeviceLocationSettings())
            },
            {}
        )
    }

    private fun splitStringToLatLng(string: String): LatLng? {
        val stringLatLng = string.split(",")
        val latitude = stringLatLng.getOrNull(0)?.toDouble()
        val longitude = stringLatLng.getOrNull(1)?.toDouble()
        if (latitude != null && longitude != null) return LatLng(latitude, longitude)
        return null
    }

    /**
     * Re-checks permission outside the request callback. It fetches the location when permission
     * is granted and shows the location error popup otherwise.
     */
    fun checkIfLocationPermissionGranted() {
        viewModelScope.launch {
            if (locationManager.hasPermission()) {
                fetchUserLocation()
            } else {
                showUserLocationError()
            }
        }
    }

    /**
     * `locationManager` decides from the request code and grant results whether permission was
     * granted. Both outcomes run inside a coroutine because `fetchUserLocation` suspends.
     */
    fun checkRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray
    ) {
        viewModelScope.launch {
            if (locationManager.checkRequestPermissionsResult(requestCode, grantResults)) {
                fetchUserLocation()
            } else {
                showUserLocationError()
            }
        }
    }

    /**
     * Removes every answer whose question ordinal is at or after the edited one, then reopens that
     * question. This relies on `Question` constants being declared in the order they are asked.
     * Example: with answers for the first four questions, editing the third drops the third and
     * fourth. Report fields set by removed steps keep their values until the step is answered
     * again.
     */
    fun editAnswer(answer: Answer) {
        answers.removeAll { it.question.ordinal >= answer.question.ordinal }
        val answerWhatHappened = answers.lastOrNull()
        // When WHAT_HAPPENED is edited after a custom "Other" service, that question has no
        // options of its own. In that case the service answer is also dropped and
        // WHICH_SERVICE_FAILED is reopened instead.
        if (answer.question == Question.WHAT_HAPPENED
            && answerWhatHappened is AnswerWhatHappened
            && answerWhatHappened.whatFailed == AnswerWhatHappened.WhatFailed.Other
        ) {
            answers.removeAt(answers.size - 1)
            currentAnswers.postValue(answers)
            setNewQuestion(answerWhatHappened.question)
        } else {
            currentAnswers.postValue(answers)
            setNewQuestion(answer.question)
        }
    }

    /**
     * Posts the fetching flag around the suspending lookup and clears it after every status
     * branch. Only SUCCESS can advance the flow, and only when it carries a location; the other
     * statuses show a popup and leave the question unchanged.
     */
    private suspend fun fetchUserLocation() {
        userLocationIsFetching.postValue(true)
        val location = locationManager.getCurrentLocation()
        when (location.status) {
            LocationManager.Status.SUCCESS -> {
                handleUserLocation(location.location)
            }
            LocationManager.Status.FAILED -> {
                showUserLocationError()
            }
            LocationManager.Status.NOT_PERMISSION -> {
                showUserLocationError()
            }
            LocationManager.Status.PROVIDER_DISABLED -> {
                showUserLocationProviderDisabled()
            }
        }
        userLocationIsFetching.postValue(false)
    }

    /**
     * Dispatches on the current question. Choices needing more input only post an event and leave
     * the question as it is; the fragment's later `save*` call records the answer and advances.
     */
    fun saveAnswer(selectedOption: Option) {
        when (currentQuestion.value!!) {
            Question.DID_THE_ERROR_OCCUR_WHERE_YOU_ARE_NOW -> {
                saveNewAnswer(
                    Answer(
                        question = currentQuestion.value!!,
                        stringAnswer = selectedOption.title
                    )
                )
                setNewQuestion(Question.WHERE_ARE_YOU)
            }
            Question.WHERE_ARE_YOU -> {
                // Both actions wait for an outside result: a location fix, or a location picked by
                // the user.
                if (selectedOption is OptionWithAction) {
                    if (selectedOption.action == Actions.ACTION_GET_MY_LOCATION) {
                        processActionGetUserLocation()
                    } else if (selectedOption.action == Actions.ACTION_SELECT_LOCATION) {
                        postViewModelEvent(PickLocation())
                    }
                }
            }
            Question.WHEN_DID_THE_ERROR_HAPPEN -> {
                if (selectedOption is OptionWithAction) {
                    if (selectedOption.action == Actions.ACTION_SET_CURRENT_DATE) {
                        val date = Date()
                        saveNewAnswer(
                            Answer(
                                question = currentQuestion.value!!,
                                stringAnswer = formatDateForDisplay(date)
                            )
                        )
                        // The report gets the API date format, while the overview shows the
                        // localized display format built just above.
                        report.errorDate = date.formatDate()
                        setNewQuestion(Question.WHICH_SERVICE_FAILED)
                    } else if (selectedOption.action == Actions.ACTION_SELECT_DATE) {
                        postViewModelEvent(PickDate())
                    }
                } else {
                    saveNewAnswer(
                        Answer(
                            question = currentQuestion.value!!,
                            stringAnswer = selectedOption.title
                        )
                    )
                    // The localized option title is sent as the error date, since there is no
                    // single date for a recurring problem.
                    report.errorDate = selectedOption.title
                    setNewQuestion(Question.WHICH_SERVICE_FAILED)
                }
            }
            Question.WHICH_SERVICE_FAILED -> {
                // Custom service text is saved as `Other`, and "Other" is sent as the service
                // value. WHAT_HAPPENED then has no options: the free text arrives through
                // `saveWhatHappenedText`.
                if (selectedOption is OptionWithAction
                    && selectedOption.action == Actions.ACTION_CUSTOM_TEXT
                ) {
                    saveNewAnswer(
                        AnswerWhatHappened(
                            question = currentQuestion.value!!,
                            stringAnswer = stringResources.getString(R.string.report_signal_issue_answer_failed_service_other),
                            whatFailed = AnswerWhatHappened.WhatFailed.Other
                        )
                    )
                    // Literal sent as the service when the user describes it in free text.
                    report.errorService = "Other"
                    setNewQuestion(Question.WHAT_HAPPENED)
                    // The question is switched first, so WHAT_HAPPENED with its empty option list
                    // is already posted when the fragment opens text input.
                    postViewModelEvent(InputCustomText())
                } else if (selectedOption is OptionWithOtherValueForApi) {
                    // Maps the API value back to the enum that selects WHAT_HAPPENED options.
                    // Adding a service in `getOptions` means extending this `when` too, or
                    // choosing it throws.
                    val whatFailed = when (selectedOption.valueForApi) {
                        "call" -> AnswerWhatHappened.WhatFailed.Voice
                        "data" -> AnswerWhatHappened.WhatFailed.Data
                        "message" -> AnswerWhatHappened.WhatFailed.SmmMms
                        else -> throw Exception("Wrong type of what failed")
                    }
                    saveNewAnswer(
                        AnswerWhatHappened(
                            question = currentQuestion.value!!,
                            stringAnswer = selectedOption.titleForDisplayWhenSelected,
                            whatFailed = whatFailed
                        )
                    )
                    report.errorService = selectedOption.valueForApi
                    setNewQuestion(Question.WHAT_HAPPENED)
                }
            }
            Question.WHAT_HAPPENED -> {
                // Free text chosen here only opens input; `saveWhatHappenedText` saves the answer
                // and advances.
                if (selectedOption is OptionWithAction) {
                    if (selectedOption.action == Actions.ACTION_CUSTOM_TEXT) {
                        postViewModelEvent(InputCustomText())
                    }
                } else if (selectedOption is OptionWithOtherValueForApi) {
                    saveNewAnswer(
                        Answer(
                            question = currentQuestion.value!!,
                            stringAnswer = selectedOption.titleForDisplayWhenSelected
                        )
                    )
                    // Predefined problem code; the free-text path writes the full user text to the
                    // same field.
                    report.errorType = selectedOption.valueForApi
                    setNewQuestion(Question.WERE_YOU_INSIDE_OR_OUTSIDE)
                }
            }
            Question.WERE_YOU_INSIDE_OR_OUTSIDE -> {
                if (selectedOption is OptionWithOtherValueForApi) {
                    saveNewAnswer(
                        Answer(
                            question = currentQuestion.value!!,
                            stringAnswer = selectedOption.titleForDisplayWhenSelected
                        )
                    )
                    report.errorSurroundings = selectedOption.valueForApi
                    setNewQuestion(Question.WHICH_PHONE_NUMBER_DID_THE_ERROR_OCCUR_ON)
                }
            }
            Question.WHICH_PHONE_NUMBER_DID_THE_ERROR_OCCUR_ON -> {
                if (selectedOption is OptionWithAction) {
                    if (selectedOption.action == Actions.ACTION_SELECT_NUMBER) {
                        postViewModelEvent(SelectNumber())
                    } else if (selectedOption.action == Actions.ACTION_INPUT_NUMBER_MANUALLY) {
                        postViewModelEvent(InputNumber())
                    }
                } else if (selectedOption is OptionWithOtherValueForApi) {
                    saveNewAnswer(
                        Answer(
                            question = currentQuestion.value!!,
                            stringAnswer = selectedOption.titleForDisplayWhenSelected
                        )
                    )
                    // A listed number fills both the error and contact phone with the subscription
                    // id. The contact number can still be replaced at the CONTACT_NUMBER step.
                    report.errorPhone = selectedOption.valueForApi
                    report.contactPhone = selectedOption.valueForApi
                    contactPhoneForDisplay.postValue(selectedOption.titleForDisplayWhenSelected)
                    setNewQuestion(Question.CONTACT_NUMBER)
                }
            }
            // Nothing to choose here; contact numbers arrive via `saveEnteredPhoneNumber`.
            Question.CONTACT_NUMBER -> {
            }
        }
    }

    /**
     * Serves two steps. On the phone question it records an answer, sets both numbers and
     * advances. On the contact step it only replaces the contact number, without a new answer or
     * question change. Spaces are removed for the report only, so "12 34 56" is sent as "123456"
     * but shown as typed. On any other question the call is ignored.
     */
    fun saveEnteredPhoneNumber(number: String) {
        if (currentQuestion.value == Question.WHICH_PHONE_NUMBER_DID_THE_ERROR_OCCUR_ON) {
            saveNewAnswer(
                Answer(
                    question = currentQuestion.value!!,
                    stringAnswer = number
                )
            )
            report.errorPhone = number.replace(" ", "")
            report.contactPhone = number.replace(" ", "")
            contactPhoneForDisplay.postValue(number)
            setNewQuestion(Question.CONTACT_NUMBER)
        } else if (currentQuestion.value == Question.CONTACT_NUMBER) {
            report.contactPhone = number.replace(" ", "")
            contactPhoneForDisplay.postValue(number)
        }
    }

    /**
     * Takes epoch milliseconds from the date picker and records the answer under the current
     * question, which is expected to be WHEN_DID_THE_ERROR_HAPPEN.
     */
    fun saveSelectedDate(selectedDate: Long) {
        val date = Date(selectedDate)
        report.errorDate = date.formatDate()
        saveNewAnswer(
            Answer(
                question = currentQuestion.value!!,
                stringAnswer = formatDateForDisplay(date)
            )
        )
        setNewQuestion(Question.WHICH_SERVICE_FAILED)
    }

    /**
     * If the coordinates cannot be split into two numbers, the latitude and longitude stay
     * unchanged. The location is still marked user-defined, and the answer is saved with the
     * address and a snapshot image.
     */
    fun saveSelectedLocation(address: String, coordinates: String) {
        splitStringToLatLng(coordinates)?.let {
            report.errorLatitude = it.latitude
            report.errorLongitude = it.longitude
        }
        report.errorLocationType = NetworkErrorLocationType.USER_DEFINED.toString()
        saveNewAnswer(
            AnswerWithImage(
                question = currentQuestion.value!!,
                stringAnswer = address,
                image = ReportLocationImageHelper.getSnapshotImage()
            )
        )
        setNewQuestion(Question.WHEN_DID_THE_ERROR_HAPPEN)
    }

    /**
     * Handles a number chosen from the picker opened by `SelectNumber`, storing its subscription
     * id in both phone fields just as a listed option does.
     */
    fun saveSelectedPhoneNumber(number: PhoneNumberPresentation) {
        saveNewAnswer(
            Answer(
                question = currentQuestion.value!!,
                stringAnswer = number.format()
            )
        )
        report.errorPhone = number.subscriptionId
        report.contactPhone = number.subscriptionId
        contactPhoneForDisplay.postValue(number.format())
        setNewQuestion(Question.CONTACT_NUMBER)
    }

    fun saveWhatHappenedText(text: String) {
        // Only the overview text is shortened. A 75-character text shows its first 60 characters
        // plus "...", and a text of exactly 60 characters is kept whole. The full text is still
        // sent as `errorType`.
        val displayedText = if (text.length > 60) "${text.substring(0, 60)}..." else text
        saveNewAnswer(
            Answer(
                question = Question.WHAT_HAPPENED,
                stringAnswer = displayedText
            )
        )
        report.errorType = text
        setNewQuestion(Question.WERE_YOU_INSIDE_OR_OUTSIDE)
    }

    /**
     * Both time fields receive the same formatted moment. The upload runs in a coroutine; failure
     * shows an error popup, and success posts `ReportSent` to the fragment.
     */
    fun sendReport() {
        reportIsUploading.postValue(true)
        val now = Date().formatDate()
        report.reportSent = now
        report.timestamp = now

        viewModelScope.launch {
            val status = reportManager.sendReport(report)
            reportIsUploading.postValue(false)
            if (status.isFailure) {
                popupManager.peekLongError(
                    R.string.error_failed_request_title,
                    R.string.error_failed_request_message
                )
            } else {
                postViewModelEvent(ReportSent())
            }
        }
    }

    /**
     * Options are built at once from the current `answers` and `phoneNumbers`. Callers therefore
     * save the answer first, as in every branch of `saveAnswer`; otherwise the WHAT_HAPPENED
     * options would not see the service just chosen.
     */
    fun setNewQuestion(question: Question) {
        currentQuestion.postValue(question)
        currentOptions.postValue(getOptions(question))
    }

    /**
     * Device data and the start time are set before any answer. Phone numbers start loading in the
     * background so they are ready by the phone question, and then the first question with its
     * options is published.
     */
    init {
        setDeviceData(App.appContext)
        report.reportInitiated = Date().formatDate()
        loadPhoneNumbers()
        setNewQuestion(Question.DID_THE_ERROR_OCCUR_WHERE_YOU_ARE_NOW)
    }
}
