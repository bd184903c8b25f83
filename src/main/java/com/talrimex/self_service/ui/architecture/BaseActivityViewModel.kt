/*
 * Keeps a shared maintenance-lock flag and one-way navigation results for activities. Stored
 * maintenance state is mirrored into a replaying shared flow, and a server check writes its
 * outcome back to the store, which closes the loop. Navigation results pass through per-key
 * buffered channels, created lazily by whichever side touches the key first.
 */
package com.talrimex.self_service.ui.architecture

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.ServiceDownForMaintenanceException
import com.talrimex.self_service.misc.ServiceRequirementsManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseActivityViewModel(
    protected val serviceRequirementsManager: ServiceRequirementsManager,
    private val maintenanceDataStore: MaintenanceDataStore
) : BaseViewModel() {
    /**
     * Replay of 1 lets late collectors get the last stored value; null means the state is not yet
     * known.
     */
    private val _isAppLockedForMaintenance =
        MutableSharedFlow<Boolean?>(1, 1, BufferOverflow.DROP_LATEST)
    val isAppLockedForMaintenance = _isAppLockedForMaintenance.asSharedFlow()

    /**
     * Each collector gets only known states, with nulls filtered out.
     */
    val maintenanceStatus = flow {
        _isAppLockedForMaintenance.collect() {
            if (it != null) {
                emit(it)
            }
        }
    }
    private val navigationResultList = HashMap<String, Channel<Any>>()

    init {
        viewModelScope.launch {
            maintenanceDataStore.maintenanceFlow().collect() {
                _isAppLockedForMaintenance.emit(it)
            }
        }
    }

    /**
     * Success marks maintenance inactive; a ServiceDownForMaintenanceException stores its time
     * window; other errors leave the state unchanged.
     */
    private fun startMaintenanceRequest() {
        val disposable = serviceRequirementsManager.checkMaintenance()
            .subscribe({
                viewModelScope.launch() {
                    maintenanceDataStore.setInActiveMaintenance()
                }
            }, {
                viewModelScope.launch() {
                    if (it is ServiceDownForMaintenanceException) {
                        maintenanceDataStore.setActiveMaintenance(it.startTime, it.endTime)
                    }
                }
            })
        // Ties the subscription to the view model's lifetime.
        disposeOnDestroy(disposable)
    }

    fun checkMaintenance(isForced: Boolean) {
        if (isForced) {
            viewModelScope.launch() {
                // Clearing first makes the check start from an unknown state.
                maintenanceDataStore.clearMaintenance()
                startMaintenanceRequest()
            }
        } else {
            viewModelScope.launch() {
                // Suspends until a value is replayed; for example, a cached false skips the
                // request, and only null triggers it.
                if (_isAppLockedForMaintenance.firstOrNull() == null) {
                    startMaintenanceRequest()
                }
            }
        }
    }

    fun clearNavResult(key: String) {
        // Closing ends any observer's flow; a later observe or set makes a fresh channel.
        navigationResultList[key]?.close()
        navigationResultList.remove(key)
    }

    fun <T : Any> observeNavResult(key: String): Flow<T> {
        var channel = navigationResultList.get(key)
        if (channel == null) {
            channel = Channel(Channel.BUFFERED)
            navigationResultList[key] = channel
        }
        // receiveAsFlow hands each value to just one collector.
        return channel.receiveAsFlow().map { it as T }
    }

    fun <T : Any> setNavResult(key: String, data: T) {
        var channel = navigationResultList.get(key)
        if (channel == null) {
            channel = Channel(Channel.BUFFERED)
            navigationResultList[key] = channel
        }
        // The buffer holds the value until an observer arrives.
        viewModelScope.launch {
            channel.send(data)
        }
    }
}
