/*
 * Abstract capture-task base that adds a shared tag string and a logger named after the class,
 * passing the capture source and optional listener straight to BaseTask.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCaptureTask extends BaseTask {
    public static final String TAG = "lx1";

    public static final Logger2 LOG = Logger2.create(BaseCaptureTask.class.getSimpleName());

    public BaseCaptureTask(@NonNull com.otaliastudios.cameraview.capture.CaptureSource source, @Nullable Listener listener) {
        super(source, listener);
    }


}
