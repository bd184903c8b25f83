package app.dsl

import org.koin.core.module.Module

/**
 * Create a module and apply [moduleDeclaration] to it
 */
fun createModule(createdAtStart : Boolean = false, allowOverride : Boolean = false, moduleDeclaration: Module.() -> Unit) : Module {
    val module = Module(createdAtStart, allowOverride)
    // The declaration runs on the new module before it is returned, so the caller gets it already
    // filled.
    moduleDeclaration(module)
    return module
}
