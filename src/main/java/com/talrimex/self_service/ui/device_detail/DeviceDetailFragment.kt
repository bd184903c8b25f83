/*
 * Shows the details of one device passed in the fragment arguments. onViewCreated reads the
 * DeviceEntity, wires the scroll-driven status bar and the adapter, then loads the title image
 * through Picasso, falling back to a bundled drawable. With that bitmap it slides the image and
 * title card in and starts collecting the view model's item list, which the adapter renders
 * together with the same bitmap. Adapter callbacks open authenticated web pages or subscription
 * details through navigation. isNeedAnimate survives recreation through the saved state, so the
 * enter animation runs at full length only until it first finishes.
 */
package com.talrimex.self_service.ui.device_detail

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.databinding.FragmentDeviceDetailBinding
import com.talrimex.self_service.tracking.WebViewSource
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsFragment
import com.talrimex.self_service.ui.main.BottomNavigationItem
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.main.putBottomNavigationItem
import com.talrimex.self_service.ui.utils.StatusBarVisibility
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.isAlive
import com.talrimex.self_service.util.trimBorders
import com.talrimex.self_service.util.appBar.AppBarChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DeviceDetailFragment :
    BaseViewModelFragment<DeviceDetailViewModel, FragmentDeviceDetailBinding>(),
    DeviceDetailAdapter.DeviceDetailAdapterListener
{

    private val urlHelper: UrlHelper by inject()

    private var deviceData: DeviceEntity? = null
    // Holds the Picasso Target while a load is pending, since Picasso keeps targets only weakly
    // and an unreferenced anonymous one could be collected before its callback runs.
    private var titleImageTarget: Target? = null
    override val layoutRes: Int = R.layout.fragment_device_detail
    override val viewModel: DeviceDetailViewModel by inject()

    // Created once per fragment instance with this fragment as its listener, so it outlives view
    // recreation; onDestroyView detaches it from the RecyclerView.
    val adapter = DeviceDetailAdapter(this)
    // Starts true, is set false when the enter animation ends, and is saved and restored through
    // IS_NEED_ANIMATE.
    var isNeedAnimate = true

    // Only COLLAPSED shows the status bar; every other state, including EXPANDED, hides it.
    fun changeStatusBar(state: AppBarChangeListener.State) {
        if (state == AppBarChangeListener.State.COLLAPSED) {
            requireBaseActivity().setStatusBarVisibility(StatusBarVisibility.VISIBLE, true)
        } else {
            requireBaseActivity().setStatusBarVisibility(StatusBarVisibility.INVISIBLE)
        }
    }

    // Yields null when there is no saved state, in which case the caller keeps the current flag.
    private fun getIsNeedAnimate(bundle: Bundle?) = bundle?.getBoolean(IS_NEED_ANIMATE)

    // Leaves deviceData untouched when the arguments or the parcelable are missing; the image load
    // and the detail request both depend on it being set.
    private fun handle(bundle: Bundle?) {
        bundle?.let { args ->
            args.getParcelable<DeviceEntity>(DEVICE_DETAIL_DATA)?.let {
                deviceData = it
                binding?.device = it
            }
        }
    }

    // Builds the authenticated URL for the page, uses the page key as the title and tags the
    // bundle with the Home bottom item. Any Throwable from navigate is dropped, so a failed
    // navigation simply leaves this screen showing.
    private fun openWebDetail(webPage: WebPage, parameters: Map<String, Any>) {
        val url = urlHelper.getAuthenticatedPathByWebPage(
            webPage = webPage,
            parameters = parameters
        )
        val bundle = WebFragment.buildBundle(
            url = url,
            title = webPage.key,
            source = WebViewSource.DeviceDetails.trackingName
        )
        bundle.putBottomNavigationItem(BottomNavigationItem.Home)
        try {
            findNavController().navigate(R.id.action_navigation_device_detail_to_navigation_web, bundle)
        } catch (ex: Throwable) {

        }
    }

    private fun setupClicks() {
        binding?.let {
            it.backButton.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    // Runs in the fragment's lifecycleScope. Any failure from loading or trimming becomes null, so
    // the default drawable is used instead. If neither bitmap exists, nothing is animated or
    // requested. The detail request is sent only when deviceData is set.
    private fun setupListData() {
        lifecycleScope.launch {
            val titleImage = try {
                loadTitleImage().trimBorders(0)
            } catch (ex: Throwable) {
                null
            }
            val image = titleImage
                ?: ContextCompat.getDrawable(requireContext(), R.drawable.device_default_image)?.toBitmap()
            image?.let { imageBitmapResponse ->
                startEnterAnimation(imageBitmapResponse)
                deviceData?.let { deviceDetailEntity ->
                    setupViewModel(imageBitmapResponse)
                    viewModel.getDetailData(deviceDetailEntity)
                }
            }
        }
    }

    private fun setupView() {
        binding?.let { binding ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                binding.cardTitleBackground.setRenderEffect(
                    RenderEffect.createBlurEffect(10f, 10f, Shader.TileMode.DECAL)
                )
            }

            // Collapsed means scrolled past the app bar height minus 60dp. For example, with a
            // 600px app bar and 60dp = 180px, the threshold is 420, so scrollY 421 collapses. A
            // zero height (not yet laid out) counts as expanded.
            binding.rootScrolling.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val state = when {
                    scrollY != 0 ->
                        if (binding.appBarConstraint.height != 0) {
                            if (scrollY > binding.appBarConstraint.height - AppUtils.convertDpToPixel(60f)) {
                                AppBarChangeListener.State.COLLAPSED
                            } else {
                                AppBarChangeListener.State.EXPANDED
                            }
                        } else AppBarChangeListener.State.EXPANDED
                    else -> AppBarChangeListener.State.EXPANDED
                }
                changeStatusBar(state)
            }

            // The flag is copied into the adapter only here, so it must already be restored from
            // saved state when setupView runs.
            binding.recyclerView.adapter = adapter

            adapter.isNeedAnimate = isNeedAnimate

            // Repeats the same check once after layout, so the status bar matches a restored
            // scroll position before any scroll event arrives.
            binding.rootScrolling.post {
                val state = when {
                    binding.rootScrolling.scrollY != 0 ->
                        if (binding.appBarConstraint.height != 0) {
                            if (binding.rootScrolling.scrollY > binding.appBarConstraint.height - AppUtils.convertDpToPixel(60f)) {
                                AppBarChangeListener.State.COLLAPSED
                            } else {
                                AppBarChangeListener.State.EXPANDED
                            }
                        } else AppBarChangeListener.State.EXPANDED
                    else -> AppBarChangeListener.State.EXPANDED
                }
                changeStatusBar(state)
            }
        }
    }

    private fun setupViewModel(image: Bitmap) {
        // The title image may arrive after the view is gone; there is then nothing to fill.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // Collects in the view's lifecycle scope, so collection stops with the view. Null
        // emissions are skipped, and each list is submitted with the title bitmap.
        owner.lifecycleScope.launch {
            viewModel.updatedData.collect {
                it?.let { items ->
                    adapter.submitList(items, image)
                }
            }
        }
    }

    // Hides both views, waits for the RecyclerView's next posted frame, then shows the bitmap and
    // animates. The image container starts left of the screen by the bitmap width plus 20dp. For
    // example, a 300px bitmap at density 2 gives -340px, moving to 0. The card moves from 230dp to
    // 10dp.
    private fun startEnterAnimation(imageBitmapResponse: Bitmap) {
        binding?.run {
            imageContainer.setVisible(false)
            detailImage.setElevationDp(12f)
            cardTitle.setVisible(false)

            lifecycleScope.launch {
                waitStartingDrawing()
                withContext(Dispatchers.Main) {
                    detailImage.setImageBitmap(imageBitmapResponse)

                    val set = AnimatorSet().apply {
                        interpolator = AnticipateOvershootInterpolator(1.0f)
                        // A zero duration places both views at their end positions immediately on
                        // later rebuilds.
                        duration = if (isNeedAnimate) 350 else 0
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {
                                // Only a completed run clears the flag; a cancelled run leaves it
                                // true, so the next view creation animates again.
                                isNeedAnimate = false
                            }

                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationStart(animator: Animator) {}
                        })
                        play(
                            ObjectAnimator.ofFloat(
                                imageContainer,
                                View.TRANSLATION_X,
                                -(imageBitmapResponse.width.toFloat() + AppUtils.convertDpToPixel(20f)),
                                0f
                            )
                        ).with(
                            ObjectAnimator.ofFloat(
                                cardTitle,
                                View.TRANSLATION_X,
                                AppUtils.convertDpToPixel(230f),
                                AppUtils.convertDpToPixel(10f)
                            )
                        )
                    }
                    set.start()

                    // The views become visible only after the animators have been started.
                    imageContainer.setVisible(true)
                    cardTitle.setVisible(true)
                }
            }

        }
    }

    // Bridges Picasso's callback into a suspend call. A missing URL, a failed load and a null
    // bitmap each resume with NullPointerException, which setupListData turns into the fallback
    // image.
    private suspend fun loadTitleImage(): Bitmap {
        return suspendCoroutine { continuation ->
            val imageUrl = deviceData?.imageUrl
            when (imageUrl) {
                null -> continuation.resumeWithException(NullPointerException())
                else -> {
                    Picasso.with(requireContext()).load(imageUrl).into(object : Target {
                        override fun onBitmapFailed(exception: Drawable?) {
                            continuation.resumeWithException(NullPointerException())
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            if (bitmap != null) {
                                continuation.resume(bitmap)
                            } else {
                                continuation.resumeWithException(NullPointerException())
                            }
                        }
                    }.also { titleImageTarget = it })
                }
            }
        }
    }

    // Shows the status bar again when the activity is still alive, since this screen may have
    // hidden it. Detaching the adapter keeps the longer-lived adapter from staying attached to the
    // destroyed RecyclerView.
    override fun onDestroyView() {
        (requireActivity() as MainActivity).apply {
            if (lifecycle.currentState.isAlive())
                setStatusBarVisibility(StatusBarVisibility.VISIBLE, true)
        }
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    // A null subscriber id does nothing; otherwise the installment page gets it as "id".
    override fun onInstalmentClick(subscriberId: String?) {
        subscriberId?.let {
            openWebDetail(
                WebPage.InstallmentDetails,
                mapOf("id" to it)
            )
        }
    }
    override fun onInsuranceClicked(subscriberId: String?) {
        subscriberId?.let {
            openWebDetail(
                WebPage.InsuranceDetails,
                mapOf("id" to it)
            )
        }
    }

    // Sends the id as "subscriberId" plus flowType "Upgrade", unlike the other two callbacks,
    // which send "id".
    override fun onInsuranceUpsellClicked(subscriberId: String?) {
        subscriberId?.let {
            openWebDetail(
                WebPage.ChangeInsurance,
                mapOf(
                    "subscriberId" to it,
                    "flowType" to "Upgrade"
                )
            )
        }
    }

    // Persists the flag so a recreated view skips an animation that already finished.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_NEED_ANIMATE, isNeedAnimate)
        super.onSaveInstanceState(outState)
    }

    // Order matters: the arguments must be read before setupListData uses deviceData, and the flag
    // must be restored before setupView copies it into the adapter.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).removeTopPaddingAsSystemWindowTopInset()
        handle(arguments)

        getIsNeedAnimate(savedInstanceState)?.let {
            isNeedAnimate = it
        }

        setupView()
        setupClicks()
        setupListData()
    }

    // Tracking is sent before navigating. Only IllegalArgumentException from navigate is ignored
    // here, whereas openWebDetail ignores every Throwable.
    override fun openSubscriptionDetail(subscriberId: String) {
        viewModel.trackConnectionSubscriptionTapped()
        try {
            findNavController()
                .navigate(
                    R.id.action_deviceDetailFragment_to_navigation_subscription_details,
                    SubscriptionDetailsFragment.args(subscriptionId = subscriberId)
                )
        } catch (ignored: IllegalArgumentException) {
        }
    }

    // Resumes once the runnable posted to the RecyclerView runs, which defers the animation until
    // the pending layout pass on the main queue has been processed.
    private suspend fun waitStartingDrawing() {
        suspendCoroutine<Unit> {
            binding?.let { safeBinding ->
                safeBinding.recyclerView?.post {
                    it.resume(Unit)
                }
            }

        }
    }

    companion object {
        /**
         * Key for the animation flag in the saved instance state.
         */
        private const val IS_NEED_ANIMATE = "is_need_animate"
        /**
         * Public so callers can put the DeviceEntity parcelable into the arguments under this key.
         */
        const val DEVICE_DETAIL_DATA = "data"
    }

}
