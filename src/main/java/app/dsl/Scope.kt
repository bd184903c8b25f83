/*
 * Holds a set of bean definitions under one qualifier. Each call to register writes the given
 * options' start and override flags onto the definition before adding it, and snapshot copies the
 * set into a new ScopeDefinition.
 */
package app.dsl

import java.util.HashSet
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.ScopeDefinition

class Scope(val qualifier: Qualifier) {

    val definitions = HashSet<BeanDefinition<*>>()

    /**
     * Apply [options] to definition
     */
    private fun applyOptions(definition: BeanDefinition<*>, options: Options) {
        definition.options.isCreatedAtStart = options.isCreatedAtStart
        definition.options.override = options.override
    }

    fun snapshot(): ScopeDefinition {
        val snapshot = ScopeDefinition(qualifier)
        snapshot.definitions.addAll(definitions)
        return snapshot
    }

    /**
     * The definition's own flags are overwritten, not merged, so the last options passed win.
     */
    fun <T> register(definition: BeanDefinition<T>, options: Options) {
        applyOptions(definition, options)
        definitions.add(definition)
    }

    override fun toString(): String {
        return "Scope['$qualifier']"
    }

    /**
     * Equality and hash use only the qualifier, so two scopes with different definitions still
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Scope && qualifier == other.qualifier
    }

    override fun hashCode(): Int {
        return qualifier.hashCode()
    }


}
