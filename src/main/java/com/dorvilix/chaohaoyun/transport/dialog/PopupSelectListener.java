/*
 * Passes each popup selection's index and text on to the static
 * TransportSearchDialog$initPopupWindowView$3.onSelected, with null first; the constructor stores
 * nothing.
 */
package com.dorvilix.chaohaoyun.transport.dialog;

import com.dorvilix.chaohaoyun.core.OnPopupItemSelectListener;

public final class PopupSelectListener implements OnPopupItemSelectListener {

    public PopupSelectListener(TransportSearchDialog value) {}

    @Override
    public final void onSelected(int index, String text) {
      TransportSearchDialog$initPopupWindowView$3.onSelected(null, index, text);
   }
}
