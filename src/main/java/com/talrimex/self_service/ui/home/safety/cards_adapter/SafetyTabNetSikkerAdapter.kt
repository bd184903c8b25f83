/*
 * Shows the safety tab's NetSikker cards as one list that can be collapsed or expanded from a
 * header row. setItemsData keeps two lists: the main items alone for the collapsed state, and the
 * main items followed by the child items for the expanded state. The items field points at
 * whichever list matches isExpanded. Each row's view type is the ordinal of its item type, and
 * onCreateViewHolder maps that ordinal back to a layout and holder. Entry rows and the header pick
 * their background shape and padding from where they sit in a run of rows of the same type, so
 * neighbouring rows can join into one rounded block.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.observeChange
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.view.NetSikkerPlusCard

class SafetyTabNetSikkerAdapter(
  private val listener: SafetyActionClickListener
) : RecyclerView.Adapter<SafetyTabNetSikkerAdapter.Holder>() {
  /**
   * The list currently displayed; updateList sets it to either collapsedList or expandedList.
   */
  private var items: List<SafetyCardsItem> = emptyList()

  private var collapsedList: List<SafetyCardsItem> = emptyList()
  private var expandedList: List<SafetyCardsItem> = emptyList()

  /**
   * The block handed to observeChange re-picks the displayed list and redraws every row, so the
   * header click never has to touch the lists itself.
   */
  private var isExpanded by observeChange(false) {
    updateList()
    notifyDataSetChanged()
  }

  /**
   * Setting this does not redraw anything, so a new value only shows on rows bound after the
   * change.
   */
  var showNewIndicator = false

  enum class ItemOrder {
    FIRST, MIDDLE, LAST, SINGLE
  }

  fun interface OnExpandableItemClickListener {
    fun onExpandableItemClick(position: Int)
  }

  /**
   * The position argument is ignored: any header click flips the whole adapter between collapsed
   * and expanded.
   */
  private val onExpandableItemClickListener = OnExpandableItemClickListener { position ->
    isExpanded = !isExpanded
  }

  // Position of the item within a run of neighbouring items of the same type
  private fun getItemOrder(position: Int): ItemOrder {
    // getOrNull returns null before the first row and after the last one, so edges count as a
    // different type. For the types NetSikker, Entry, Entry, Help, position 1 is FIRST and
    // position 2 is LAST. A lone Entry between NetSikker and Help is SINGLE.
    val previousItemType = items.getOrNull(position - 1)?.type
    val nextItemType = items.getOrNull(position + 1)?.type
    val currentItemType = items[position].type

    return when {
      currentItemType != previousItemType && currentItemType == nextItemType -> ItemOrder.FIRST
      currentItemType == previousItemType && currentItemType != nextItemType -> ItemOrder.LAST
      currentItemType == previousItemType && currentItemType == nextItemType -> ItemOrder.MIDDLE
      else -> ItemOrder.SINGLE
    }
  }

  private fun updateList() {
    items = if (isExpanded) {
      expandedList
    } else {
      collapsedList
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * The ordinal is the only key onCreateViewHolder uses, so the order of SafetyCardsItemType
   * values and the branches there must stay in step.
   */
  override fun getItemViewType(position: Int): Int = items[position].type.ordinal

  @SuppressLint("NotifyDataSetChanged")
  fun setItemsData(mainItems: List<SafetyCardsItem>, childItems: List<SafetyCardsItem>) {
    collapsedList = mainItems
    // Child items are appended after all the main items, so in the expanded state they follow
    // whatever main items come last.
    expandedList = mainItems + childItems
    updateList()
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val item = items[position]

    // Each cast relies on the item's type producing this holder in onCreateViewHolder. If an
    // item's class does not match its type, the cast throws ClassCastException.
    when (holder) {
      is NetSikkerViewHolder -> holder.bind(item as NetSikkerItem, isExpanded, showNewIndicator)
      is NetSikkerEntryViewHolder -> holder.bind(
        item as NetSikkerEntryItem,
        getItemOrder(position),
        showNewIndicator
      )

      is NetSikkerHelpViewHolder -> holder.bind(item as NetSikkerHelpItem)
      is NetSikkerPlusIdVagtViewHolder -> holder.bind(item as NetSikkerPlusIdVagtItem)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    val context = parent.context

    val inflater = LayoutInflater.from(context)

    return when (viewType) {
      SafetyCardsItemType.NetSikker.ordinal ->
        NetSikkerViewHolder(
          inflater.inflate(
            R.layout.item_home_safety_tab_expandable_header,
            parent,
            false
          ), onExpandableItemClickListener
        )

      SafetyCardsItemType.NetSikkerEntry.ordinal ->
        NetSikkerEntryViewHolder(
          inflater.inflate(
            R.layout.item_home_safety_tab_expandable_item,
            parent,
            false
          ), listener
        )

      SafetyCardsItemType.NetSikkerHelp.ordinal ->
        NetSikkerHelpViewHolder(
          inflater.inflate(
            R.layout.item_home_safety_tab_net_sikker_help,
            parent,
            false
          ), listener
        )


      SafetyCardsItemType.NetSikkerPlusIdVagt.ordinal -> NetSikkerPlusIdVagtViewHolder(
        inflater.inflate(
          R.layout.item_home_safety_tab_net_sikker_plus_card, parent, false
        ), listener
      )

      else -> throw IllegalStateException(
        "Unknown view type $viewType. " +
            "Please use listed in ${SafetyCardsItemType::class.java}."
      )

    }
  }

  abstract class Holder(
    itemView: View,
    @IdRes primaryContainerId: Int? = null
  ) : RecyclerView.ViewHolder(itemView) {
    /**
     * This is null when no container id is given, and then setupItemBackground changes nothing.
     */
    protected val container: View? = primaryContainerId?.let { id -> itemView.findViewById(id) }

    fun setupItemBackground(hasNewIndicator: Boolean, itemOrder: ItemOrder) {
      // The new-indicator drawables and the plain drawables come in the same four shapes, so
      // ItemOrder alone picks the corners within either set.
      @DrawableRes val drawable =
        if (hasNewIndicator) {
          when (itemOrder) {
            ItemOrder.FIRST -> R.drawable.background_content_new_clickable_top
            ItemOrder.MIDDLE -> R.drawable.background_content_new_clickable_middle
            ItemOrder.LAST -> R.drawable.background_content_new_clickable_bottom
            ItemOrder.SINGLE -> R.drawable.background_content_new_clickable
          }
        } else {
          when (itemOrder) {
            ItemOrder.FIRST -> R.drawable.background_content_rounded_top_clickable
            ItemOrder.MIDDLE -> R.drawable.background_content_clickable
            ItemOrder.LAST -> R.drawable.background_content_rounded_bottom_clickable
            ItemOrder.SINGLE -> R.drawable.background_content_rounded_clickable
          }
        }

      container?.setBackgroundResource(drawable)
    }

  }

  class NetSikkerViewHolder(
    itemView: View,
    private val onClickListener: OnExpandableItemClickListener,
    @IdRes primaryContainerId: Int? = R.id.container_safety_header_net_sikker_expandable
  ) : Holder(itemView, primaryContainerId) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val icon: ImageView = itemView.findViewById(R.id.icon_next)

    fun bind(item: NetSikkerItem, isExpanded: Boolean, hasNewIndicator: Boolean) {
      container?.setOnClickListener {
        // bindingAdapterPosition is passed along, but the adapter's listener does not read it.
        onClickListener.onExpandableItemClick(bindingAdapterPosition)
      }

      // subscriptionsCovered is used twice: once to pick the plural form and once as the number
      // written into the text.
      subtitle.text = itemView.resources.getQuantityString(
        R.plurals.subscriptions_overview_netsikker_card_description,
        item.subscriptionsCovered, item.subscriptionsCovered
      )

      title.setText(R.string.netsikker_name)

      // When expanded, the header takes the FIRST shape so it joins the child rows below it. When
      // collapsed, it takes SINGLE and is fully rounded on its own.
      if (isExpanded) {
        icon.setImageResource(R.drawable.ic_minus)
        setupItemBackground(hasNewIndicator, ItemOrder.FIRST)
      } else {
        icon.setImageResource(R.drawable.ic_plus)
        setupItemBackground(hasNewIndicator, ItemOrder.SINGLE)
      }
    }
  }

  class NetSikkerEntryViewHolder(
    itemView: View,
    private val listener: SafetyActionClickListener,
    @IdRes primaryContainerId: Int? = R.id.container_safety_entry_item
  ) : Holder(itemView, primaryContainerId) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

    private val paddingVertical = itemView.resources.getDimensionPixelSize(R.dimen.margin_24dp)
    private val paddingStart = itemView.resources.getDimensionPixelSize(R.dimen.margin_32dp)
    private val paddingEnd = itemView.resources.getDimensionPixelSize(R.dimen.margin_24dp)
    private val paddingMiddle = itemView.resources.getDimensionPixelSize(R.dimen.margin_8dp)
    private val paddingMiddleSingleItem =
      itemView.resources.getDimensionPixelSize(R.dimen.margin_16dp)

    /**
     * Rows with no subtitle get the larger middle gap, margin_16dp instead of margin_8dp. For
     * example, a FIRST row without a subtitle gets top 0 and bottom margin_16dp. A LAST row with a
     * subtitle gets top margin_8dp and bottom margin_24dp.
     */
    private fun setupItemPadding(isSingleItemInContainer: Boolean, childItemOrder: ItemOrder) {
      val middlePadding = (if (isSingleItemInContainer) {
        paddingMiddleSingleItem
      } else {
        paddingMiddle
      })

      val (paddingTop, paddingBottom) = when (childItemOrder) {
        ItemOrder.FIRST -> {
          0 to middlePadding
        }

        ItemOrder.MIDDLE -> {
          middlePadding to middlePadding
        }

        ItemOrder.LAST -> {
          middlePadding to paddingVertical
        }

        ItemOrder.SINGLE -> {
          0 to paddingVertical
        }

      }

      container?.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    fun bind(item: NetSikkerEntryItem, childItemOrder: ItemOrder, hasNewIndicator: Boolean) {
      title.text = item.cardData.title
      subtitle.text = item.cardData.subTitle
      subtitle.setVisible(item.cardData.subTitle.isNotEmpty())

      // The background always uses the MIDDLE shape, so the row order set by getItemOrder only
      // affects the padding.
      setupItemBackground(hasNewIndicator, ItemOrder.MIDDLE)
      // An empty subtitle is hidden above, so the row is treated as a single-line item when
      // spacing it.
      setupItemPadding((item.cardData.subTitle.isEmpty()), childItemOrder)

      container?.setOnClickListener {
        listener.onNetSikkerEntryCardClick(item.subscription.subscriberId)
      }
    }
  }

  class NetSikkerHelpViewHolder(
    itemView: View,
    private val listener: SafetyActionClickListener,
    @IdRes primaryContainerId: Int? = null
  ) : Holder(itemView, primaryContainerId) {
    /**
     * The click is attached to this title view, because this holder is built without a container
     * id.
     */
    private val title: TextView = itemView.findViewById(R.id.net_sikker_digital_violations)

    fun bind(item: NetSikkerHelpItem) {
      setupItemBackground(hasNewIndicator = false, itemOrder = ItemOrder.LAST)

      title.setText(R.string.netsikker_help_title)

      title.setOnClickListener {
        listener.onNetSikkerHelpCardClick(item.helpForNetSikkerPlus)
      }
    }
  }

  class NetSikkerPlusIdVagtViewHolder(
    itemView: View,
    private val listener: SafetyActionClickListener,
    @IdRes primaryContainerId: Int? = R.id.container
  ) : Holder(itemView, primaryContainerId) {

    fun bind(item: NetSikkerPlusIdVagtItem) {
      // The card view is looked up again on every bind instead of once when the holder is created.
      val netSikkerPlusCard: NetSikkerPlusCard = itemView.findViewById(R.id.net_sikker_plus_card)

      netSikkerPlusCard.setState(
        item.idVagtInfo?.getNetSikkerState(),
        object : NetSikkerPlusCard.OnNetSikkerPlusListener {
          override fun openNSHelp() {
            listener.openNSHelp()
          }

          override fun openNSPlusAddAsset() {
            listener.openNSPlusAddAsset()
          }

          override fun openNSPlusHub() {
            listener.openNSPlusHub()
          }

          // The card's main-screen callback is routed to the listener's
          // openNSPlusIdVagtMainScreen. The other three callbacks keep their names.
          override fun openNSPlusVagtMainScreen() {
            listener.openNSPlusIdVagtMainScreen()
          }

        },
        item.idVagtIsEnabled,
        item.isLoading
      )
    }
  }
}
