/*
 * What WeChatShareHelper shares: the app id, the kind of share (uni, image, text, launch, or a
 * webpage otherwise), its title, description, image and page address, and for a mini program its
 * original id, page path and release type (0 release, 1 development, 2 preview).
 */
package com.dorvilix.chaohaoyun.core

data class ShareParams(
    val appId: String? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val webpageUrl: String? = null,
    val userName: String? = null,
    val path: String? = null,
    val miniProgramType: Int? = null
)
