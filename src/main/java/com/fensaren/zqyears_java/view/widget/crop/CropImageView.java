/*
 * Shows a bitmap fit-centred under a CropOverlayView and maps the overlay's rectangle back to
 * source pixels. setImageBitmap and every layout change recompute imageRect and scale. They then
 * push imageRect to the overlay as its bounds, which also resets the crop frame. crop captures the
 * bitmap, frame, ratio, scale and image rectangle on the calling thread, then cuts the source
 * either inline or on a new thread.
 */
package com.fensaren.zqyears_java.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fensaren.zqyears_java.databinding.CropImageViewBinding;

/**
 * 裁剪控件：图片居中完整显示（img_crop），上面叠一层可拖动的裁剪框（overlay_crop）。
 * crop 按裁剪框在图片上的位置，从 setImageBitmap 传入的原图像素裁出新图。
 */
public class CropImageView extends FrameLayout {

    private final CropImageViewBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The bitmap as passed in; crop reads it but never changes or recycles it.
     */
    private Bitmap bitmap;
    /*图片在裁剪框坐标系里的显示范围*/
    private final RectF imageRect = new RectF();
    /*显示尺寸 / 原图尺寸*/
    private float scale;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
        binding.imgCrop.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        binding.imgCrop.setImageBitmap(bitmap);
        updateImageRect();
    }

    /**
     * 固定宽高比（宽/高），如 1.5f 为 3:2
     */
    public void setRatio(float ratio) {
        setRatio(ratio, true);
    }

    /**
     * @param ratio 宽/高
     * @param fixed false 为自由比例，此时忽略 ratio
     */
    public void setRatio(float ratio, boolean fixed) {
        binding.overlayCrop.setRatio(fixed && ratio > 0 ? ratio : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputing also resets the crop frame, so it runs only when the layout size or position
        // actually changed.
        if (changed) {
            updateImageRect();
        }
    }

    /**
     * 按 FIT_CENTER 算出图片显示的位置，交给裁剪框作为范围
     */
    private void updateImageRect() {
        ImageView imageView = binding.imgCrop;
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        scale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        // Image origin = the ImageView's offset from the overlay + padding + centring margin.
        // Example: a 1000x500 view and a 2000x2000 bitmap give scale 0.25 and a 500x500 image, so
        // left = 250 when both views share an origin.
        float left = imageView.getLeft() - binding.overlayCrop.getLeft() + imageView.getPaddingLeft() + (viewWidth - width) / 2;
        float top = imageView.getTop() - binding.overlayCrop.getTop() + imageView.getPaddingTop() + (viewHeight - height) / 2;
        imageRect.set(left, top, left + width, top + height);
        binding.overlayCrop.setBounds(imageRect);
    }

    /**
     * 裁剪。固定比例时结果的宽高严格按比例（高 = 宽 / 比例，取整）。
     *
     * @param listener 在主线程收到裁出的图；未设置图片或还没布局时不回调
     * @param async    true 在子线程裁剪，再回到主线程回调；false 当场裁剪并回调
     */
    public void crop(OnCropListener listener, boolean async) {
        if (bitmap == null || scale <= 0) {
            return;
        }
        // The values are captured now, so a later setImageBitmap or drag cannot change an async
        // crop that is already running.
        Bitmap source = bitmap;
        RectF rect = binding.overlayCrop.getCropRect();
        float ratio = binding.overlayCrop.getRatio();
        float cropScale = scale;
        RectF image = new RectF(imageRect);
        if (async) {
            new Thread(() -> {
                Bitmap result = cropBitmap(source, rect, image, cropScale, ratio);
                // With async, the result is posted back to the main looper before the listener
                // runs.
                mainHandler.post(() -> listener.onCrop(result));
            }).start();
        } else {
            listener.onCrop(cropBitmap(source, rect, image, cropScale, ratio));
        }
    }

    private static Bitmap cropBitmap(Bitmap source, RectF rect, RectF image, float scale, float ratio) {
        // Maps overlay coordinates to source pixels by subtracting the image origin and dividing
        // by scale. Example: scale 0.25, image left 250 and rect left 300 give x = 200.
        int x = Math.round((rect.left - image.left) / scale);
        int y = Math.round((rect.top - image.top) / scale);
        // Clamping keeps the origin inside the bitmap, so createBitmap's bounds checks pass even
        // after rounding.
        x = Math.max(0, Math.min(x, source.getWidth() - 1));
        y = Math.max(0, Math.min(y, source.getHeight() - 1));
        int width = Math.max(1, Math.min(Math.round(rect.width() / scale), source.getWidth() - x));
        int height;
        if (ratio > 0) {
            // Height follows width so the output matches the ratio; if that runs past the bottom,
            // height is capped and width is recomputed from it. Example: width 900 and ratio 1.5
            // give height 600.
            height = Math.round(width / ratio);
            if (height > source.getHeight() - y) {
                height = source.getHeight() - y;
                width = Math.max(1, Math.round(height * ratio));
            }
        } else {
            height = Math.round(rect.height() / scale);
        }
        // This final clamp also covers the free-ratio path, whose rounded height may run one pixel
        // past the bottom.
        height = Math.max(1, Math.min(height, source.getHeight() - y));
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    public interface OnCropListener {
        void onCrop(Bitmap bitmap);
    }
}
