/*
 * Turns a message into a SpannableString in which the user-agreement and privacy-policy titles
 * become tappable links that open ZQWebViewActivity with a fixed page URL. generateSp loads the
 * colors into static fields, reading theme colors through QMUIResHelper, and wraps each match in a
 * QMUITouchableSpan subclass whose onSpanClick starts the web page. QMUITouchableSpan paints its
 * text and background from the normal or the pressed color pair, depending on its pressed flag,
 * and forwards clicks only while the view is attached.
 */
package com.fensaren.zqyears_java.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.ZQWebViewActivity;

public class TextSubstringUtil {

    /**
     * Shared by all calls and overwritten on every generateSp call; spans copy the values when
     * they are built, so later calls don't change existing spans.
     */
    private static int highlightTextNormalColor;
    private static int highlightTextPressedColor;
    private static int highlightBgNormalColor;
    private static int highlightBgPressedColor;


    public static SpannableString generateSp(Activity activity, String text) {
        highlightTextNormalColor = ContextCompat.getColor(activity,R.color.subscription_buttom_btn);
        highlightTextPressedColor = ContextCompat.getColor(activity, R.color.subscription_true);
        // Both background colors come from the same theme attribute, so the background does not
        // change when a span is pressed.
        highlightBgNormalColor = QMUIResHelper.getAttrColor(activity, R.attr.actionBarDivider);
        highlightBgPressedColor = QMUIResHelper.getAttrColor(activity, R.attr.actionBarDivider);
        String message = text;

        final String tUserAgreementUrl = "http://web.example/old_picture/termsOfUse/termsUse.html";
        final String tPrivacyUrl = "http://web.example/overseas/privacyPolicy/privacyPolicy.html";
        String title1 = activity.getString(R.string.用户协议);
        String title2 =  activity.getString(R.string.隐私政策);
        //用户协议
        SpannableString spannableString = new SpannableString(message);
        int startIndex = 0;
        int endIndex;
        int index;
        // Each search starts at the end of the previous match, so a repeated title gets one span
        // per occurrence and matches never overlap; the title must be non-empty for startIndex to
        // advance.
        while ((index = message.indexOf(title1, startIndex)) > -1) {
            endIndex = index + title1.length();
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the title join the span,
            // but not text inserted at its end.
            spannableString.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    ZQWebViewActivity.getClassIntent(activity, tUserAgreementUrl, activity.getString(R.string.用户协议));
                }
            }, index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            startIndex = endIndex;
        }

        //隐私政策
        int startIndex2 = 0;
        int endIndex2;
        int index2;
        // Same search for the privacy-policy title, with its own start index beginning at 0.
        while ((index2 = message.indexOf(title2, startIndex2)) > -1) {
            endIndex2 = index2 + title2.length();
            spannableString.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    ZQWebViewActivity.getClassIntent(activity, tPrivacyUrl, activity.getString(R.string.隐私政策));
                }
            }, index2, endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            startIndex2 = endIndex2;
        }

        return spannableString;
    }

    public static class QMUIResHelper {

        /**
         * 读取 Theme 里浮点类型的属性
         */
        public static float getAttrFloatValue(Context context, int attrRes) {
            TypedValue typedValue = new TypedValue();
            // resolveRefs true follows references, so typedValue holds the final value rather than
            // a reference.
            context.getTheme().resolveAttribute(attrRes, typedValue, true);
            return typedValue.getFloat();
        }

        /**
         * 读取 Theme 里颜色类型的属性
         */
        public static int getAttrColor(Context context, int resId) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(resId, typedValue, true);
            // data holds the raw ARGB value when the attribute resolves to a color; for other
            // value types it is not a color.
            return typedValue.data;
        }

    }

    public abstract static class QMUITouchableSpan extends ClickableSpan {

        private int mNormalTextColor;
        private int mNormalBackgroundColor;
        private int mPressedTextColor;
        private int mPressedBackgroundColor;
        /**
         * False until setPressed is called; updateDrawState reads it to choose between the pressed
         * and the normal colors.
         */
        private boolean mIsPressed;
        private boolean mIsNeedUnderline = false;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBgColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBackgroundColor = normalBackgroundColor;
            mPressedBackgroundColor = pressedBgColor;
        }

        @Override
        public final void onClick(View widget) {
            // Clicks on a view that is no longer attached to a window are dropped, so subclasses
            // never open a page from a detached view.
            if (ViewCompat.isAttachedToWindow(widget)) {
                onSpanClick(widget);
            }
        }

        public abstract void onSpanClick(View widget);

        public int getNormalBackgroundColor() {
            return mNormalBackgroundColor;
        }

        public void setNormalTextColor(int normalTextColor) {
            this.mNormalTextColor = normalTextColor;
        }

        public void setPressedTextColor(int pressedTextColor) {
            this.mPressedTextColor = pressedTextColor;
        }

        public int getNormalTextColor() {
            return mNormalTextColor;
        }

        public int getPressedBackgroundColor() {
            return mPressedBackgroundColor;
        }

        public int getPressedTextColor() {
            return mPressedTextColor;
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        public boolean isPressed() {
            return mIsPressed;
        }

        public void setIsNeedUnderline(boolean isNeedUnderline) {
            mIsNeedUnderline = isNeedUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Redraws use the pressed pair while mIsPressed is true; the underline stays off
            // unless setIsNeedUnderline(true) was called.
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            ds.setUnderlineText(mIsNeedUnderline);
        }
    }
}
