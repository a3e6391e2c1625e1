package de.zenvevan.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Writes diagnostic messages both to the crash reporter's log (sent with the next crash report)
 * and to the debug console (through Timber, so only when a tree is planted).
 */
object LogPrinter {

    @JvmStatic
    fun printLogsOnCrashlyticsAndConsoleDebug(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Timber.d(message)
    }
}
