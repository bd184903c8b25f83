/*
 * Registers the app's view models, use cases and response mappers into a Koin module so screens
 * and other classes can have them injected. The whole registration runs inside one function
 * applied to a `Module`: each `viewModel` call adds a definition whose instances are held by the
 * Android ViewModel store of the requesting screen, and each `factory` call adds a definition that
 * builds a new object on every request. Nothing is created when the module is applied; each
 * definition runs only when its type is first requested. Dependencies named with `get()` are
 * looked up at that moment, so registration order inside this function does not affect resolution.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.rx_coroutines_data_sync.mappers.OrdersResponseMapper
import com.talrimex.self_service.data.rx_coroutines_data_sync.mappers.SubscriptionsResponseMapper
import com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel
import com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel
import com.talrimex.self_service.ui.device_detail.DetailUseCase
import com.talrimex.self_service.ui.device_detail.DeviceDetailViewModel
import com.talrimex.self_service.ui.home.HomeViewModel
import com.talrimex.self_service.ui.home.device.DeviceUseCase
import com.talrimex.self_service.ui.home.device.OrdersUseCase
import com.talrimex.self_service.ui.home.safety.SafetyViewModel
import com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel
import com.talrimex.self_service.ui.home.subscriptions.details.ReopenSubscriptionViewModel
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel
import com.talrimex.self_service.ui.home.subscriptions.details.SuspendSubscriptionViewModel
import com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel
import com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel
import com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel
import com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetViewModel
import com.talrimex.self_service.ui.instalment.InstalmentsOverviewViewModel
import com.talrimex.self_service.ui.login.agent.AgentLoginViewModel
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorViewModel
import com.talrimex.self_service.ui.login.config.LoginConfigActivityViewModel
import com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel
import com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel
import com.talrimex.self_service.ui.main.MainViewModel
import com.talrimex.self_service.ui.messages.news.NewsViewModel
import com.talrimex.self_service.ui.messages.service.ServiceViewModel
import com.talrimex.self_service.ui.more_menu.MoreMenuViewModel
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel
import com.talrimex.self_service.ui.netsikker.netsikker_hub.NetSikkerHubViewModel
import com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerPriceUseCase
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellViewModel
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueViewModel
import com.talrimex.self_service.ui.network.report_signal_issue.close.ReportSignalIssueCloseViewModel
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number.SelectNumberViewModel
import com.talrimex.self_service.ui.onboarding.OnBoardingViewModel
import com.talrimex.self_service.ui.orders.OrderViewModel
import com.talrimex.self_service.ui.pdf_render.PdfRenderViewModel
import com.talrimex.self_service.ui.settings.LogoutViewModel
import com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel
import com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsViewModel
import com.talrimex.self_service.ui.settings.profile.ProfileSettingsViewModel
import com.talrimex.self_service.ui.sikker_surf.SikkerSurfMainDataUseCase
import com.talrimex.self_service.ui.sikker_surf.SikkerSurfViewModel
import com.talrimex.self_service.ui.sikker_surf.settings.SikkerSurfSettingsViewModel
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel
import com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel
import com.talrimex.self_service.ui.view.choose_option_dialog.ChooseOptionViewModel
import com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel
import com.talrimex.self_service.ui.web.WebViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declared as `(Module) -> Unit` but built as an anonymous function with a `Module` receiver;
 * Kotlin treats the two function types as interchangeable, so it can be called with a `Module`
 * argument or used as a module DSL block. Each call registers the full list again into the module
 * it receives, so it should be applied once per module.
 */
