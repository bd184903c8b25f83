package app.dsl

import java.util.HashSet
import l.a.c.e.b
import l.a.c.e.e_2
import l.a.c.j.a
import l.a.c.l.c

class Scope(val qualifier: a) {

    val definitions = HashSet<b<*>>()

    /**
     * Apply [options] to definition
     */
    private fun applyOptions(definition: b<*>, options: e_2) {
        definition.g().c(options.b())
        definition.g().d(options.a())
    }

    fun snapshot(): c {
        val snapshot = c(qualifier)
        snapshot.a().addAll(definitions)
        return snapshot
    }

    fun <T> register(definition: b<T>, options: e_2) {
        applyOptions(definition, options)
    }

    override fun toString(): String {
        return "Scope['$qualifier']"
    }

    /**
     * Equality and hash use only the qualifier, so scopes with the same qualifier count as one in
     * sets and maps, whatever definitions they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Scope && qualifier == other.qualifier
    }

    override fun hashCode(): Int {
        return qualifier.hashCode()
    }


}
