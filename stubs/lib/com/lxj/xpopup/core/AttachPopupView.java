// Stand-in for XPopup's attached popup (com.lxj.xpopup.core.AttachPopupView): the popup's layout placed
// just below the builder's atView (above it when there is no room below), with no dimming.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] layer = new int[2];
        int[] at = new int[2];
        getLocationInWindow(layer);
        anchor.getLocationInWindow(at);
        int x = at[0] - layer[0];
        int y = at[1] - layer[1] + anchor.getHeight();
        if (y + contentHolder.getHeight() > getHeight()) {
            y = at[1] - layer[1] - contentHolder.getHeight();
        }
        x = Math.max(0, Math.min(x, getWidth() - contentHolder.getWidth()));
        contentHolder.setX(x);
        contentHolder.setY(Math.max(0, y));
    }
}
