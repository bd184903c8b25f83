/*
 * Provides one shared ConnectivityInfoLiveData through Koin injection.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.util.ConnectivityInfoLiveData
import org.koin.dsl.module

/**
 * Util module for Koin
 *
 * */
val utilsModule = module {

    // get() resolves its constructor argument.
    single { ConnectivityInfoLiveData(get()) }
}
