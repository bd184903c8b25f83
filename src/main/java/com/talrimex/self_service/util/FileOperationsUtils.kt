/*
 * Deletes files or folders whose names match a pattern, and does nothing when the directory is
 * null or not a directory.
 */
package com.talrimex.self_service.util

import java.io.File

fun removeFilesByNameTemplate(dir: File?, template: String) {
    if (dir != null && dir.isDirectory) {
        // walk visits the whole tree, the root included, and matches the template as a plain
        // substring.
        dir.walk()
            .filter {
                it.name.contains(template)
            }
            .forEach { it.deleteRecursively() }
    }
}

fun removeDataCacheFiles(dir: File?, template: String) {
    if (dir != null && dir.isDirectory) {
        // Only direct children are checked, with the template as a regex found anywhere in the
        // name: "cache" matches "data_cache_1".
        val wildcard = template.toRegex()
        for (child in dir.list()) {
            if (wildcard.containsMatchIn(child)) {
                val file = File(dir, child)
                file.deleteRecursively()
            }
        }
    }
}
