/*
 * Renders the subscription details screen as one RecyclerView list of mixed rows: subscription
 * info with prices, account rows, action buttons, suspend and reopen, usage meters, unbilled
 * balance, help, order-SIM and a loading spinner. Callers replace the whole items list, and the
 * setter diffs it against the previous list with DiffUtil and dispatches fine-grained updates.
 * Each item's type ordinal is its view type, and onCreateViewHolder turns that ordinal into a
 * holder and a layout. onBindViewHolder first sets the section header from the type of the row
 * above, then casts the item to what the holder expects. Holders send taps to the one
 * OnSubscriptionActionClickListener given to the adapter, and usage rows pick their background
 * from their place in a run of same-type rows.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.talrimex.self_service.R
import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.getColor
import com.talrimex.self_service.primaryLocale
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.smoothProgress
import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ui.home.subscriptions.usage.removeUsageLayoutsExcept
import com.talrimex.self_service.ui.utils.buildDiffUtilCallbackWith
import com.talrimex.self_service.util.discountPrices
import com.talrimex.self_service.util.formatFloatPrice
import com.talrimex.self_service.util.formatFullDate
import com.talrimex.self_service.util.formatPrice
import com.talrimex.self_service.util.formatPriceMonthlyShort
import com.talrimex.self_service.util.formatResourceAmount
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.util.formatUsageMonthAndDay
import com.talrimex.self_service.util.formatUsageMonthDayAndTime
import com.talrimex.self_service.util.getStartOfDay
import com.talrimex.self_service.util.hasNDSDiscount
import com.talrimex.self_service.util.isQuality
import com.talrimex.self_service.util.isTrin
import com.talrimex.self_service.util.selectPrice
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary
import com.talrimex.self_service.ws.model.IntervalType
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.subscription.SubscriptionSimpleStatus
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * The listener is given to every holder that has tappable views; the info, data-profile and
 * loading-spinner holders are built without it.
 */
