/*
 * Robolectric tests of registering with Google. Each test clicks the Google button, answers the
 * sign-in activity that the library starts with a prepared result Intent, and then checks what the
 * test backend received and which routes the app asked for. Each test gets a fresh backend from
 * BackendRule.
 */
package com.course.fleupart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.course.fleupart.di.factory.LoginViewModelFactory
import com.course.fleupart.ui.screen.authentication.login.EmailSetter
import com.course.fleupart.ui.screen.authentication.login.LoginScreenViewModel
import com.course.fleupart.ui.screen.authentication.login.PasswordSetter
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Google's sign-in service is not there: its activity's answer is the test's part. The library's
 * signOut() fails on its own thread and still launches the sign-in activity, which the test answers.
 */
@RunWith(AndroidJUnit4::class)
class GoogleRegisterTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = BackendRule()

    /**
     * Tells the Google button apart as the one button node whose text is not Register; onNode
     * fails if more than one node matches.
     */
    private val googleButton =
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("Register")

    private fun signInWithGoogle(scenario: ActivityScenario<MainActivity>, answer: Intent) {
        compose.onNode(googleButton).performClick()
        var request: Intent? = null
        // Each pass idles every background looper first, then the main looper, then looks for a
        // started activity; signOut runs on its own thread, so idling the main looper alone could
        // miss the request.
        compose.awaitUntil {
            ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { request = shadowOf(it).nextStartedActivityForResult?.intent }
            request != null
        }
        // Checks that the request went to the Play services sign-in activity before it is
        // answered.
        assertEquals(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            request!!.component?.className,
        )
        // Delivers RESULT_OK with the prepared Intent to whatever started the request, as the
        // sign-in activity would when it finishes.
        scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, answer) }
    }

    /**
     * The prepared account rides in the "googleSignInAccount" extra of the result Intent, with the
     * given email and display name.
     */
    private fun account(email: String, name: String) = Intent().putExtra(
        "googleSignInAccount",
        GoogleSignInAccount.zaa("1", "id-token", email, name, null, null, null, Long.MAX_VALUE / 1000, "obfuscated", emptySet<Scope>()),
    )

    /**
     * The email is unknown to the backend, so the app creates a user named after the account's
     * display name and then asks for the citizen route.
     */
    @Test
    fun aNewGoogleAccountIsCreatedOnTheServerAndAskedForItsCitizenData() {
        launchApp("register").use {
            signInWithGoogle(it, account("new@example.com", "New Seller"))
            compose.awaitUntil { requestedRoutes().isNotEmpty() }
            assertEquals(listOf("citizen"), requestedRoutes())
            assertEquals("New Seller", backend.server.user("new@example.com").name)
        }
    }

    /**
     * This seller already has a name, an identity number and an account, so the app goes to photo;
     * finding the card title shows that PhotoScreen really rendered.
     */
    @Test
    fun aUserWithNameIdentityAndAccountIsTakenToThePhotoScreen() {
        backend.server.addUser("known@example.com", "Known Seller").apply {
            identityNumber = "3171234567890001"
            account = "1234567890"
        }
        launchApp("register").use {
            signInWithGoogle(it, account("known@example.com", "Known Seller"))
            compose.awaitUntil { requestedRoutes().isNotEmpty() }
            assertEquals(listOf("photo"), requestedRoutes())
            compose.onNodeWithText("Citizen Card Picture").assertExists()
        }
    }

    /**
     * The answer has only a status and no account, so the app must show a toast starting with the
     * status code, send no request to the backend and ask for no route.
     */
    @Test
    fun anAnswerWithoutAnAccountShowsItsToastAndSendsNothing() {
        launchApp("register").use {
            signInWithGoogle(it, Intent().putExtra("googleSignInStatus", Status(12501)))
            compose.awaitUntil { ShadowToast.shownToastCount() > 0 }
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Sign-In: 12501"))
            assertEquals(0, backend.server.requestCount())
            assertEquals(emptyList<String>(), requestedRoutes())
        }
    }

    /**
     * The setters are invoked as functions and write straight into the view model; no UI or
     * backend is involved.
     */
    @Test
    fun theLoginFieldsTakeWhatIsTyped() {
        val login = LoginViewModelFactory.getInstance(ApplicationProvider.getApplicationContext())
            .create(LoginScreenViewModel::class.java)
        EmailSetter(login)("seller@example.com")
        PasswordSetter(login)("roses1234")
        assertEquals("seller@example.com", login.emailValue)
        assertEquals("roses1234", login.passwordValue)
    }
}
