/*
 * Looks up the GIF view and the two text views of StartPageActivity's layout and stores them in
 * its fields; none of them gets a click listener.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  public StartPageActivity_ViewBinding(StartPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartPageActivity_ViewBinding(StartPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.startPageGif = Utils.findRequiredViewAsType(source, R.id.start_page_gif, "field 'startPageGif'", GifImageView.class);
    target.startPageText = Utils.findRequiredViewAsType(source, R.id.start_page_text, "field 'startPageText'", TextView.class);
    target.editionText = Utils.findRequiredViewAsType(source, R.id.start_page_edition_text, "field 'editionText'", TextView.class);
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    // unbind works once: it throws if already cleared, and otherwise forgets the activity and
    // nulls its three view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startPageGif = null;
    target.startPageText = null;
    target.editionText = null;
  }
}
