package com.course.fleupart

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Starts the app under Robolectric, its host here, and saves its first screen as
 * target/screenshot.png (README: "Start the app"). -Dfleupart.route=<route> starts at that route;
 * with -Dfleupart.email and -Dfleupart.password the register screen sends that form first.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        launchApp(System.getProperty("fleupart.route")).use { scenario ->
            compose.waitForIdle()
            System.getProperty("fleupart.email")?.let { register(it, System.getProperty("fleupart.password", "")) }
            scenario.onActivity { saveScreenshot(it.window.decorView, File("target/screenshot.png")) }
        }
    }

    private fun register(email: String, password: String) {
        compose.fillRegisterForm(email, password)
        compose.onNodeWithText("Register").performClick()
        compose.awaitUntil { requestedRoutes().isNotEmpty() || ShadowToast.shownToastCount() > 0 }
        println("Register: " + (ShadowToast.getTextOfLatestToast() ?: "asked for ${requestedRoutes()}"))
    }
}

fun saveScreenshot(view: android.view.View, file: File) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
