/*
 * complete() packs its arguments, together with the fixed MODEL, into a Request. Gson serializes
 * that Request under the key names given by SerializedName, such as max_tokens. The Retrofit
 * Response is returned without a status check: a non-2xx reply does not throw, so the caller must
 * inspect it.
 */
package app.service

import com.cyvonex.aia.model.api.CompletionResponse
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Requests text completions (POST v1/completions) from the OpenAI endpoint.
 */
class CompletionService {

    private val api = openAiRetrofit().create(Api::class.java)

    suspend fun complete(
        prompt: String,
        temperature: Double,
        maxTokens: Int,
        frequencyPenalty: Double,
        stop: List<String>
    ): Response<CompletionResponse> =
        api.complete(Request(MODEL, prompt, temperature, maxTokens, frequencyPenalty, stop))

    private interface Api {
        @POST("v1/completions")
        suspend fun complete(@Body request: Request): Response<CompletionResponse>
    }

    /**
     * SerializedName pins the JSON keys, so renaming a Kotlin property does not change the request
     * body.
     */
    private class Request(
        @SerializedName("model") val model: String,
        @SerializedName("prompt") val prompt: String,
        @SerializedName("temperature") val temperature: Double,
        @SerializedName("max_tokens") val maxTokens: Int,
        @SerializedName("frequency_penalty") val frequencyPenalty: Double,
        @SerializedName("stop") val stop: List<String>
    )

    private companion object {
        /**
         * Every completion request uses this one model; callers cannot choose another.
         */
        const val MODEL = "gpt-3.5-turbo-instruct"
    }
}
