package com.talrimex.self_service.ui.idvagt.asset_details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IdVagtWarningPagerAdapter(fragment: Fragment, itemsList: List<IdVagtWarningItem>, val sortingOption: SortingOption, val showSortingOptionListener: ShowSortingOptionListener, val onAlertClickedListener: OnAlertClickedListener) :
    FragmentStateAdapter(fragment) {

    var listener: OnFragmentCreatedListener? = null
    var itemsList : List<IdVagtWarningItem> = itemsList
    var fragments = mutableMapOf<Int, IdVagtWarningPageFragment>()

    interface OnFragmentCreatedListener {
        fun onNewFragmentItemsInitiated(position: Int, fragment: IdVagtWarningPageFragment)
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        var fragment = fragments[position]
        if (fragment == null) {
            fragment = IdVagtWarningPageFragment.create(
                if (position == 0) IdVagtWarningPageFragment.WarningsStateList.UNREAD_WARNINGS else IdVagtWarningPageFragment.WarningsStateList.READ_WARNINGS,
                itemsList,
                sortingOption,
                showSortingOptionListener,
                onAlertClickedListener,
                object : IdVagtWarningPageFragment.OnFragmentViewCreatedListener {
                    override fun onFragmentViewItemsInitiated() {
                        val createdFragment = fragment
                        if (createdFragment != null) {
                            listener?.onNewFragmentItemsInitiated(position, createdFragment)
                        }
                    }
                }
            )
            fragments[position] = fragment
        }
        return fragment
    }
}
