/*
 * Describes a home-menu entry by its title, subtitle and image resource ids plus an ItemId, and
 * supplies the fixed list of entries to show.
 */
package com.cyvonex.aia.model

import com.cyvonex.aia.R

data class MenuItem(
    val title: Int,
    val subTitle: Int,
    val image: Int,
    val id: ItemId
) {

    /**
     * Not every value has an entry in getMenuItems: CHAT, INTERVIEW and PRODUCT_NAME_GENERATOR are
     * absent there.
     */
    enum class ItemId {
        QUESTION,
        CHAT,
        TRANSLATION,
        INTERVIEW,
        PRODUCT_NAME_GENERATOR,
        INSTAGRAM_POST,
        JOKE_GENERATOR,
        MORE
    }

    companion object {
        /**
         * Builds a new list on each call, so a caller may change its copy without affecting
         * others. The order is Instagram post, joke, question, translation, then MORE, which uses
         * the same string for both title and subtitle.
         */
        fun getMenuItems(): ArrayList<MenuItem> {
            return arrayListOf(
                MenuItem(
                    R.string.room_instagram_post_maker_title,
                    R.string.room_instagram_post_maker_subtitle,
                    R.drawable.ic_instagram_post,
                    ItemId.INSTAGRAM_POST
                ),
                MenuItem(
                    R.string.room_joke_generator_title,
                    R.string.room_joke_generator_subtitle,
                    R.drawable.ic_lol,
                    ItemId.JOKE_GENERATOR
                ),
                MenuItem(
                    R.string.room_question_title,
                    R.string.room_question_subtitle,
                    R.drawable.ic_question,
                    ItemId.QUESTION
                ),
                MenuItem(
                    R.string.room_translation_title,
                    R.string.room_translation_subtitle,
                    R.drawable.ic_translate,
                    ItemId.TRANSLATION
                ), MenuItem(
                    R.string.more,
                    R.string.more,
                    R.drawable.ic_more,
                    ItemId.MORE
                )
            )
        }

    }
}
