/*
 * Walks the three onboarding pages with Next and Back and finishes with Start. It then checks the
 * completion flag stored in shared preferences, the route asked for, and that a second launch no
 * longer shows onboarding.
 */
package com.course.fleupart

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OnBoardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun nextAndBackTurnThePagesAndStartCompletesOnboarding() {
        launchApp().use {
            compose.onNodeWithText("Open your flower shop").assertIsDisplayed()
            // The first page offers no Back button.
            compose.onNodeWithText("Back").assertDoesNotExist()
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Manage your products").assertIsDisplayed()
            compose.onNodeWithText("Back").performClick()
            compose.onNodeWithText("Open your flower shop").assertIsDisplayed()
            compose.onNodeWithText("Next").performClick()
            // Two Next presses from the first page reach the third page.
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Track orders and sales").assertIsDisplayed()
            compose.onNodeWithText("Start").performClick()
            compose.waitForIdle()
        }
        // Read after the first scenario has closed, so the flag must have reached the preferences
        // file that MainActivity reads at start.
        val settings = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(MainActivity.SETTINGS, Context.MODE_PRIVATE)
        assertTrue(settings.getBoolean(MainActivity.ONBOARDING_COMPLETED, false))
        assertEquals(listOf("welcome"), requestedRoutes())

        // A second launch with no route must open on a screen showing "Register to get started"
        // instead of the first onboarding page.
        launchApp().use {
            compose.onNodeWithText("Register to get started", substring = true).assertIsDisplayed()
        }
    }
}
