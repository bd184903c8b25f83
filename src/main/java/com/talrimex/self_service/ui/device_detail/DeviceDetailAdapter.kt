/*
 * Shows a device's detail screen as a RecyclerView list of section titles and cards for insurance,
 * a time-limited insurance upsell, instalments and a connected subscription. submitList turns one
 * DeviceEntity into an ordered list of Item values, and dispatchUpdate diffs it against the
 * current list with ItemDiff before swapping it in. Each view type maps to its own inner holder,
 * and every holder except the placeholder reads its item from the shared list by
 * bindingAdapterPosition when bound. The upsell holder runs a coroutine countdown and, once the
 * offer has ended, removes itself through the same diffing path; card taps go to listener.
 */
package com.talrimex.self_service.ui.device_detail

import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.databinding.ItemDeviceDetailSubscriptionBinding
import com.talrimex.self_service.databinding.ItemDeviceInstalmentBinding
import com.talrimex.self_service.databinding.ItemInsuranceUpsellCardBinding
import com.talrimex.self_service.databinding.ItemInsuranceUpsellPlaceholderCardBinding
import com.talrimex.self_service.databinding.ItemMobileInsuranceCardBinding
import com.talrimex.self_service.databinding.ItemScreenSwapCardBinding
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.device.model.DeviceInsurance
import com.talrimex.self_service.ui.home.device.model.DeviceSubscription
import com.talrimex.self_service.ui.home.device.model.UpsellCard
import com.talrimex.self_service.ui.utils.setMarginBottom
import com.talrimex.self_service.ui.utils.recycler.ItemViewType
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder
import com.talrimex.self_service.ui.utils.recycler.TitleTextView
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.EmptyRecyclerHolder
import com.talrimex.self_service.util.animator.ShinyAnimator
import com.talrimex.self_service.util.tickFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class DeviceDetailAdapter(private val listener: DeviceDetailAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for card taps; the adapter passes identifiers straight from the bound item without
     * checking them.
     */
    interface DeviceDetailAdapterListener {
        fun onInsuranceClicked(subscriberId: String?)
        fun onInsuranceUpsellClicked(offerId: String?)
        fun onInstalmentClick(instalmentAgreementId: String?)
        fun openSubscriptionDetail(subscriberId: String)
    }

    /**
     * Read at bind time by the instalment and subscription holders only, so a change applies to
     * rows bound afterwards and does not redraw rows already on screen.
     */
    var isNeedAnimate = false

    /**
     * Each subclass carries a distinct VIEW_TYPE constant that getItemViewType returns and
     * onCreateViewHolder switches on, so a new subclass needs a matching constant, a holder branch
     * and branches in both ItemDiff callbacks.
     */
    sealed class Item : ItemViewType {
        class MobileInsurance(
            val imageBitmap: Bitmap,
            val deviceName: String,
            val subscriberId:String?
        ) : Item(){
            companion object {
                const val VIEW_TYPE = 2
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }

        }
        class ScreenSwap(
            val imageBitmap: Bitmap,
            val deviceName: String,
            val subscriberId:String?,
            val hasUpsell: Boolean,
            ) : Item() {
            companion object {
                const val VIEW_TYPE = 3
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }
        }

        class MobileInsuranceUpsell(
            val effectiveDate: Instant,
            val subscriberId: String?,
            val upsellCard: UpsellCard,
            ) : Item() {

            companion object {
                const val VIEW_TYPE = 4
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }
        }


        class Instalment(val device: DeviceEntity) : Item() {
            companion object {
                const val VIEW_TYPE = 0
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }
        }

        class Text(val textId: Int) : Item() {
            companion object {
                const val VIEW_TYPE = 1
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }
        }


        class Subscription(val subscription: DeviceSubscription) : Item() {
            companion object {
                const val VIEW_TYPE = 5
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }
        }

        class MobileInsuranceUpsellPlaceholder : Item(){
            companion object {
                const val VIEW_TYPE = 6
            }

            override val viewType: Int get() {
                return VIEW_TYPE
            }

        }


    }

    /**
     * Single source of rows for the count, the view types and each holder's bind; it is only
     * replaced as a whole through dispatchUpdate.
     */
    private val list = ArrayList<Item>()

    /**
     * Any view type without a branch here falls to EmptyRecyclerHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Item.Instalment.VIEW_TYPE -> InstalmentViewHolder(
                ItemDeviceInstalmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            Item.Text.VIEW_TYPE -> TitleHolder(
                TitleTextView(
                    ContextThemeWrapper(
                        parent.context,
                        R.style.TelenorEvolutionNormalGlobalTextMedium18
                    ), null,
                    R.style.TelenorEvolutionNormalGlobalTextMedium18, 16f, 0f
                )
            )
            Item.MobileInsurance.VIEW_TYPE -> MobileInsuranceViewHolder(
                ItemMobileInsuranceCardBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            Item.ScreenSwap.VIEW_TYPE -> ScreenSwapViewHolder(
                ItemScreenSwapCardBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            Item.MobileInsuranceUpsell.VIEW_TYPE -> MobileInsuranceUpsellViewHolder(
                ItemInsuranceUpsellCardBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            Item.Subscription.VIEW_TYPE -> SubscriptionHolder(
                ItemDeviceDetailSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            Item.MobileInsuranceUpsellPlaceholder.VIEW_TYPE -> MobileInsuranceUpsellPlaceholderViewHolder(
                ItemInsuranceUpsellPlaceholderCardBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            else -> EmptyRecyclerHolder(parent.context)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    /**
     * Holders fetch their own item from list, so binding only needs the holder to implement
     * RecyclerBinder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerBinder).bind()
    }

    /**
     * Builds rows in a fixed order: insurance section, then instalments, then the connected
     * subscription, each preceded by a Text title; a section whose data is null adds nothing, so a
     * device with none of them yields an empty list.
     */
    fun submitList(device: DeviceEntity, deviceBitmap: Bitmap) {

        val newList = ArrayList<Item>()


        device.insurance?.let {
            when(it){
                DeviceInsurance.SCREEN_SWAP -> {
                    // The upsell is shown only when both the effective date and the card are
                    // present; either one being null drops it.
                    val upsell = if (device.effectiveDate != null && device.upsellCard != null){
                        device.effectiveDate to device.upsellCard
                    }else null
                    newList.add(Item.Text(R.string.screen_swap))
                    // hasUpsell tells the screen swap card whether an upsell card follows it,
                    // which decides its bottom margin.
                    newList.add(Item.ScreenSwap(deviceBitmap, device.model,device.insuranceSubscriptionId, upsell != null))
                    upsell?.let {(effectiveDate,upsellCard) ->
                        newList.add(Item.MobileInsuranceUpsell(effectiveDate,device.insuranceSubscriptionId,upsellCard!! ))
                    }
                }
                DeviceInsurance.MOBILE_INSURANCE -> {
                    newList.add(Item.Text(R.string.mobile_insurance))
                    newList.add(Item.MobileInsurance(deviceBitmap, device.model,device.insuranceSubscriptionId))
                }
                else -> {}
            }
        }


        // Instalment wraps the whole device so the card's binding can read any of its fields.
        if (device.instalment != null) {
            newList.add(Item.Text(R.string.instalments))
            newList.add(Item.Instalment(device))
        }

        device.connectedSubscription?.let {
            newList.add(Item.Text(R.string.bottom_nav_menu_subscription))
            newList.add(Item.Subscription(it))
        }



        dispatchUpdate(newList)
    }

    /**
     * Copying first keeps the new rows intact even when the caller's list is this adapter's own
     * list or is changed later.
     */
    private fun dispatchUpdate(newList: List<Item>) {
        val copyOfNewList = ArrayList(newList)
        // The diff must be computed while list still holds the old rows, and updates are
        // dispatched only after the swap so that rebinding holders read the new rows.
        val result = DiffUtil.calculateDiff(ItemDiff(list, copyOfNewList))
        list.clear()
        list.addAll(copyOfNewList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Rows are matched by type alone (titles also by text id), so the diff relies on each row type
     * other than Text appearing at most once per list.
     */
    private class ItemDiff(
        private val oldList: List<Item>,
        private val newList: List<Item>,
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int = newList.size

        override fun getOldListSize(): Int = oldList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when (oldItem) {
                is Item.Subscription -> newItem is Item.Subscription
                is Item.Text -> newItem is Item.Text && oldItem.textId == newItem.textId
                is Item.Instalment -> newItem is Item.Instalment
                is Item.MobileInsurance -> {
                    newItem is Item.MobileInsurance
                }
                is Item.ScreenSwap -> {
                    newItem is Item.ScreenSwap
                }
                is Item.MobileInsuranceUpsell ->  {
                    newItem is Item.MobileInsuranceUpsell
                }
                is Item.MobileInsuranceUpsellPlaceholder -> newItem is Item.MobileInsuranceUpsellPlaceholder
            }
        }

        /**
         * Decides whether a matched row needs rebinding. For upsells only the effective date is
         * compared, so a new upsellCard with the same date does not redraw the card;
         * MobileInsurance and ScreenSwap compare by ==, and since they are plain classes a newly
         * built instance counts as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when (oldItem) {
                is Item.Subscription -> {
                    newItem is Item.Subscription && oldItem.subscription == newItem.subscription
                }
                is Item.Text -> {
                    newItem is Item.Text && oldItem.textId == newItem.textId
                }
                is Item.Instalment -> {
                    newItem is Item.Instalment && oldItem.device == newItem.device
                }
                is Item.MobileInsurance -> {
                     newItem is Item.MobileInsurance && newItem == oldItem
                }
                is Item.ScreenSwap -> {
                     newItem is Item.ScreenSwap && newItem == oldItem
                }
                is Item.MobileInsuranceUpsell -> {
                    newItem is Item.MobileInsuranceUpsell && (newItem.effectiveDate == oldItem.effectiveDate)
                }
                is Item.MobileInsuranceUpsellPlaceholder -> newItem is Item.MobileInsuranceUpsellPlaceholder
            }
        }
    }

    /**
     * A tap reports the instalment's subscriptionId, which is null when the device has no
     * instalment.
     */
    inner class InstalmentViewHolder(private val binding: ItemDeviceInstalmentBinding) :
        RecyclerView.ViewHolder(binding.root),
        RecyclerBinder {
        override fun bind() {
            // The cast assumes the row at this position is an Instalment, which holds because
            // onCreateViewHolder made this holder for that view type.
            val device = (list[bindingAdapterPosition] as Item.Instalment).device
            binding.device = device
            binding.isNeedAnimate = isNeedAnimate
            binding.cardRoot.setOnClickListener {
                listener.onInstalmentClick(device.instalment?.subscriptionId)
            }
        }

        override fun unBind() {
            super<RecyclerBinder>.unBind()
        }
    }

    /**
     * The title view is built in code, with its text style applied through a ContextThemeWrapper
     * passed to TitleTextView.
     */
    inner class TitleHolder(
        private val textView: TitleTextView,
    ) : RecyclerView.ViewHolder(textView), RecyclerBinder {

        override fun bind() {
            val context = textView.context
            // textId is a string resource id, resolved here with the view's context.
            val title = (list[bindingAdapterPosition] as Item.Text).textId
            textView.text = context.getString(title)
        }
    }

    /**
     * Shows the device image and name; a tap forwards the possibly null subscriberId.
     */
    inner class MobileInsuranceViewHolder(private val binding: ItemMobileInsuranceCardBinding) : RecyclerView.ViewHolder(binding.root), RecyclerBinder{
        override fun bind() {
            val mobileInsurance = (list[bindingAdapterPosition] as Item.MobileInsurance)
            binding.image.setImageBitmap(mobileInsurance.imageBitmap)
            binding.deviceTitle.text = mobileInsurance.deviceName
            binding.root.setOnClickListener {
                listener.onInsuranceClicked(mobileInsurance.subscriberId)
            }
        }

        override fun unBind() {
            super<RecyclerBinder>.unBind()
        }
    }



    /**
     * Holders are recycled, so bind sets the bottom margin in both branches rather than keeping
     * whatever a previous row set.
     */
    inner class ScreenSwapViewHolder(private val binding: ItemScreenSwapCardBinding) :
        RecyclerView.ViewHolder(binding.root),
        RecyclerBinder {
        /**
         * Captured once when the holder is created, before any bind changes it, so it keeps the
         * margin from the inflated layout.
         */
        private val defaultMarginBottom =
            (binding.rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        override fun bind() {
            val screenSwapInsurance = (list[bindingAdapterPosition] as Item.ScreenSwap)
            // With no upsell card below, the card gets a 16 dp bottom margin converted to pixels;
            // with one, the layout's own margin is restored.
            if(!screenSwapInsurance.hasUpsell){
                binding.rootLayout.setMarginBottom(AppUtils.convertDpToPixel(16f).toInt())
            } else {
                binding.rootLayout.setMarginBottom(defaultMarginBottom)
            }
            binding.image.setImageBitmap(screenSwapInsurance.imageBitmap)
            binding.deviceTitle.text = screenSwapInsurance.deviceName
            binding.root.setOnClickListener {
                listener.onInsuranceClicked(screenSwapInsurance.subscriberId)
            }
        }

        override fun unBind() {
            super<RecyclerBinder>.unBind()
        }
    }


    /**
     * Shows the upsell card with a shine animation and a live countdown to the end of the offer,
     * and removes the row from the list when the countdown runs out.
     */
    inner class MobileInsuranceUpsellViewHolder(private val binding: ItemInsuranceUpsellCardBinding) : RecyclerView.ViewHolder(binding.root), RecyclerBinder{

        private val shinyAnimator = ShinyAnimator(binding.root.context)

        /**
         * Holds the countdown coroutine so a rebind or unBind can cancel it.
         */
        private var tickerJob: Job? = null

        /**
         * Drops the upsell row and rebuilds the ScreenSwap row with hasUpsell false, so the diff
         * rebinds that card and it takes the no-upsell margin.
         */
        private fun removeUpsell() {
            // filterNot and map build a new list, so clearing the adapter list inside
            // dispatchUpdate does not empty the argument.
            dispatchUpdate(list.filterNot { it is Item.MobileInsuranceUpsell }.map {
                if (it is Item.ScreenSwap) Item.ScreenSwap(it.imageBitmap, it.deviceName, it.subscriberId, false) else it
            })
        }

        private fun setupTicker(item: Item.MobileInsuranceUpsell) {
            // Cancels any countdown from an earlier bind of this holder, so two coroutines never
            // write to the same expiresIn view.
            tickerJob?.cancel()
            // Seconds per unit taken from ChronoUnit durations: 86400 per day, 3600 per hour, 60
            // per minute.
            val secondsInDay = ChronoUnit.DAYS.duration.seconds
            val secondsInHour = ChronoUnit.HOURS.duration.seconds
            val secondsInMinute = ChronoUnit.MINUTES.duration.seconds
            // Kept as a local captured by the coroutine so it can cancel itself once it has
            // removed the upsell.
            var job: Job? = null
            val endDate = item.effectiveDate
                .plus(30, ChronoUnit.DAYS)

            // The upsell countdown runs until 30 days after effectiveDate. If that end is already
            // past at bind time, the item is dropped from the list just after the bind and no
            // ticker starts, so an expired offer is not kept.
            if (endDate.epochSecond >= Instant.now().atDanishTimeZone().epochSecond) {
                // MainScope runs on the main thread, so the collector can touch views and the
                // adapter list directly.
                job = MainScope().launch() {
                    // conflate lets a slow collector skip ticks it missed instead of queuing them.
                    val tickerFlow = tickFlow(1000).conflate()

                    tickerFlow.collect {
                        val dateNow = Instant.now().atDanishTimeZone()
                        // Checked on every tick, so the row disappears within one tick of the end
                        // date passing.
                        if (endDate.epochSecond < dateNow.epochSecond) {
                            removeUpsell()
                            job?.cancel()
                        } else {
                            // Seconds left until the end date; never negative in this branch.
                            var difference = endDate.epochSecond - dateNow.epochSecond
                            binding.expiresIn.text =
                                // more than a day left: show the rounded-up number of days
                                if (difference > secondsInDay) {
                                    var days = (difference / secondsInDay).toInt()
                                    // Rounds partial days up: 90000 s left is 1 whole day plus
                                    // 3600 s, so 2 days are shown. Exactly 86400 s is not above
                                    // secondsInDay and falls to the clock branch.
                                    days = if ((difference - (days * secondsInDay)) > 0) ++days else days
                                    binding.root.resources.getString(R.string.expire_in_days,
                                        days)
                                } else {
                                    // Splits the remainder into hours, minutes and seconds: 3725 s
                                    // gives 1 h with 125 s left, then 2 min and 5 s, shown as
                                    // 01:02:05. At exactly 86400 s this shows 24:00:00.
                                    val hours = (difference / secondsInHour).toInt()
                                    difference -= (hours * secondsInHour)
                                    val minutes = (difference / secondsInMinute).toInt()
                                    difference -= (minutes * secondsInMinute)
                                    val seconds = difference

                                    // Values below 10 get a leading zero so each part has two
                                    // digits.
                                    val strHoure = if (hours > 9) hours.toString() else "0$hours"
                                    val strMinute =
                                        if (minutes > 9) minutes.toString() else "0$minutes"
                                    val strSecond =
                                        if (seconds > 9) seconds.toString() else "0$seconds"
                                    "$strHoure:$strMinute:$strSecond"
                                }

                        }

                    }
                }
                // Stored only when a countdown was started; the expired branch leaves the
                // previously cancelled job in place.
                tickerJob = job
            } else {
                // Posted to run after the current bind instead of changing the list while
                // RecyclerView is still binding this row.
                binding.root.post { removeUpsell() }
            }
        }

        /**
         * Starts the shine and the countdown before binding the card data; the tap passes the
         * row's subscriberId.
         */
        override fun bind() {
            val mobileInsuranceUpsell = (list[bindingAdapterPosition] as Item.MobileInsuranceUpsell)
            shinyAnimator.start(binding.shiny)

            setupTicker(mobileInsuranceUpsell)
            binding.upsellCard = mobileInsuranceUpsell.upsellCard
            binding.root.setOnClickListener {
                listener.onInsuranceUpsellClicked(mobileInsuranceUpsell.subscriberId)
            }
        }

        /**
         * Stops the countdown so a recycled holder does not keep updating a view that now shows
         * another row.
         */
        override fun unBind() {
            tickerJob?.cancel()
            super<RecyclerBinder>.unBind()
        }

    }


    /**
     * Only starts the shine animation; it binds no item data and takes no taps.
     */
    inner class MobileInsuranceUpsellPlaceholderViewHolder(private val binding: ItemInsuranceUpsellPlaceholderCardBinding) : RecyclerView.ViewHolder(binding.root), RecyclerBinder{

        private val shinyAnimator = ShinyAnimator(binding.root.context)

        override fun bind() {
            shinyAnimator.start(binding.shiny)
        }

        override fun unBind() {
            super<RecyclerBinder>.unBind()
        }

    }


    /**
     * Binds the connected subscription, and a tap opens its detail with the subscription's
     * subscriberId.
     */
    inner class SubscriptionHolder(
        private val binding: ItemDeviceDetailSubscriptionBinding,
    ) : RecyclerView.ViewHolder(binding.root), RecyclerBinder {

        override fun bind() {
            binding.isNeedAnimate = isNeedAnimate
            val subscription = (list[bindingAdapterPosition] as Item.Subscription).subscription
            binding.subscription = subscription
            // With animation off, the animation jumps to its last frame so the finished state
            // shows without playing.
            if (isNeedAnimate) {
                binding.unlimitedAnimation.playAnimation()
            } else {
                binding.unlimitedAnimation.progress = 1f
            }
            binding.cardRoot.setOnClickListener {
                listener.openSubscriptionDetail(subscription.subscriberId)
            }

        }

        override fun unBind() {
            super<RecyclerBinder>.unBind()
        }
    }
}
