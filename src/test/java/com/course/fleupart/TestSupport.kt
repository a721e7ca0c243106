package com.course.fleupart

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.course.fleupart.data.remote.ApiService
import com.course.fleupart.data.repository.UserRepository
import com.course.fleupart.di.factory.LoginViewModelFactory
import com.course.fleupart.ui.screen.navigation.NAVIGATION_TAG
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

// Signs the seller in with Google on the backend, through the app's repository (keeps the session).
fun signIn(email: String) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val session = context.getSharedPreferences(LoginViewModelFactory.SESSION, Context.MODE_PRIVATE)
    runBlocking { UserRepository(ApiService.create(session), session, context.contentResolver).loginGoogle(email, "Seller").toList() }
}

// Starts the app as Android would, at the given route (none: the app's own start).
fun launchApp(route: String? = null): ActivityScenario<MainActivity> =
    ActivityScenario.launch(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .apply { if (route != null) putExtra(MainActivity.ROUTE, route) }
    )

// The routes the screens asked the navigation for, in order.
fun requestedRoutes(): List<String> =
    ShadowLog.getLogsForTag(NAVIGATION_TAG).map { it.msg.removePrefix("navigateToRoute ") }

// Runs the main looper (and the compose clock) until the condition holds, for work on other
// threads such as HTTP calls. compose's own waitUntil stops while a spinner animates.
fun waitUntil(compose: ComposeTestRule? = null, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        compose?.mainClock?.advanceTimeBy(16)
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

// Types into the register screen's email, password and confirmation fields.
fun ComposeTestRule.fillRegisterForm(email: String, password: String, confirmation: String = password) {
    val fields = onAllNodes(hasSetTextAction())
    fields[0].performTextInput(email)
    fields[1].performTextInput(password)
    fields[2].performTextInput(confirmation)
}

fun ComposeTestRule.awaitUntil(condition: () -> Boolean) = waitUntil(this, condition = condition)
