package de.zenvevan.backend

import android.os.Looper
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runs the backend stand-in (stubs/backend/server.py) on a free localhost port, with its own
 * fresh data, and points the app's base URL setting at it.
 */
class BackendStandIn : AutoCloseable {

    private val process: Process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
        .redirectErrorStream(true).start()
    val port: Int = process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim().toInt()

    init {
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        BrandsConfig.setConfigOptions(false, "release")
        BrandsConfig.BASE_URL = URL("http://localhost:$port/")
    }

    override fun close() {
        process.destroy()
    }

    /**
     * Makes the payment at [path] (below v3/) paid through the stand-in's test-only route
     * "<path>/stand_in_authorise", as the payment provider's notification to the hotel would.
     */
    fun authorisePayment(path: String) {
        val authorise = URL("http://localhost:$port/en/v3/$path/stand_in_authorise").openConnection() as HttpURLConnection
        authorise.requestMethod = "POST"
        authorise.doOutput = true
        authorise.outputStream.use { it.write("api_key=${BrandsConfig.API_KEY}".toByteArray()) }
        assertEquals(200, authorise.responseCode)
    }

    /** How one call ended: the response on success or on error (with its type), or the failure message. */
    class Answer<T> {
        var success: T? = null
        var error: T? = null
        var errorType: CustomErrorType? = null
        var failure: String? = null
        val ended get() = success != null || error != null || failure != null
    }

    companion object {
        /**
         * Makes the call with a callback of that type and runs the main looper until it has
         * answered (at most ten seconds).
         */
        fun <T> answerOf(callbackType: CallbackType, call: (ResponseCallback<T>) -> Unit): Answer<T> {
            val answer = Answer<T>()
            call(object : ResponseCallback<T>(callbackType) {
                override fun onSuccess(response: T) { answer.success = response }
                override fun onError(response: T, customErrorType: CustomErrorType?) {
                    answer.error = response
                    answer.errorType = customErrorType
                }
                override fun onFailure(messageError: String?) { answer.failure = messageError ?: "" }
            })
            idleUntil { answer.ended }
            return answer
        }

        /** Runs the main looper until the condition holds (at most ten seconds). */
        fun idleUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
