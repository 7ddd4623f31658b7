/*
 * Keeps per-feature usage counters in SPUserAccountNumUtil under the string keys at the bottom of
 * the class. The per-use OCR and picture getters default to 0 and clamp negatives to 0. The
 * monthly getters default to 1 and return the stored value as is. Free recovery and not-logged-in
 * OCR allowances start at fixed defaults and are spent by record methods. Each record method reads
 * the current value, subtracts, clamps at 0 and writes it back, so a missing key acts as a full
 * allowance until the first record.
 */
package cn.misatix.data.http.core.utils;

import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;

public class SimplifyAccountNumUtil{
    public static int getPicScanNum(){
        // A missing key yields 0 and a negative stored value is reported as 0. Every per-use OCR
        // and picture getter repeats this clamp.
        int value = (int) SPUserAccountNumUtil.get(PIC_SCAN, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getPicRepairNum(){
        int value = (int) SPUserAccountNumUtil.get(PIC_REPAIR, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getPicAddColorNum(){
        int value = (int) SPUserAccountNumUtil.get(PIC_ADD_COLOR, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrNormalNum(){
        // Unlike the per-use getters, monthly values default to 1 and are not clamped, so a stored
        // negative number is returned unchanged.
        return (int) SPUserAccountNumUtil.get(MonthOCR_NORMAL, 1);
    }
    public static int getOcrNormalNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_NORMAL, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrIdCardNum(){
        return (int) SPUserAccountNumUtil.get(MonthOCR_ID_CARD, 1);
    }
    public static int getOcrIdCardNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_ID_CARD, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrBankNum(){
        return (int) SPUserAccountNumUtil.get(MonthOCR_BANK, 1);
    }
    public static int getOcrBankNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_BANK, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }

    public static int getMonthOcrBusinessCardNum(){
        return (int) SPUserAccountNumUtil.get(MonthOCR_BUSINESS_CARD, 1);
    }
    public static int getOcrBusinessCardNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_BUSINESS_CARD, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrDrivingNum(){
        return (int) SPUserAccountNumUtil.get(MonthOCR_DRIVING, 1);
    }
    public static int getOcrDrivingNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_DRIVING, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrTaxNum(){
        return (int) SPUserAccountNumUtil.get(MONTH_OCR_TAX, 1);
    }
    public static int getOcrTaxNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_TAX, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrTakePhotoTransNum(){
        return (int) SPUserAccountNumUtil.get(MONTH_OCR_TAKEPHOTO_TRANS, 1);
    }
    public static int getOcrTakePhotoTransNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_TAKEPHOTO_TRANS, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrWriteNum(){
        return (int) SPUserAccountNumUtil.get(MONTH_OCR_WRITE, 1);
    }
    public static int getOcrWriteNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_WRITE, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrPassportNum(){
        return (int) SPUserAccountNumUtil.get(MONTH_OCR_PASSPORT, 1);
    }
    public static int getOcrPassportNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_PASSPORT, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getOcrBusinessNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_BUSINESS, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getMonthOcrBusinessNum(){
        return (int) SPUserAccountNumUtil.get(MONTH_OCR_BUSINESS, 1);
    }
    public static int getMonthOcrTaxiNum(){
        return (int) SPUserAccountNumUtil.get(MONTH_OCR_TAXI, 1);
    }
    public static int getOcrTaxiNum(){
        int value = (int) SPUserAccountNumUtil.get(OCR_TAXI, 0);
        if( value < 0 ){
            return 0;
        }else{
            return value;
        }
    }
    public static int getRecoverFreeNum(){
        // With nothing stored this reads 6. recordRecoverFreeNumOfCheckMode counts down from the
        // same default.
        return (int) SPUserAccountNumUtil.get(RECOVER_FREE_NUM, 6);
    }
    public static int getLsRecoverFreeNum(){
        // Default 2 is shared with recordLsRecoverFreeNum, so both see the same allowance before
        // the first write.
        return (int) SPUserAccountNumUtil.get(PIC_LS_RECOVER, 2);
    }
    public static void recordLsRecoverFreeNum(){
        int num = (int) SPUserAccountNumUtil.get(PIC_LS_RECOVER, 2);
        // Example: with nothing stored, 2 is read, becomes 1 and is written back. At 0 the
        // decrement gives -1, which is clamped to 0, so this method never stores a negative count.
        num -= 1;
        if( num < 0 ){
            num = 0;
        }
        SPUserAccountNumUtil.set(PIC_LS_RECOVER, num);
    }
    public static void recordRecoverFreeNumOfCheckMode(){
        // This follows the same read, decrement, clamp and write pattern as
        // recordLsRecoverFreeNum, with a starting allowance of 6.
        int num = (int) SPUserAccountNumUtil.get(RECOVER_FREE_NUM, 6);
        num -= 1;
        if( num < 0 ){
            num = 0;
        }
        SPUserAccountNumUtil.set(RECOVER_FREE_NUM, num);
    }

    //未登录情况下普通ocr剩余次数
    public static int getUnLoginOcrNormalNum(){
        // With nothing stored, three uses remain. The value is returned without clamping.
        return (int) SPUserAccountNumUtil.get(UN_LOGIN_NORMAL_OCR_NUM, 3);
    }
    //未登录情况下记录使用普通ocr
    public static void recordNormalOcrNumOfUnlogin(){
        // Each call spends exactly one use: 3 becomes 2, and 0 stays 0.
        int num = (int) SPUserAccountNumUtil.get(UN_LOGIN_NORMAL_OCR_NUM, 3);
        num -= 1;
        if( num < 0 ){
            num = 0;
        }
        SPUserAccountNumUtil.set(UN_LOGIN_NORMAL_OCR_NUM, num);
    }
    //未登录情况下按指定次数记录使用普通ocr
    public static void recordNormalOcrNumOfUnlogin(int num){
        // Subtracts a whole batch at once: with 3 left and num 5, the result -2 is clamped and 0
        // is stored.
        int unLoginOcrNormalNum = (int) SPUserAccountNumUtil.get(UN_LOGIN_NORMAL_OCR_NUM, 3);
        unLoginOcrNormalNum -= num;
        if( unLoginOcrNormalNum < 0 ){
            unLoginOcrNormalNum = 0;
        }
        SPUserAccountNumUtil.set(UN_LOGIN_NORMAL_OCR_NUM, unLoginOcrNormalNum);
    }

    //未登录情况下判断是否可使用普通ocr
    public static boolean isCanUseNormalOcrOfUnlogin(){
        // Reads the same default 3 as the record methods, so this is true until recorded uses
        // bring the count to 0.
        int num = (int) SPUserAccountNumUtil.get(UN_LOGIN_NORMAL_OCR_NUM, 3);
        if( num >0 ){
            return true;
        }else{
            return false;
        }
    }
    //未登录情况下其他ocr剩余次数
    public static int getUnLoginOtherOcrNum(){
        // Reports the stored remainder without clamping, starting at 2.
        return (int) SPUserAccountNumUtil.get(UN_LOGIN_OTHER_OCR_NUM, 2);
    }
    //未登录情况下记录使用其他ocr
    public static void recordOtherOcrNumOfUnlogin(){
        // Counts down from a default of 2 for the other OCR kinds, clamping at 0 before storing.
        int num = (int) SPUserAccountNumUtil.get(UN_LOGIN_OTHER_OCR_NUM, 2);
        num -= 1;
        if( num < 0 ){
            num = 0;
        }
        SPUserAccountNumUtil.set(UN_LOGIN_OTHER_OCR_NUM, num);
    }
    //未登录情况下判断是否可用其他ocr
    public static boolean isCanUseOtherOcrOfUnlogin(){
        // True only while at least one use of the default-2 allowance remains.
        int num = (int) SPUserAccountNumUtil.get(UN_LOGIN_OTHER_OCR_NUM, 2);
        if( num >0 ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * These strings are the storage keys. Changing one leaves the stored count under the old key,
     * so readers fall back to the default.
     */
    private static final String RECOVER_FREE_NUM = "type_recover_free_num";
    private static final String PIC_LS_RECOVER = "type_type_pic_ls_recover";
    private static final String UN_LOGIN_OTHER_OCR_NUM = "unlogin_other_ocr_num";
    private static final String UN_LOGIN_NORMAL_OCR_NUM = "unlogin_normal_ocr_num";
    private static final String MONTH_OCR_TAXI = "type_month_ocr_TAXI";
    private static final String OCR_TAXI = "type_ocr_TAXI";
    private static final String MONTH_OCR_BUSINESS = "type_month_ocr_business";
    private static final String OCR_BUSINESS = "type_ocr_business";
    private static final String PIC_SCAN = "type_pic_scan";
    private static final String PIC_REPAIR = "type_pic_repair";
    private static final String PIC_ADD_COLOR = "type_pic_add_color";
    private static final String MonthOCR_NORMAL = "type_month_ocr_normal";
    private static final String OCR_NORMAL = "type_ocr_normal";
    private static final String MonthOCR_ID_CARD = "type_month_ocr_idcard";
    private static final String OCR_ID_CARD = "type_ocr_idcard";
    private static final String MonthOCR_BANK = "type_month_ocr_bank";
    private static final String OCR_BANK = "type_ocr_bank";
    private static final String MonthOCR_BUSINESS_CARD = "type_month_ocr_business_card";
    private static final String OCR_BUSINESS_CARD = "type_ocr_business_card";
    private static final String MonthOCR_DRIVING = "type_month_ocr_driving";
    private static final String OCR_DRIVING = "type_ocr_driving";

    private static final String MONTH_OCR_TAX = "type_month_ocr_tax";
    private static final String OCR_TAX = "type_ocr_tax";
    private static final String MONTH_OCR_TAKEPHOTO_TRANS = "type_month_ocr_takephoto_trans";
    private static final String OCR_TAKEPHOTO_TRANS = "type_ocr_takephoto_trans";
    private static final String MONTH_OCR_WRITE = "type_month_ocr_write";
    private static final String OCR_WRITE = "type_ocr_write";
    private static final String MONTH_OCR_PASSPORT = "type_month_ocr_passport";
    private static final String OCR_PASSPORT = "type_ocr_passport";
    public static void recordNormalOcrNumOfServeErro(int unUseNum){
        // Goes through getOcrNormalNum, so a stored negative starts as 0. For example, 5 stored
        // and unUseNum 2 writes 3, while unUseNum 7 writes 0.
        int num = getOcrNormalNum();
        num = num - unUseNum;
        if( num < 0 ){
            num = 0;
        }
        // The result replaces the per-use normal OCR count, the same key that getOcrNormalNum
        // reads.
        SPUserAccountNumUtil.set(OCR_NORMAL, num);
    }



}
