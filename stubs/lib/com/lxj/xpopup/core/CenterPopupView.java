// Stand-in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView): the popup's layout in the
// middle of the activity over a dimmed background, at most 80% of the width unless the builder sets
// maxWidth.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int defaultMaxWidth(int layerWidth) {
        return layerWidth * 4 / 5;
    }
}
