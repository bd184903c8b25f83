/*
 * Runs a paged onboarding walkthrough. setupViewPager fills the adapter with one step fragment for
 * each OnBoardingStep value. It also wires a PageTransformer that serves as both the page
 * transformer and a page-change callback, and it changes the next button's label on the last page.
 * The next button moves forward one page; on the last page it marks the flow passed, returns
 * RESULT_OK and finishes. The close button finishes from any page but marks completion only on the
 * last page, while back moves one page toward the start.
 */
package com.talrimex.self_service.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ActivityOnboardingBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelActivity
import com.talrimex.self_service.ui.view.dots_indicator.BaseDotsIndicator

import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity :
    BaseViewModelActivity<OnBoardingViewModel, ActivityOnboardingBinding>() {

    companion object {
        /**
         * Callers match this code in their result handling. RESULT_OK under it means the flow was
         * marked passed; a finish without setResult reports the Activity default of
         * RESULT_CANCELED.
         */
        const val REQUEST_CODE_PASSED_FLOW = 10

        fun startActivity(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, OnBoardingActivity::class.java),
                REQUEST_CODE_PASSED_FLOW
            )
        }
    }

    override val layoutRes = R.layout.activity_onboarding

    override val viewModel: OnBoardingViewModel by viewModel()

    private lateinit var viewPager: ViewPager2

    /**
     * The adapter is created with the activity but stays empty until setupViewPager adds the steps
     * before attaching it.
     */
    private val sectionsPagerAdapter = OnBoardingViewPager(this)

    private var isUserSessionActivity: Boolean = false
    override var listenInternetConnection: Boolean = false

    override fun isUserSessionActivity(): Boolean = isUserSessionActivity

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run first because it assigns the lateinit viewPager, which the listeners and
        // dots indicator below read.
        setupViewPager()

        binding.tvNext.setOnClickListener {
            var itemViewPager = viewPager.currentItem
            // With six steps itemCount is 6, so pages 0 to 4 advance and page 5 completes the
            // flow.
            if (itemViewPager < sectionsPagerAdapter.itemCount - 1) {
                viewPager.currentItem = ++itemViewPager
            } else {
                viewModel.setOnboardFlowPassed()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        binding.ivClose.setOnClickListener {
            // Closing before the last page finishes without setting a result, so the caller does
            // not see the flow as passed.
            if (viewPager.currentItem == sectionsPagerAdapter.itemCount - 1) {
                viewModel.setOnboardFlowPassed()
                setResult(Activity.RESULT_OK)
            }

            finish()
        }

        val dotsIndicator: BaseDotsIndicator = binding.dotsIndicator
        dotsIndicator.setViewPager2(viewPager)

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onBackPressed() {
        // Only the first page leaves the screen; any later page goes back one step instead.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    private fun setupViewPager() {
        viewPager = binding.mainViewPager

        // The same instances go to the adapter and to this list, so the PageTransformer works on
        // the fragments that are actually shown.
        val fragmentList: MutableList<OnBoardingFragmentStep> = mutableListOf()
        for (onBoardingStep in OnBoardingFragmentStep.OnBoardingStep.values()) {
            OnBoardingFragmentStep.create(onBoardingStep).apply {
                sectionsPagerAdapter.addFragment(this)
                fragmentList.add(this)
            }
        }

        // Each addTransition pairs a view id on one step with its counterpart on the next step.
        // The logo chain starts at step one, while the back and phone chains start at step two.
        val pageTransform = PageTransformer(this, fragmentList).apply {
            addTransition(R.id.onboarding_logo_fragment_one, R.id.onboarding_logo_fragment_two)
            addTransition(R.id.onboarding_logo_fragment_two, R.id.onboarding_logo_fragment_three)
            addTransition(R.id.onboarding_logo_fragment_three, R.id.onboarding_logo_fragment_four)
            addTransition(R.id.onboarding_logo_fragment_four, R.id.onboarding_logo_fragment_five)
            addTransition(R.id.onboarding_logo_fragment_five, R.id.onboarding_logo_fragment_six)

            addTransition(R.id.onboarding_back_fragment_two, R.id.onboarding_back_fragment_three)
            addTransition(R.id.onboarding_back_fragment_three, R.id.onboarding_back_fragment_four)
            addTransition(R.id.onboarding_back_fragment_four, R.id.onboarding_back_fragment_five)
            addTransition(R.id.onboarding_back_fragment_five, R.id.onboarding_back_fragment_six)

            addTransition(R.id.onboarding_phone_fragment_two, R.id.onboarding_phone_fragment_three)
            addTransition(R.id.onboarding_phone_fragment_three, R.id.onboarding_phone_fragment_four)
            addTransition(R.id.onboarding_phone_fragment_four, R.id.onboarding_phone_fragment_five)
            addTransition(R.id.onboarding_phone_fragment_five, R.id.onboarding_phone_fragment_six)
        }
        viewPager.setPageTransformer(pageTransform)
        // It is also registered as a callback, so it receives page-change events as well as
        // per-page transform calls.
        viewPager.registerOnPageChangeCallback(pageTransform)

        viewPager.adapter = sectionsPagerAdapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val tv = binding.tvNext
                // The label switches to close on the last page, matching what the next button does
                // there.
                tv.text =
                    if (viewPager.currentItem == sectionsPagerAdapter.itemCount - 1) {
                        getString(R.string.flow_btn_text_close)
                    } else {
                        getString(R.string.flow_btn_text_next)
                    }
            }
        })
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish for every finish path in this activity, and it plays the
        // reverse of the entry slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
