/*
 * Describes a settings row by its name and image resource ids plus a GlobalItemId, and supplies
 * the rows grouped into notification, general, info and social sections. Each companion property
 * is a getter, so every read builds a fresh list and changes to one copy never reach later reads.
 */
package com.cyvonex.aia.model

import com.cyvonex.aia.R

data class SettingsItem(
    val name: Int,
    val image: Int,
    val id: GlobalItemId
) {
    /**
     * Each value appears in exactly one of the four lists below, so the id alone identifies both
     * the row and its section.
     */
    enum class GlobalItemId {
        PUSH_NOTIFICATION,
        RATE_APP,
        SHARE_APP,
        CONTACT_US,
        TERMS_OF_USE,
        PRIVACY_POLICY,
        CONTACT_TELEGRAM,
        CONTACT_FACEBOOK
    }

    companion object {
        /**
         * Holds only the push-notification row.
         */
        val settingsItems: ArrayList<SettingsItem>
            get() = arrayListOf(
                SettingsItem(
                    R.string.settings_notifications,
                    R.drawable.ic_push_notification,
                    GlobalItemId.PUSH_NOTIFICATION
                ),
            )

        /**
         * Rate, share and email-contact rows, in that order.
         */
        val globalSettingsItems: ArrayList<SettingsItem>
            get() = arrayListOf(
                SettingsItem(
                    R.string.settings_rate_app,
                    R.drawable.ic_rate_app,
                    GlobalItemId.RATE_APP
                ),
                SettingsItem(
                    R.string.settings_share_app,
                    R.drawable.ic_share_app,
                    GlobalItemId.SHARE_APP
                ),
                SettingsItem(
                    R.string.settings_contact_us_email,
                    R.drawable.ic_contact_us,
                    GlobalItemId.CONTACT_US
                ),
            )

        /**
         * Terms of use comes before privacy policy.
         */
        val infoSettingsItems: ArrayList<SettingsItem>
            get() = arrayListOf(
                SettingsItem(
                    R.string.settings_terms_of_use,
                    R.drawable.ic_terms_of_use,
                    GlobalItemId.TERMS_OF_USE
                ),
                SettingsItem(
                    R.string.settings_privacy_policy,
                    R.drawable.ic_privacy_policy,
                    GlobalItemId.PRIVACY_POLICY
                )
            )

        /**
         * Telegram comes before Facebook.
         */
        val socialSettingsItems: ArrayList<SettingsItem>
            get() = arrayListOf(
                SettingsItem(
                    R.string.settings_social_telegram,
                    R.drawable.ic_telegram,
                    GlobalItemId.CONTACT_TELEGRAM
                ),
                SettingsItem(
                    R.string.settings_social_facebook,
                    R.drawable.ic_facebook,
                    GlobalItemId.CONTACT_FACEBOOK
                )
            )

    }
}
