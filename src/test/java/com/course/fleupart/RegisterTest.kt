package com.course.fleupart

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class RegisterTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aValidFormRegistersAndTheSameEmailAgainShowsTheServersMessage() {
        launchApp("register").use {
            compose.fillRegisterForm("seller@example.com", "roses1234")
            compose.onNodeWithText("Register").performClick()
            compose.awaitUntil { requestedRoutes().isNotEmpty() }
            assertEquals(listOf("otp?email=seller%40example.com"), requestedRoutes())
            assertEquals("roses1234", backend.server.user("seller@example.com").password)

            compose.onNodeWithText("Register").performClick()
            compose.awaitUntil { ShadowToast.shownToastCount() > 0 }
            assertEquals("Email is already registered", ShadowToast.getTextOfLatestToast())
            assertEquals(1, requestedRoutes().size)
        }
    }

    @Test
    fun invalidValuesShowTheirErrorsAndKeepRegisterDisabled() {
        launchApp("register").use {
            compose.fillRegisterForm("seller.example.com", "roses12", "roses123")
            compose.onNodeWithText("Enter a valid email address").assertExists()
            compose.onNodeWithText("Password must be at least 8 characters").assertExists()
            compose.onNodeWithText("Passwords do not match").assertExists()
            compose.onNodeWithText("Register").assertIsNotEnabled()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("@x.com")
            compose.onNodeWithText("Enter a valid email address").assertDoesNotExist()
            compose.onNodeWithText("Register").assertIsNotEnabled()
            compose.onAllNodes(hasSetTextAction())[2].performTextInput("4")
            compose.onNodeWithText("Passwords do not match").assertExists()
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("34")
            compose.onNodeWithText("Password must be at least 8 characters").assertDoesNotExist()
            compose.onNodeWithText("Passwords do not match").assertDoesNotExist()
            compose.onNodeWithText("Register").assertIsEnabled()
            assertEquals(0, backend.server.requestCount())

            compose.onNodeWithText(" Login!").performClick()
            assertEquals(listOf("login"), requestedRoutes())
        }
    }
}
