/*
 * Builds GPUImage filter setups from the FilterNode, EffectNode and ContainerNode shader classes.
 * applyCombinedFilter and applyBasicFilter each create a new GPUImage from a Context, install a
 * ContainerNode over a fixed list and return the bitmap rendered with it. applyPresetFilter only
 * installs a filter, chosen by an integer code, on a GPUImage the caller already owns, and renders
 * nothing. Every call builds new filter objects, so no filter instance is shared between calls and
 * the class keeps no state.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * 滤镜预设工具类
 * 提供预定义的滤镜组合效果
 */
public class FilterPresets {
    
    /**
     * 预设滤镜类型
     */
    public static final int FILTER_PRESET_0 = 0;  // FilterNodeB
    /**
     * Constant values 0 to 6 are the case labels of applyPresetFilter's switch; the trailing
     * comments list the node lists each one installs.
     */
    public static final int FILTER_PRESET_1 = 1;  // ContainerNode(FilterNodeA, FilterNodeB, FilterNodeC)
    public static final int FILTER_PRESET_2 = 2;  // ContainerNode(FilterNodeB, FilterNodeA, FilterNodeE)
    public static final int FILTER_PRESET_3 = 3;  // ContainerNode(EffectNode, FilterNodeE)
    public static final int FILTER_PRESET_4 = 4;  // FilterNodeE
    public static final int FILTER_PRESET_5 = 5;  // FilterNodeF
    public static final int FILTER_PRESET_6 = 6;  // FilterNodeG

    /**
     * 应用组合滤镜效果
     * ContainerNode(FilterNodeA, FilterNodeB, FilterNodeC, FilterNodeD) 0.15
     */
    public static Bitmap applyCombinedFilter(Context context, Bitmap bitmap) {
        // A new GPUImage is created per call, so nothing from an earlier call's filter carries
        // over.
        GPUImage gpuImage = new GPUImage(context);
        FilterNodeA filterA = new FilterNodeA();
        FilterNodeB filterB = new FilterNodeB(1.0F);
        FilterNodeC filterC = new FilterNodeC();
        FilterNodeD brightness = new FilterNodeD(0.15f);
        // The shaders are added in the order A, B, C, D, and ContainerNode receives this list as
        // built; reordering the add calls changes the chain it gets.
        List<ShaderProgram> shaderPrograms = new ArrayList<>();
        shaderPrograms.add(filterA);
        shaderPrograms.add(filterB);
        shaderPrograms.add(filterC);
        shaderPrograms.add(brightness);
        // The filter has to be installed before the render below, since getBitmapWithFilterApplied
        // uses whatever filter is set at that moment.
        gpuImage.setFilter(new ContainerNode(shaderPrograms));

        return gpuImage.getBitmapWithFilterApplied(bitmap);
    }

    /**
     * 应用基础滤镜效果
     * ContainerNode(FilterNodeA, FilterNodeB, FilterNodeD) 0.2
     */
    public static Bitmap applyBasicFilter(Context context, Bitmap bitmap) {
        GPUImage gpuImage = new GPUImage(context);
        FilterNodeA filterA = new FilterNodeA();
        FilterNodeB filterB = new FilterNodeB(1.0F);
        // FilterNodeD gets 0.2 here versus 0.15 in applyCombinedFilter. This method also leaves
        // out FilterNodeC, so its list has three entries instead of four.
        FilterNodeD brightness = new FilterNodeD(0.2f);
        List<ShaderProgram> shaderPrograms = new ArrayList<>();
        shaderPrograms.add(filterA);
        shaderPrograms.add(filterB);
        shaderPrograms.add(brightness);
        gpuImage.setFilter(new ContainerNode(shaderPrograms));

        return gpuImage.getBitmapWithFilterApplied(bitmap);
    }

    /**
     * 应用指定类型的预设滤镜
     * @param gpuImage GPUImage实例
     * @param presetType 预设类型 (FILTER_PRESET_0 到 FILTER_PRESET_6，其他值使用FilterNodeE)
     */
    public static void applyPresetFilter(GPUImage gpuImage, int presetType) {
        // Codes 0, 4, 5 and 6 install a single node. Codes 1, 2 and 3 install a ContainerNode over
        // a three- or two-element list. Any other value, for example 7 or -1, reaches default and
        // gets FilterNodeE, the same filter as code 4.
        switch (presetType) {
            case FILTER_PRESET_0:
                // Preset 0 calls FilterNodeB's no-argument constructor. Presets 1 and 2, and both
                // apply methods, pass 1.0F instead.
                gpuImage.setFilter(new FilterNodeB());
                break;
            case FILTER_PRESET_1:
                // ContainerNode(FilterNodeA, FilterNodeB, FilterNodeC)
                FilterNodeA filterA1 = new FilterNodeA();
                FilterNodeB filterB1 = new FilterNodeB(1.0F);
                FilterNodeC filterC1 = new FilterNodeC();
                List<ShaderProgram> shaderPrograms1 = new ArrayList<>();
                shaderPrograms1.add(filterA1);
                shaderPrograms1.add(filterB1);
                shaderPrograms1.add(filterC1);
                gpuImage.setFilter(new ContainerNode(shaderPrograms1));
                break;
                
            // Preset 2 reuses the same two node types as preset 1 but puts FilterNodeB before
            // FilterNodeA and ends with FilterNodeE instead of FilterNodeC.
            case FILTER_PRESET_2:
                // ContainerNode(FilterNodeB, FilterNodeA, FilterNodeE)
                FilterNodeB filterB2 = new FilterNodeB(1.0F);
                FilterNodeA filterA2 = new FilterNodeA();
                FilterNodeE filterE2 = new FilterNodeE();
                List<ShaderProgram> shaderPrograms2 = new ArrayList<>();
                shaderPrograms2.add(filterB2);
                shaderPrograms2.add(filterA2);
                shaderPrograms2.add(filterE2);
                gpuImage.setFilter(new ContainerNode(shaderPrograms2));
                break;
                
            // Preset 3 is the only one built on EffectNode, with FilterNodeE as the second list
            // entry.
            case FILTER_PRESET_3:
                // ContainerNode(EffectNode, FilterNodeE)
                EffectNode effectNode3 = new EffectNode();
                FilterNodeE filterE3 = new FilterNodeE();
                List<ShaderProgram> shaderPrograms3 = new ArrayList<>();
                shaderPrograms3.add(effectNode3);
                shaderPrograms3.add(filterE3);
                gpuImage.setFilter(new ContainerNode(shaderPrograms3));
                break;
                
            case FILTER_PRESET_4:
                gpuImage.setFilter(new FilterNodeE());
                break;
                
            case FILTER_PRESET_5:
                gpuImage.setFilter(new FilterNodeF());
                break;
                
            case FILTER_PRESET_6:
                gpuImage.setFilter(new FilterNodeG());
                break;
                
            // Unknown codes fall back here instead of throwing, so any presetType still leaves the
            // GPUImage with a filter set.
            default:
                // 默认使用FilterNodeE
                gpuImage.setFilter(new FilterNodeE());
                break;
        }
    }
}
