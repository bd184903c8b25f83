/*
 * Backs a searchable list, keeping the full item list apart from the rows currently shown.
 * Position, count, id and view lookups all read filteredItems. SearchFilter builds matches from
 * the full list on a background thread, then publishResults replaces the shown rows with them.
 * Views display only each item's title.
 */
package tech.solrevel.searchablespinnerlibrary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.talrimex.self_service.R
import java.util.Locale

internal class SearchableAdapter(context: Context, objects: List<SearchableItem>): ArrayAdapter<SearchableItem>(context, R.layout.searchable_item) {

    /**
     * The full list the filter searches, never changed by filtering.
     */
    val items = objects as MutableList<SearchableItem>
    /** The rows shown: every item until a filter has run, then its matches. */
    val filteredItems: MutableList<SearchableItem> = ArrayList(objects)
    private val searchFilter = SearchFilter()

    /**
     * Positions index the shown rows, not the full list, so they shift after each filter.
     */
    override fun getItem(position: Int): SearchableItem? {
        return filteredItems[position]
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return searchFilter
    }

    override fun getItemId(position: Int): Long {
        return filteredItems[position].id
    }

    /**
     * A recycled row is reused as is; only its title text is replaced.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.searchable_item, parent, false)!!

        val title = v.findViewById<View>(R.id.title) as TextView

        title.text = filteredItems[position].title

        return v
    }

    inner class SearchFilter : Filter() {
        /**
         * Each title is lowercased with English rules, then tested for containing the constraint
         * exactly as given: "Apple" becomes "apple", so the constraint "pp" matches.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val matches = items.indices
                    .filter { items[it].title.lowercase(Locale.ENGLISH).contains(constraint) }
                    .map { items[it] }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The shown list is refilled here, on the main thread, so an earlier filter's matches
            // are replaced, not added to.
            filteredItems.clear()
            filteredItems.addAll(results.values as List<SearchableItem>)
            // Any match refreshes the list, while no match marks the data invalid.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
