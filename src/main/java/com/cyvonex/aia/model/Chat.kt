/*
 * Holds a chat's name and avatar resource ids, character id and premium flag.
 */
package com.cyvonex.aia.model

import app.chat.ChatCharacter

data class Chat(
    val name: Int,
    val avatar: Int,
    val id: ChatCharacter.CharacterId,
    val isPremium: Boolean = false
)
