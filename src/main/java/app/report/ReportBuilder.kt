/*
 * Builds one JSON report at construction and hands it only to the source it was built for, until
 * clear drops it. The report holds the probe values and failures as separate objects, each added
 * only when non-empty. It also holds the source's reading and, when any exist, the warning IDs.
 */
package app.report

import app.probe.ProbeResult
import atd.strings.StringDecoder
import com.adyen.threeds2.Warning
import org.json.JSONArray
import org.json.JSONObject

class ReportBuilder(
    warnings: List<Warning>,
    probes: Map<String, ProbeResult>,
    private val expectedSource: ReportSource
) {
    private var json: JSONObject?

    init {
        json = buildInfoJson(probes)
        json!!.put(StringDecoder.decode(-911171109522487L), expectedSource.read())

        val warningIds: JSONArray = buildWarningIds(warnings)
        // The warning array is always built but added only when there is at least one warning, so
        // an empty list leaves no key.
        if (0 < warnings.size) {
            json!!.put(StringDecoder.decode(-911183994424375L), warningIds)
        }
    }

    fun resultFor(source: ReportSource): ReportResult {
        // This compares by identity, so an equal but distinct source instance still counts as a
        // mismatch. After clear, the expected source gets Pending instead.
        if (source !== this.expectedSource) {
            return ReportResult.Mismatch
        }
        // Once cleared, the report is no longer available for the expected source.
        val current = json
        if (current != null) {
            return ReportResult.Ready(current)
        }
        return ReportResult.Pending
    }

    fun clear() {
        // Four keys are removed from the shared object before the reference is dropped. A caller
        // still holding the object from an earlier Ready result therefore sees those keys gone as
        // well.
        json?.remove(StringDecoder.decode(-911248418933815L))
        json?.remove(StringDecoder.decode(-911261303835703L))
        json?.remove(StringDecoder.decode(-911274188737591L))
        json?.remove(StringDecoder.decode(-911287073639479L))
        json = null
    }

    private fun buildInfoJson(probes: Map<String, ProbeResult>): JSONObject {
        val failureJson = JSONObject()
        val valueJson = JSONObject()
        for ((key, value) in probes) {
            // Failures keep only their reason code, and text lists become JSON arrays. The
            // TextList branch must come before the general Value branch, which stores a value as
            // its toString text.
            when (value) {
                is ProbeResult.Failure -> failureJson.put(key, value.reason.code)
                is ProbeResult.Value.TextList -> valueJson.put(key, JSONArray(value.items))
                is ProbeResult.Value -> valueJson.put(key, value.toString())
            }
        }
        return JSONObject().apply {
            if (0 != valueJson.length()) put(StringDecoder.decode(-911308548475959L), valueJson)
            if (0 != failureJson.length()) put(StringDecoder.decode(-911321433377847L), failureJson)
        }
    }

    private fun buildWarningIds(warnings: List<Warning>): JSONArray {
        val jsonArray = JSONArray()
        warnings.forEach { warning ->
            jsonArray.put(warning.getID())
        }
        return jsonArray
    }

    companion object {
        private val KEY_ONE =
            StringDecoder.decode(-911342908214327L)
        private val KEY_TWO =
            StringDecoder.decode(-911355793116215L)
        private val KEY_THREE =
            StringDecoder.decode(
                -911368678018103L
            )
        private val KEY_FOUR =
            StringDecoder.decode(-911381562919991L)
    }
}
