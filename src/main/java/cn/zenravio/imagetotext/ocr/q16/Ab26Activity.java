/*
 * Builds a screen from a layout, runs a helper object, then calls blank(), which steps through a
 * fixed list of small methods and discards their results. The class has no fields; each method
 * works only from literals, the clock or Math.random(). Five methods always throw a
 * RuntimeException, and throwFatalError() is the third call in blank(), so only getFWidth() and
 * getRenderTimeI() complete before it. onCreate then catches the exception and prints its stack
 * trace. On that path blank() prints nothing else, since the clock-comparison and date-parse
 * methods come after the throw.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.scanSession;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private Activity with no fields; onCreate is its only overridden lifecycle method.
 */
class Ab26Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_ab26);

        // run() finishes before blank() starts and lies outside the try, so an exception from it
        // is not caught here.
        scanSession hello = new scanSession();
        hello.run();

        // Catching RuntimeException covers the wrapper each throwing method raises; onCreate then
        // returns normally.
        try {
            blank();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

        /**
         * Throws on every call: a plain Exception with message "Failed" is wrapped in a
         * RuntimeException; no NullPointerException is created.
         */
        public void signalNullPointerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        /**
     * 空循环
     */
    public void emptyCirculation(){
        // Ten iterations of an empty body; no result or side effect.
        for(int i=0;i<10;i++){
        }
    }

        /**
         * Same wrap-and-rethrow as signalNullPointerException.
         */
        public void throwNullPointer() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        /**
         * Parses a fixed timestamp with pattern yyyy-MM-dd HH:mm:ss in the default locale and time
         * zone, so the epoch milliseconds depend on the device's time zone; on ParseException it
         * prints the trace and returns 0.
         */
        public Long getLoadTimeSF() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

/**
 * Empty ten-step loop, like emptyCirculation.
 */
public void loopCirculation(){
    for(int i=0;i<10;i++){
    }
}

        /**
         * Divides 12.12 by 111.33 to two places, half-even: about 0.1089 becomes 0.11. The exact
         * binary values of the double literals do not change that two-place result.
         */
        public Float getFZoomValue() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Returns a new Date for the moment of the call.
         */
        public Date getLoadTimeG() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Throws a wrapped RuntimeException on every call.
         */
        public void signalFatalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        /**
         * Multiplies 10 through 29 in int arithmetic. The true product, about 2.4e25, overflows
         * and wraps silently to the product modulo 2^32, a nonzero multiple of 262144 given the
         * eighteen factors of two. No randomness is involved: every call returns the same value.
         */
        public int getTenRandomCount(){
    int s = 1;
    for(int i=10;i<30;i++){
        s*=i;
    }
    return s;
}

        /**
         * The first throwing method blank() reaches; it throws unconditionally like the others.
         */
        public void throwFatalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkEarly() {

        // Baseline reading; each condition below reads the clock again.
        long now = System.currentTimeMillis();

        // True only if system time was set back after the baseline, because currentTimeMillis is
        // wall-clock time and not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Same wrapped product as getTenRandomCount.
 */
public int getSevenRandomCount(){
    int s = 1;
    for(int i=10;i<30;i++){
        s*=i;
    }
    return s;
}

        /**
     * 判断两个时间类
     */
    public void checkSameTimeUnit() {

        // Same comparison as checkEarly; each condition takes its own new reading, so the printed
        // line depends on timing.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * Same fixed parse as getLoadTimeSF, returning 0 on failure.
         */
        public Long getPreviewEndTimeA() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        /**
         * Current-moment Date, like getLoadTimeG.
         */
        public Date getCreationTimeE() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Same overflowed product as getTenRandomCount.
         */
        public int getSeventhRandomCount(){
        int s = 1;
        for(int i=10;i<30;i++){
            s*=i;
        }
        return s;
    }

        /**
         * Empty loop with no effect.
         */
        public void idleCycles() {
        for(int i=0;i<10;i++){
        }
    }

public void yieldLoop(){
    for(int i=0;i<10;i++){
    }
}

        /**
         * Math.random() in [0, 1) times 100000, plus 1, truncated: a value from 1 to 100000.
         * Example: 0.25 gives 25001.
         */
        public int getEightRandomId(){
        return (int)(Math.random()*100000+1);
    }

        /**
     * 判断两个时间类工具
     */
    public void checkEarlyTimeUtil() {

        // Another copy of the checkEarly comparison, printing one of the same three lines.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * Same parse and 0 fallback as getLoadTimeSF.
         */
        public Long getShowTimeD() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        /**
         * Throws a wrapped RuntimeException on every call.
         */
        public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public Date getRenderTimeI() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Same parse as getLoadTimeSF.
         */
        public Long getPreviewTimeDS() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        public void idleCycle() {
        for(int i=0;i<10;i++){
        }
    }

        /**
         * Same parse again; identical result on every call in a given time zone.
         */
        public Long getThumbnailStartTimeV() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        /**
         * Same 0.11 quotient as getFZoomValue.
         */
        public Float getFWidth() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Date getExposureTimeH() {
        Date dateTime = new Date();
        return dateTime;
    }

        /**
         * Same 0.11 quotient as getFZoomValue.
         */
        public Float getFContrast() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Date getRevealTimeB() {
        Date dateTime = new Date();
        return dateTime;
    }

        public Date getDisplayTimeF() {
        Date dateTime = new Date();
        return dateTime;
    }

        public Float getFSharpness() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getFZoom() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Same fixed parse, 0 on failure.
         */
        public Long getPreviewStartTimeA() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        public Long getDisplayStartTimeH() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        public Float getFRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * The calls run in order until throwFatalError(), which always throws. The calls after it
         * do not run, and onCreate catches the exception.
         */
        public void blank() {

    // All return values below are dropped; only where the throwing calls sit decides how many run.
    getFWidth();

    getRenderTimeI();

    throwFatalError();

    // None of these run while throwFatalError stays above; throwNullPointer, signalFatalError,
    // reportFailure and signalNullPointerException would each stop the list the same way.
    getThumbnailStartTimeV();

    getFZoom();

    idleCycles();

    getSeventhRandomCount();

    getPreviewStartTimeA();

    getFBrightness();

    getRevealTimeB();

    getThumbnailEndTimeV();

    yieldLoop();

    idleCycle();

    getLoadTimeG();

    getPreviewEndTimeA();

    throwNullPointer();

    checkEarly();

    getCreationTimeE();

    getTenRandomCount();

    signalFatalError();

    checkSameTimeUnit();

    getSevenRandomCount();

    getShowTimeD();

    getFZoomValue();

    getEightRandomId();

    loopCirculation();

    getFContrast();

    getPreviewTimeDS();

    getExposureTimeH();

    getFSharpness();

    checkEarlyTimeUtil();

    getFRatio();

    reportFailure();

    getFScale();

    getDisplayStartTimeH();

    getDisplayTimeF();

    getPreviewEndTimeW();

    getShowTimeY();

    getLoadTimeSF();

    emptyCirculation();

    signalNullPointerException();
    }

        /**
         * Same 0.11 quotient as getFZoomValue.
         */
        public Float getFScale() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        public Float getFBrightness() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

        /**
         * Same fixed parse as getLoadTimeSF.
         */
        public Long getThumbnailEndTimeV() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        public Long getPreviewEndTimeW() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

        /**
         * Last of the parse copies: epoch milliseconds for the fixed string, or 0 on failure.
         */
        public Long getShowTimeY() {
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
