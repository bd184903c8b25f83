package com.talrimex.self_service.app.koin

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers the screen ViewModels and the two use cases that Koin injects.
 */
val viewModelModule = module {
    viewModel(definition = OnBoardingViewModelDefinition)
    viewModel(definition = LoginAuthInitializerTelenorViewModelDefinition)
    viewModel(definition = AgentLoginViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = SubscriptionsViewModelDefinition)
    viewModel(definition = SafetyViewModelDefinition)
    viewModel(definition = DeviceViewModelDefinition)
    // Factories build a new use case on every request, so no instance is shared between
    // ViewModels.
    factory(definition = DeviceUseCaseDefinition)
    factory(definition = OrdersUseCaseDefinition)
    viewModel(definition = MessagesViewModelDefinition)
    viewModel(definition = ServiceViewModelDefinition)
    viewModel(definition = NewsViewModelDefinition)
    viewModel(definition = BillsOverviewViewModelDefinition)
}
