// Stand-in for the Google native ad templates' view (com.google.android.ads.nativetemplates.
// TemplateView): shows a native ad's headline, text and button in a plain card, built in code.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        TextView badge = new TextView(context);
        badge.setText("Ad");
        badge.setTextColor(0xFFFFFFFF);
        badge.setBackgroundColor(0xFFF4B400);
        box.addView(badge, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        headline = new TextView(context);
        headline.setTextSize(16);
        headline.setTextColor(0xFF202124);
        box.addView(headline);
        body = new TextView(context);
        body.setTextColor(0xFF5F6368);
        box.addView(body);
        callToAction = new Button(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        box.addView(callToAction, buttonParams);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        box.setVisibility(GONE);
    }

    /**
     * Only the main background is applied here; the public view also applies the style's fonts,
     * text colours and other backgrounds.
     */
    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    /**
     * Sets only the texts; unlike the public view, the ad is not registered, so the button does
     * nothing.
     */
    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        getChildAt(0).setVisibility(VISIBLE);
    }
}
