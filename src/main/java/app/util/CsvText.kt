package app.util

/** Text helpers of the exports. */
object CsvText {
    /** One CSV field: quoted, with inner quotes doubled, so commas and line breaks stay inside. */
    fun escape(value: String): String = "\"" + value.replace("\"", "\"\"") + "\""
}
