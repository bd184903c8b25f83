/*
 * Runs an agent login screen. On creation it loads a customer list for the current environment,
 * and the agent fills in a customer id and party id, either by typing or by picking from that
 * list. The ids are then checked, an auth token suited to the environment is obtained, and a
 * Customer user is bound through the authentication manager. Bindable properties notify data
 * binding through their BR ids, and each network chain runs on the io scheduler and reports back
 * on the main thread. Each subscription is registered with disposeOnDestroy, and results reach the
 * fragment as posted view-model events.
 */
package com.talrimex.self_service.ui.login.agent

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.talrimex.self_service.App
import com.talrimex.self_service.BR
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.architecture.hideKeyboard
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.ws.TelenorAgentLoginServiceApi
import com.talrimex.self_service.ws.model.Customer
import com.talrimex.self_service.ws.model.agent_login.AgentLoginAuthTokenRequest
import com.talrimex.self_service.ws.model.agent_login.AgentLoginCustomer
import com.talrimex.self_service.ws.model.agent_login.AgentLoginCustomerResponse

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class AgentLoginViewModel(
        private val authenticationManager: AuthenticationManager,
        private val environmentsManager: EnvironmentsManager,
        private val popupManager: PopupManager,
        private val telenorAgentLoginServiceApi: TelenorAgentLoginServiceApi
) : BaseViewModel() {

    companion object {

        /**
         * Text placed in an error field when its required input is empty.
         */
        private const val errorMessageRequired = "Required"
    }

    /**
     * True while the login chain is subscribed, and reset in doFinally whether it succeeds or
     * fails.
     */
    val isLoading = ObservableBoolean(false)
    /**
     * True only while the production token request is in flight.
     */
    val isProdTokenGenerating = ObservableBoolean(false)

    /**
     * A null value means no error is shown for that input.
     */
    val authTokenIdError = ObservableField<String>()
    val customerIdError = ObservableField<String>()
    val partyIdError = ObservableField<String>()

    @get:Bindable
    var customers: List<AgentLoginCustomer> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.customers)
        }

    @get:Bindable
    var authToken: String? = null
        set(value) {
            // Clearing the error before storing the value makes a stale "Required" disappear as
            // soon as the field is edited, including when a customer is picked.
            authTokenIdError.set(null)
            field = value
            notifyPropertyChanged(BR.authToken)
        }

    @get:Bindable
    var customerId: String? = null
        set(value) {
            customerIdError.set(null)
            field = value
            notifyPropertyChanged(BR.customerId)
        }

    @get:Bindable
    var partyId: String? = null
        set(value) {
            partyIdError.set(null)
            field = value
            notifyPropertyChanged(BR.partyId)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var phoneNumber: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    /**
     * Customers are fetched once, at construction, so the environment flags must already be
     * settled when this view model is created.
     */
    init {
        obtainCustomers()
    }

    /**
     * Reads customerId and partyId at call time, so it relies on isInputValid having passed just
     * before.
     */
    private fun createUser(authToken: String): User = Customer(
            customerId, partyId, authToken, true
    )

    private fun generateAgentAuthToken(): Single<String> {
        // DevTest8 is checked before Dev. In either one, a fresh token comes from the service and
        // any typed authToken is ignored. Elsewhere the typed or generated authToken is passed
        // through unchanged.
        return when {
            isDevTest8() -> telenorAgentLoginServiceApi.generateAuthTokenForDevTest8(AgentLoginAuthTokenRequest())
                    .map { it.authToken }
            isDev() -> telenorAgentLoginServiceApi.generateAuthTokenForDev(AgentLoginAuthTokenRequest())
                    .map { it.authToken }
            else -> Single.just(authToken)
        }
    }

    private fun isDev() = environmentsManager.isDev

    private fun isDevTest8() = environmentsManager.isDevTest8

    /**
     * Checks stop at the first failure, so only one error is set per click. For example, with both
     * ids empty only customerIdError becomes "Required", and partyIdError appears on the next
     * attempt. A token is demanded only in production, because other environments generate their
     * own.
     */
    private fun isInputValid(): Boolean {
        if (customerId.isNullOrEmpty()) {
            customerIdError.set(errorMessageRequired)
            return false
        }
        if (partyId.isNullOrEmpty()) {
            partyIdError.set(errorMessageRequired)
            return false
        }
        if (isProduction() && authToken.isNullOrEmpty()) {
            authTokenIdError.set(errorMessageRequired)
            return false
        }

        return true
    }

    private fun obtainCustomers() {
        val obtainCustomersUnderTest: Single<AgentLoginCustomerResponse>
        // DevTest8 takes precedence over Dev, UI test runs get their own customer lists, and an
        // unrecognised environment becomes an error Single that ends in the popup below.
        when {
            isDevTest8() -> obtainCustomersUnderTest = if (App.uiTestIsRunning) {
                telenorAgentLoginServiceApi.getDevTest8CustomersForUITests()
            } else {
                telenorAgentLoginServiceApi.getDevTest8Customers()
            }
            isDev() -> obtainCustomersUnderTest = if (App.uiTestIsRunning) {
                telenorAgentLoginServiceApi.getDevCustomersForUITests()
            } else {
                telenorAgentLoginServiceApi.getDevCustomers()
            }
            isProduction() -> obtainCustomersUnderTest = telenorAgentLoginServiceApi.getProdCustomers()
            else -> obtainCustomersUnderTest = Single.error(IllegalStateException("Unknown environment"))
        }

        disposeOnDestroy(
                obtainCustomersUnderTest.showProgressUntilEmitted()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { customerResponse, ex ->
                                    if (customerResponse != null) {
                                        // Assigning through the setter fires the BR.customers
                                        // notification, so the bound list refreshes.
                                        customers = customerResponse.customers
                                    }

                                    if (ex != null) {
                                        popupManager.showError(
                                                "Yikes!",
                                                "${ex::class.java.simpleName} ${ex.message}",
                                                ex, true, 6000
                                        )
                                    }
                                }
                        )
        )
    }

    /**
     * Copies a picked customer into the form. The id setters also clear any pending id errors.
     */
    fun fillInputWithCustomerData(customer: AgentLoginCustomer) {
        customerId = customer.customerId
        partyId = customer.partyId
        email = customer.email
        phoneNumber = customer.phone
    }

    fun isProduction() = environmentsManager.isProduction

    /**
     * The returned token is stored in authToken, which clears its error and is later passed
     * through by generateAgentAuthToken. Failures are only logged, with no popup.
     */
    fun onGenerateProdTokenClick() {
        disposeOnDestroy(
                telenorAgentLoginServiceApi.generateAuthTokenForProd(AgentLoginAuthTokenRequest())
                        .doOnSubscribe { isProdTokenGenerating.set(true) }
                        .doFinally { isProdTokenGenerating.set(false) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    authToken = response.authToken
                                }, { ex -> Timber.e(ex) }
                        )
        )
    }

    /**
     * Order matters: validation first, so nothing is started for bad input. Then a new app session
     * id is generated synchronously before the token chain subscribes. Then the token feeds
     * bindUser.
     */
    fun onLoginButtonClick() {
        if (!isInputValid()) {
            return
        }

        authenticationManager.generateAppSessionId()

        disposeOnDestroy(
                generateAgentAuthToken()
                        .flatMapCompletable {
                            // Passed to bindUser as its redirect flag.
                            val expectRedirect = true
                            authenticationManager.bindUser(
                                    createUser(it),
                                    User.LoginType.MIT_ID,
                                    expectRedirect
                            )
                        }
                        .doOnSubscribe { isLoading.set(true) }
                        .doFinally { isLoading.set(false) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Success hides the keyboard, then tells the fragment that
                                    // authentication finished.
                                    hideKeyboard()
                                    postViewModelEvent(AgentLoginFragment.AuthenticationCompletedEvent())
                                },
                                {
                                    // Errors are both logged and shown, with the exception class
                                    // name and message.
                                    Timber.e(it)
                                    popupManager.showError(
                                            "D'oh!",
                                            "${it::class.java.simpleName} ${it.message}",
                                            it, true, 6000
                                    )
                                }
                        )
        )
    }

    fun onPickCustomerButtonClick() {
        // Sends the current list as it stands, which is empty if loading has not finished or
        // failed.
        postViewModelEvent(AgentLoginFragment.PickCustomerEvent(customers))
    }
}
