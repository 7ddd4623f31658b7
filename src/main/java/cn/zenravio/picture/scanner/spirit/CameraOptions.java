package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.GestureAction;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class that wraps details about the camera internals.
 */
@SuppressWarnings({"UnusedDeclaration", "unchecked"})
public abstract class CameraOptions {
    // Subclasses fill these public fields. The getters return read-only views of the same sets
    // rather than copies, so later changes show through, and direct writes to the fields bypass
    // the read-only views.
    public boolean zoomSupported;
    public boolean exposureCorrectionSupported;
    public boolean autoFocusSupported;
    // Floats stay 0f until assigned; nothing here checks that min is at most max.
    public float minExposureCorrection;
    public float maxExposureCorrection;
    public float minZoom;
    public float maxZoom;
    public Set<WhiteBalance> whiteBalances;
    public Set<Facing> facings;
    public Set<Flash> flashes;
    public Set<Hdr> hdrModes;
    public Set<ListItem2> pictureSizes;
    public Set<ListItem2> videoSizes;
    public Set<Gesture> tapActions;
    public Set<Gesture> pinchActions;
    public Set<PictureFormat> pictureFormats;
    public Set<Integer> sensorOrientations;

    // Capacities are only sizing hints and every set starts empty. Until a subclass fills them,
    // the getters return empty collections and isSupported is false for those types.
    public CameraOptions() {
        whiteBalances = new HashSet<>(5);
        facings = new HashSet<>(2);
        flashes = new HashSet<>(4);
        hdrModes = new HashSet<>(2);
        pictureSizes = new HashSet<>(15);
        videoSizes = new HashSet<>(5);
        tapActions = new HashSet<>(4);
        pinchActions = new HashSet<>(3);
        pictureFormats = new HashSet<>(2);
        sensorOrientations = new HashSet<>(2);
    }

    /**
     * Returns a collection of all supported values for the given
     * option class. The collection is never null, but can be
     * empty in the case of no support for that option.
     *
     * @param type class type of the option
     * @param <T>  class type (inferred)
     * @return a collection
     */
    @NonNull
    public final <T extends ScanMarker2> Collection<T> getSupportedValues(@NonNull Class<T> type) {
        // Audio, Grid, Mode, VideoCodec, AudioCodec, Engine and Preview report every enum constant
        // regardless of the device. Facing, Flash, Hdr, WhiteBalance and PictureFormat come from
        // the sets. Class matching is exact, so a subtype or unlisted class gets the empty list,
        // never null.
        if (type.equals(Audio.class)) {
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove elements.
            return (Collection<T>) Arrays.asList(Audio.values());
        }
        if (type.equals(Facing.class)) {
            return (Collection<T>) getFacings();
        }
        if (type.equals(Flash.class)) {
            return (Collection<T>) getFlashes();
        }
        if (type.equals(Grid.class)) {
            return (Collection<T>) Arrays.asList(Grid.values());
        }
        if (type.equals(Hdr.class)) {
            return (Collection<T>) getHdrModes();
        }
        if (type.equals(Mode.class)) {
            return (Collection<T>) Arrays.asList(Mode.values());
        }
        if (type.equals(VideoCodec.class)) {
            return (Collection<T>) Arrays.asList(VideoCodec.values());
        }
        if (type.equals(AudioCodec.class)) {
            return (Collection<T>) Arrays.asList(AudioCodec.values());
        }
        if (type.equals(WhiteBalance.class)) {
            return (Collection<T>) getWhiteBalances();
        }

        if (type.equals(Engine.class)) {
            // Casting the array instead of the list gives the same unchecked result.
            return Arrays.asList((T[]) Engine.values());
        }
        if (type.equals(Preview.class)) {
            return (Collection<T>) Arrays.asList(Preview.values());
        }
        if (type.equals(PictureFormat.class)) {
            return (Collection<T>) getPictureFormats();
        }
        return Collections.emptyList();
    }

    /**
     * Returns whether an option is supported or not.
     *
     * @param option an option
     * @return true if it's supported
     */
    public final boolean isSupported(@NonNull ScanMarker2 option) {
        // Lookup uses the runtime class, so an option whose class is not listed above is never
        // supported.
        Class<? extends ScanMarker2> optionType = option.getClass();
        Collection<?> allValues = getSupportedValues(optionType);
        return allValues.contains(option);
    }

