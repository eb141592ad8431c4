package app.api

import com.cyvonex.aia.model.api.CompletionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

// Coroutine block that sends the translation prompt, requests a completion and reports the result on the main thread
class CreateTranslationContinuation(
    private val api: OpenAiApi,
    private val prompt: String,
    private val callback: OpenAiApi.CompletionCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The translation message is the whole prompt; no shared prompt is read or changed.
        try {
            val response = api.completionService.complete(prompt, 0.3, 256, 0.0, listOf(" Human:", " AI:"))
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
