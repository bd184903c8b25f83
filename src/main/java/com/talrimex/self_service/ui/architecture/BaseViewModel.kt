/*
 * Gives view models three pieces of shared state: one CompositeDisposable, a queue of events, and
 * a progress flag. Subscriptions passed to disposeOnDestroy go into the CompositeDisposable, which
 * onCleared disposes. Events accumulate in a list that the activity drains. The
 * showProgressUntilEmitted operators set the progress LiveData while a subscription runs.
 */
package com.talrimex.self_service.ui.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.self_service.updateValue
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A base class for view models.
 * Provides access to CompositeDisposable, LiveData with events, provides operations for progress
 * indicator.
 */
abstract class BaseViewModel : ObservableViewModel() {
    /**
     * Keeps at most one pending event per concrete class, and the activity's observer removes
     * handled events from this same list instance.
     */
    private val observableEvents: MutableLiveData<MutableList<ViewModelEvent>> = MutableLiveData()
    private val observableShowProgress = MutableLiveData(false)

    // region Composite Disposable
    val disposables = CompositeDisposable()

    fun Disposable.disposeOnDestroy() {
        disposables.add(this)
    }

    /**
     * JvmName avoids a JVM signature clash with the extension above, which also compiles to
     * disposeOnDestroy(Disposable).
     */
    @JvmName("disposeOnDestroyOf")
    fun disposeOnDestroy(disposable: Disposable) = disposable.disposeOnDestroy()
    // endregion

    // region View Model Event
    fun observeViewModelEvents(): LiveData<MutableList<ViewModelEvent>> {
        return observableEvents
    }

    fun postViewModelEvent(event: ViewModelEvent) {
        // Edits the current list in place; a new event replaces any queued event of the same
        // class, so posting A, B, then another A leaves [B, A].
        val value = observableEvents.value ?: mutableListOf()
        value.removeAll { it::class.java == event::class.java }
        value.add(event)
        observableEvents.updateValue(value)
    }
    // endregion

    // region show Progress
    fun progressOnAppBar(value: Boolean) {
        observableShowProgress.updateValue(value)
    }

    fun showProgress(): LiveData<Boolean> {
        return observableShowProgress
    }
    // endregion

    // region Actions
    protected fun Completable.showProgressUntilEmitted() =
        this.doOnSubscribe {
            observableShowProgress.updateValue(true)
        }.doFinally {
            observableShowProgress.updateValue(false)
        }

    protected fun <T> Single<T>.showProgressUntilEmitted() =
        this.doOnSubscribe {
            observableShowProgress.updateValue(true)
        }.doFinally {
            observableShowProgress.updateValue(false)
        }

    protected fun <T> Observable<T>.showProgressUntilEmitted() =
        this.doOnSubscribe {
            observableShowProgress.updateValue(true)
        }.doOnEach {
            // Unlike the Single and Completable variants, the flag clears on the first emission,
            // error or completion, and not on disposal.
            observableShowProgress.updateValue(false)
        }
    // endregion

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription registered through disposeOnDestroy; a disposed
        // CompositeDisposable also disposes anything added to it later.
        disposables.dispose()
    }
}
