/*
 * Gson adapter turning threeten Instants into strings and back. Writing formats in UTC with
 * DEFAULT_PATTERN, and null becomes an empty string. Reading goes through readInstant. It resolves
 * relative expressions beginning with "R" against the current UTC time. Otherwise it tries four
 * absolute patterns in turn and yields null when none fits. Non-string JSON tokens are skipped and
 * read as null.
 */
package com.talrimex.self_service.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class InstantTypeAdapter : TypeAdapter<Instant>() {

    companion object {
        const val DEFAULT_PATTERN = "yyyyMMdd'T'HHmmss"
        private const val ALTERNATIVE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val ALTERNATIVE_PATTERN_MIN_SKY = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val ALTERNATIVE_PATTERN_CAPTURE = "yyyy-MM-dd"
        private val FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_PATTERN)
        private val ALTERNATIVE_FORMATTER = DateTimeFormatter.ofPattern(ALTERNATIVE_PATTERN)
        private val ALTERNATIVE_FORMATTER_MIN_SKY =
            DateTimeFormatter.ofPattern(ALTERNATIVE_PATTERN_MIN_SKY)
        private val ALTERNATIVE_FORMATTER_CAPTURE =
            DateTimeFormatter.ofPattern(ALTERNATIVE_PATTERN_CAPTURE)

        /**
         * Relative form is R, then an ISO period added to now, then optionally "@" and a local
         * part that pins the day of month and time of day. Example "R1D@T8H": one day is added,
         * the time is reset to midnight, then eight hours are added, giving tomorrow at 08:00 UTC.
         */
        fun readInstant(input: String): Instant? {
            // Values starting with "R" are relative to the current UTC time
            return if (input.startsWith("R")) {
                var current = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
                var serverInput: String
                var localInput: String
                if (input.contains("@")) {
                    val index = input.indexOf("@")
                    serverInput = input.substring(1, index)
                    localInput = input.substring(index + 1)
                } else if (input.startsWith("R")) {
                    serverInput = input.substring(1)
                    localInput = ""
                } else {
                    serverInput = ""
                    localInput = input
                }

                // Period.parse takes only date units, so "1DT2H" first adds Duration PT2H and
                // leaves "1D" for the period.
                if (serverInput.contains("T")) {
                    val duration =
                        Duration.parse("P" + serverInput.substring(serverInput.indexOf("T")))
                    current = current.plus(duration)
                    val endDateIndex = serverInput.indexOf("T")
                    serverInput = serverInput.substring(0, endDateIndex)
                }
                if (serverInput.isNotEmpty()) {
                    current = current.plus(Period.parse("P$serverInput"))
                }
                // A local part of "15DT9H" sets the day of month to 15 and leaves "T9H". A
                // non-numeric day, or one the month lacks, throws, and nothing here catches it.
                if (localInput.isNotEmpty() && localInput.contains("D")) {
                    val index = localInput.indexOf("D")
                    val daysDuration = localInput.substring(0, index)
                    current = current.withDayOfMonth(daysDuration.toInt())
                    localInput = localInput.substring(index + 1)
                }
                // Adding the duration to midnight makes it act as a time of day.
                if (localInput.isNotEmpty()) {
                    val duration = Duration.parse("P$localInput")
                    current = current
                        .withHour(0)
                        .withMinute(0)
                        .withSecond(0)
                        .plus(duration)
                }
                return current.toInstant(ZoneOffset.UTC)
            } else {
                // Patterns are tried in order and the first successful parse wins. No match,
                // including an empty string, gives null.
                return runCatching {
                    LocalDateTime.parse(input, FORMATTER).toInstant(ZoneOffset.UTC)
                }.getOrNull() ?: runCatching {
                    OffsetDateTime.parse(input, ALTERNATIVE_FORMATTER).toInstant()
                }.getOrNull() ?: runCatching {
                    // The quoted 'Z' is a literal, so this time with milliseconds is read as UTC.
                    LocalDateTime.parse(input, ALTERNATIVE_FORMATTER_MIN_SKY).toInstant(ZoneOffset.UTC)
                }.getOrNull() ?: runCatching {
                    LocalDate.parse(input, ALTERNATIVE_FORMATTER_CAPTURE).atStartOfDay().toInstant(ZoneOffset.UTC)
                }.getOrNull()
            }
        }

        fun toString(value: Instant?): String {
            return value?.let {
                LocalDateTime.ofInstant(value, ZoneOffset.UTC).format(FORMATTER)
            } ?: ""
        }
    }

    /**
     * skipValue consumes non-string values, including JSON null, which keeps the reader in step.
     */
    override fun read(reader: JsonReader): Instant? {
        return if (reader.peek() == JsonToken.STRING) {
            readInstant(reader.nextString())
        } else {
            reader.skipValue()
            null
        }
    }


    /**
     * Null is written as an empty string, and read turns that back into null.
     */
    override fun write(writer: JsonWriter, value: Instant?) {
        writer.value(toString(value))
    }
}
