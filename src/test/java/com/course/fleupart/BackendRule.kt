package com.course.fleupart

import org.junit.rules.ExternalResource
import stubs.backend.FleupartBackend

// Runs the backend stand-in on a free port for one test, with the app pointed at it.
class BackendRule : ExternalResource() {
    lateinit var server: FleupartBackend

    override fun before() {
        server = FleupartBackend(0)
        System.setProperty("fleupart.baseUrl", server.baseUrl())
    }

    override fun after() {
        System.clearProperty("fleupart.baseUrl")
        server.stop()
    }
}
