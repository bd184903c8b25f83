/*
 * A base view model that ties Rx subscriptions to its Lifecycle2 state and disposes them in two
 * groups: one ends when the model goes inactive, the other at destroy. Calls must alternate
 * onActive and onInactive starting from INACTIVE, and onDestroy may come from either state only
 * once. Any other order makes check throw IllegalStateException.
 */
package app.viewmodel

import androidx.databinding.BaseObservable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel2<C : Any> protected constructor() : BaseObservable(), Lifecycle2 {

    var commandHandler: C? = null
    private var untilInactiveDisposables = CompositeDisposable()
    private var untilDestroyDisposables = CompositeDisposable()
    override var state = Lifecycle2.State.INACTIVE
        protected set

    protected fun Disposable.disposeOnDestroy() {
        untilDestroyDisposables.add(this)
    }

    protected fun Disposable.disposeOnInactive() {
        untilInactiveDisposables.add(this)
    }

    override fun onActive() {
        check(state == Lifecycle2.State.INACTIVE) { "View model was already active: $this" }
        state = Lifecycle2.State.ACTIVE
        // A disposed CompositeDisposable disposes anything added to it afterwards, so each active
        // period needs a fresh one.
        untilInactiveDisposables = CompositeDisposable()
    }

    override fun onDestroy() {
        check(state != Lifecycle2.State.DESTROYED) { "View model was destroyed: $this" }
        state = Lifecycle2.State.DESTROYED
        commandHandler = null
        untilInactiveDisposables.dispose()
        untilDestroyDisposables.dispose()
    }

    override fun onInactive() {
        check(state == Lifecycle2.State.ACTIVE) { "View model was not active: $this" }
        state = Lifecycle2.State.INACTIVE
        untilInactiveDisposables.dispose()
    }

    /**
     * While active, the disposable ends at the next onInactive; otherwise it waits for onDestroy.
     * After destroy, the already disposed group disposes it at once.
     */
    protected fun registerDisposable(disposable: Disposable) {
        when (state) {
            Lifecycle2.State.ACTIVE -> disposable.disposeOnInactive()
            else -> disposable.disposeOnDestroy()
        }
    }
}
