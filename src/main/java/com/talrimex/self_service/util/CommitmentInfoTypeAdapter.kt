/*
 * Converts commitment info between JSON and CommitmentInfo for Gson. It accepts either a bare
 * object or an array, and from an array it uses the first element. read peeks the next token and
 * hands objects to parseObject, and any other shape yields a default CommitmentInfo instead of
 * throwing. write emits an object holding only the end date, or an empty object when there is no
 * date.
 */
package com.talrimex.self_service.util

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.TypeAdapter
import com.talrimex.self_service.ws.model.CommitmentInfo
import org.threeten.bp.Instant

internal class CommitmentInfoTypeAdapter : TypeAdapter<CommitmentInfo>() {
    private fun parseObject(reader: JsonReader): CommitmentInfo {
        val commitEndDate =
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    var readEndDate: Instant? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // Unknown keys are skipped with skipValue so the reader stays in step. If
                        // the key repeats, the last string value wins.
                        when (reader.nextName()) {
                            KEY_COMMIT_END_DATE -> {
                                // Only a string is parsed with InstantTypeAdapter.readInstant. A
                                // null or other value is skipped and leaves readEndDate as it was,
                                // which is null unless an earlier occurrence of the key set it.
                                when (reader.peek()) {
                                    JsonToken.STRING -> {
                                        val jsonDate = reader.nextString()
                                        readEndDate = InstantTypeAdapter.readInstant(jsonDate)
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    readEndDate
                }
                else -> return CommitmentInfo()
            }

        return CommitmentInfo(commitEndDate)
    }

    override fun read(reader: JsonReader): CommitmentInfo {
        return when (reader.peek()) {
            // For [{"commitEndDate":"…"},{…}] the first object is parsed and the rest are skipped,
            // so endArray meets the closing bracket. An empty array peeks END_ARRAY and gives a
            // default CommitmentInfo.
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                val parsed = parseObject(reader)
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                parsed
            }
            JsonToken.BEGIN_OBJECT -> parseObject(reader)
            else -> {
                // Skipping consumes a null or primitive so the reader is left after the value
                // rather than on it.
                reader.skipValue()
                CommitmentInfo()
            }
        }
    }

    override fun write(writer: JsonWriter, value: CommitmentInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // A missing date writes {} rather than null, so only a null CommitmentInfo becomes JSON
        // null.
        value.commitEndDate?.let { commitEndDate ->
            val jsonDateString = InstantTypeAdapter.toString(commitEndDate)
            writer
                .beginObject()
                .name(KEY_COMMIT_END_DATE)
                .value(jsonDateString)
                .endObject()
        }
            ?: writer.beginObject().endObject()
    }

    companion object {
        private const val KEY_COMMIT_END_DATE = "commitEndDate"
    }
}
