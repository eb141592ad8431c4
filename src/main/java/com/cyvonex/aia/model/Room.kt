/*
 * Room entry made of title, subtitle and icon resource ids plus a menu ItemId.
 */
package com.cyvonex.aia.model

data class Room(
    val title: Int,
    val subTitle: Int,
    val icon: Int,
    val id: MenuItem.ItemId
)
