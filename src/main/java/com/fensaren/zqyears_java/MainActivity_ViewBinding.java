/*
 * Finds the views of MainActivity's layout inside a source view, stores them in the activity's
 * fields, and sends clicks on four navigation rows to the activity's single OnClick method. The
 * one-argument constructor passes the window's decor view to the two-argument one, which does all
 * the lookups. The clickable views are also kept in private fields so that unbind can remove their
 * listeners after it has nulled the activity's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.fensaren.zqyears_java;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; setting it to null is what marks the bindings as cleared.
     */
    private MainActivity target;

    /**
     * Kept apart from target.navHome because unbind nulls the activity's fields first and still
     * needs these views to detach their click listeners.
     */
    private View homeNavView;
    private View scanNavView;
    private View historyNavView;
    private View meNavView;

    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the root of the window, so every id in the activity's content view can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // The description string is used in the error raised when the id is missing or the view
        // has the wrong type.
        target.maxLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'maxLayout'",
                FrameLayout.class);

        View view;
        // The untyped view is looked up once and then used both for the typed field and for the
        // listener.
        view = Utils.findRequiredView(source, R.id.navHome, "field 'navHome' and method 'OnClick'");
        target.navHome = Utils.castView(view, R.id.navHome, "field 'navHome'", LinearLayout.class);
        homeNavView = view;
        // All four rows call the same OnClick, so the activity must tell them apart by the view it
        // receives; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.navScan, "field 'navScan' and method 'OnClick'");
        target.navScan = Utils.castView(view, R.id.navScan, "field 'navScan'", LinearLayout.class);
        scanNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.navHistory, "field 'navHistory' and method 'OnClick'");
        target.navHistory = Utils.castView(view, R.id.navHistory, "field 'navHistory'", LinearLayout.class);
        historyNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.navMe, "field 'navMe' and method 'OnClick'");
        target.navMe = Utils.castView(view, R.id.navMe, "field 'navMe'", LinearLayout.class);
        meNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The icons are fields only, with no listener, so unbind only has to null them.
        target.navHomeIcon = Utils.findRequiredViewAsType(source, R.id.navHomeIcon, "field 'navHomeIcon'", ImageView.class);
        target.navScanIcon = Utils.findRequiredViewAsType(source, R.id.navScanIcon, "field 'navScanIcon'", ImageView.class);
        target.navHistoryIcon = Utils.findRequiredViewAsType(source, R.id.navHistoryIcon, "field 'navHistoryIcon'", ImageView.class);
        target.navMeIcon = Utils.findRequiredViewAsType(source, R.id.navMeIcon, "field 'navMeIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call fails at the guard above.
        this.target = null;

        target.maxLayout = null;
        target.navHome = null;
        target.navScan = null;
        target.navHistory = null;
        target.navMe = null;
        target.navHomeIcon = null;
        target.navScanIcon = null;
        target.navHistoryIcon = null;
        target.navMeIcon = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the activity alive.
        homeNavView.setOnClickListener(null);
        homeNavView = null;
        scanNavView.setOnClickListener(null);
        scanNavView = null;
        historyNavView.setOnClickListener(null);
        historyNavView = null;
        meNavView.setOnClickListener(null);
        meNavView = null;
    }
}
