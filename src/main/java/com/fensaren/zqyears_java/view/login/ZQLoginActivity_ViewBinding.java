/*
 * Wires the four login-screen buttons to ZQLoginActivity.OnClick. Each view is looked up in source
 * and given a DebouncingOnClickListener that forwards the clicked view to target, so OnClick's
 * switch on the view id picks the action. Each view is also kept in a field so unbind can detach
 * its listener; unbind clears target, and a second call throws.
 */
package com.fensaren.zqyears_java.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class ZQLoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already released.
     */
    private ZQLoginActivity target;

    private View view7f0a0061;

    private View view7f0a0062;

    private View view7f0a007b;

    private View view7f0a0068;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    public ZQLoginActivity_ViewBinding(ZQLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZQLoginActivity_ViewBinding(final ZQLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, so activity_login must
        // contain all four ids.
        view = Utils.findRequiredView(source, R.id.activity_facebook_login, "method 'OnClick'");
        view7f0a0061 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_goole_login, "method 'OnClick'");
        view7f0a0062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_twitter_login, "method 'OnClick'");
        view7f0a007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_return, "method 'OnClick'");
        view7f0a0068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw instead of detaching again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the view's reference to the activity through the listener.
        view7f0a0061.setOnClickListener(null);
        view7f0a0061 = null;
        view7f0a0062.setOnClickListener(null);
        view7f0a0062 = null;
        view7f0a007b.setOnClickListener(null);
        view7f0a007b = null;
        view7f0a0068.setOnClickListener(null);
        view7f0a0068 = null;
    }
}
