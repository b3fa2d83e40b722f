// Device stand-in: the phone's camera (sensor and GPU preview) behind com.otaliastudios.cameraview.CameraView.
// Robolectric has neither, so the real CameraView's engine never opens here and takePicture() does nothing.
// This Robolectric shadow replaces only CameraView.takePicture(): it "takes" a plain grey JPEG frame and hands it
// to the CameraView's own picture dispatch, the way its engine does, so the app's CameraListener receives a real
// PictureResult. Tests use it with
// @Config(shadows = CameraDevice.class, instrumentedPackages = "com.otaliastudios.cameraview").
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;

@Implements(value = CameraView.class, isInAndroidSdk = false)
public class CameraDevice extends ShadowViewGroup {

    private static final int FRAME_WIDTH = 160;
    private static final int FRAME_HEIGHT = 120;

    @RealObject
    private CameraView cameraView;

    @Implementation
    protected void takePicture() {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.isSnapshot = false;
        stub.rotation = 0;
        stub.size = new Size(FRAME_WIDTH, FRAME_HEIGHT);
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg.toByteArray();
        Object callbacks = ReflectionHelpers.getField(cameraView, "mCameraCallbacks");
        ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnPictureTaken",
                ClassParameter.from(PictureResult.Stub.class, stub));
    }
}
