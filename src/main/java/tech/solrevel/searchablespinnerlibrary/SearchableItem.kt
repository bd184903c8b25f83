/*
 * An item pairs an id with a title and compares by both fields. The javaClass check means an
 * instance of another class never equals one, and hashCode mixes the id's hash times 31 with the
 * title's hash.
 */
package tech.solrevel.searchablespinnerlibrary

data class SearchableItem(val id: Long, val title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchableItem

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
