// Stand-in for BannerViewPager's overlapping page effect (com.zhpan.bannerview.transform.
// OverlapPageTransformer): pages beside the current one shrink towards minScale, fade towards
// unSelectedItemAlpha, turn by unSelectedItemRotation degrees and slide under the current page,
// itemGap pixels apart.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float away = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * away;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * away);
        page.setTranslationZ(-Math.abs(position));
        boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
        float size = horizontal ? page.getWidth() : page.getHeight();
        // Pull the page towards the current one by the room its shrinking leaves, less the gap.
        float shift = -position * (size * (1f - scale) - itemGap);
        if (horizontal) {
            page.setTranslationX(shift);
            page.setRotationY(unSelectedItemRotation * Math.signum(position) * away);
        } else {
            page.setTranslationY(shift);
            page.setRotationX(unSelectedItemRotation * Math.signum(position) * away);
        }
    }
}
