/*
 * Shows one tab of warnings, either unread or read. create stores the tab, the initial items and
 * the sorting option as arguments, and onCreate passes them to the view model. Later lists and
 * sorting changes from the host also go to the view model. The adapter changes only when an
 * IdVagtWarningItemsEvent is handled. Clicks and sorting requests go to the listener properties,
 * or to the parent fragment when those properties are null.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.IdVagtAssetDetailsWarningPageBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

class IdVagtWarningPageFragment(
    val showSortingOptionListener: ShowSortingOptionListener? = null,
    val onAlertClickedListener: OnAlertClickedListener? = null,
    val onFragmentViewCreatedListener: OnFragmentViewCreatedListener? = null
) : BaseViewModelFragment<IdVagtWarningPageViewModel, IdVagtAssetDetailsWarningPageBinding>(),
    SortingOptionChangeListener,
    IdVagtWarningItemsAdapter.OnItemClickListener, OnNewItemsListener {
    override val layoutRes: Int = R.layout.fragment_idvagt_asset_details_warnings
    override val viewModel: IdVagtWarningPageViewModel by viewModel()
    /**
     * The fragment itself is the adapter's click listener, so row clicks come back through
     * onIdVagtWarningItemClick.
     */
    private val adapter: IdVagtWarningItemsAdapter = IdVagtWarningItemsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast does not allow null, so a page without the tab argument throws here. Pages need
        // the arguments that create puts in.
        val tab = arguments?.getSerializable(ARGS_TAB) as WarningsStateList
        val items = arguments?.getParcelableArrayList<IdVagtWarningItem>(ARGS_INITIAL_ITEMS)
        val sortingOption = arguments?.getParcelable<SortingOption>(ARGS_INITIAL_SORTING_OPTION)
        viewModel.setState(tab)
        // A missing list becomes empty. A missing sorting option leaves the view model's current
        // option unchanged.
        viewModel.setItems(items.orEmpty())
        sortingOption?.let {
            viewModel.setSortingOption(it)
        }
    }

    override fun onIdVagtWarningItemClick(warning: IdVagtWarningItem) {
        // A page that the system recreated has no listeners and reaches its parent, which is both.
        (onAlertClickedListener ?: parentFragment as? OnAlertClickedListener)?.onIdVagtWarningItemClick(
            warning
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.recyclerView?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
                // The description includes the tab ordinal, 0 for unread and 1 for read, so the
                // two pages can be told apart.
                it.contentDescription = "idVagt recyclerView on page:" + (arguments?.getSerializable(ARGS_TAB) as WarningsStateList).ordinal
            }

        }
        // The state is read once here, not observed. If it is null, the empty-state icon keeps the
        // size given by its layout.
        val state = viewModel.observableState.value
        state?.let {
            var size = 0f
            when (it) {
                WarningsStateList.UNREAD_WARNINGS -> {
                    size =
                        resources.getDimension(R.dimen.icon_size_big)
                }
                WarningsStateList.READ_WARNINGS -> {
                    size =
                        resources.getDimension(R.dimen.icon_size_huge)
                }
            }
            var param: ViewGroup.LayoutParams? = 
                binding?.haveNoWarningsIcon?.layoutParams
            // Width and height get the same value, so the icon stays square. toInt truncates the
            // dimension, so 48.7 px becomes 48.
            param?.height = size.toInt()
            param?.width = size.toInt()
            // Assigning layoutParams again makes the view request a new layout. Changing the
            // fields alone would not do that.
            binding?.haveNoWarningsIcon?.layoutParams = param
        }
    }

    /**
     * The adapter is not updated here. It changes once the view model's items event is handled.
     */
    override fun onNewItems(items: List<IdVagtWarningItem>) {
        viewModel.setItems(items)
    }

    override fun onNewSortingOption(sortingOption: SortingOption) {
        viewModel.setSortingOption(sortingOption)
    }

    /**
     * Uses the same fallback as item clicks. When showSortingOptionListener is null, it asks the
     * parent fragment, but only if the parent implements ShowSortingOptionListener.
     */
    class OpenSortingDialogEvent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is IdVagtWarningPageFragment) {
                (fragment.showSortingOptionListener ?: fragment.parentFragment as? ShowSortingOptionListener)
                    ?.showSortingOption()
            }
        }
    }

    class IdVagtWarningItemsEvent(val items: List<IdVagtWarningItem>) :
        FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is IdVagtWarningPageFragment) {
                // The adapter's setter runs the diff. Only after that is the created listener told
                // that the items are in place.
                fragment.adapter.items = items
                fragment.onFragmentViewCreatedListener?.onFragmentViewItemsInitiated()
            }
        }
    }

    enum class WarningsStateList {
        UNREAD_WARNINGS, READ_WARNINGS,
    }

    interface OnFragmentViewCreatedListener {
        fun onFragmentViewItemsInitiated()
    }

    companion object {
        private const val ARGS_INITIAL_ITEMS = "initial_items"
        private const val ARGS_INITIAL_SORTING_OPTION = "initial_sorting_option"
        /**
         * The key comes from the enum's class name.
         */
        private val ARGS_TAB: String = WarningsStateList::class.java.name + ":Bundle"

        fun create(
            tab: WarningsStateList,
            initialItems: List<IdVagtWarningItem>,
            sortingOption: SortingOption,
            showSortingOptionListener: ShowSortingOptionListener,
            onAlertClickedListener: OnAlertClickedListener,
            onFragmentViewCreatedListener: OnFragmentViewCreatedListener
        ): IdVagtWarningPageFragment {
            val f = IdVagtWarningPageFragment(
                showSortingOptionListener,
                onAlertClickedListener,
                onFragmentViewCreatedListener
            )
            // The 1 is only a starting capacity. Three entries are stored, and the bundle grows to
            // hold them.
            val args = Bundle(1)
            args.putSerializable(ARGS_TAB, tab)
            // putParcelableArrayList takes an ArrayList, so the list is copied into one.
            args.putParcelableArrayList(ARGS_INITIAL_ITEMS, ArrayList(initialItems))
            args.putParcelable(ARGS_INITIAL_SORTING_OPTION, sortingOption)
            f.arguments = args
            return f
        }
    }
}
