// Shared part of the sign-in stand-ins (Google Sign-In, Facebook Login, Twitter login): the screen
// those stand-ins open for a result instead of the providers' own sign-in. It signs in a local account
// on this device: one id per provider, kept in this app's preferences, the name typed here, and a
// picture drawn on the device (a file: address). "Sign in" returns RESULT_OK with those in the
// extras below; "Cancel" or Back returns RESULT_CANCELED. Views are built in code.
package standin.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

public class LocalSignInActivity extends Activity {
    public static final String EXTRA_PROVIDER = "standin.signin.provider";
    public static final String EXTRA_ID = "standin.signin.id";
    public static final String EXTRA_NAME = "standin.signin.name";
    public static final String EXTRA_EMAIL = "standin.signin.email";
    public static final String EXTRA_PHOTO = "standin.signin.photo";

    private static final String PREFS = "standin_local_accounts";

    private String provider;
    private EditText nameInput;

    /** The intent that opens this screen for the given provider ("google", "facebook", "twitter"). */
    public static Intent intent(Context context, String provider) {
        return new Intent(context, LocalSignInActivity.class).putExtra(EXTRA_PROVIDER, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText("Sign in with " + provider);
        root.addView(title);
        TextView hint = new TextView(this);
        hint.setText("A local account on this device");
        root.addView(hint);
        nameInput = new EditText(this);
        nameInput.setHint("Name");
        nameInput.setText(prefs.getString(provider + ".name", "Local user"));
        root.addView(nameInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        root.addView(signIn);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        root.addView(cancel);
        setContentView(root);
    }

    private void signIn() {
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        String id = prefs.getString(provider + ".id", null);
        if (id == null) {
            id = String.valueOf(100000000000000L + Math.abs(UUID.randomUUID().getMostSignificantBits() % 900000000000000L));
        }
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            name = "Local user";
        }
        prefs.edit().putString(provider + ".id", id).putString(provider + ".name", name).apply();
        Intent data = new Intent()
                .putExtra(EXTRA_PROVIDER, provider)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_EMAIL, "user" + id + "@localhost")
                .putExtra(EXTRA_PHOTO, drawPicture(id, name));
        setResult(RESULT_OK, data);
        finish();
    }

    /** A round picture with the name's first letter, saved in the app's files; returns its address. */
    private String drawPicture(String id, String name) {
        int size = 128;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000 | (id.hashCode() & 0x7F7F7F));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(name.substring(0, 1).toUpperCase(Locale.ROOT), size / 2f, size * 0.68f, paint);
        File file = new File(new File(getFilesDir(), "standin_signin"), provider + "_" + id + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "";
        }
        return Uri.fromFile(file).toString();
    }
}
