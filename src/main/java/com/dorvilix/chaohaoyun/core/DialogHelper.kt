/*
 * Shows and closes the dialogs of a source's detail screens: the bidding dialog with the driver's
 * current offer filled in, the receive dialog, and any dialog that a fragment opens. dismiss
 * closes only a dialog that is showing.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvilix.chaohaoyun.dialog.OfferPriceDialog

object DialogHelper {
    fun showOfferDialog(dialog: OfferPriceDialog, price: Double?, fragmentManager: FragmentManager) {
        dialog.setBiddingPrice(price)
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    fun showReceiveDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    fun dismiss(dialog: DialogFragment) {
        if (dialog.isAdded) dialog.dismiss()
    }
}

fun Fragment.showDialog(dialog: DialogFragment) = dialog.show(childFragmentManager, dialog.javaClass.simpleName)
