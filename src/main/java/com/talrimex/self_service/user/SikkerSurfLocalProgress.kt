/*
 * Keeps an in-memory map from id to Boolean in a relay that starts as an empty map and replays its
 * latest value to each subscriber. logTurnOn records false for an id and logTurnOff records true.
 * logSubscription drops entries that disagree with a given map. Each of these returns a lazy
 * Completable: nothing changes until it is subscribed, and then it reads the latest map, edits a
 * copy and pushes the copy. clear resets the map directly, and getInProgressMap streams the
 * current map and every later one.
 */
package com.talrimex.self_service.user

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.ConcurrentModificationException

object SikkerSurfLocalProgress {

    private val sikkerSurfProgress: BehaviorRelay<Map<String, Boolean>>

    init {
        sikkerSurfProgress = BehaviorRelay.create()
        sikkerSurfProgress.accept(mapOf())
    }

    /**
     * The edit is made on a mutable copy, so maps already emitted are never changed under their
     * subscribers. A ConcurrentModificationException from the action is swallowed, so the
     * Completable still completes; any other error is rethrown.
     */
    private fun modifyData(action: (MutableMap<String, Boolean>) -> Unit) =
            Completable.fromSingle(sikkerSurfProgress.firstOrError()
                    .onErrorReturn { mapOf() }
                    .map {
                        val modifiableMap = it.toMutableMap()
                        action(modifiableMap)
                        sikkerSurfProgress.accept(modifiableMap)
                    }
                    .onErrorReturn { throwable ->
                        if (throwable is ConcurrentModificationException) {
                            // a concurrent modification is ignored
                        } else {
                            throw throwable
                        }
                    })

    fun clear() {
        sikkerSurfProgress.accept(mapOf())
    }

    fun getInProgressMap(): Observable<Map<String, Boolean>> = sikkerSurfProgress.onErrorReturn { mapOf() }

    fun logTurnOn(id: String) = modifyData {
        it[id] = false
    }

    fun logTurnOff(id: String) = modifyData {
        it[id] = true
    }

    /**
     * The filter builds a list before forEach removes anything, so entries are not removed while
     * they are being iterated. Example: with progress {a=false, b=true} and data {a=false,
     * b=false}, b is removed and a stays.
     */
    fun logSubscription(data: Map<String, Boolean>) = modifyData { progress ->
        progress.entries
                .filter { !data.containsKey(it.key) || data[it.key] != it.value }
                .forEach { progress.remove(it.key) }
    }

}
