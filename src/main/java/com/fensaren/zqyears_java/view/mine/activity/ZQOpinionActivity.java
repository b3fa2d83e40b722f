/*
 * Feedback form with a text field of up to 300 characters, a live "count/300" counter, an email
 * field and a submit button. A TextWatcher on the feedback field updates the counter after every
 * change. If the text goes past 300, the watcher deletes characters before the cursor. Submitting
 * text that is empty only shows a message. Any other text shows a thank-you message, hides the
 * keyboard and closes the screen.
 */
package com.fensaren.zqyears_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.UIUtils;

public class ZQOpinionActivity extends BaseActivity {

    @BindView(R.id.opinion_edit)
    EditText opinionEdit;

    @BindView(R.id.title_layout)
    RelativeLayout title_layout;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.edit_count)
    TextView countTv;

    @BindView(R.id.edit_emil)
    EditText editEmil;

    /**
     * Launches the screen from any Context; nothing is returned to the caller.
     */
    public static void getIntent(Context context) {
        context.startActivity(new Intent(context, ZQOpinionActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, title_layout);
        titleTv.setText(R.string.意见反馈);

        // The watcher state lives across callbacks, and afterTextChanged may run again inside
        // itself when it edits the text.
        opinionEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The counter is written before trimming. The nested passes caused by the delete and
            // setText write it again, so it ends at the trimmed length.
            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is the room left, and the counter shows 300 minus that, which is
                // the length. For example, 120 characters gives 180 and the label "120/300".
                enteredWords = 300 - s.length();
                countTv.setText((300 - enteredWords) + "/" + 300);
                // Read here, before any trim, so a delete can remove the character just before the
                // cursor.
                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                // enterWords is the text captured in onTextChanged. When it is over 300, the
                // character before the cursor is deleted and the text put back. The delete runs
                // this watcher again, which stores the cursor after the delete in selectionEnd, so
                // the cursor comes back where the deleted character stood. setText runs it once
                // more.
                if(enterWords.length() > 300){
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    opinionEdit.setText(s);
                    opinionEdit.setSelection(tempSelection);
                }
            }
        });

    }

    /**
     * Both ids share one handler and are told apart by view id.
     */
    @OnClick({R.id.return_img, R.id.opinion_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.opinion_btn:
                String string = opinionEdit.getText().toString();
                String emil = editEmil.getText().toString();
                // Only fully empty text is refused; text of spaces alone passes this check.
                if (string.length() == 0) {
                    Toast.makeText(this, R.string.你输入的信息为空请重新输入, Toast.LENGTH_SHORT).show();
                    return;
                }
                UIUtils.showToast(getString(R.string.亲你的意见我们已经收到我们会尽快处理));
                // The keyboard is hidden before finish, while the focused view still has a window
                // token.
                hintKeyBoard();
                finish();
                break;
        }
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was
     * shown with SHOW_FORCED in place.
     */
    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
