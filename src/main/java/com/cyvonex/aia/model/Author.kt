/*
 * Three constants, each keeping its lowercase role string in role.
 */
package com.cyvonex.aia.model

/**
 * The author of a chat message; role is the name the chat completions API expects.
 */
enum class Author(val role: String) {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant")
}
