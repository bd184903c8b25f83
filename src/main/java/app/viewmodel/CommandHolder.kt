/*
 * Exposes a single command value of any non-null type.
 */
package app.viewmodel

interface CommandHolder {

    val command: Any
}
