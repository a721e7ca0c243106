/*
 * Sets up the app's start: it stores the application Context for Resource, picks the first route,
 * and gives FleupartApp a callback that writes the onboarding flag to the "settings" preferences.
 */
package com.course.fleupart

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.course.fleupart.data.resource.Resource
import com.course.fleupart.ui.screen.navigation.FleupartApp

// The start: opens the route that the launching intent names ("route"), else onboarding until it
// has been completed once, then register.
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before setContent because reading a lateinit appContext that was never set
        // throws.
        Resource.appContext = applicationContext
        val settings = getSharedPreferences(SETTINGS, MODE_PRIVATE)
        // A route extra wins even before onboarding is completed; the flag is read only when the
        // extra is absent.
        val startRoute = intent.getStringExtra(ROUTE)
            ?: if (settings.getBoolean(ONBOARDING_COMPLETED, false)) "register" else "onboarding"
        setContent {
            FleupartApp(
                startRoute = startRoute,
                setOnBoardingCompleted = { settings.edit().putBoolean(ONBOARDING_COMPLETED, it).apply() },
            )
        }
    }

    companion object {
        const val ROUTE = "route"
        const val SETTINGS = "settings"
        const val ONBOARDING_COMPLETED = "onboarding_completed"
    }
}
