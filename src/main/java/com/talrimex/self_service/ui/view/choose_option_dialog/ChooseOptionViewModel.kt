/*
 * Keeps the options and selected index as BehaviorSubjects and combines them, so any change to
 * either posts a SetOptionsEvent with the latest pair. Nothing is posted until options arrive,
 * because combineLatest waits for both subjects and only the index has a default.
 */
package com.talrimex.self_service.ui.view.choose_option_dialog

import com.talrimex.self_service.ui.architecture.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ChooseOptionViewModel : BaseViewModel() {
    var options: BehaviorSubject<List<String>> = BehaviorSubject.create<List<String>>()
    /**
     * -1 means no option is checked.
     */
    var selectedOptionIndex: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)

    init {
        bindOptions()
    }

    private fun bindOptions() {
        // The empty error handler drops any stream error, and no event is posted for it.
        val updateDisposable = Observable.combineLatest(options, selectedOptionIndex,
            BiFunction<List<String>, Int, Pair<List<String>, Int>> { options, selectedOption -> options to selectedOption })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (options, selectedOptionIndex) ->
                postViewModelEvent(ChooseOptionDialog.SetOptionsEvent(options, selectedOptionIndex))
            }, {})

        disposeOnDestroy(updateDisposable)
    }

    fun setOptions(newOptions: List<String>, newSelectedOptionIndex: Int?) {
        options.onNext(newOptions)
        // A null index keeps the current value, so the first call without an index leaves it at
        // -1.
        newSelectedOptionIndex?.let { selectedOptionIndex.onNext(it) }
    }
}
