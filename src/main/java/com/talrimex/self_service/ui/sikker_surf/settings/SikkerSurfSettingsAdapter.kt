/*
 * Shows a settings list whose first row is always a fixed title text, followed by one card per
 * subscription. setData rebuilds the list, diffs it against the current one and dispatches the
 * changes. A card click asks the click listener to switch the subscription's state, based on its
 * current status. The adapter opens its own coroutine scope when attached to a RecyclerView and
 * cancels it when detached. Card holders use that scope for click handling, so they must only be
 * created while the adapter is attached.
 */
package com.talrimex.self_service.ui.sikker_surf.settings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo.SubscriptionInfo
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfStatus
import com.talrimex.self_service.databinding.ItemSikkerSurfSubscriptionBinding
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder
import com.talrimex.self_service.ui.utils.recycler.TitleTextView
import com.talrimex.self_service.util.EmptyRecyclerHolder
import com.talrimex.self_service.util.coroutine.throttleClicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class SikkerSurfSettingsAdapter(private val clickListener: SikkerSurfSettingsClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with only the header, so before any setData the list shows a single title row.
     */
    private val data: ArrayList<Item> = arrayListOf(
        Item.TextItem(R.string.chose_subscription_sikker_surf),
    )

    /**
     * Assigned in onAttachedToRecyclerView. SubscriptionViewHolder reads it in its init block, so
     * creating a holder before attachment would fail on an uninitialized lateinit.
     */
    private lateinit var coroutineScope: CoroutineScope

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        coroutineScope = CoroutineScope(Dispatchers.IO)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerBinder).bind()
    }

    /**
     * Any view type other than the two Item constants gets an EmptyRecyclerHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Item.TEXT_ITEM -> {
                TitleViewHolder(
                    TitleTextView(
                        ContextThemeWrapper(
                            parent.context,
                            R.style.DarkGrey_TelenorEvolutionGlobalText_Light16
                        ),
                        null,
                        R.style.DarkGrey_TelenorEvolutionGlobalText_Light16,
                        16f,
                        16f,
                        R.color.telenor_global_dark_gray,
                    )
                )
            }

            Item.SUBSCRIPTION_ITEM -> {
                val binding = ItemSikkerSurfSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubscriptionViewHolder(binding)
            }
            else -> {
                EmptyRecyclerHolder(parent.context)
            }
        }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The guard covers a detach without a matching attach, which would otherwise read an
        // uninitialized lateinit.
        if (this::coroutineScope.isInitialized) {
            coroutineScope.cancel()
        }
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    /**
     * Replaces the whole list. The header is recreated each call and always stays at index 0.
     */
    fun setData(subscriptionInfos: List<SubscriptionInfo>) {
        val newData: ArrayList<Item> =
            arrayListOf(Item.TextItem(R.string.chose_subscription_sikker_surf))

        // Listed offer ids come first in the listed order, and all others go last. sortedBy is
        // stable, so unlisted items keep their input order. For example, [X, "90263225",
        // "90241814"] becomes header, "90241814", "90263225", X.
        subscriptionInfos.sortedBy {
            when (it.upcOfferId) {
                "90241814" -> 0
                "90251835" -> 1
                "90263225" -> 2
                "90263227" -> 3
                "90263229" -> 4
                else -> Int.MAX_VALUE // Put remaining strings at the end
            }
        }.forEach {
            newData.add(Item.SubscriptionItem(it))
        }

        // ItemDiffer keeps a reference to this.data, not a copy. The diff must therefore be
        // calculated before the list is cleared below.
        val diffCallback = ItemDiffer(this.data, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.data.clear()
        this.data.addAll(newData)

        diffResult.dispatchUpdatesTo(this)
    }

    private inner class TitleViewHolder(private val textView: TitleTextView) :
            RecyclerView.ViewHolder(textView), RecyclerBinder {
        override fun bind() {
            val context = textView.context
            // bindingAdapterPosition indexes into data, so data must already hold the new list
            // when a rebind happens.
            val item = data[bindingAdapterPosition] as Item.TextItem
            textView.text = context.getString(item.textId)
        }
    }

    inner class SubscriptionViewHolder(private val binding: ItemSikkerSurfSubscriptionBinding) :
            RecyclerView.ViewHolder(binding.root), RecyclerBinder {

        private val viewManager = SubscriptionViewHolderViewManager()

        init {
            // The handler resolves the item at click time, not at holder creation, so a recycled
            // holder acts on whatever it is currently bound to.
            binding.buttonCard.throttleClicks(
                {
                    val item = data[bindingAdapterPosition] as Item.SubscriptionItem
                    val data = item.data
                    // Clicking flips the current state: ON asks to turn off, and OFF asks to turn
                    // on. While a change is in progress or loading, clicks do nothing.
                    when (data.status) {
                        SikkerSurfStatus.ON -> clickListener.offSikkerSurf(data)
                        SikkerSurfStatus.OFF -> clickListener.onSikkerSurf(data)
                        SikkerSurfStatus.IN_PROGRESS_TURNING_ON,
                        SikkerSurfStatus.IN_PROGRESS_TURNING_OFF,
                        SikkerSurfStatus.LOADING_FROM_ON,
                        SikkerSurfStatus.LOADING_FROM_OFF -> Unit
                    }
                }, coroutineScope
            )
        }

        override fun bind() {
            val item = data[bindingAdapterPosition] as Item.SubscriptionItem
            viewManager.bind(binding, item.data)
        }
    }

    private class ItemDiffer(
        private val oldList: List<Item>,
        private val newList: List<Item>
    ) : DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // TextItem does not override equals, so the old and new header instances differ. The
            // header is therefore reported as changed and rebound on every setData.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Only the view type is compared, so any old card matches any new card at a position.
         * Reordered subscriptions show up as content changes in place, not as moves.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem.itemType == newItem.itemType
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }

    sealed class Item(val itemType: Int) {
        companion object {
            const val TEXT_ITEM = 0
            const val SUBSCRIPTION_ITEM = 1
        }

        class TextItem(@StringRes val textId: Int) :
            Item(TEXT_ITEM)

        class SubscriptionItem(val data: SubscriptionInfo) : Item(SUBSCRIPTION_ITEM) {
            /**
             * Equality rests on SubscriptionInfo's own equals. hashCode below only mixes title,
             * subtitle and status.
             */
            override fun equals(other: Any?): Boolean {
                return other is SubscriptionItem && other.data == data
            }

            override fun hashCode(): Int {
                var result = data.title.hashCode()
                result = 31 * result + data.subtitle.hashCode()
                result = 31 * result + data.status.hashCode()
                return result
            }
        }
    }

    interface SikkerSurfSettingsClickListener {
        /**
         * Called when the clicked subscription's status is OFF, and offSikkerSurf when it is ON.
         */
        fun onSikkerSurf(item: SubscriptionInfo)
        fun offSikkerSurf(item: SubscriptionInfo)
    }
}