class SubscriptionDetailsAdapter(val listener: OnSubscriptionActionClickListener) :
    RecyclerView.Adapter<SubscriptionDetailsAdapter.SubscriptionDetailsItemViewHolder>() {
    /**
     * Assigning a new list is the only way rows change, so callers build a complete list and set
     * it. An empty list clears all rows through the same diff.
     */
    var items: List<SubscriptionDetailsItem> = emptyList()
        set(value) {
            // The old list is kept before the field is overwritten because the diff callback needs
            // both lists. The field must hold the new list before dispatchUpdatesTo runs, since
            // the notify calls it issues make RecyclerView read getItemCount and items while
            // binding.
            val oldItem = field
            field = value
            oldItem.buildDiffUtilCallbackWith(value).let {
                // calculateDiff runs synchronously on the calling thread, and dispatchUpdatesTo
                // issues the adapter notify calls, so this assignment has the same threading needs
                // as any other adapter update.
                DiffUtil.calculateDiff(it).dispatchUpdatesTo(this)
            }
        }

    /**
     * Decides whether a row starts a new section: the header is shown only when the row's type
     * differs from the type of the row above it. Here nextItem is the row at position itself, and
     * it is compared with the row before it.
     */
    private fun shouldShowHeader(position: Int): Boolean {
        // The first row never shows its header.
        if (position == 0) return false
        val prevItem = items.getOrNull(position - 1)
        val nextItem = items.getOrNull(position)

        // Example with types [INFO, ACCOUNT, USAGE_DATA, USAGE_DATA]: position 1 shows a header
        // because ACCOUNT differs from INFO, position 2 shows one, and position 3 does not.
        return nextItem?.type != prevItem?.type
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum ordinal is the view type, and onCreateViewHolder matches on the same ordinals, so
     * the two stay in step if SubscriptionDetailsItemType is reordered. The numbers themselves
     * change when the enum changes.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onBindViewHolder(holder: SubscriptionDetailsItemViewHolder, position: Int) {
        val item = items[position]
        // Header visibility is set before bind so that a holder's own bind can override it. The
        // usage-actions holder hides its header again, and the usage-data holder sets its header
        // text.
        holder.showHeader(shouldShowHeader(position))
        // Each cast relies on onCreateViewHolder having built this holder class from the same
        // item's type ordinal; an item whose class does not match its type throws
        // ClassCastException here. The loading-spinner holder has no branch, so only its header
        // visibility is updated.
        when (holder) {
            is SubscriptionDetailsInfoViewHolder -> holder.bind(item as SubscriptionDetailsInfoItem)
            is SubscriptionDetailsAccountViewHolder -> holder.bind(item as SubscriptionDetailsAccountItem)
            is SubscriptionDetailsActionsViewHolder -> holder.bind(item as SubscriptionDetailsActionsItem)
            is SubscriptionDetailsSuspendSubscriptionViewHolder -> holder.bind(item as SubscriptionDetailsSuspendItem)
            is SubscriptionDetailsReopenSubscriptionViewHolder -> holder.bind(item as SubscriptionDetailsReopenItem)
            is SubscriptionDetailsDataProfileViewHolder -> holder.bind(item as SubscriptionDetailsDataProfileItem)
            is SubscriptionDetailsHelpViewHolder -> holder.bind(item as SubscriptionDetailsHelpItem)
            is SubscriptionUnbilledBalanceViewHolder -> holder.bind(item as SubscriptionUnbilledBalanceItem)
            is SubscriptionUsageDataViewHolder -> {
                // Usage rows take their background from the whole list because it depends on the
                // types of both neighbours, not only on this item.
                holder.updateViewBackground(items, position)
                holder.bind(item as SubscriptionUsageItem)
            }
            is SubscriptionDetailsUsageActionsViewHolder -> {
                // The usage-actions row always gets the rounded-bottom background, whatever its
                // neighbours are.
                holder.updateViewBackground()
                holder.bind(item as SubscriptionDetailsUsageActionsItem)
            }
            is SubscriptionDetailsSikkerSurfViewHolder -> holder.bind(item as SubscriptionDetailsSikkerSurfItem)
            is SubscriptionDetailsOrderSimViewHolder -> holder.bind(item as SubscriptionDetailsOrderSimItem)
        }
    }

    /**
     * Builds a holder for a view type produced by getItemViewType. Each layout is inflated with
     * attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionDetailsItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SubscriptionDetailsItemType.SUBSCRIPTION_INFO.ordinal -> {
                SubscriptionDetailsInfoViewHolder(inflater.inflate(R.layout.item_subscription_details, parent, false))
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_ACCOUNT.ordinal -> {
                SubscriptionDetailsAccountViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_account,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_ACTIONS.ordinal -> {
                SubscriptionDetailsActionsViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_actions,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_SUSPEND.ordinal -> {
                SubscriptionDetailsSuspendSubscriptionViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_suspend,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_REOPEN.ordinal -> {
                SubscriptionDetailsReopenSubscriptionViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_reopen,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_DATA_PROFILE.ordinal -> {
                SubscriptionDetailsDataProfileViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_data_profile,
                        parent,
                        false
                    )
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_HELP.ordinal -> {
                SubscriptionDetailsHelpViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_help,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_UNBILLED_BALANCE.ordinal -> {
                SubscriptionUnbilledBalanceViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_unbilled_balance,
                        parent,
                        false
                    ), listener
                )
            }
            // Data and voice/SMS/MMS usage share one holder and one layout; the holder tells them
            // apart at bind time by the item's class and its summary type.
            SubscriptionDetailsItemType.USAGE_DATA.ordinal, SubscriptionDetailsItemType.USAGE_VOICE_SMS_MMS.ordinal -> {
                SubscriptionUsageDataViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_usage_data,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.USAGE_ACTIONS.ordinal -> {
                SubscriptionDetailsUsageActionsViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_usage_actions,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.SUBSCRIPTION_SIKKER_SURF.ordinal -> {
                SubscriptionDetailsSikkerSurfViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_sikker_surf,
                        parent,
                        false
                    ), listener
                )
            }
            SubscriptionDetailsItemType.ORDER_SIM.ordinal -> {
                SubscriptionDetailsOrderSimViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_details_order_sim,
                        parent,
                        false
                    ), listener
                )
            }
            // The spinner layout needs no data, so its holder has no bind method.
            SubscriptionDetailsItemType.SIM_INFO_LOADING_SPINNER.ordinal -> {
                SubscriptionSimInfoLoadingSpinnerViewHolder(
                    inflater.inflate(
                        R.layout.item_subscription_sim_info_loading_spinner,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // error throws IllegalStateException, so an item type with no branch here crashes
                // when its first row is created.
                error("Unknown view type $viewType. Please use listed in ${SubscriptionDetailsItemType::class.java}.")
            }
        }
    }

    /**
     * Where a row sits within a run of adjacent rows of the same type, as worked out by
     * SubscriptionUsageViewHolder.getItemOrder. SINGLE means the row has no same-type neighbour on
     * either side.
     */
    enum class ItemOrder {
        FIRST,
        MIDDLE,
        LAST,
        SINGLE;

        /**
         * For example, FIRST has a same-type row below it but not above, so hasBottomNeighbor is
         * true and hasTopNeighbor is false. SINGLE answers false to both and true to
         * isLastOrSingle.
         */
        fun hasBottomNeighbor(): Boolean = this == MIDDLE || this == FIRST
        fun hasTopNeighbor(): Boolean = this == MIDDLE || this == LAST
        fun isLastOrSingle(): Boolean = this == LAST || this == SINGLE
    }

    /**
     * Common base for every row holder. The adapter calls only showHeader on it, and each subclass
     * adds its own bind for its item type.
     */
    abstract class SubscriptionDetailsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the inflated layout has no view with this id, so header
         * is used only through safe calls and rows without a header ignore showHeader.
         */
        protected val header = itemView.findViewById<TextView>(R.id.header)
        protected val resources = itemView.resources

        fun showHeader(show: Boolean) {
            header?.setVisible(show)
        }
    }

    /**
     * Holds a static spinner layout; nothing is bound except the inherited header visibility.
     */
    class SubscriptionSimInfoLoadingSpinnerViewHolder(itemView: View) : SubscriptionDetailsItemViewHolder(itemView)

    class SubscriptionDetailsInfoViewHolder(itemView: View) : SubscriptionDetailsItemViewHolder(itemView) {
        private val name = itemView.findViewById<TextView>(R.id.subscription_name)
        private val status = itemView.findViewById<TextView>(R.id.subscription_status_badge)
        private val discount = itemView.findViewById<TextView>(R.id.subscription_discount)
        private val price = itemView.findViewById<TextView>(R.id.subscription_price)
        /**
         * The strike-through flag is added once, when the holder is built, and never removed, so
         * the old price renders crossed out on every reuse of this holder.
         */
        private val priceOld = itemView.findViewById<TextView>(R.id.subscription_price_old).apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        private val phoneNumberCaption = itemView.findViewById<TextView>(R.id.subscription_phone_number_caption)
        private val phoneNumber = itemView.findViewById<TextView>(R.id.subscription_phone_number)
        private val simNumberCaption = itemView.findViewById<TextView>(R.id.subscription_sim_number_caption)
        private val simNumber = itemView.findViewById<TextView>(R.id.subscription_sim_number)
        private val simPukCodeCaption = itemView.findViewById<TextView>(R.id.subscription_puk_code_caption)
        private val simPukCode = itemView.findViewById<TextView>(R.id.subscription_puk_code)
        private val bindingInfo = itemView.findViewById<TextView>(R.id.subscription_binding)

        /**
         * Theme colours are resolved once per holder and reused each time the Trin branch switches
         * the price colour.
         */
        private val colorAccent = itemView.context.theme.getColor(android.R.attr.colorAccent)
        private val colorTextPrimary = itemView.context.theme.getColor(android.R.attr.textColorPrimary)

        /**
         * Subscriptions with user rights and OTP users see no price at all. Everyone else sees a
         * price formatted by one of three rules, chosen by the subscription kind and checked in
         * the order Trin, Quality, then plain.
         */
        private fun bindSubscriptionPrice(item: SubscriptionDetailsInfoItem) {
            if (item.subscription.rights.isUser || item.isOtpUser) {
                price.setVisible(false)
                priceOld.setVisible(false)
                discount.setVisible(false)
            } else {
                price.setVisible(true)

                // isTrin is checked first, so a subscription that matches both helpers is
                // formatted with the Trin rule.
                when {
                    item.subscription.isTrin() -> formatDiscountForTrin(item)
                    item.subscription.isQuality() -> formatDiscountForQuality(item)
                    else -> formatPrice(item)
                }
            }
        }

        private fun formatDiscountForQuality(item: SubscriptionDetailsInfoItem) {
            // discountPrices yields a pair whose first value may be null; the second value is
            // always available as the fallback price.
            val (oldPrice, newPrice) = item.subscription.discountPrices

            // A discount is shown only when the first value exists, is strictly lower than the
            // second, and the subscription is not closed. Example: (99, 149) on an open
            // subscription puts 99 in price and a struck-through 149 in priceOld, while (149, 149)
            // or a closed subscription shows only 149.
            if (oldPrice != null
                && oldPrice < newPrice
                && !item.subscription.simpleStatus.isClosed
            ) {
                price.text = formatPriceMonthlyShort(resources, oldPrice)

                // The yellow rounded background is added only when hasNDSDiscount is true.
                if (item.subscription.hasNDSDiscount()) {
                    price.setBackgroundResource(R.drawable.background_yellow_rounded)
                }

                priceOld.text = formatPriceMonthlyShort(resources, newPrice)
                priceOld.visibility = View.VISIBLE
            } else {
                price.text = formatPriceMonthlyShort(resources, newPrice)
                price.background = null

                priceOld.visibility = View.GONE
            }
        }

        /**
         * Trin pricing takes its discount fraction from the item, not from the subscription. The
         * discounted price is shown in the accent colour, next to the struck-through full price
         * and a percentage label.
         */
        private fun formatDiscountForTrin(item: SubscriptionDetailsInfoItem) {
            val discountPercentage = item.discountPercentage
            // selectPrice may return null, in which case both price texts are set to null and the
            // views show nothing.
            val priceInfo = item.subscription.offer.priceInfo.selectPrice()

            if (discountPercentage != null
                && !item.subscription.simpleStatus.isClosed
            ) {
                // The fraction is passed to formatPrice to work out the reduced price, and the
                // full price goes to priceOld.
                price.text = priceInfo?.formatPrice(resources, discountPercentage)
                price.setTextColor(colorAccent)

                priceOld.text = priceInfo?.formatPrice(resources)
                // The item stores the discount as a fraction, so it is multiplied by 100 for the
                // label; 0.25 reaches the format string as 25.
                discount.text = resources.getString(R.string.fmc_percent_format_discount, discountPercentage * 100)

                priceOld.visibility = View.VISIBLE
                discount.visibility = View.VISIBLE
            } else {
                // Without a discount, or on a closed subscription, the colour is set back to
                // primary text so that a recycled row does not keep the accent colour.
                price.text = priceInfo?.formatPrice(resources)
                price.setTextColor(colorTextPrimary)

                priceOld.visibility = View.GONE
                discount.visibility = View.GONE
            }
        }

        /**
         * Plain pricing divides the selected price value by 100 before formatting, and a missing
         * price is formatted as 0.
         */
        private fun formatPrice(item: SubscriptionDetailsInfoItem) {
            val value: Long = item.subscription.offer.priceInfo.selectPrice()?.value ?: 0
            // value is a Long, so the division truncates: 14950 becomes 149.
            price.text = formatPriceMonthlyShort(resources, value / 100)
        }

        fun bind(item: SubscriptionDetailsInfoItem) {
            // DSL_MAIN subscriptions are line-based. They have no mobile number and no PUK, and
            // the SIM number slot shows the line identifier instead.
            val isDsl = item.subscription.offer.type == SubscriptionType.DSL_MAIN

            name.text = item.subscription.offer.name
            // The badge is visible only for suspended or closed subscriptions; for any other
            // status its text is set to null while it is hidden.
            status.setVisible(item.subscription.simpleStatus.isSuspendedOrClosed)
            status.text = when (item.subscription.simpleStatus) {
                SubscriptionSimpleStatus.SUSPENDED -> {
                    resources.getString(R.string.subscriptions_overview_card_status_temp_closed)
                }
                SubscriptionSimpleStatus.CLOSED -> {
                    resources.getString(R.string.subscriptions_overview_card_status_closed)
                }
                else -> {
                    null
                }
            }
            bindSubscriptionPrice(item)
            if (isDsl) {
                // Hide mobile number
                phoneNumberCaption.visibility = View.GONE
                phoneNumber.visibility = View.GONE

                // Show line number
                simNumberCaption.text = resources.getString(R.string.subscription_attribute_dsl)
                // For DSL the identifier is shown unformatted, unlike the mobile branch below,
                // which passes it through formatSubscriptionId.
                simNumber.text = item.subscription.identifier
            } else {
                phoneNumber.text = item.subscription.identifier.formatSubscriptionId()
                // A missing SIM number becomes an empty string rather than null.
                simNumber.text = item.subscription.sim ?: ""
            }
            // The PUK row appears only when a non-empty PUK exists and the subscription is not
            // DSL, so a DSL line never shows a PUK.
            if (item.subscription.puk.isNullOrEmpty().not() && !isDsl) {
                simPukCodeCaption.visibility = View.VISIBLE
                simPukCode.visibility = View.VISIBLE
                simPukCode.text = item.subscription.puk
            } else {
                simPukCodeCaption.visibility = View.GONE
                simPukCode.visibility = View.GONE
            }

            // Only the first commitment is read. A null or empty commitment list, or a null end
            // date, gives the not-valid text.
            val validTo = item.subscription.commitmentInfos?.firstOrNull()?.commitEndDate

            bindingInfo.text =
                if (validTo == null) {
                    resources.getString(R.string.subscription_attribute_not_valid)
                } else {
                    "${resources.getString(R.string.subscription_attribute_valid)} ${validTo.formatFullDate()}"
                }
        }
    }

    /**
     * Four optional action buttons, each with its visibility taken straight from one of the item's
     * flags.
     */
    class SubscriptionDetailsActionsViewHolder(itemView: View, val listener: OnSubscriptionActionClickListener) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val buyMoreData = itemView.findViewById<View>(R.id.buy_more_data)
        private val changeSubscription = itemView.findViewById<View>(R.id.change_subscription)
        private val manageServices = itemView.findViewById<View>(R.id.manage_services)
        private val openRoamingInfo = itemView.findViewById<View>(R.id.open_roaming_info)

        fun bind(item: SubscriptionDetailsActionsItem) {
            buyMoreData.setVisible(item.showBuyMoreDataButton)
            changeSubscription.setVisible(item.showChangeSubscriptionButton)
            manageServices.setVisible(item.showManageServicesButton)
            openRoamingInfo.setVisible(item.showRoamingButton)

            // Click listeners are set again on every bind, replacing the old ones, so a recycled
            // holder always reports the subscriberId of the item it now shows. Hidden buttons
            // still get a listener.
            buyMoreData.setOnClickListener(View.OnClickListener {
                listener.buyMoreData(item.subscription.subscriberId)
            })
            changeSubscription.setOnClickListener(View.OnClickListener {
                listener.changeSubscription(item.subscription.subscriberId)
            })
            manageServices.setOnClickListener(View.OnClickListener {
                listener.manageServices(item.subscription.subscriberId)
            })
            openRoamingInfo.setOnClickListener(View.OnClickListener {
                listener.openRoamingInfo(item.subscription.subscriberId)
            })
        }
    }

    /**
     * A single card whose visibility follows the item flag; tapping it calls openSikkerSurf with
     * no arguments.
     */
    class SubscriptionDetailsSikkerSurfViewHolder(
        itemView: View,
        val listener: OnSubscriptionActionClickListener
    ) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val sikkerSurfCard = itemView.findViewById<MaterialCardView>(R.id.sikker_surf)

        fun bind(item: SubscriptionDetailsSikkerSurfItem) {
            sikkerSurfCard.setVisible(item.showSikkerSurfCard)

            sikkerSurfCard.setOnClickListener(View.OnClickListener {
                listener.openSikkerSurf()
            })
        }
    }

    /**
     * The suspend button passes the whole subscription and the item's invoiceName to the listener,
     * and the listener is replaced on each bind.
     */
    class SubscriptionDetailsSuspendSubscriptionViewHolder(
        itemView: View,
        val listener: OnSubscriptionActionClickListener
    ) : SubscriptionDetailsItemViewHolder(itemView) {
        private val suspendSubscription = itemView.findViewById<Button>(R.id.suspend_subscription)

        fun bind(item: SubscriptionDetailsSuspendItem) {
            suspendSubscription.setOnClickListener(View.OnClickListener {
                listener.suspendSubscription(item.subscription, item.invoiceName)
            })
        }
    }

    /**
     * Mirrors the suspend holder: the reopen button passes the subscription and invoiceName of the
     * item bound last.
     */
    class SubscriptionDetailsReopenSubscriptionViewHolder(
        itemView: View,
        val listener: OnSubscriptionActionClickListener
    ) : SubscriptionDetailsItemViewHolder(itemView) {
        private val reopenSubscription = itemView.findViewById<Button>(R.id.reopen_subscription)

        fun bind(item: SubscriptionDetailsReopenItem) {
            reopenSubscription.setOnClickListener(View.OnClickListener {
                listener.reopenSubscription(item.subscription, item.invoiceName)
            })
        }
    }

    /**
     * Shows one message built from a string resource, with the item's dataProfile filled into it.
     */
    class SubscriptionDetailsDataProfileViewHolder(itemView: View) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val context = itemView.findViewById<TextView>(R.id.content)

        fun bind(item: SubscriptionDetailsDataProfileItem) {
            context.text = resources.getString(R.string.subscription_data_profile_message, item.dataProfile)
        }
    }

    /**
     * The help item carries no data used here; binding only wires the button to openHelp.
     */
    class SubscriptionDetailsHelpViewHolder(itemView: View, val listener: OnSubscriptionActionClickListener) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val getHelp = itemView.findViewById<View>(R.id.get_help)

        fun bind(item: SubscriptionDetailsHelpItem) {
            getHelp.setOnClickListener(View.OnClickListener { listener.openHelp() })
        }
    }

    /**
     * Shows account rows in three modes. B2B or OTP subscriptions see a single details link.
     * Owners see user, owner and account rows, where the user and account rows can be tapped.
     * Other users see the owner name and a masked account id.
     */
    class SubscriptionDetailsAccountViewHolder(
        itemView: View,
        val listener: OnSubscriptionActionClickListener
    ) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val accountUser = itemView.findViewById<View>(R.id.account_user)
        private val accountOwner = itemView.findViewById<View>(R.id.account_owner)
        private val accountTelenor = itemView.findViewById<View>(R.id.account_telenor)
        private val accountDetails = itemView.findViewById<View>(R.id.account_subscription_details)
        private val accountUserName = itemView.findViewById<TextView>(R.id.account_user_name)
        private val accountOwnerName = itemView.findViewById<TextView>(R.id.account_owner_name)
        private val accountTelenorId = itemView.findViewById<TextView>(R.id.account_telenor_id)

        fun bind(item: SubscriptionDetailsAccountItem) {
            // B2B and OTP are checked before the owner check, so an owner on such a subscription
            // still sees only the details row.
            if (item.isB2B || item.isOTP) {
                accountUser.setVisible(false)
                accountOwner.setVisible(false)
                accountTelenor.setVisible(false)
                accountDetails.setVisible(true)

                accountDetails.setOnClickListener(View.OnClickListener {
                    listener.openSubscriptionSettings(item.subscription.subscriberId)
                })
            } else {
                // Owners can change the user. The tap passes identifier, subscriberId, offer id
                // and oseOfferId in the order changeUser declares them.
                if (item.subscription.rights.isOwner) {
                    accountUser.setVisible(true)
                    accountUserName.text = item.subscription.userName
                    accountUser.setOnClickListener(View.OnClickListener {
                        listener.changeUser(
                            item.subscription.identifier,
                            item.subscription.subscriberId,
                            item.subscription.offer.id,
                            item.subscription.offer.oseOfferId
                        )
                    })
                    accountOwner.setVisible(true)
                    // For owners the owner row shows the name from the profile, while the user row
                    // shows the subscription's userName.
                    accountOwnerName.text = item.userNameFromProfile
                    accountTelenor.setVisible(true)
                    accountTelenorId.text = item.subscription.accountId
                    accountTelenorId.setTextColor(
                        ContextCompat.getColor(
                            accountTelenorId.context,
                            R.color.telenor_global_link_text
                        )
                    )
                    // The account row opens the account by its full, unmasked accountId.
                    accountTelenor.setOnClickListener(View.OnClickListener { listener.openTelenorAccount(item.subscription.accountId) })
                    accountDetails.setVisible(false)
                } else {
                    accountUser.setVisible(false)
                    accountOwner.setVisible(true)
                    // For non-owners the subscription's userName is shown as the owner name, and
                    // no user row is offered.
                    accountOwnerName.text = item.subscription.userName
                    accountTelenor.setVisible(true)
                    // Mask the end of the account id for non-owners
                    accountTelenorId.text = if (item.subscription.accountId.length > 3) {
                        // Example: accountId 1234567890 shows as 123456XXXX. An id of exactly four
                        // characters becomes XXXX, and ids of three or fewer characters are shown
                        // as they are.
                        item.subscription.accountId.dropLast(4) + "XXXX"
                    } else {
                        item.subscription.accountId
                    }
                    // Non-owner ids use the primary text colour instead of the link colour used
                    // for owners.
                    accountTelenorId.setTextColor(
                        accountTelenorId.context.theme.getColor(android.R.attr.textColorPrimary)
                    )
                    accountDetails.setVisible(false)
                }
            }
        }
    }

    /**
     * Shows the unbilled balance; tapping the container opens extra usage.
     */
    class SubscriptionUnbilledBalanceViewHolder(itemView: View, val listener: OnSubscriptionActionClickListener) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val amount = itemView.findViewById<TextView>(R.id.amount)
        private val container = itemView.findViewById<View>(R.id.container)

        fun bind(item: SubscriptionUnbilledBalanceItem) {
            // A non-zero remainder modulo 100 selects the decimal formatter. Example: 12345 leaves
            // 45 and goes to formatFloatPrice, while 12300 leaves 0 and goes to formatPrice.
            amount.text = if (item.unbilledBalance.value % 100 != 0L) {
                formatFloatPrice(resources, item.unbilledBalance.value)
            } else {
                formatPrice(resources, item.unbilledBalance.value)
            }

            container.setOnClickListener(View.OnClickListener {
                listener.openExtraUsage()
            })
        }
    }

    /**
     * Shared base for usage rows. It picks the row background from its same-type neighbours and
     * builds the reset or expiry sentence shown under each meter.
     */
    abstract class SubscriptionUsageViewHolder(itemView: View) :
        SubscriptionDetailsItemViewHolder(itemView) {
        /**
         * Subclasses cast container to ConstraintLayout when they swap usage layouts in and out of
         * it.
         */
        protected val container = itemView.findViewById<View>(R.id.container)

        /**
         * Only the first row of a run gets rounded top corners. MIDDLE and LAST get the square
         * clickable background, and bottom rounding comes from the usage-actions row's own
         * background.
         */
        private fun getItemBackground(itemPosition: ItemOrder) = when (itemPosition) {
            ItemOrder.FIRST, ItemOrder.SINGLE -> R.drawable.background_content_rounded_top_clickable
            ItemOrder.MIDDLE, ItemOrder.LAST -> R.drawable.background_content_clickable
        }

        /**
         * Places the row by comparing its type with the types directly above and below it.
         * getOrNull yields null at the ends of the list, so the first and last rows count as
         * having a different neighbour on that side.
         */
        private fun getItemOrder(items: List<SubscriptionDetailsItem>, position: Int): ItemOrder {
            val prevItem = items.getOrNull(position - 1)?.type
            val nextItem = items.getOrNull(position + 1)?.type
            val currentItem = items[position].type

            // Example with types [INFO, USAGE_DATA, USAGE_DATA, USAGE_DATA, USAGE_ACTIONS]:
            // position 1 is FIRST, 2 is MIDDLE and 3 is LAST. A USAGE_DATA row between two other
            // types is SINGLE, and USAGE_DATA and USAGE_VOICE_SMS_MMS are different types, so they
            // never form one run.
            return when {
                currentItem != prevItem && currentItem == nextItem -> ItemOrder.FIRST
                currentItem == prevItem && currentItem != nextItem -> ItemOrder.LAST
                currentItem == prevItem && currentItem == nextItem -> ItemOrder.MIDDLE
                else -> ItemOrder.SINGLE
            }
        }

        /**
         * Builds the text under a usage meter: either an expired message, or a reset or expires
         * sentence giving the time left, in hours for daily intervals and in days for all others.
         */
        protected fun getUsageResetInfo(summary: FreeResourceUsageSummary): String {
            val locale = resources.primaryLocale()
            // Drop a trailing dot from the formatted day
            val formattedDate = summary.expireDate?.let {
                formatUsageMonthAndDay(it, locale)
            }?.let {
                if (it.last() == '.') it.dropLast(1) else it
            }
            // formattedDateWithTime is used only by the hour-based messages; formattedDate is used
            // by the expired and day-based ones.
            val formattedDateWithTime = summary.expireDate?.let {
                formatUsageMonthDayAndTime(it, locale)
            }
            // Expiry is checked before any duration is worked out, so an expired summary gets the
            // expired text whatever its interval type.
            if (summary.isExpired()) {
                return resources.getString(R.string.usages_expired, formattedDate)
            }

            // recurringType 0 selects the reset wording, and any other value selects the expires
            // wording.
            val base = resources.getString(if (summary.recurringType == 0) R.string.usages_reset else R.string.usages_expires)

            // The current moment is converted with atDanishTimeZone before it is compared with
            // expireDate.
            val now = Instant.now().atDanishTimeZone()

            if (summary.intervalType == IntervalType.DAILY) {
                // toHours truncates toward zero, so 3 hours 59 minutes counts as 3 and anything
                // under an hour counts as 0. Example: now 10:00 and expiry 13:30 give 3, which
                // selects usages_hours_other with 3; expiry 11:15 gives 1 and selects
                // usages_hours_one.
                val between = Duration.between(now, summary.expireDate).toHours()
                return when {
                    between == 0L -> {
                        resources.getString(R.string.usages_hours_zero, base, formattedDateWithTime)
                    }
                    between == 1L -> {
                        resources.getString(R.string.usages_hours_one, base, formattedDateWithTime)
                    }
                    else -> {
                        resources.getString(R.string.usages_hours_other, base, formattedDateWithTime, between.toString())
                    }
                }
            } else {
                // Days are counted from the start of today, not from now. Example: an expiry two
                // days ahead at 12:00 lies 2.5 days after that start, which toDays truncates to 2
                // and which selects usages_days_other; an expiry later today gives 0 and
                // usages_days_zero.
                val between = Duration.between(now.getStartOfDay(), summary.expireDate).toDays()
                return when {
                    between == 0L -> {
                        resources.getString(R.string.usages_days_zero, base, formattedDate)
                    }
                    between == 1L -> {
                        resources.getString(R.string.usages_days_one, base, formattedDate)
                    }
                    else -> {
                        resources.getString(R.string.usages_days_other, base, formattedDate, between.toString())
                    }
                }
            }
        }

        /**
         * Called from onBindViewHolder, before bind, with the adapter's full list, because the
         * result depends on the neighbouring rows.
         */
        fun updateViewBackground(items: List<SubscriptionDetailsItem>, position: Int) {
            val backgroundResourceId = getItemBackground(getItemOrder(items, position))
            container.setBackgroundResource(backgroundResourceId)
        }
    }

    /**
     * Hosts one of five child layouts inside container, chosen on each bind: limited data,
     * unlimited data with or without countries, limited voice/SMS/MMS and unlimited voice/SMS/MMS.
     */
    class SubscriptionUsageDataViewHolder(itemView: View, val listener: OnSubscriptionActionClickListener) :
        SubscriptionUsageViewHolder(itemView) {
        /**
         * Created once per holder and reused to inflate whichever usage layout a bind needs.
         */
        private val inflater = LayoutInflater.from(itemView.context)

        /**
         * The header text is set from the item's class. The two checks are separate ifs, so an
         * item of neither class keeps the previous header text.
         */
        fun bind(item: SubscriptionUsageItem) {
            if (item is SubscriptionUsageDataItem) {
                header?.text = resources.getString(R.string.subscription_details_data_usage)
            }

            if (item is SubscriptionUsageVoiceSmsMmsItem) {
                header?.text = resources.getString(R.string.subscription_details_voice_and_sms_mms_usage)
            }

            // The layout is chosen by summary type, not by item class. DATA summaries split on
            // isUnlimited and then on whether countries exist; every other type splits only on
            // isUnlimited.
            if (item.summary.type == FreeResourceGroupType.DATA) {
                if (!item.summary.isUnlimited) {
                    bindDataLimited(item)
                } else {
                    if (item.countries.isEmpty()) {
                        bindDataUnlimitedWithoutCountries(item)
                    } else {
                        bindDataUnlimitedWithCountries(item)
                    }
                }
            } else {
                if (item.summary.isUnlimited) {
                    bindVoiceSmsMmsUnlimited(item)
                } else {
                    bindVoiceSmsMmsLimited(item)
                }
            }
        }

        /**
         * Shows a bar of what is left, the total and remaining amounts, a reset sentence and an
         * optional link to the country list.
         */
        fun bindDataLimited(item: SubscriptionUsageItem) {
            val parent = container as ConstraintLayout
            // removeUsageLayoutsExcept is given this variant's id, and the variant is then looked
            // up by that id. It is inflated and added only when absent, so repeated binds of the
            // same variant reuse one child view.
            parent.removeUsageLayoutsExcept(R.id.container_limited)
            // Reuse the usage layout if it was already added to the container
            val cached = parent.findViewById<ConstraintLayout>(R.id.container_limited)
            val v = cached ?: inflater.inflate(R.layout.item_subscription_usage_data_limited, parent, false)

            v.run {
                val progress = findViewById<ProgressBar>(R.id.usage_progress)
                val showCountries = findViewById<TextView>(R.id.tv_show_countries)
                val progressTotal = findViewById<TextView>(R.id.usage_progress_total)
                val progressLeft = findViewById<TextView>(R.id.usage_progress_left)
                val title = findViewById<TextView>(R.id.title)
                val resetInfo = findViewById<TextView>(R.id.usage_reset_info)

                title.text = item.summary.resourceName
                progressTotal.text = item.summary.amount.formatResourceAmount(
                    resources,
                    item.summary.type,
                    isTotal = true
                )
                progressLeft.text = item.summary.usageLeft.formatResourceAmount(
                    resources,
                    item.summary.type,
                    totalAmount = item.summary.amount
                )
                resetInfo.text = getUsageResetInfo(item.summary)
                // The bar shows the share left, not the share used. Example: usagePercentage 85
                // gives 15, which is under 20 and picks the red drawable; 60 gives 40 and the
                // normal drawable.
                val percent = 100 - item.summary.usagePercentage
                val progressDrawableId = if (percent < 20) {
                    R.drawable.usage_left_bar_progress_red
                } else {
                    R.drawable.usage_left_bar_progress
                }
                // The countries link is hidden when the list is empty, but its click listener is
                // still replaced with one for this item's list.
                showCountries.setVisible(item.countries.isNotEmpty())
                showCountries.setOnClickListener(View.OnClickListener {
                    listener.onShowCountriesList(item.countries)
                })

                // The drawable is replaced on every bind, so a recycled bar switches back from red
                // once enough is left.
                progress.progressDrawable = ContextCompat.getDrawable(itemView.context, progressDrawableId)
                progress.smoothProgress(percent)

                // Only a freshly inflated view is added, because a cached one is already a child
                // of the container.
                if (cached == null) {
                    parent.addView(v)
                }
            }
        }

        /**
         * Unlimited data with a country list: an unlimited animation, the total usage, a reset
         * sentence and the countries link.
         */
        fun bindDataUnlimitedWithCountries(item: SubscriptionUsageItem) {
            val parent = container as ConstraintLayout
            parent.removeUsageLayoutsExcept(R.id.container_unlimited_countries)
            val cached = parent.findViewById<ConstraintLayout>(R.id.container_unlimited_countries)
            val v = cached ?: inflater.inflate(R.layout.item_subscription_usage_data_unlimited_countries, parent, false)

            v.run {
                val showCountries = findViewById<TextView>(R.id.tv_show_countries)
                val title = findViewById<TextView>(R.id.title)
                val usage = findViewById<TextView>(R.id.usage)
                val unlimitedAnimation = findViewById<LottieAnimationView>(R.id.unlimited_animation)
                val resetInfo = findViewById<TextView>(R.id.usage_reset_info)

                // isAnimated is stored on the item, so the animation plays only on the first bind
                // of that item object. Later binds, such as after scrolling back, jump straight to
                // the last frame with progress 1f, and a new item object from a fresh list plays
                // it again.
                if (item.isAnimated) {
                    unlimitedAnimation.progress = 1f
                } else {
                    unlimitedAnimation.playAnimation()
                    item.isAnimated = true
                }

                title.text = item.summary.resourceName
                showCountries.setVisible(item.countries.isNotEmpty())
                showCountries.setOnClickListener(View.OnClickListener {
                    listener.onShowCountriesList(item.countries)
                })
                usage.text = item.summary.usage.formatResourceAmount(
                    resources,
                    item.summary.type
                )

                resetInfo.text = getUsageResetInfo(item.summary)

                if (cached == null) {
                    parent.addView(v)
                }
            }
        }

        /**
         * Same as the with-countries variant, but without the countries link.
         */
        fun bindDataUnlimitedWithoutCountries(item: SubscriptionUsageItem) {
            val parent = container as ConstraintLayout
            parent.removeUsageLayoutsExcept(R.id.container_unlimited_no_countries)
            val cached = parent.findViewById<ConstraintLayout>(R.id.container_unlimited_no_countries)
            val v = cached
                ?: inflater.inflate(R.layout.item_subscription_usage_data_unlimited_no_countries, parent, false)

            v.run {
                val title = findViewById<TextView>(R.id.title)
                val usage = findViewById<TextView>(R.id.usage)
                val unlimitedAnimation = findViewById<LottieAnimationView>(R.id.unlimited_animation)
                val resetInfo = findViewById<TextView>(R.id.usage_reset_info)

                if (item.isAnimated) {
                    unlimitedAnimation.progress = 1f
                } else {
                    unlimitedAnimation.playAnimation()
                    item.isAnimated = true
                }

                title.text = item.summary.resourceName
                usage.text = item.summary.usage.formatResourceAmount(
                    resources,
                    item.summary.type
                )

                resetInfo.text = getUsageResetInfo(item.summary)

                if (cached == null) {
                    parent.addView(v)
                }
            }
        }

        /**
         * The voice/SMS/MMS form of bindDataLimited. It has the same left-share bar and the same
         * red threshold of 20, but no country link.
         */
        fun bindVoiceSmsMmsLimited(item: SubscriptionUsageItem) {
            val parent = container as ConstraintLayout
            parent.removeUsageLayoutsExcept(R.id.container_voice_sms_mms_limited)
            val cached = parent.findViewById<ConstraintLayout>(R.id.container_voice_sms_mms_limited)
            val v = cached
                ?: inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_limited, parent, false)

            v.run {
                val progress = findViewById<ProgressBar>(R.id.usage_progress)
                val progressTotal = findViewById<TextView>(R.id.usage_progress_total)
                val progressLeft = findViewById<TextView>(R.id.usage_progress_left)
                val title = findViewById<TextView>(R.id.title)
                val resetInfo = findViewById<TextView>(R.id.usage_reset_info)

                title.text = item.summary.resourceName
                progressTotal.text = item.summary.amount.formatResourceAmount(
                    resources,
                    item.summary.type,
                    isTotal = true
                )
                progressLeft.text = item.summary.usageLeft.formatResourceAmount(
                    resources,
                    item.summary.type,
                    totalAmount = item.summary.amount
                )
                resetInfo.text = getUsageResetInfo(item.summary)
                val percent = 100 - item.summary.usagePercentage
                val progressDrawableId = if (percent < 20) {
                    R.drawable.usage_left_bar_progress_red
                } else {
                    R.drawable.usage_left_bar_progress
                }

                progress.progressDrawable = ContextCompat.getDrawable(itemView.context, progressDrawableId)
                progress.smoothProgress(percent)

                if (cached == null) {
                    parent.addView(v)
                }
            }
        }

        /**
         * Unlimited voice/SMS/MMS shows only the title, the usage and the reset sentence, with no
         * animation.
         */
        fun bindVoiceSmsMmsUnlimited(item: SubscriptionUsageItem) {
            val parent = container as ConstraintLayout
            parent.removeUsageLayoutsExcept(R.id.container_voice_sms_mms_unlimited)
            val cached = parent.findViewById<ConstraintLayout>(R.id.container_voice_sms_mms_unlimited)
            val v = cached
                ?: inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_unlimited, parent, false)

            v.run {
                val title = findViewById<TextView>(R.id.title)
                val usage = findViewById<TextView>(R.id.usage)
                val resetInfo = findViewById<TextView>(R.id.usage_reset_info)

                title.text = item.summary.resourceName
                usage.text = item.summary.usage.formatResourceAmount(
                    resources,
                    item.summary.type
                )

                resetInfo.text = getUsageResetInfo(item.summary)

                if (cached == null) {
                    parent.addView(v)
                }
            }
        }
    }

    /**
     * The bottom row under a usage section; it opens the usage details for the item's
     * subscriptionId.
     */
    class SubscriptionDetailsUsageActionsViewHolder(
        itemView: View,
        val listener: OnSubscriptionActionClickListener
    ) : SubscriptionDetailsItemViewHolder(itemView) {
        private val openUsageInfo = itemView.findViewById<View>(R.id.open_usage_info)

        fun bind(item: SubscriptionDetailsUsageActionsItem) {
            // Hides the header that onBindViewHolder has just set, because bind runs after
            // showHeader; this row never shows a header.
            header?.setVisible(false)
            openUsageInfo.setOnClickListener(View.OnClickListener {
                listener.openUsageInfo(item.subscriptionId)
            })
        }

        /**
         * The background is fixed and, unlike on usage rows, does not depend on neighbours.
         */
        fun updateViewBackground() {
            openUsageInfo.setBackgroundResource(R.drawable.background_content_rounded_bottom_clickable)
        }
    }

    /**
     * Offers a SIM action whose form depends on the item's simState.
     */
    class SubscriptionDetailsOrderSimViewHolder(
        itemView: View,
        val listener: OnSubscriptionActionClickListener
    ) :
        SubscriptionDetailsItemViewHolder(itemView) {
        private val orderSimButton = itemView.findViewById<TextView>(R.id.order_sim_button)
        private val orderSimInfo = itemView.findViewById<TextView>(R.id.order_sim_info)

        fun bind(item: SubscriptionDetailsOrderSimItem) {
            itemView.visibility = View.VISIBLE
            // BUY_SIM_CARD and NEW_QR_CODE share one button but give it different text and a
            // different target; ACTIVATE_ESIM shows only the info text. Any other state leaves the
            // child views as the previous bind left them.
            when (item.simState) {
                SimState.BUY_SIM_CARD -> {
                    orderSimInfo.visibility = View.GONE
                    orderSimButton.visibility = View.VISIBLE
                    orderSimButton.text = resources.getString(R.string.subscription_details_order_new_sim_button)
                    // The tap passes identifier, subscriberId, offer id and oseOfferId in the
                    // order openOrderSim declares them.
                    orderSimButton.setOnClickListener(View.OnClickListener {
                        listener.openOrderSim(
                            item.subscription.identifier,
                            item.subscription.subscriberId,
                            item.subscription.offer.id,
                            item.subscription.offer.oseOfferId
                        )
                    })
                }
                SimState.ACTIVATE_ESIM -> {
                    orderSimInfo.visibility = View.VISIBLE
                    orderSimButton.visibility = View.GONE
                }
                SimState.NEW_QR_CODE -> {
                    orderSimInfo.visibility = View.GONE
                    orderSimButton.visibility = View.VISIBLE
                    orderSimButton.text =
                        resources.getString(R.string.subscription_details_new_qr_code_for_esim_button)
                    orderSimButton.setOnClickListener(View.OnClickListener {
                        listener.openGetNewQrCode(
                            item.subscription.identifier,
                            item.subscription.subscriberId,
                            item.subscription.offer.id,
                            item.subscription.offer.oseOfferId
                        )
                    })
                }
                SimState.NOT_AVAILABLE -> {
                    // NOT_AVAILABLE hides the whole row, which every bind shows again first.
                    itemView.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Receives every tap from the list. Ids are read from the item bound when the listener was
     * set, so they match the row the user tapped.
     */
    interface OnSubscriptionActionClickListener {
        fun changeSubscription(subscriberId: String)
        fun buyMoreData(subscriberId: String)
        fun openExtraUsage()
        fun openSubscriptionSettings(subscriberId: String)
        fun openHelp()
        fun suspendSubscription(subscription: Subscription, invoiceName: String)
        fun reopenSubscription(subscription: Subscription, invoiceName: String)
        /**
         * oseOfferId is nullable here and in the two SIM methods below, while every other id is
         * non-null.
         */
        fun changeUser(subscriptionId: String, subscriberId: String, offerId: String, oseOfferId: String?)
        fun openTelenorAccount(accountId: String)
        fun manageServices(subscriberId: String)
        fun openRoamingInfo(subscriberId: String)
        fun openUsageInfo(subscriptionId: String)
        fun onShowCountriesList(countries: List<String>)
        fun openSikkerSurf()
        fun openOrderSim(subscriptionId: String, subscriberId: String, offerId: String, oseOfferId: String?)
        fun openGetNewQrCode(subscriptionId: String, subscriberId: String, offerId: String, oseOfferId: String?)
    }
}
