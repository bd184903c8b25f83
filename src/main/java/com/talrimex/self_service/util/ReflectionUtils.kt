package com.talrimex.self_service.util

/**
 * Reads the private field named [variableName] declared in the receiver's runtime class.
 * Superclasses are not searched.
 * @return the value of the private field named [variableName] or `null` if nothing is found
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getPrivateProperty(variableName: String): T? {
    // Only NoSuchFieldException is caught; other reflection failures, such as a security
    // exception, still reach the caller.
    return try {
        val field = this::class.java.getDeclaredField(variableName)
        // Lifts the private access check so the value can be read.
        field.isAccessible = true
        // The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
        field.get(this) as T
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * similar to [getPrivateProperty] but reads the field from [providerClass] when it is given
 * @param providerClass the class which will provide the field requested; the receiver's class when `null`
 */
@Suppress("UNCHECKED_CAST")
fun <T, T2> Any.getPrivateProperty(variableName: String, providerClass: Class<T2>? = null): T? {
    return try {
        if (providerClass == null) {
            val field = this::class.java.getDeclaredField(variableName)
            field.isAccessible = true
            field.get(this) as T
        } else {
            // Looking the field up on providerClass lets a superclass field be read, but the
            // receiver must be an instance of that class.
            val field = providerClass.getDeclaredField(variableName)
            field.isAccessible = true
            field.get(this) as T
        }
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * Sets the private field named [variableName] declared in the receiver's runtime class.
 * Superclasses are not searched.
 * @return the value of the field after setting it, or `null` if the field is not found
 */
fun <T : Any> T.setAndReturnPrivateProperty(variableName: String, data: Any): Any? {
    // Returns the value read back after setting it, not the data argument.
    return try {
        val field = this::class.java.getDeclaredField(variableName)
        field.isAccessible = true
        field.set(this, data)
        field.get(this)
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * Like setAndReturnPrivateProperty, but a missing field is silently ignored.
 */
fun <T : Any> T.setPrivateProperty(variableName: String, data: Any) {
    try {
        val field = this::class.java.getDeclaredField(variableName)
        field.isAccessible = true
        field.set(this, data)
    } catch (e: NoSuchFieldException) {
    }
}
