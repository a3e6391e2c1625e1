package de.zenvevan.run

import de.zenvevan.managers.PreferencesManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the app from its launcher against the backend stand-in,
 * taps the texts given in the system property "app.taps" (separated by ";") one after another,
 * and writes every screen it reaches to the folder "app.out" (default target/app-run). With
 * "app.user" the app starts as that guest of the stand-in (e.g. guest-token, who stays at Hotel
 * Seeblick), else as a new one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class AppRun {

    @Test
    fun run() {
        val taps = System.getProperty("app.taps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
        val output = File(System.getProperty("app.out") ?: "target/app-run")
        output.deleteRecursively()
        AppDriver(output).use { driver ->
            System.getProperty("app.user")?.let { PreferencesManager.instance().userToken = it }
            driver.launch().record()
            for (text in taps) driver.tap(text).record()
        }
    }
}
