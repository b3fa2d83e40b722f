/*
 * Tests ZQOpinionActivity's feedback screen through its views with Robolectric: the refusal of
 * empty text, the acceptance of a message, and the counter and length limit kept by a watcher on
 * the edit box.
 */
package com.fensaren.zqyears_java.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.login.ZQLoginActivityTest;
import com.fensaren.zqyears_java.view.mine.activity.ZQOpinionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: an empty text is refused with its message, a text is accepted and the screen closes; it holds 300 characters. */
@RunWith(RobolectricTestRunner.class)
public class ZQOpinionActivityTest {

    @Test
    public void emptyFeedbackIsRefusedAndTextIsAccepted() {
        ZQOpinionActivity activity = Robolectric.buildActivity(ZQOpinionActivity.class).setup().get();
        // The edit box is still empty, so the screen must stay open with the refusal toast.
        ZQLoginActivityTest.click(activity, R.id.opinion_btn);
        assertEquals(activity.getString(R.string.你输入的信息为空请重新输入), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.opinion_edit)).setText("The colours are too pale");
        // "The colours are too pale" has 24 characters, so the counter reads 24/300.
        assertEquals("24/300", ((TextView) activity.findViewById(R.id.edit_count)).getText().toString());
        ZQLoginActivityTest.click(activity, R.id.opinion_btn);
        assertEquals(activity.getString(R.string.亲你的意见我们已经收到我们会尽快处理), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCharacterTypedPastThreeHundredIsTakenBackWithTheCursorAtTheEnd() {
        ZQOpinionActivity activity = Robolectric.buildActivity(ZQOpinionActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.opinion_edit);
        // 300 copies of 'a': the char array starts filled with '\0', and each one is replaced.
        edit.setText(new String(new char[300]).replace('\0', 'a'));
        edit.setSelection(300);
        // This makes 301 characters; the watcher must remove the extra one and leave the text at
        // 300 with the cursor at its end.
        edit.getText().insert(300, "b");  // typed at the end
        assertEquals(300, edit.getText().length());
        assertEquals(300, edit.getSelectionStart());
        assertEquals("300/300", ((TextView) activity.findViewById(R.id.edit_count)).getText().toString());
    }
}
