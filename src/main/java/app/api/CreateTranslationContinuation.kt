package app.api

import com.cyvonex.aia.model.api.CompletionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

// Coroutine block that appends to the translation prompt, requests a completion and reports the result on the main thread
class CreateTranslationContinuation(
    private val api: OpenAiApi,
    private val prompt: String,
    private val callback: OpenAiApi.CompletionCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val openAi = api
        // The suffix is stored on the shared api before the request, so it stays in
        // interviewPrompt even when the request fails, and every later call sends the whole
        // accumulated text.
        openAi.interviewPrompt = openAi.interviewPrompt + prompt
        val fullPrompt = openAi.interviewPrompt
        try {
            val response = openAi.completionService.complete(fullPrompt, 0.3, 256, 0.0, listOf(" Human:", " AI:"))
            // This call sits inside the try, so an exception thrown by onSuccess is also caught
            // and reported through onError.
            withContext(Dispatchers.Main, CreateTranslationSuccess(callback, response))
        } catch (e: Exception) {
            // Failures are delivered on the main thread, like successes.
            withContext(Dispatchers.Main, CreateTranslationFailure(callback, e))
        }
    }

    // Helper classes for success and failure callbacks
    class CreateTranslationSuccess(
        private val callback: OpenAiApi.CompletionCallback,
        private val response: Response<CompletionResponse>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            callback.onSuccess(response)
        }
    }

    class CreateTranslationFailure(
        private val callback: OpenAiApi.CompletionCallback,
        private val exception: Exception,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            callback.onError(exception)
        }
    }
}
