/*
 * text reads only the first choice and is null when choices is absent or empty or the first entry
 * has no text; later choices are ignored.
 */
package com.cyvonex.aia.model.api

import com.google.gson.annotations.SerializedName

/**
 * The reply of POST v1/completions; text is the first choice's text.
 */
class CompletionResponse(
    @SerializedName("choices") private val choices: List<Choice>? = null
) {
    val text: String?
        get() = choices?.firstOrNull()?.text

    class Choice(@SerializedName("text") val text: String? = null)
}
