package com.talrimex.self_service.ui.idvagt.asset_details

import androidx.databinding.Bindable
import com.talrimex.self_service.BR
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageFragment.IdVagtWarningItemsEvent
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageFragment.OpenSortingDialogEvent
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageFragment.WarningsStateList
import com.talrimex.self_service.util.StringResources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class IdVagtWarningPageViewModel(private val stringResources: StringResources) : BaseViewModel() {

    var readWarnings : Boolean = false
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.readWarnings)
        }
        @Bindable get

    var emptyState : Boolean = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.emptyState)
        }
        @Bindable get

    var sortingOptionTitle : String = ""
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.sortingOptionTitle)
        }
        @Bindable get

    var warningsListTitle : String = ""
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.warningsListTitle)
        }
        @Bindable get

    var emptyStateTitle : String = ""
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.emptyStateTitle)
        }
        @Bindable get


    private val observableSortingOption = BehaviorSubject.create<SortingOption>()
    val observableState = BehaviorSubject.create<WarningsStateList>()
    private val observableWarnings = BehaviorSubject.create<List<IdVagtWarningItem>>()

    init {
        observableWarnings.onNext(listOf())
        bindItems()
    }

    private fun bindItems() {
        val sortedWarnings = Observable.combineLatest(
            observableSortingOption,
            observableWarnings,
            observableState,
            Function3<SortingOption, List<IdVagtWarningItem>, WarningsStateList, List<IdVagtWarningItem>> { sortingOption, warnings, state ->
                when (sortingOption) {
                    DateSortingOption -> warnings.sortedByDescending { it.date }
                    RiskLevelSortingOption -> warnings.sortedByDescending { it.riskLevel.ordinal }
                }
                 .filter {
                    state == WarningsStateList.READ_WARNINGS && it.isRead ||
                    state == WarningsStateList.UNREAD_WARNINGS && !it.isRead
                }
            }
        )

        disposeOnDestroy(sortedWarnings.showProgressUntilEmitted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    emptyState = it.isEmpty()
                    postViewModelEvent(IdVagtWarningItemsEvent(it))
                },
                Timber.tag("crashlytics_log")::e
            ))
    }

    fun openSortingDialog() {
        postViewModelEvent(OpenSortingDialogEvent())
    }
    fun setItems(items: List<IdVagtWarningItem>) {
        observableWarnings.onNext(items)
    }

    fun setSortingOption(sortingOption: SortingOption) {
        observableSortingOption.onNext(sortingOption)
        sortingOptionTitle = stringResources.getString(sortingOption.filterLabelStringId)
    }

    fun setState(state: WarningsStateList) {
        observableState.onNext(state)
        when (state) {
            WarningsStateList.READ_WARNINGS -> {
                warningsListTitle =
                    stringResources.getString(R.string.id_vagt_asset_details_read_warnings)
                emptyStateTitle = stringResources.getString(R.string.id_vagt_asset_details_have_no_read_warnings)
                readWarnings = true
            }
            WarningsStateList.UNREAD_WARNINGS -> {
                warningsListTitle =
                    stringResources.getString(R.string.id_vagt_asset_details_unread_warnings)
                emptyStateTitle = stringResources.getString(R.string.id_vagt_asset_details_have_no_unread_warnings)
                readWarnings = false
            }
            else -> {}
        }
    }

}
