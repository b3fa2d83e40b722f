/*
 * Binds FillInInvitationCodeActivity's edit box, button and title layout, and sends clicks on the
 * button and on return_img to its OnClick. unbind nulls the three fields and removes both
 * listeners.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;

public class FillInInvitationCodeActivity_ViewBinding implements Unbinder {

    private FillInInvitationCodeActivity target;

    /**
     * The two clicked views, kept so unbind can detach their listeners; return_img is held only
     * here.
     */
    private View view2131165373;
    private View view2131165836;

    public FillInInvitationCodeActivity_ViewBinding(FillInInvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups throw IllegalStateException naming the quoted field if an id is missing or has the
     * wrong type, so the layout must contain all four ids.
     */
    public FillInInvitationCodeActivity_ViewBinding(final FillInInvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.invitationBtn, "field 'invitationBtn' and method 'OnClick'");
        target.invitationBtn = Utils.castView(view, R.id.invitationBtn, "field 'invitationBtn'", Button.class);
        view2131165373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // titleLayout is bound as a plain View, the type of the activity field that
        // UIUtils.addTopMargin adjusts.
        target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        view2131165836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of repeating the
        // cleanup.
        FillInInvitationCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editText = null;
        target.invitationBtn = null;
        target.titleLayout = null;

        // Removing the listeners drops their captured reference to the activity.
        view2131165373.setOnClickListener(null);
        view2131165373 = null;
        view2131165836.setOnClickListener(null);
        view2131165836 = null;
    }
}
