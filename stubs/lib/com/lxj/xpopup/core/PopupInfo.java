// Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo), filled by XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public int maxWidth = 0;
    public SimpleCallback callback;
}
