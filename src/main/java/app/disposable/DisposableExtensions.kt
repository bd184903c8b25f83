/*
 * Adds a disposable to a composite and returns the same disposable for chaining.
 */
package app.disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = also { compositeDisposable.add(it) }
