package com.course.fleupart.data.resource

import android.content.Context

// The application Context, set by MainActivity when the app starts.
object Resource {
    lateinit var appContext: Context
}
