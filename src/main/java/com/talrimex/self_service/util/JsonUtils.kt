/*
 * Holds one shared Gson for turning any object into JSON. The reified fromJson extension builds
 * the TypeToken, so generic targets keep their type arguments.
 */
package com.talrimex.self_service.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson: Gson = Gson()

    inline fun <reified T> Gson.fromJson(json: String): T =
        this.fromJson(json, object : TypeToken<T>() {}.type)

    fun getStringFromObject(any: Any): String {
        return gson.toJson(any)
    }
}
