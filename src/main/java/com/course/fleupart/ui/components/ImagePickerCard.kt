/*
 * Lets a screen collect one image from the camera or the gallery and shows it as a cropped
 * preview. Taps drive two dialog flags. With no preview the source dialog opens at once; otherwise
 * a retake dialog opens and, when confirmed, hands over to the source dialog. Each source runs
 * through its own activity-result launcher, and only a finished result reaches selectImageUri. The
 * caller must store that Uri and pass it back as uri for the preview to change.
 */
package com.course.fleupart.ui.components

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.course.fleupart.ui.theme.base20
import com.course.fleupart.ui.theme.base80
import java.io.File

/**
 * A titled card showing the picked image. A tap asks where the image comes from (camera or
 * gallery); where an image is shown, it first asks whether to retake it. The new image's Uri goes
 * to selectImageUri.
 */
@Composable
fun ImagePickerCard(
    title: String,
    uri: Uri?,
    selectImageUri: (Uri) -> Unit,
) {
    val context = LocalContext.current
    // These use plain remember, so an open dialog is dropped if the activity is recreated.
    var showSourceDialog by remember { mutableStateOf(false) }
    var showRetakeDialog by remember { mutableStateOf(false) }
    // rememberSaveable keeps the target Uri if this activity is recreated while the camera runs,
    // so it is still there when the result arrives.
    var cameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // saved is false when the user backs out, and the previous image then stays.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) cameraUri?.let(selectImageUri)
    }
    // picked is null when nothing is chosen.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked ->
        picked?.let(selectImageUri)
    }
    // The image is decoded again only when uri changes. A stream that cannot be opened or decoded
    // gives null, which shows the empty placeholder.
    val image = remember(uri) {
        uri?.let { runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
            ?.asImageBitmap()
    }

    // The whole card, title included, takes the tap. Whether a preview was decoded, not whether
    // uri is set, decides which dialog opens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (image == null) showSourceDialog = true else showRetakeDialog = true },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, color = Color.Black, fontWeight = FontWeight.Bold)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(base20),
            contentAlignment = Alignment.Center,
        ) {
            if (image != null) {
                // Crop fills the 160 dp box and cuts off what overflows.
                Image(bitmap = image, contentDescription = title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Text(text = "Tap to add a picture", color = base80)
            }
        }
    }

    if (showSourceDialog) {
        AlertDialog(
            onDismissRequest = { showSourceDialog = false },
            title = ComposableSingletonsImagePicker.sourceDialogTitle,
            text = ComposableSingletonsImagePicker.sourceDialogText,
            confirmButton = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each shot goes to a new cache file under camera/, named by the current time.
                    // FileProvider turns it into a content Uri the camera app can write to.
                    // getUriForFile throws unless a provider with authority
                    // packageName.fileprovider covers that folder. cameraUri is stored before
                    // launch so the callback knows which file was written.
                    Button(
                        onClick = {
                            showSourceDialog = false
                            val file = File(context.cacheDir, "camera/${System.currentTimeMillis()}.jpg")
                            file.parentFile?.mkdirs()
                            val target = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                            cameraUri = target
                            cameraLauncher.launch(target)
                        },
                        content = ComposableSingletonsImagePicker.cameraButtonContent,
                    )
                    Button(
                        onClick = {
                            showSourceDialog = false
                            galleryLauncher.launch("image/*")
                        },
                        content = ComposableSingletonsImagePicker.galleryButtonContent,
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showSourceDialog = false }, content = ComposableSingletonsImagePicker.sourceDialogCancel)
            },
        )
    }

    // Confirming closes this dialog and opens the source dialog, so a retake goes through the same
    // camera-or-gallery choice.
    if (showRetakeDialog) {
        AlertDialog(
            onDismissRequest = { showRetakeDialog = false },
            title = { Text(text = title, fontWeight = FontWeight.Bold) },
            confirmButton = {
                TextButton(
                    onClick = {
                        showRetakeDialog = false
                        showSourceDialog = true
                    },
                    content = ComposableSingletonsImagePicker.retakeDialogConfirm,
                )
            },
            dismissButton = {
                TextButton(onClick = { showRetakeDialog = false }, content = ComposableSingletonsImagePicker.retakeDialogCancel)
            },
        )
    }
}
