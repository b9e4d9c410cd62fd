// Stand-in for the QRCode-Android capture screen (io.github.xudaojie.qrcodelib), written for local runs and tests under Robolectric.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Scan screen base without a camera: shows the app's layout named "activity_code_capture" (if it has one) and hands
 * decoded text, given through {@link #deliverResult}, to {@link #handleResult}.
 */
public abstract class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("activity_code_capture", "layout", getPackageName());
        if (layout != 0) setContentView(layout);
    }

    /** A code was decoded (empty text = decoding failed). */
    protected abstract void handleResult(String resultString);

    /** Stands for the camera decoder: delivers decoded text as a scan would. */
    public void deliverResult(String text) {
        handleResult(text);
    }
}
