// Stand-in for XPopup's popup callback (com.lxj.xpopup.interfaces.SimpleCallback): told when a popup
// has been dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
