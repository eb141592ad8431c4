/*
 * Creates the OpenAiChatService proxy once, when ChatService is constructed, from a new client
 * built by openAiRetrofit. send is a suspend call that returns the Retrofit Response as it is. The
 * caller passes the Content-Type for each call and checks the status itself.
 */
package app.service

import com.cyvonex.aia.model.api.ChatCompletionRequest
import com.cyvonex.aia.model.api.ChatCompletionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Holds the Retrofit service of chat completions (POST v1/chat/completions).
 */
class ChatService {

    val openAiChatService: OpenAiChatService = openAiRetrofit().create(OpenAiChatService::class.java)

    interface OpenAiChatService {
        @POST("v1/chat/completions")
        suspend fun send(
            @Header("Content-Type") contentType: String,
            @Body request: ChatCompletionRequest
        ): Response<ChatCompletionResponse>
    }
}
