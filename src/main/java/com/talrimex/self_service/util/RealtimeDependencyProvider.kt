/*
 * Fetches ProfileManager and User from App.getUserScoped on every call, and caches no instance
 * here.
 */
package com.talrimex.self_service.util

import com.talrimex.self_service.App
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.user.User

class RealtimeDependencyProvider {
    fun provideProfileManager(): ProfileManager{
        return App.getUserScoped(ProfileManager::class.java)
    }

    fun provideUser():User{
        return App.getUserScoped(User::class.java)
    }
}
