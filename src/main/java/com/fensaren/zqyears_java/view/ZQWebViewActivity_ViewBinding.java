/*
 * Binds ZQWebViewActivity's views by ID into its fields and routes return_img clicks to its
 * OnClick; unbind clears the fields and the listener and can run only once.
 */
package com.fensaren.zqyears_java.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQWebViewActivity_ViewBinding implements Unbinder {

    private ZQWebViewActivity target;

    private View returnImageView;

    public ZQWebViewActivity_ViewBinding(ZQWebViewActivity target) {
        // Uses the window's decor view as the root for all ID lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ZQWebViewActivity_ViewBinding(ZQWebViewActivity activity, View view) {
        this.target = activity;
        // Required lookups throw if the layout lacks the ID or the view has the wrong type.
        activity.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", WebView.class);
        activity.textView = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'textView'", TextView.class);
        activity.titleLayout = Utils.findRequiredView(view, R.id.title_layout, "field 'titleLayout'");
        returnImageView = Utils.findRequiredView(view, R.id.return_img, "method 'OnClick'");
        // DebouncingOnClickListener drops clicks that follow another too closely before it
        // forwards to OnClick.
        returnImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ZQWebViewActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webView = null;
        target.textView = null;
        target.titleLayout = null;
        returnImageView.setOnClickListener(null);
        returnImageView = null;
    }
}
