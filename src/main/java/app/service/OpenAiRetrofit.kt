/*
 * Each call builds a new OkHttpClient and Retrofit. The API key is read once per call and captured
 * by the interceptor, which adds it as a bearer Authorization header to every request. A later
 * change to the property affects only services created afterwards.
 */
package app.service

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of the OpenAI endpoint. The base URL and the API key are settings read
 * when a service is made: the system properties openai.base.url and openai.api.key.
 */
internal fun openAiRetrofit(): Retrofit {
    val apiKey = System.getProperty("openai.api.key", "YOUR_OPENAI_API_KEY")
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $apiKey").build())
        }
        .build()
    return Retrofit.Builder()
        .baseUrl(System.getProperty("openai.base.url", "https://api.openai.com/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