val viewModelModule: (Module) -> Unit = fun Module.() {

    // Each named definition passed here must be a Koin definition function returning the view
    // model; Koin runs it with the resolving scope and any parameters supplied at injection time.
    // Because `viewModel` routes creation through the Android ViewModel provider, the same
    // instance is returned to a screen across configuration changes until its store is cleared.
    viewModel(definition = OnBoardingViewModelDefinition)
    viewModel(definition = LoginAuthInitializerTelenorViewModelDefinition)
    viewModel(definition = LoginAuthSmsConfirmViewModelDefinition)
    viewModel(definition = LoginAuthSmsViewModelFactory)
    viewModel(definition = LoginAuthTelenorViewModelFactory)
    viewModel(definition = LoginConfigActivityViewModelFactory)
    viewModel(definition = LoginConfigFingerprintViewModelFactory)
    viewModel(definition = LoginConfigLoaderViewModelFactory)
    viewModel(definition = LoginConfigPermissionViewModelFactory)
    viewModel(definition = AgentLoginViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = SubscriptionsViewModelDefinition)
    viewModel(definition = SafetyViewModelDefinition)
    viewModel(definition = DeviceViewModelDefinition)
    // The two use cases are registered with `factory` rather than `viewModel`, so they are not
    // tied to a screen's ViewModel store. Every injection, including one made while building
    // another definition, receives a new instance.
    factory(definition = DeviceUseCaseDefinition)
    factory(definition = OrdersUseCaseDefinition)
    viewModel(definition = MessagesViewModelDefinition)
    viewModel(definition = ServiceViewModelDefinition)
    viewModel(definition = NewsViewModelDefinition)
    viewModel(definition = BillsOverviewViewModelDefinition)
    viewModel(definition = UnbilledUsageDetailsViewModelDefinition)
    viewModel(definition = SubscriptionDetailsViewModelDefinition)
    viewModel(definition = SubscriptionUsageViewModelDefinition)
    viewModel(definition = OrderViewModelDefinition)
    viewModel(definition = InstalmentsOverviewViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = ReportSignalIssueViewModelDefinition)
    viewModel(definition = SelectNumberViewModelDefinition)
    viewModel(definition = InputNumberViewModelDefinition)
    // This view model takes no constructor arguments, so the definition is written inline and
    // needs nothing from the graph.
    viewModel { ReportSignalIssueCloseViewModel() }
    viewModel(definition = PdfRenderViewModelDefinition)
    viewModel(definition = WebViewModelDefinition)
    viewModel(definition = MoreMenuViewModelDefinition)
    viewModel(definition = AppSettingsViewModelFactory)
    viewModel(definition = LogoutViewModelFactory)
    viewModel(definition = ProfileSettingsViewModelFactory)
    viewModel(definition = PrivacySettingsViewModelFactory)
    viewModel(definition = ConsentSettingsViewModelFactory)
    viewModel(definition = NetSikkerPlusHubViewModelFactory)
    viewModel(definition = NetSikkerHubViewModelFactory)
    viewModel(definition = IdVagtEmailDetailsViewModelFactory)
    viewModel(definition = IdVagtPaymentCardDetailsViewModelFactory)
    viewModel(definition = NetSikkerIdVagtMainViewModelFactory)
    viewModel(definition = SecurityBreachViewModelFactory)
    // The single `get()` is resolved by the type of the constructor parameter. If no loaded module
    // provides that type, Koin fails when this view model is first requested, not when the module
    // is loaded.
    viewModel { IdVagtWarningPageViewModel(get()) }
    viewModel(definition = NetSikkerAddEmailViewModelFactory)
    viewModel(definition = RateAppDialogViewModelFactory)
    viewModel(definition = ChangeInvoiceNameDialogViewModelFactory)
    viewModel(definition = IdVagtRemoveAssetViewModelFactory)
    // Constructed with no arguments, so each new store entry gets a fresh, empty instance.
    viewModel { ChooseOptionViewModel() }
    viewModel(definition = AddIdVagtAssetViewModelFactory)
    viewModel(definition = SuspendSubscriptionViewModelFactory)
    viewModel(definition = ReopenSubscriptionViewModelFactory)
    viewModel(definition = DeviceDetailViewModelFactory)
    // The constructor parameter is resolved from the graph by its type; this can include one of
    // the factory-registered use cases further down, since lookups happen at creation time and
    // ignore position in this list.
    viewModel { NetSikkerUpsellViewModel(get()) }
    // Each of the three `get()` calls is resolved separately by the type of the parameter at its
    // position. All three types must be available from a loaded module, or creating this view
    // model fails.
    viewModel { SikkerSurfViewModel(get(), get(), get()) }
    viewModel(definition = SikkerSurfSettingsViewModelFactory)
    // Use cases from here on are factories, so the view models that take them as constructor
    // parameters each receive their own instance instead of a shared one.
    factory(definition = SikkerSurfMainDataUseCaseFactory)
    factory(definition = NetSikkerPriceUseCaseFactory)
    factory(definition = DetailUseCaseFactory)
    // The two mappers have no-argument constructors and are registered as factories, so every
    // class that injects one gets a separate instance.
    factory { SubscriptionsResponseMapper() }
    factory { OrdersResponseMapper() }
}
