/*
 * Serves a fixed list of fragment instances to ViewPager2. createFragment returns the instance
 * stored at that position and getItemCount returns the list size, so every fragment must be added
 * before positions are requested.
 */
package com.talrimex.self_service.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingViewPager(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun addFragment(index: Int, fragment: Fragment) {
        fragments.add(index, fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
