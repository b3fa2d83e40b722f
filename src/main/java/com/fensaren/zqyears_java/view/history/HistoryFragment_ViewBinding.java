/*
 * Butter Knife binding for HistoryFragment. The constructor looks up each annotated view in
 * source, casts it and stores it in the fragment's fields. It also attaches a debouncing click
 * listener on the help icon that forwards to HistoryFragment.OnClick. unbind reverses this by
 * nulling the fields and detaching the listener.
 */
package com.fensaren.zqyears_java.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View ivHelpView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.history_toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'OnClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noList = Utils.findRequiredViewAsType(source, R.id.history_no_list, "field 'noList'", ImageView.class);
    target.noListText = Utils.findRequiredViewAsType(source, R.id.history_no_list_text, "field 'noListText'", TextView.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_history_layout, "field 'maxLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind call fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHelp = null;
    target.recyclerView = null;
    target.noList = null;
    target.noListText = null;
    target.maxLayout = null;

    // The listener holds the fragment, so detaching it drops that last reference from the view.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
