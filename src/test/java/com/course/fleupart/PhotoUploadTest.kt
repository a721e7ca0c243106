/*
 * Robolectric tests of the photo step of seller onboarding: picking the citizen card and self
 * pictures from the camera and the gallery, uploading them, and handling a failed upload. Native
 * graphics mode makes Bitmap and PNG compression run for real, so the first test can compare the
 * uploaded bytes with what the backend stored. The last test calls the address setters directly.
 */
package com.course.fleupart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.course.fleupart.di.factory.LoginViewModelFactory
import com.course.fleupart.ui.screen.authentication.onDataBoarding.AdditionalDetailSetter
import com.course.fleupart.ui.screen.authentication.onDataBoarding.CitySetter
import com.course.fleupart.ui.screen.authentication.onDataBoarding.OnDataBoardingViewModel
import com.course.fleupart.ui.screen.authentication.onDataBoarding.PostalCodeSetter
import com.course.fleupart.ui.screen.authentication.onDataBoarding.ProvinceSetter
import com.course.fleupart.ui.screen.authentication.onDataBoarding.StreetNameSetter
import com.course.fleupart.ui.screen.authentication.onDataBoarding.SubDistrictSetter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoUploadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = BackendRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds a 40 by 30 PNG filled with one colour; each colour gives different bytes, so each
     * upload can be matched to its slot.
     */
    private fun image(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    // Taps the next empty card and picks its image from the given source; the test answers the activity.
    private fun pick(scenario: ActivityScenario<MainActivity>, source: String, answer: (Intent) -> Intent) {
        // Index 0 takes the first card still empty, so the first pick fills the citizen card and
        // the second fills the self picture.
        compose.onAllNodesWithText("Tap to add a picture")[0].performClick()
        compose.onNodeWithText(source).performClick()
        compose.waitForIdle()
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult.intent
            // The answer is built from the request itself, so a camera answer can write to the
            // output Uri that the app supplied.
            shadowOf(it).receiveResult(request, Activity.RESULT_OK, answer(request))
        }
        // Lets the delivered result reach the screen before the next step.
        compose.waitForIdle()
    }

    @Test
    fun bothPicturesFromCameraAndGalleryAreUploaded() {
        val seller = "seller@example.com"
        signIn(seller)
        val citizenCard = image(Color.BLUE)
        val self = image(Color.RED)
        val gallery = File(context.cacheDir, "self.png").apply { writeBytes(self) }

        launchApp("photo").use { scenario ->
            compose.onNodeWithText("Next").assertIsNotEnabled()
            pick(scenario, "Camera") { request ->
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
                // The camera answer writes the blue PNG into the EXTRA_OUTPUT Uri and returns an
                // empty Intent, since the picture is already at the target.
                val target = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
                context.contentResolver.openOutputStream(target)!!.use { it.write(citizenCard) }
                Intent()
            }
            compose.onNodeWithText("Next").assertIsNotEnabled()
            pick(scenario, "Gallery") { request ->
                assertEquals(Intent.ACTION_GET_CONTENT, request.action)
                // The gallery answer returns the cached file's Uri as data.
                Intent().setData(Uri.fromFile(gallery))
            }
            // Opening the citizen card and choosing Retake shows the source dialog; Cancel must
            // close it without clearing the picture, which the zero count of empty cards then
            // confirms.
            compose.onNodeWithText("Citizen Card Picture").performClick()
            compose.onNodeWithText("Retake").performClick()
            compose.onNodeWithText("Select Image Source").assertExists()
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithText("Select Image Source").assertDoesNotExist()
            compose.onAllNodesWithText("Tap to add a picture").assertCountEquals(0)
            // Saves an image of the filled cards.
            scenario.onActivity { saveScreenshot(it.window.decorView, File("target/photo-picks.png")) }

            // Next uploads both pictures; the backend must store exactly the generated bytes in
            // the matching fields, and the app asks for the address route.
            compose.onNodeWithText("Next").assertIsEnabled().performClick()
            compose.awaitUntil { requestedRoutes().isNotEmpty() }
            assertEquals(listOf("address"), requestedRoutes())
            assertArrayEquals(citizenCard, backend.server.user(seller).citizenCardPicture)
            assertArrayEquals(self, backend.server.user(seller).selfPicture)
        }
    }

    /**
     * No signIn here, so the backend rejects the upload. The Uri points to a green PNG in the
     * cache.
     */
    @Test
    fun aFailedUploadShowsItsErrorAndLeavesTheScreenUsable() {
        val picture = Uri.fromFile(File(context.cacheDir, "picture.png").apply { writeBytes(image(Color.GREEN)) })
        launchApp("photo").use { scenario ->
            scenario.onActivity {
                // ViewModelProvider returns the instance that FleupartApp already created for this
                // activity, so setting both values here fills the screen's slots without picking.
                ViewModelProvider(it)[OnDataBoardingViewModel::class.java].apply {
                    citizenCardPictureValue = picture
                    selfPictureValue = picture
                }
            }
            compose.onNodeWithText("Next").performClick()
            compose.awaitUntil { ShadowToast.shownToastCount() > 0 }
            // The toast shows the backend's raw JSON body after "Error: ".
            assertEquals("Error: {\"message\":\"Not signed in\"}", ShadowToast.getTextOfLatestToast())
            // After the failure, Next is enabled again, no indeterminate progress indicator
            // remains, and no route was requested.
            compose.onNodeWithText("Next").assertIsEnabled()
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(0)
            assertEquals(emptyList<String>(), requestedRoutes())
        }
    }

    @Test
    fun theAddressSettersHoldTheValues() {
        val data = LoginViewModelFactory.getInstance(context).create(OnDataBoardingViewModel::class.java)
        // The six setters are called in order with "v0" to "v5"; each value must land in its own
        // field, so two swapped setters would show as two values out of place.
        listOf(ProvinceSetter(data), CitySetter(data), SubDistrictSetter(data), PostalCodeSetter(data),
            StreetNameSetter(data), AdditionalDetailSetter(data)).forEachIndexed { i, set -> set("v$i") }
        assertEquals(
            listOf("v0", "v1", "v2", "v3", "v4", "v5"),
            with(data) { listOf(provinceValue, cityValue, subDistrictValue, postalCodeValue, streetNameValue, additionalDetailValue) },
        )
    }
}
