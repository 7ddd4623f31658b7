package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * The GPUImage filters behind the edit screen's filter list: 3 ink saving (lighter, higher
 * contrast grey), 4 grey, 5 sketch, 6 inverted colours; anything else leaves the picture as is.
 */
public class GpuFilterHelper {

    public static void setFilter(GPUImage gpuImage, int filterType) {
        gpuImage.setFilter(createFilter(filterType));
    }

    public static GPUImageFilter createFilter(int filterType) {
        switch (filterType) {
            case 3: {
                List<GPUImageFilter> filters = new ArrayList<>();
                filters.add(new GPUImageGrayscaleFilter());
                filters.add(new GPUImageBrightnessFilter(0.15f));
                filters.add(new GPUImageContrastFilter(1.8f));
                return new GPUImageFilterGroup(filters);
            }
            case 4:
                return new GPUImageGrayscaleFilter();
            case 5:
                return new GPUImageSketchFilter();
            case 6:
                return new GPUImageColorInvertFilter();
            default:
                return new GPUImageFilter();
        }
    }
}
