package tech.solrevel.searchablespinnerlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A Spinner over SearchableItems: set items to fill it, read selectedItem for the chosen one.
 */
class SearchableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    var items: List<SearchableItem> = emptyList()
        set(value) {
            field = value
            adapter = SearchableAdapter(context, value.toMutableList())
        }

    override fun getSelectedItem(): SearchableItem? = super.getSelectedItem() as SearchableItem?
}
