/*
 * Wraps Material3's OutlinedTextField so that screens pass plain strings and flags instead of
 * composable slots; empty strings and a null icon turn the matching slot off.
 */
package com.course.fleupart.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's text field. A password is masked and gets the password keyboard; a non-empty
 * supportingText is shown under the field (red while isError).
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    leadingIcon: ImageVector? = null,
    supportingText: String = "",
    hint: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    isPassword: Boolean = false,
) {
    // fillMaxWidth is appended to the caller's modifier, so callers need not set a width. Passing
    // null instead of an empty lambda leaves the placeholder and supporting slots out, so an empty
    // supportingText reserves no line under the field. isPassword overrides keyboardType: with
    // isPassword = true and KeyboardType.Email, the field gets the password keyboard and masked
    // text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = if (hint.isEmpty()) null else { { Text(hint) } },
        leadingIcon = leadingIcon?.let { { Icon(imageVector = it, contentDescription = null) } },
        supportingText = if (supportingText.isEmpty()) null else { { Text(supportingText) } },
        isError = isError,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else keyboardType),
        singleLine = singleLine,
    )
}
