package app.report

/** Where the report's own value comes from; [ReportBuilder] reads it once. */
interface ReportSource {
    fun read(): String
}
