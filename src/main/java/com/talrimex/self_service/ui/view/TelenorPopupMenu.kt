/*
 * Builds a drop-down menu of text rows where tapping a row closes the popup and runs the callback
 * stored at the same index. The Builder collects titles and callbacks in two parallel lists, and
 * create() hands both to the private constructor. The constructor wraps a ListView in a
 * PopupWindow, and show() anchors that window to a view.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import com.talrimex.self_service.R

/**
 * Only reachable through Builder, which keeps titles and actions the same length, so row i always
 * pairs with action i.
 */
class TelenorPopupMenu private constructor(
    context: Context,
    titles: List<String>,
    private val actions: List<() -> Unit>
) : AdapterView.OnItemClickListener {

    private val popup: PopupWindow
    private val adapter: ArrayAdapter<String>

    init {
        val contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val list = ListView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        adapter = ArrayAdapter(context, R.layout.item_popup_menu_item, R.id.text, titles)
        list.adapter = adapter
        list.onItemClickListener = this@TelenorPopupMenu
        list.divider = context.getDrawable(R.drawable.divider_popup_menu)
        list.dividerHeight = context.resources.getDimensionPixelSize(R.dimen.default_divider_thickness)


        contentView.addView(list)

        val elevation =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)

        // Passing true makes the window focusable, and with isOutsideTouchable a tap outside the
        // window dismisses it.
        popup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(context.getDrawable(R.drawable.background_content_clickable))
            this.elevation = elevation
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Dismissing before the action runs means an action that opens another window does not
        // find this menu still showing.
        popup.dismiss()
        // A position with no matching action is ignored, not an error.
        actions.getOrNull(position)?.invoke()
    }

    /**
     * Offsets the drop-down right by the small margin and up by the large margin; the window is
     * returned so the caller can dismiss it later.
     */
    fun show(anchor: View): PopupWindow {
        popup.showAsDropDown(
            anchor,
            anchor.resources.getDimensionPixelSize(R.dimen.main_small_margin),
            -anchor.resources.getDimensionPixelSize(R.dimen.main_large_margin)
        )
        return popup
    }

    class Builder(private val context: Context) {
        private val titles = mutableListOf<String>()
        private val actions = mutableListOf<() -> Unit>()

        /**
         * Formats the string resource with args, then adds it like a plain title.
         */
        fun addItem(title: Int, args: Array<String>, onClick: () -> Unit): Builder {
            return addItem(context.getString(title, *args), onClick)
        }

        fun addItem(title: String, onClick: () -> Unit): Builder {
            titles.add(title)
            actions.add(onClick)
            return this
        }

        fun create(): TelenorPopupMenu {
            // The builder's own lists are passed, so items added after create() also change this
            // menu's actions list.
            return TelenorPopupMenu(context, titles, actions)
        }
    }

    companion object {
        fun new_(context: Context): Builder {
            return Builder(
                context
            )
        }
    }
}
