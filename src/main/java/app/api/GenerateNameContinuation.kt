package app.api

import com.cyvonex.aia.model.api.CompletionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

// Coroutine block that adds the description to the name prompt, requests a completion and reports the result on the main thread
class GenerateNameContinuation(
    private val api: OpenAiApi,
    private val prompt: String,
    private val callback: OpenAiApi.CompletionCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The description is added to a copy of productNamePrompt, so each call, a retry after a
        // failure included, sends the examples and its own description only.
        val fullPrompt = api.productNamePrompt + prompt
        try {
            // Same turn markers as the translation request, with 0.8 and 60 in place of 0.3 and
            // 256.
            val response = api.completionService.complete(fullPrompt, 0.8, 60, 0.0, listOf(" Human:", " AI:"))
            // An exception from onSuccess is caught below and also sent to onError.
            withContext(Dispatchers.Main, GenerateNameSuccess(callback, response))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, GenerateNameFailure(callback, e))
        }
    }

    class GenerateNameSuccess(
        private val callback: OpenAiApi.CompletionCallback,
        private val response: Response<CompletionResponse>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            callback.onSuccess(response)
        }
    }

    class GenerateNameFailure(
        private val callback: OpenAiApi.CompletionCallback,
        private val exception: Exception,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            callback.onError(exception)
        }
    }
}
