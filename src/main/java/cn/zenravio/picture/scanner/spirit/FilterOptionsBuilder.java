/*
 * Builds the option sets for a filter panel by filling five caller-supplied lists (source, time,
 * size, type and sort) with FilterSelectBean entries, with one static method per media category:
 * audio, document, image, video and archive. Every method first clears all five lists, then
 * branches on currentFileType to pick the source entries, then appends fixed time, size, type and
 * sort entries in display order. The class keeps no state of its own, and the passed lists are the
 * only thing changed, in place. The image method also reads the application package name through
 * AppContextHolder2, so that context must be available before it runs.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

import java.util.List;

public class FilterOptionsBuilder {

    /**
     * Public int constants in five prefixed groups; each value equals the trailing number of its
     * name, and values overlap across groups, so a constant's meaning comes from its prefix, not
     * its value.
     */
    public static final int FILTER_KIND_0 = 0;
    public static final int FILTER_KIND_1 = 1;
    public static final int FILTER_KIND_2 = 2;
    public static final int FILTER_KIND_3 = 3;
    public static final int FILTER_KIND_4 = 4;
    public static final int FILTER_KIND_5 = 5;

    /**
     * The slot group covers 1 to 4 and starts at 1, not at 0 as the kind group does.
     */
    public static final int FILTER_SLOT_1 = 1;
    public static final int FILTER_SLOT_2 = 2;
    public static final int FILTER_SLOT_3 = 3;
    public static final int FILTER_SLOT_4 = 4;

    public static final int FILTER_LEVEL_1 = 1;
    public static final int FILTER_LEVEL_2 = 2;
    public static final int FILTER_LEVEL_3 = 3;
    public static final int FILTER_LEVEL_4 = 4;

    public static final int FILTER_ORDER_1 = 1;
    public static final int FILTER_ORDER_2 = 2;
    public static final int FILTER_ORDER_3 = 3;
    public static final int FILTER_ORDER_4 = 4;
    public static final int FILTER_ORDER_5 = 5;

    /**
     * The limit group has a single constant, with value 4, the same as the top of the slot and
     * level groups.
     */
    public static final int FILTER_LIMIT_4 = 4;

    /**
     * 填充音频过滤器列表
     * 根据文件类型初始化不同的来源选项
     */
    public static void populateAudioFilters(int currentFileType, List<FilterSelectBean> mSourceList,
                                           List<FilterSelectBean> mTimeList, List<FilterSelectBean> mSizeList,
                                           List<FilterSelectBean> mTypeList, List<FilterSelectBean> mSortList) {
        // Clearing all five lists before adding anything lets a caller reuse the same list objects
        // across calls or when switching category; without it, each call would append a second
        // copy of every option. The clear runs even for a list that its branch then leaves empty.
        mSourceList.clear();
        mTimeList.clear();
        mSizeList.clear();
        mTypeList.clear();
        mSortList.clear();

        // region 初始化来源选项
        if (currentFileType == 2) {
            // 微信音频
            mSourceList.add(new FilterSelectBean("全部", true, 2021161));
            // For currentFileType 2 the source list gets four entries and for 1 it gets three; in
            // each branch only the first entry, 全部, is built with true as the second argument. Any
            // value other than 2, 1 or 4 falls to the last branch, so 0 or 5 yields five source
            // entries.
            mSourceList.add(new FilterSelectBean("聊天", false, 2021162));
            mSourceList.add(new FilterSelectBean("收藏", false, 2021163));
            mSourceList.add(new FilterSelectBean("其他", false, 2021164));
        } else if (currentFileType == 1) {
            // QQ音频
            mSourceList.add(new FilterSelectBean("全部", true, 2021171));
            mSourceList.add(new FilterSelectBean("聊天", false, 2020172));
            mSourceList.add(new FilterSelectBean("其他", false, 2021173));
        } else if (currentFileType == 4) {
            // Type 4 gets a single source entry, built with true, carrying the same ID as the
            // first entry of the default branch.
            mSourceList.add(new FilterSelectBean("全部", true, 2021181));
        } else {
            // 默认
            mSourceList.add(new FilterSelectBean("全部", true, 2021181));
            // The default source IDs are not in list order (2021184, 2021183, 2021182, 2021185
            // after 2021181), so code matching by ID must not assume that ID order equals list
            // position.
            mSourceList.add(new FilterSelectBean("录音机", false, 2021184));
            mSourceList.add(new FilterSelectBean("QQ/TIM", false, 2021183));
            mSourceList.add(new FilterSelectBean("微信", false, 2021182));
            mSourceList.add(new FilterSelectBean("其他", false, 2021185));
        }
        // endregion

        // region 初始化时间选项
        mTimeList.add(new FilterSelectBean("全部", true, 2022001));
        // The time list always holds six entries with IDs 2022001 to 2022006, and only index 0 is
        // built with true; the last entry, 确定按钮, is an ordinary list item like the ranges before
        // it.
        mTimeList.add(new FilterSelectBean("7天内", false, 2022002));
        mTimeList.add(new FilterSelectBean("1个月", false, 2022003));
        mTimeList.add(new FilterSelectBean("1年内", false, 2022004));
        mTimeList.add(new FilterSelectBean("自定义", false, 2022005));
        mTimeList.add(new FilterSelectBean("确定按钮", false, 2022006));
        // endregion

        // region 初始化大小选项
        mSizeList.add(new FilterSelectBean("全部", true, 2021061));
        // Audio size bands differ from the other categories, but they share the 全部 ID 2021061 and
        // the 10M以上 ID 2021069 with the document method.
        mSizeList.add(new FilterSelectBean("3M以内", false, 2021070));
        mSizeList.add(new FilterSelectBean("3M~10M", false, 2021071));
        mSizeList.add(new FilterSelectBean("10M以上", false, 2021069));
        // endregion

        // region 初始化音频类型选项
        mTypeList.add(new FilterSelectBean("全部", false, 2025001));
        // Unlike the other four lists, no type entry is built with true, not even 全部, so the type
        // list starts with nothing flagged.
        mTypeList.add(new FilterSelectBean("MP3", false, 2025002));
        mTypeList.add(new FilterSelectBean("WAV", false, 2025003));
        mTypeList.add(new FilterSelectBean("M4A", false, 2025004));
        mTypeList.add(new FilterSelectBean("AAC", false, 2025005));
        mTypeList.add(new FilterSelectBean("AMR", false, 2025006));
        // endregion

        // region 初始化排序选项
        mSortList.add(new FilterSelectBean("智能排序", true, 2023001));
        // Sort entries use IDs 2023001 to 2023005 in list order, and all five methods build this
        // same sort list.
        mSortList.add(new FilterSelectBean("从大到小", false, 2023002));
        mSortList.add(new FilterSelectBean("从小到大", false, 2023003));
        mSortList.add(new FilterSelectBean("从新到旧", false, 2023004));
        mSortList.add(new FilterSelectBean("从旧到新", false, 2023005));
        // endregion
    }

    /**
     * 填充文档过滤器列表
     */
    public static void populateDocumentFilters(int currentFileType, List<FilterSelectBean> mSourceList,
                                              List<FilterSelectBean> mTimeList, List<FilterSelectBean> mSizeList,
                                              List<FilterSelectBean> mTypeList, List<FilterSelectBean> mSortList) {
        mSourceList.clear();
        mTimeList.clear();
        mSizeList.clear();
        mTypeList.clear();
        mSortList.clear();

        // region 初始化来源选项
        if (currentFileType == 2) {
            // 微信文档
            mSourceList.add(new FilterSelectBean("全部", true, 2021101));
            // Branch 2 gives four source entries and branch 1 gives three, as in the audio method,
            // but here branch 3 takes the place of audio's branch 4, so currentFileType 4 falls
            // through to the six-entry default.
            mSourceList.add(new FilterSelectBean("聊天", false, 2021102));
            mSourceList.add(new FilterSelectBean("收藏", false, 2021103));
            mSourceList.add(new FilterSelectBean("其他", false, 2021104));
        } else if (currentFileType == 1) {
            // QQ文档
            mSourceList.add(new FilterSelectBean("全部", true, 2021111));
            mSourceList.add(new FilterSelectBean("聊天", false, 2020112));
            mSourceList.add(new FilterSelectBean("其他", false, 2021113));
        } else if (currentFileType == 3) {
            // Type 3 gets two entries whose IDs, 2021121 and 2021126, are the first and last IDs
            // of the default branch, so a choice made here maps onto the same IDs as in the full
            // list.
            mSourceList.add(new FilterSelectBean("全部", true, 2021121));
            mSourceList.add(new FilterSelectBean("其他", false, 2021126));
        } else {
            // 默认
            mSourceList.add(new FilterSelectBean("全部", true, 2021121));
            // The default branch lists six sources, 全部 first and 其他 last, with IDs rising by one
            // in list order from 2021121 to 2021126.
            mSourceList.add(new FilterSelectBean("微信", false, 2021122));
            mSourceList.add(new FilterSelectBean("QQ/TIM", false, 2021123));
            mSourceList.add(new FilterSelectBean("收藏", false, 2021124));
            mSourceList.add(new FilterSelectBean("钉钉", false, 2021125));
            mSourceList.add(new FilterSelectBean("其他", false, 2021126));
        }
        // endregion

        // region 初始化时间选项
        mTimeList.add(new FilterSelectBean("全部", true, 2022001));
        mTimeList.add(new FilterSelectBean("7天内", false, 2022002));
        mTimeList.add(new FilterSelectBean("1个月", false, 2022003));
        mTimeList.add(new FilterSelectBean("1年内", false, 2022004));
        mTimeList.add(new FilterSelectBean("自定义", false, 2022005));
        mTimeList.add(new FilterSelectBean("确定按钮", false, 2022006));
        // endregion

        // region 初始化大小选项
        mSizeList.add(new FilterSelectBean("全部", true, 2021061));
        // Document size bands are 全部 plus four ranges with IDs 2021066 to 2021069; the archive
        // method builds exactly the same entries.
        mSizeList.add(new FilterSelectBean("1M以内", false, 2021066));
        mSizeList.add(new FilterSelectBean("1M-5M", false, 2021067));
        mSizeList.add(new FilterSelectBean("5M-10M", false, 2021068));
        mSizeList.add(new FilterSelectBean("10M以上", false, 2021069));
        // endregion

        // region 初始化文档类型选项
        mTypeList.add(new FilterSelectBean("全部", false, 2024001));
        // As in the audio method, no type entry is built with true; the IDs run from 2024001 to
        // 2024006 in list order.
        mTypeList.add(new FilterSelectBean("Word", false, 2024002));
        mTypeList.add(new FilterSelectBean("Excel", false, 2024003));
        mTypeList.add(new FilterSelectBean("PPT", false, 2024004));
        mTypeList.add(new FilterSelectBean("PDF", false, 2024005));
        mTypeList.add(new FilterSelectBean("TXT", false, 2024006));
        // endregion

        // region 初始化排序选项
        mSortList.add(new FilterSelectBean("智能排序", true, 2023001));
        mSortList.add(new FilterSelectBean("从大到小", false, 2023002));
        mSortList.add(new FilterSelectBean("从小到大", false, 2023003));
        mSortList.add(new FilterSelectBean("从新到旧", false, 2023004));
        mSortList.add(new FilterSelectBean("从旧到新", false, 2023005));
        // endregion
    }

    /**
     * 填充图片过滤器列表
     */
    public static void populateImageFilters(int currentFileType, List<FilterSelectBean> mSourceList,
                                           List<FilterSelectBean> mTimeList, List<FilterSelectBean> mSizeList,
                                           List<FilterSelectBean> mTypeList, List<FilterSelectBean> mSortList) {
        // Image source selection checks currentFileType in the order 5, 2, 1, 4, 3 and then falls
        // to the default; every branch except those for 4 and 3 begins with a 全部 entry built with
        // true.
        mSourceList.clear();
        mTimeList.clear();
        mSizeList.clear();
        mTypeList.clear();
        mSortList.clear();

        // region 初始化来源选项
        if (currentFileType == 5) {
            // 相册图片
            mSourceList.add(new FilterSelectBean("全部", true, 2021021));
            // The package-name comparison only changes the label of the second entry; both labels
            // carry ID 2021028, so filtering by ID behaves the same whichever label is shown. This
            // branch gives four entries in all.
            if (AppContextHolder2.getContext().getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                // 按应用包名显示不同文案
                mSourceList.add(new FilterSelectBean("历史照片", false, 2021028));
            } else {
                mSourceList.add(new FilterSelectBean("可能需要导出的照片", false, 2021028));
            }
            // 相册 and 截图 carry IDs 2021022 and 2021023, the same as in the default branch, so type
            // 5 shows the first four entries of the default list.
            mSourceList.add(new FilterSelectBean("相册", false, 2021022));
            mSourceList.add(new FilterSelectBean("截图", false, 2021023));
        } else if (currentFileType == 2) {
            // 微信图片
            mSourceList.add(new FilterSelectBean("全部", true, 2021001));
            // Branches 2 and 1 each give five entries; in branch 2 the IDs are not in list order,
            // since 朋友圈 (2021004) comes before 收藏 (2021003).
            mSourceList.add(new FilterSelectBean("聊天", false, 2021002));
            mSourceList.add(new FilterSelectBean("朋友圈", false, 2021004));
            mSourceList.add(new FilterSelectBean("收藏", false, 2021003));
            mSourceList.add(new FilterSelectBean("其他", false, 2021005));
        } else if (currentFileType == 1) {
            // QQ图片
            mSourceList.add(new FilterSelectBean("全部", true, 2021011));
            mSourceList.add(new FilterSelectBean("聊天", false, 2021012));
            mSourceList.add(new FilterSelectBean("头像", false, 2021013));
            mSourceList.add(new FilterSelectBean("空间", false, 2021014));
            mSourceList.add(new FilterSelectBean("其他", false, 2021015));
        } else if (currentFileType == 4) {
            // Types 4 and 3 each give one entry built with true, and neither label is 全部; type 4
            // reuses 2021021, the ID that the other branches give to 全部.
            mSourceList.add(new FilterSelectBean("其他", true, 2021021));
        } else if (currentFileType == 3) {
            mSourceList.add(new FilterSelectBean("钉钉", true, 2021026));
        } else {
            // 默认
            mSourceList.add(new FilterSelectBean("全部", true, 2021021));
            // This is the same package-name check as in the type 5 branch, so the default list
            // shows the same second label with the same ID.
            if (AppContextHolder2.getContext().getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                // 按应用包名显示不同文案
                mSourceList.add(new FilterSelectBean("历史照片", false, 2021028));
            } else {
                mSourceList.add(new FilterSelectBean("可能需要导出的照片", false, 2021028));
            }
            mSourceList.add(new FilterSelectBean("相册", false, 2021022));
            mSourceList.add(new FilterSelectBean("截图", false, 2021023));
            // The default list ends with four more sources after the type 5 entries, for eight in
            // all; 微信 (2021025) sits before QQ/TIM (2021024), so these IDs are not in list order.
            mSourceList.add(new FilterSelectBean("微信", false, 2021025));
            mSourceList.add(new FilterSelectBean("QQ/TIM", false, 2021024));
            mSourceList.add(new FilterSelectBean("钉钉", false, 2021026));
            mSourceList.add(new FilterSelectBean("其他", false, 2021027));
        }
        // endregion

        // region 初始化时间选项
        mTimeList.add(new FilterSelectBean("全部", true, 2022001));
        // The time IDs are the same six used by every other method, with only index 0 built with
        // true.
        mTimeList.add(new FilterSelectBean("7天内", false, 2022002));
        mTimeList.add(new FilterSelectBean("1张月", false, 2022003));
        mTimeList.add(new FilterSelectBean("1年内", false, 2022004));
        mTimeList.add(new FilterSelectBean("自定义", false, 2022005));
        mTimeList.add(new FilterSelectBean("确定按钮", false, 2022006));
        // endregion

        // region 初始化大小选项
        mSizeList.add(new FilterSelectBean("全部", true, 2021061));
        // Image sizes use finer bands measured in KB: four ranges with IDs 2021062 to 2021065
        // after the shared 全部 ID 2021061.
        mSizeList.add(new FilterSelectBean("10KB以下", false, 2021062));
        mSizeList.add(new FilterSelectBean("10~100KB", false, 2021063));
        mSizeList.add(new FilterSelectBean("100KB~1M", false, 2021064));
        mSizeList.add(new FilterSelectBean("1M以上", false, 2021065));
        // endregion

        // region 初始化图片类型过滤选项
        mTypeList.add(new FilterSelectBean("过滤-表情", false, 2021051));
        // The image type list holds six exclusion entries and no 全部 entry, each built with false,
        // so none starts flagged; the IDs 2021051 to 2021056 follow list order.
        mTypeList.add(new FilterSelectBean("过滤-广告", false, 2021052));
        mTypeList.add(new FilterSelectBean("过滤-头像", false, 2021053));
        mTypeList.add(new FilterSelectBean("过滤-图标", false, 2021054));
        mTypeList.add(new FilterSelectBean("过滤-相册已有图片", false, 2021055));
        mTypeList.add(new FilterSelectBean("过滤-动图", false, 2021056));
        // endregion

        // region 初始化排序选项
        mSortList.add(new FilterSelectBean("智能排序", true, 2023001));
        mSortList.add(new FilterSelectBean("从大到小", false, 2023002));
        mSortList.add(new FilterSelectBean("从小到大", false, 2023003));
        mSortList.add(new FilterSelectBean("从新到旧", false, 2023004));
        mSortList.add(new FilterSelectBean("从旧到新", false, 2023005));
        // endregion
    }

    /**
     * 填充视频过滤器列表
     */
    public static void populateVideoFilters(int currentFileType, List<FilterSelectBean> mSourceList,
                                           List<FilterSelectBean> mTimeList, List<FilterSelectBean> mSizeList,
                                           List<FilterSelectBean> mTypeList, List<FilterSelectBean> mSortList) {
        // Video source selection has only three branches: 2 and 1 get their own lists, and every
        // other value, including 3, 4 and 5, gets the default.
        mSourceList.clear();
        mTimeList.clear();
        mSizeList.clear();
        mTypeList.clear();
        mSortList.clear();

        // region 初始化来源选项
        if (currentFileType == 2) {
            // 微信视频
            mSourceList.add(new FilterSelectBean("全部", true, 2021131));
            // Branch 2 yields five entries (IDs 2021131 to 2021135) and branch 1 yields four
            // (2021141 to 2021144), each with 全部 first and built with true.
            mSourceList.add(new FilterSelectBean("聊天", false, 2021132));
            mSourceList.add(new FilterSelectBean("朋友圈", false, 2021133));
            mSourceList.add(new FilterSelectBean("收藏", false, 2021134));
            mSourceList.add(new FilterSelectBean("其他", false, 2021135));
        } else if (currentFileType == 1) {
            // QQ视频
            mSourceList.add(new FilterSelectBean("全部", true, 2021141));
            mSourceList.add(new FilterSelectBean("聊天", false, 2021142));
            mSourceList.add(new FilterSelectBean("空间", false, 2021143));
            mSourceList.add(new FilterSelectBean("其他", false, 2021144));
        } else {
            // 默认
            mSourceList.add(new FilterSelectBean("全部", true, 2021151));
            // The default list holds six sources with IDs 2021151 to 2021156 in list order.
            mSourceList.add(new FilterSelectBean("微信", false, 2021152));
            mSourceList.add(new FilterSelectBean("QQ/TIM", false, 2021153));
            mSourceList.add(new FilterSelectBean("收藏", false, 2021154));
            mSourceList.add(new FilterSelectBean("钉钉", false, 2021155));
            mSourceList.add(new FilterSelectBean("其他", false, 2021156));
        }
        // endregion

        // region 初始化时间选项
        mTimeList.add(new FilterSelectBean("全部", true, 2022001));
        mTimeList.add(new FilterSelectBean("7天内", false, 2022002));
        mTimeList.add(new FilterSelectBean("1个月", false, 2022003));
        mTimeList.add(new FilterSelectBean("1年内", false, 2022004));
        mTimeList.add(new FilterSelectBean("自定义", false, 2022005));
        mTimeList.add(new FilterSelectBean("确定按钮", false, 2022006));
        // endregion

        // region 初始化大小选项
        mSizeList.add(new FilterSelectBean("全部", true, 2021061));
        // Video size bands cut at 5M and 20M under the shared 全部 ID, and the three range IDs
        // 2021072 to 2021074 follow list order.
        mSizeList.add(new FilterSelectBean("5M以内", false, 2021072));
        mSizeList.add(new FilterSelectBean("5M~20M", false, 2021073));
        mSizeList.add(new FilterSelectBean("20M以上", false, 2021074));
        // endregion

        // region 初始化视频类型选项
        mTypeList.add(new FilterSelectBean("全部", false, 2026001));
        // The archive type list also uses IDs 2026001 to 2026006, but with different labels, so an
        // ID from this list only has meaning together with the category that built it.
        mTypeList.add(new FilterSelectBean("MP4", false, 2026002));
        mTypeList.add(new FilterSelectBean("AVI", false, 2026003));
        mTypeList.add(new FilterSelectBean("FLV", false, 2026004));
        mTypeList.add(new FilterSelectBean("WMV", false, 2026005));
        mTypeList.add(new FilterSelectBean("MOV", false, 2026006));
        // endregion

        // region 初始化排序选项
        mSortList.add(new FilterSelectBean("智能排序", true, 2023001));
        mSortList.add(new FilterSelectBean("从大到小", false, 2023002));
        mSortList.add(new FilterSelectBean("从小到大", false, 2023003));
        mSortList.add(new FilterSelectBean("从新到旧", false, 2023004));
        mSortList.add(new FilterSelectBean("从旧到新", false, 2023005));
        // endregion
    }

    /**
     * 填充压缩包过滤器列表
     */
    public static void populateArchiveFilters(int currentFileType, List<FilterSelectBean> mSourceList,
                                             List<FilterSelectBean> mTimeList, List<FilterSelectBean> mSizeList,
                                             List<FilterSelectBean> mTypeList, List<FilterSelectBean> mSortList) {
        // Archive source entries are added only when currentFileType is 4. For any other value,
        // such as 2, the source list stays empty after the clear above, while the other four lists
        // are still filled.
        mSourceList.clear();
        mTimeList.clear();
        mSizeList.clear();
        mTypeList.clear();
        mSortList.clear();

        // region 初始化来源选项
        if (currentFileType == 4) {
            // 压缩包
            mSourceList.add(new FilterSelectBean("全部", true, 2021191));
            // Branch 4 gives five entries with IDs 2021191 to 2021195 in list order, 全部 first and
            // built with true.
            mSourceList.add(new FilterSelectBean("微信", false, 2021192));
            mSourceList.add(new FilterSelectBean("QQ/TIM", false, 2021193));
            mSourceList.add(new FilterSelectBean("钉钉", false, 2021194));
            mSourceList.add(new FilterSelectBean("其他", false, 2021195));
        }
        // endregion

        // region 初始化时间选项
        mTimeList.add(new FilterSelectBean("全部", true, 2022001));
        mTimeList.add(new FilterSelectBean("7天内", false, 2022002));
        mTimeList.add(new FilterSelectBean("1个月", false, 2022003));
        mTimeList.add(new FilterSelectBean("1年内", false, 2022004));
        mTimeList.add(new FilterSelectBean("自定义", false, 2022005));
        mTimeList.add(new FilterSelectBean("确定按钮", false, 2022006));
        // endregion

        // region 初始化大小选项
        mSizeList.add(new FilterSelectBean("全部", true, 2021061));
        // These size entries are identical to the document method's: 全部 plus four ranges with IDs
        // 2021066 to 2021069.
        mSizeList.add(new FilterSelectBean("1M以内", false, 2021066));
        mSizeList.add(new FilterSelectBean("1M-5M", false, 2021067));
        mSizeList.add(new FilterSelectBean("5M-10M", false, 2021068));
        mSizeList.add(new FilterSelectBean("10M以上", false, 2021069));
        // endregion

        // region 初始化压缩包类型选项
        mTypeList.add(new FilterSelectBean("全部", false, 2026001));
        // Archive type IDs are not in list order: RAR takes 2026005 and sits before 7Z (2026003)
        // and TAR (2026004), so ID and position differ for the third to fifth entries, while 其他
        // (2026006) lines up again at the end.
        mTypeList.add(new FilterSelectBean("ZIP", false, 2026002));
        mTypeList.add(new FilterSelectBean("RAR", false, 2026005));
        mTypeList.add(new FilterSelectBean("7Z", false, 2026003));
        mTypeList.add(new FilterSelectBean("TAR", false, 2026004));
        mTypeList.add(new FilterSelectBean("其他", false, 2026006));
        // endregion

        // region 初始化排序选项
        mSortList.add(new FilterSelectBean("智能排序", true, 2023001));
        // As in every method, the sort list has index 0 built with true and the rest with false,
        // so after any call the first sort option is the one flagged.
        mSortList.add(new FilterSelectBean("从大到小", false, 2023002));
        mSortList.add(new FilterSelectBean("从小到大", false, 2023003));
        mSortList.add(new FilterSelectBean("从新到旧", false, 2023004));
        mSortList.add(new FilterSelectBean("从旧到新", false, 2023005));
        // endregion
    }

}
