package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Utility class for applying GPUImage filter chains to Bitmap images.
 */
public class GpuFilterApplier {

    /**
     * Filter type constants
     */
    public static final int FILTER_ID_0 = 0;
    public static final int FILTER_ID_1 = 1;
    public static final int FILTER_ID_2 = 2;
    public static final int FILTER_ID_3 = 3;
    public static final int FILTER_ID_4 = 4;
    public static final int FILTER_ID_5 = 5;
    public static final int FILTER_ID_6 = 6;

    /**
     * Applies a chain of four filters to a bitmap.
     *
     * @param context The application context
     * @param source  The source bitmap to filter
     * @return The filtered bitmap
     */
    public static Bitmap applyVintageFilter(Context context, Bitmap source) {
        GPUImage mGPUImage = new GPUImage(context);

        // Create a chain of filters
        TiltShiftFilter tiltShiftFilter = new TiltShiftFilter();
        // The same first three filters as id 1 in applyFilterByIndex, plus a vignette at 0.15f.
        ColorAdjustFilter colorFilter = new ColorAdjustFilter(1.0f);
        SolarizeFilter solarizeFilter = new SolarizeFilter();
        VignetteFilter vignetteFilter = new VignetteFilter(0.15f);

        // The order of insertion is the order passed to ContainerNode; reordering changes the
        // chain.
        List<ShaderProgram> filters = new ArrayList<>();
        filters.add(tiltShiftFilter);
        filters.add(colorFilter);
        filters.add(solarizeFilter);
        filters.add(vignetteFilter);

        ContainerNode filterGroup = new ContainerNode(filters);
        mGPUImage.setFilter(filterGroup);

        return mGPUImage.getBitmapWithFilterApplied(source);
    }

    /**
     * Applies a chain of three filters to a bitmap.
     *
     * @param context The application context
     * @param source  The source bitmap to filter
     * @return The filtered bitmap
     */
    public static Bitmap applySoftFilter(Context context, Bitmap source) {
        GPUImage mGPUImage = new GPUImage(context);

        // Create a chain of filters
        TiltShiftFilter blurFilter = new TiltShiftFilter();
        ColorAdjustFilter contrastFilter = new ColorAdjustFilter(1.0f);
        // The vignette argument is 0.2f here, against 0.15f in applyVintageFilter.
        VignetteFilter softVignetteFilter = new VignetteFilter(0.2f);

        List<ShaderProgram> filters = new ArrayList<>();
        filters.add(blurFilter);
        filters.add(contrastFilter);
        filters.add(softVignetteFilter);

        ContainerNode filterGroup = new ContainerNode(filters);
        mGPUImage.setFilter(filterGroup);

        return mGPUImage.getBitmapWithFilterApplied(source);
    }

    /**
     * Applies a filter to the GPUImage based on the filter ID
     *
     * @param gpuImage The GPUImage to apply the filter to
     * @param filterId The ID of the filter to apply (0-6); other values use the default filter
     */
    public static void applyFilterByIndex(GPUImage gpuImage, int filterId) {
        // Only sets the filter; the caller renders. Ids outside 0-6 get the same DefaultFilter as
        // id 4.
        switch (filterId) {
            case FILTER_ID_0:
                // Id 0 uses ColorAdjustFilter's no-arg constructor, unlike the 1.0f used in the
                // chains.
                gpuImage.setFilter(new ColorAdjustFilter());
                break;

            case FILTER_ID_1:
                // Id 1 is applyVintageFilter's chain without the vignette.
                TiltShiftFilter tiltShiftFilter = new TiltShiftFilter();
                ColorAdjustFilter colorFilter = new ColorAdjustFilter(1.0f);
                SolarizeFilter solarizeFilter = new SolarizeFilter();
                List<ShaderProgram> filters = new ArrayList<>();
                filters.add(tiltShiftFilter);
                filters.add(colorFilter);
                filters.add(solarizeFilter);
                ContainerNode filterGroup = new ContainerNode(filters);
                gpuImage.setFilter(filterGroup);
                break;

            case FILTER_ID_2:
                // Id 2 puts colour adjustment before tilt-shift, the reverse of id 1.
                ColorAdjustFilter filterA = new ColorAdjustFilter(1.0f);
                TiltShiftFilter filterB = new TiltShiftFilter();
                DefaultFilter filterC = new DefaultFilter();

                List<ShaderProgram> filtersId2 = new ArrayList<>();
                filtersId2.add(filterA);
                filtersId2.add(filterB);
                filtersId2.add(filterC);
                ContainerNode filterGroup2 = new ContainerNode(filtersId2);
                gpuImage.setFilter(filterGroup2);
                break;

            case FILTER_ID_3:
                EffectNode filterD = new EffectNode();
                DefaultFilter filterE = new DefaultFilter();

                List<ShaderProgram> filtersId3 = new ArrayList<>();
                filtersId3.add(filterD);
                filtersId3.add(filterE);
                ContainerNode filterGroup3 = new ContainerNode(filtersId3);
                gpuImage.setFilter(filterGroup3);
                break;

            case FILTER_ID_4:
                gpuImage.setFilter(new DefaultFilter());
                break;

            case FILTER_ID_5:
                AltTiltShiftFilter tiltShiftFilterId5 = new AltTiltShiftFilter();
                gpuImage.setFilter(tiltShiftFilterId5);
                break;

            case FILTER_ID_6:
                AltVignetteFilter vignetteFilterId6 = new AltVignetteFilter();
                gpuImage.setFilter(vignetteFilterId6);
                break;

            default:
                gpuImage.setFilter(new DefaultFilter());
                break;
        }
    }
}
