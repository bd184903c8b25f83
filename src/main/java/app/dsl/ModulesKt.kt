package app.dsl

import l.a.c.h.a

/**
 * Create a module and apply [moduleDeclaration] to it
 */
fun createModule(createdAtStart : Boolean = false, allowOverride : Boolean = false, moduleDeclaration: a.() -> Unit) : a {
    val module = a(createdAtStart, allowOverride)
    // The declaration runs on the new module before it is returned, so the caller gets it already
    // filled.
    moduleDeclaration(module)
    return module
}
