package app.report

import org.json.JSONObject

/** What [ReportBuilder.resultFor] gives a source. */
sealed class ReportResult {
    data class Ready(val json: JSONObject) : ReportResult()

    object Pending : ReportResult()

    object Mismatch : ReportResult()
}
