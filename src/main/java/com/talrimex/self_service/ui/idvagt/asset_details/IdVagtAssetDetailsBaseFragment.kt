/*
 * Hosts a two-tab ViewPager2 of warning items inside a NestedScrollView and resizes the pager to
 * fit the selected page's content. The view model drives it through two events:
 * IdVagtWarningItemsEvent builds the adapter and tabs, and IdVagtUpdateWarningItemsEvent pushes
 * new items into the page fragments that already exist. The current page, scroll offset and page
 * heights are kept in the view model, so they outlive a recreated view. The scroll listener
 * shrinks an enlarged pager as the user scrolls up, and selecting a tab remeasures the new page.
 * Subclasses supply the views, the navigation and the appearance animation.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.view.choose_option_dialog.ChooseOptionDialog

abstract class IdVagtAssetDetailsBaseFragment<ViewModel : IdVagtAssetDetailsBaseViewModel, Binding: ViewDataBinding> :
    BaseViewModelFragment<ViewModel, Binding>(),
    ShowSortingOptionListener,
    OnAlertClickedListener,
    OnNetworkConnectionListener {
    companion object {
        private const val ARG_ALERT_INFO_ID = "arg_alert_info_id"

        /**
         * The alert id is read back in onViewCreated, and again in onConnectionRecovered, to bind
         * the alert info.
         */
        fun args(alertId: String): Bundle {
            return Bundle().apply {
                this.putString(ARG_ALERT_INFO_ID, alertId)
                // always set this
                this.putBoolean("arg_hide_bottom_navigation_bar", true)
            }
        }
    }

    /**
     * Stays null until the first items event arrives, so every ?. call on it before then does
     * nothing.
     */
    private var pagerAdapter: IdVagtWarningPagerAdapter? = null

    /**
     * Only fragments of this base type react; for any other fragment only the base handling runs.
     */
    class IdVagtWarningItemsEvent(val items: List<IdVagtWarningItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is IdVagtAssetDetailsBaseFragment<*, *>) {
                fragment.initPagerWithItems(items)
            }
        }
    }

    /**
     * Replaces the items in place without rebuilding the pager or its tabs.
     */
    class IdVagtUpdateWarningItemsEvent(val items: List<IdVagtWarningItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is IdVagtAssetDetailsBaseFragment<*, *>) {
                fragment.updateWarningItems(items)
            }
        }
    }

    abstract fun navigateToDetails(breachId: String)

    abstract fun provideTabs(): TabLayout?
    abstract fun provideTopContainer(): View?
    abstract fun provideNestedScroll(): NestedScrollView?
    abstract fun providePager(): ViewPager2?

    abstract fun initViews()
    abstract fun animateAppearance()

    /**
     * Expects the listeners from onViewCreated to be registered already, because onTabSelected
     * writes the selected tab back to viewModel.currentPage.
     */
    private fun initPagerWithItems(items: List<IdVagtWarningItem>) {

        // Read before the adapter and mediator are attached, since filling the tabs can select tab
        // 0 and overwrite viewModel.currentPage through the tab listener.
        val initialCurrentPage = viewModel.currentPage
        // The pager does not restore its own state; the page is restored from
        // viewModel.currentPage instead.
        providePager()?.isSaveFromParentEnabled = false
        providePager()?.offscreenPageLimit = 2
        pagerAdapter = IdVagtWarningPagerAdapter(this, items, viewModel.sortingOption, this, this)
        providePager()?.adapter = pagerAdapter

        provideTabs()?.let { tabLayout ->
            providePager()?.let { pager ->
                TabLayoutMediator(
                    tabLayout,
                    pager
                ) { tab, position ->
                    when (position) {
                        // Only positions 0 and 1 get a label; any other position keeps a tab with
                        // no text.
                        0 -> {
                            tab.text = getString(R.string.id_vagt_asset_details_unread_warnings)
                        }
                        1 -> {
                            tab.text = getString(R.string.id_vagt_asset_details_read_warnings)
                        }
                    }
                }.attach()
            }
        }

        // Selects both the tab and the pager item without animation, so the restored page shows at
        // once.
        provideTabs()?.selectTab(provideTabs()?.getTabAt(initialCurrentPage))
        providePager()?.setCurrentItem(initialCurrentPage, false)

        // If the current page's fragment already exists, its view is measured now; otherwise
        // measuring waits for the adapter's creation callback.
        val view = pagerAdapter?.fragments?.get(viewModel.currentPage)?.requireView()
        if (view != null) {
            updateOrRecoverPage(view)
        } else {
            pagerAdapter?.listener = object : IdVagtWarningPagerAdapter.OnFragmentCreatedListener {
                override fun onNewFragmentItemsInitiated(
                    position: Int,
                    fragment: IdVagtWarningPageFragment
                ) {

                    // Clearing the listener on its first call makes it one-shot, so pages created
                    // later don't rerun the recovery.
                    pagerAdapter?.listener = null

                    val view = fragment.requireView()
                    updateOrRecoverPage(view)
                }
            }
        }
    }

    private fun initScrollListener() {
        provideNestedScroll()?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Every scroll is recorded, because updatePagerHeightForChild uses lastScrollY to
                // size and scroll.
                viewModel.lastScrollY = scrollY
                // Only upward scrolls shrink an enlarged pager. For example, with expanded 1500
                // and actual 1000, scrolling up 200 gives 1300, and a further 400 gives 900, which
                // is clamped to 1000.
                if (scrollY < oldScrollY) {
                    val diff = oldScrollY - scrollY
                    // An expandedPageHeight of 0 means the pager is not enlarged, so nothing is
                    // resized.
                    if (viewModel.expandedPageHeight > 0) {
                        if (diff > 0 && viewModel.expandedPageHeight > viewModel.actualPageHeight) {
                            viewModel.expandedPageHeight -= diff
                            if (viewModel.expandedPageHeight < viewModel.actualPageHeight) {
                                viewModel.expandedPageHeight = viewModel.actualPageHeight
                            }
                        }
                        // The new height is posted to the page view's queue, so it is applied
                        // after the current scroll callback rather than during it.
                        pagerAdapter?.fragments?.get(viewModel.currentPage)?.requireView()?.post(object : Runnable {
                            override fun run() {
                                setPagerNewHeight(viewModel.expandedPageHeight)
                            }
                        })
                    }
                }
            }
        })
    }

    private fun initTabSelectedListener() {
        provideTabs()?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as page 0.
                viewModel.currentPage = tab?.position ?: 0
                val view = tab?.let { pagerAdapter?.fragments?.get(it.position)?.requireView() }
                updatePagerHeightForChild(view)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Takes effect only when the pager sits in a LinearLayout, since the cast must yield
     * LinearLayout.LayoutParams.
     */
    internal fun setPagerNewHeight(newHeight: Int) {
        providePager()?.let { pager ->
            pager.layoutParams = (pager.layoutParams as? LinearLayout.LayoutParams)?.apply {
                height = newHeight
            }
        }
    }

    /**
     * pageHeightAndScrollRecovered is consumed here. When it is set, it is reset and the page is
     * measured with the normal scroll handling; otherwise the page is measured and lastScrollY is
     * restored.
     */
    private fun updateOrRecoverPage(view: View) {
        if (viewModel.pageHeightAndScrollRecovered) {
            viewModel.pageHeightAndScrollRecovered = false
            updatePagerHeightForChild(view)
        } else {
            updatePagerHeightForChild(view, true)
        }
    }

    private fun updatePagerHeightForChild(view: View?, scrollNoLastY: Boolean = false) {
        // Posted so the view already has its width. Measuring with the exact width and an
        // unspecified height yields the content's full height.
        view?.post(object : Runnable {
            override fun run() {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                val lp = providePager()?.layoutParams
                val currentHeight = lp?.height

                var newHeight = view.measuredHeight
                val nestedScrollViewHeight = provideNestedScroll()?.height ?: 0
                val tabsHeight = provideTabs()?.height ?: 0
                val topContainerHeight = provideTopContainer()?.height ?: 0

                // actualPageHeight keeps the content height, even when the pager is then set
                // taller, and is the floor used by the scroll listener.
                viewModel.actualPageHeight = newHeight
                if (currentHeight != newHeight) {
                    // When the page shrinks below the scroll viewport while scrolled, the pager is
                    // enlarged to keep the current offset reachable. For example, lastScrollY 600,
                    // viewport 1800, tabs 100 and top container 400 give 1900.
                    if (currentHeight!! > newHeight && newHeight < nestedScrollViewHeight && viewModel.lastScrollY != 0) {
                        viewModel.expandedPageHeight = viewModel.lastScrollY + nestedScrollViewHeight - tabsHeight - topContainerHeight
                        newHeight = viewModel.expandedPageHeight
                    } else {
                        // Resetting to 0 turns off the shrink-on-scroll logic in the scroll
                        // listener.
                        viewModel.expandedPageHeight = 0
                    }

                    setPagerNewHeight(newHeight)
                }

                // When true, the saved offset is restored exactly. Otherwise, after the first
                // call, an offset past the top container is pulled back to the container's height.
                if (scrollNoLastY) {
                    provideNestedScroll()?.scrollTo(0, viewModel.lastScrollY)
                } else {
                    if (viewModel.firstInitScroll) {
                        viewModel.firstInitScroll = false
                    } else {
                        val topContainerHeight = provideTopContainer()?.height ?: 0
                        if (topContainerHeight < viewModel.lastScrollY) {
                            provideNestedScroll()?.scrollTo(0, topContainerHeight)
                        }
                    }
                }
            }
        })
    }

    /**
     * Storing the items in the adapter lets pages created later get the current list; existing
     * pages are updated directly.
     */
    private fun updateWarningItems(items: List<IdVagtWarningItem>) {
        pagerAdapter?.itemsList = items
        pagerAdapter?.fragments?.forEach { el ->
            el.value.onNewItems(items)
        }
    }

    /**
     * Binding is retried only while no alert info has been loaded.
     */
    override fun onConnectionRecovered() {
        if (viewModel.alertInfo == null) {
            arguments?.getString(ARG_ALERT_INFO_ID)?.let { id ->
                viewModel.bindAlertInfo(id)
            }
        }
    }

    override fun onIdVagtWarningItemClick(warning: IdVagtWarningItem) {
        navigateToDetails(warning.breachId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The tab listener must be registered before the items event builds the pager, so that
        // initPagerWithItems can keep the saved page.
        initTabSelectedListener()
        initScrollListener()
        initViews()

        // The flag sits in the view model, so the animation runs once per view model and not again
        // after the view is recreated.
        if (viewModel.viewAnimated.not()) {
            viewModel.viewAnimated = true
            binding?.root?.let { rootView ->
                if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                    animateAppearance()
                } else {
                    rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            animateAppearance()
                        }
                    })
                }
            }
        }

        // The alert info is bound each time the view is created, keyed by the id from args.
        arguments?.getString(ARG_ALERT_INFO_ID)?.let { id ->
            viewModel.bindAlertInfo(id)
        }
    }

    override fun showSortingOption() {
        // Labels follow the order of viewModel.sortingOptions, so a selected index maps straight
        // back to an option.
        val sortingOptions = viewModel.sortingOptions.map { option ->
            resources.getString(option.filterLabelStringId)
        }

        val dialog = ChooseOptionDialog.create(
            options = sortingOptions,
            selectedOptionIndex = viewModel.sortingOptions.indexOf(viewModel.sortingOption),
            listener = object : ChooseOptionDialog.OnOptionSelected {
                override fun onOptionSelected(selectedOptionIndex: Int) {
                    // An index outside the list keeps the current option. Each existing page
                    // fragment is then told the resulting option.
                    pagerAdapter?.fragments?.forEach { el ->
                        viewModel.sortingOption = if (selectedOptionIndex >= 0 &&
                            selectedOptionIndex <= viewModel.sortingOptions.lastIndex) viewModel.sortingOptions[selectedOptionIndex] else viewModel.sortingOption

                        el.value.onNewSortingOption(viewModel.sortingOption)
                    }
                }
            }
        )

        // Shown through the host activity's fragment manager, which the cast expects to be a
        // FragmentActivity.
        dialog.show((activity as FragmentActivity).supportFragmentManager, dialog.tag)
    }
}
