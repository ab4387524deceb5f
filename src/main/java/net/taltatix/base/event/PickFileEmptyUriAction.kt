/*
 * A no-op action that takes a Uri and ignores it, used as a default callback.
 */
package net.taltatix.base.event

import android.net.Uri

object PickFileEmptyUriAction : (Uri) -> Unit {
    override fun invoke(uri: Uri) {

    }
}
