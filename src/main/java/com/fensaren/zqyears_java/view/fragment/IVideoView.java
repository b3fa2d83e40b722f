package com.fensaren.zqyears_java.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that fills the size given by its layout instead of keeping the video's aspect ratio.
 */
public class IVideoView extends VideoView {
  public IVideoView(Context context) {
    super(context);
  }

  public IVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The measure specs replace the size that super computed. EXACTLY and AT_MOST give the spec
    // size and UNSPECIFIED gives 0, so the video stretches to fill.
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(width, height);
  }


}
