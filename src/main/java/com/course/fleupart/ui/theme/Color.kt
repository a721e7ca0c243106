package com.course.fleupart.ui.theme

import androidx.compose.ui.graphics.Color

// Readable on white, and black text stays readable on it.
val primaryLight = Color(0xFF3E885B)
val onPrimaryLight = Color(0xFFFFFFFF)

// Neutrals, from the lightest (backgrounds) to the darkest (secondary text)
val base20 = Color(0xFFF2F2F2)
val base60 = Color(0xFFBDBDBD)
val base80 = Color(0xFF757575)
val base300 = Color(0xFF5C5C5C)
