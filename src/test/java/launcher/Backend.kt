package launcher

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URL

/**
 * Starts the backend stand-in (stubs/backend/server.py) on a free loopback port and points the app's
 * *.example hosts at it through the app.backend setting. One server per JVM; it ends with the JVM.
 */
object Backend {
    val url: String by lazy {
        val script = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/server.py") }.first { it.exists() }
        val areas = System.getProperty("backend.areas")?.let { listOf("--areas", it) }.orEmpty()
        val process = ProcessBuilder(listOf("python3", "-u", script.path, "--port", "0") + areas)
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val out = BufferedReader(InputStreamReader(process.inputStream))
        val first = out.readLine() ?: error("backend stand-in did not start")
        Thread { out.lineSequence().forEach { println(it) } }.apply { isDaemon = true }.start()
        first.substringAfter("listening on ").trim().also { System.setProperty("app.backend", it) }
    }

    /**
     * The backend stand-in with the tests' payment gateway (src/test/resources/backend): a test may settle a payment
     * as paid or failed through it. Call before anything starts the stand-in.
     */
    fun withTestGateway(): String {
        val folder = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "src/test/resources/backend") }.first { it.exists() }
        System.setProperty("backend.areas", folder.path)
        return url
    }

    /** The last OTP the stand-in sent to this mobile number, as the SMS would show it. */
    fun otpFor(mobile: String): String =
        Regex("\"otp\": \"(\\d+)\"").find(URL("$url/stub/otp?mobile=$mobile").readText())!!.groupValues[1]
}
