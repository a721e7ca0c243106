/*
 * Checks that Reset Password is enabled only while both password fields hold the same non-empty
 * text. The two fields are found by their set-text action and addressed in screen order.
 */
package com.course.fleupart

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NewPasswordTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun resetIsEnabledOnlyForTwoEqualPasswords() {
        launchApp("newPassword").use {
            val reset = compose.onNodeWithText("Reset Password")
            val fields = compose.onAllNodes(hasSetTextAction())
            reset.assertIsNotEnabled()
            // One filled field is not enough; the button stays disabled until the second field
            // matches.
            fields[0].performTextInput("rose1234")
            reset.assertIsNotEnabled()
            fields[1].performTextInput("rose1234")
            reset.assertIsEnabled()
            // Replacing "rose1234" with "rose1235" makes the two fields unequal again, so the
            // button has to disable once more.
            fields[1].performTextReplacement("rose1235")
            reset.assertIsNotEnabled()
        }
    }
}
