// Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder the app uses to show its popups over the
// current activity. Written from the app's calls only.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        /** The view an attached popup (AttachPopupView) is placed next to. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        /** Popups are always added as a view over the activity's content here, so this changes nothing. */
        public Builder isViewMode(boolean value) {
            return this;
        }

        /** Largest width of the popup's content, in pixels. */
        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        /** No popup here can be dragged, so this changes nothing. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /** A centred loading popup; layoutId's layout shows the title in its TextView tv_title. */
        public LoadingPopupView asLoading(CharSequence title, int layoutId) {
            LoadingPopupView popupView = new LoadingPopupView(context, layoutId);
            popupView.setTitle(title);
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
