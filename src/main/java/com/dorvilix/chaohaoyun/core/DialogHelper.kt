/*
 * Shows and closes the bidding and receive dialogs of a matching source's detail screen: the
 * bidding dialog opens with the driver's current bid, and a dialog that is already showing is not
 * added twice.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorvilix.chaohaoyun.dialog.OfferPriceDialog
import com.dorvilix.chaohaoyun.dialog.ReceiveSourceDialog

object DialogHelper {

    fun dismiss(dialog: DialogFragment) {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }

    fun showOfferDialog(dialog: OfferPriceDialog, price: Double?, fragmentManager: FragmentManager) {
        dialog.setBiddingPrice(price)
        show(dialog, fragmentManager)
    }

    fun showReceiveDialog(dialog: ReceiveSourceDialog, fragmentManager: FragmentManager) {
        show(dialog, fragmentManager)
    }

    private fun show(dialog: DialogFragment, fragmentManager: FragmentManager) {
        if (!dialog.isAdded) dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }
}