    /**
     * Returns the supported facings for {@link Facing} setting.
     *
     * @return modes supported modes
     */
    @NonNull
    public final Collection<Facing> getFacings() {
        return Collections.unmodifiableSet(facings);
    }

    /**
     * Returns the supported flashes for {@link Flash} setting.
     *
     * @return modes supported modes
     */
    @NonNull
    public final Collection<Flash> getFlashes() {
        return Collections.unmodifiableSet(flashes);
    }

    /**
     * Returns the possible sensor orientations.
     *
     * @return the supported sensor orientations
     */
    @NonNull
    public final Collection<Integer> getSensorOrientations() {
        return Collections.unmodifiableSet(sensorOrientations);
    }

    /**
     * Returns the supported white balance for {@link WhiteBalance} setting.
     *
     * @return white balance supported modes
     */
    @NonNull
    public final Collection<WhiteBalance> getWhiteBalances() {
        return Collections.unmodifiableSet(whiteBalances);
    }

    /**
     * Returns the supported HDR modes for {@link Hdr} setting.
     *
     * @return HDR supported modes
     */
    @NonNull
    public final Collection<Hdr> getHdrModes() {
        return Collections.unmodifiableSet(hdrModes);
    }

    /**
     * Return the supported {@link ListItem2}s for picture size.
     *
     * @return a collection
     */
    @NonNull
    public final Collection<ListItem2> getPictureSizes() {
        return Collections.unmodifiableSet(pictureSizes);
    }

    /**
     * Return the supported {@link ListItem2}s for video size.
     *
     * @return a collection
     */
    @NonNull
    public final Collection<ListItem2> getVideoSizes() {
        return Collections.unmodifiableSet(videoSizes);
    }

    /**
     * Return the supported {@link PictureFormat}s for {@link PictureFormat} setting.
     *
     * @return picture format supported modes
     */
    @NonNull
    public final Collection<PictureFormat> getPictureFormats() {
        return Collections.unmodifiableSet(pictureFormats);
    }

    /**
     * Returns the supported tap actions.
     *
     * @return gesture actions supported modes
     */
    @NonNull
    public final Collection<Gesture> getTapActions() {
        return Collections.unmodifiableSet(tapActions);
    }

    /**
     * Returns the supported pinch actions.
     *
     * @return gesture actions supported modes
     */
    @NonNull
    public final Collection<Gesture> getPinchActions() {
        return Collections.unmodifiableSet(pinchActions);
    }

    /**
     * Returns whether auto focusing is supported, which is used
     * for the {@link GestureAction#AUTO_FOCUS} action.
     *
     * @return true if it's supported
     */
    public final boolean isAutoFocusSupported() {
        return autoFocusSupported;
    }

    /**
     * Returns whether zoom is supported, which is used by {@link GestureAction#ZOOM} action.
     *
     * @return true if it's supported
     */
    public final boolean isZoomSupported() {
        return zoomSupported;
    }

    /**
     * Returns whether exposure correction is supported, which is used by
     * {@link GestureAction#EXPOSURE_CORRECTION} action.
     *
     * @return true if it's supported
     */
    public final boolean isExposureCorrectionSupported() {
        return exposureCorrectionSupported;
    }

    // Three gestures depend on the support flags; TAKE_PICTURE, both filter controls and NONE are
    // always supported. The trailing return false covers any other constant, and it is needed
    // because the compiler does not treat this enum switch as exhaustive.
    @SuppressWarnings("SimplifiableIfStatement")
    public final boolean supportsGestureAction(@NonNull GestureAction gesture) {
        switch (gesture) {
            case AUTO_FOCUS:
                return isAutoFocusSupported();
            case ZOOM:
                return isZoomSupported();
            case EXPOSURE_CORRECTION:
                return isExposureCorrectionSupported();
            case TAKE_PICTURE:
            case FILTER_CONTROL_1:
            case FILTER_CONTROL_2:
            case NONE:
                return true;
        }
        return false;
    }

    // Returns 0f until a subclass assigns the field.
    public final float getMinExposureCorrection() {
        return minExposureCorrection;
    }

    public final float getMaxExposureCorrection() {
        return maxExposureCorrection;
    }

    public final float getMinZoom() {
        return minZoom;
    }

    public final float getMaxZoom() {
        return maxZoom;
    }
}
