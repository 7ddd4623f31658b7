/*
 * Sets the activity's layout, starts a ScanWorkerAlt task, then runs a fixed list of small
 * computations: BigDecimal division and subtraction, int products, random ints, parsing of a fixed
 * date, wall-clock comparisons and exception wrapping. The helpers hold no shared state. Each
 * builds its own values, and runAllChecks ignores every result. The throwWrapped methods always
 * throw, so the run stops at throwWrappedError, the tenth call. Nothing in onCreate catches that
 * RuntimeException.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWorkerAlt;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity {

    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run first; otherwise the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set before the worker and the checks, so it is already in place when
        // runAllChecks exits by exception.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_z25);
        // Starting the worker before runAllChecks means the exception thrown there does not
        // prevent this execute call.
        new ScanWorkerAlt().execute();
        // No try surrounds this call, so the RuntimeException that runAllChecks always throws
        // propagates out of onCreate to its caller.
        runAllChecks();
    }

    public void runAllChecks() {
        // Nine calls complete before throwWrappedError. Moving a call above or below that line
        // decides whether it runs on this path.
        productOfRange();
        subtractDelta();
        divideRatio();
        productOfRange2();
        divideRatio2();
        parseFixedTimestamp();
        divideRatio3();
        divideRatio4();
        randomIndex();
        throwWrappedError();
        // Reached only if throwWrappedError returns normally, which it never does; the same holds
        // for every later call.
        randomIndex2();
        productOfRange3();
        productOfRange4();
        parseFixedTimestamp2();
        parseFixedTimestamp3();
        currentDate();
        randomIndex3();
        idleLoop();
        divideRatio5();
        productOfRange5();
        productOfRange6();
        idleLoop2();
        divideRatio6();
        idleLoop3();
        throwWrappedFailure();
        divideRatio7();
        checkWallClockDrift();
        productOfRange7();
        productOfRange8();
        checkWallClockOrder();
        divideRatio8();
        subtractDelta2();
        subtractDelta3();
        subtractDelta4();
        idleLoop4();
        idleLoop5();
        divideRatio9();
        throwWrappedFault();
        checkWallClockTicks();
        idleLoop6();
        throwWrappedIssue();
    }

    // =========================
    // 时间先后检测
    // =========================
    public void checkWallClockOrder() {
        // Each condition takes a fresh currentTimeMillis reading. Example: start 1000, second read
        // 1000 (not less), third read 1001 (not equal), so "Ok, time still moving forward" prints.
        // A wall-clock reset between reads can make the first branch true.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkWallClockDrift() {
        // Same three-reading comparison; the printed message depends on timing and clock
        // resolution.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkWallClockTicks() {
        // On a millisecond clock, if the reads fall in the same millisecond, the equal branch
        // prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // =========================
    // 固定时间戳解析
    // =========================
    public Long parseFixedTimestamp() {
        // Remains 0 when ParseException is caught, so callers see 0 on failure.
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        // Without a zone in the pattern, parsing uses the device's default time zone. A device one
        // hour ahead yields a value 3,600,000 lower for the same text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // long is autoboxed to Long, so the result is never null.
        return timestamp;
    }

    public Long parseFixedTimestamp2() {
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestamp3() {
        long timestamp = 0;
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dateStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    // =========================
    // 当前日期获取
    // =========================
    public Date currentDate() {
        // The Date records the wall-clock millisecond at construction and is unaffected by later
        // clock changes.
        Date now = new Date();
        return now;
    }

    // =========================
    // 随机索引生成
    // =========================
    public int randomIndex() {
        // The result runs from 1 to 100000 inclusive: Math.random() in [0, 1) times 100000 plus 1
        // is in [1, 100001), and the cast truncates. For example, 0.25 gives 25001.
        return (int) (Math.random() * 100000l + 1);
    }

    public int randomIndex2() {
        return (int) (Math.random() * 100000l + 1);
    }

    public int randomIndex3() {
        return (int) (Math.random() * 100000l + 1);
    }

    // =========================
    // 比例/除法
    // =========================
    public Float divideRatio() {
        // BigDecimal built from double takes each literal's exact binary value. Dividing to scale
        // 2 with ROUND_HALF_EVEN turns about 0.10887 into 0.11, and floatValue returns about
        // 0.11f.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio6() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio7() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio8() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio9() {
        // Same division and rounding as divideRatio, about 0.11f.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // =========================
    // 差值/减法
    // =========================
    public Float subtractDelta() {
        // The exact binary difference is about -300.22 with a tail far beyond two decimals.
        // setScale(2, ROUND_HALF_EVEN) yields -300.22, then floatValue takes the nearest float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // =========================
    // 乘积统计
    // =========================
    public int productOfRange() {
        // Starting at 1, the product reaches 980,179,200 after 17. Multiplying by 18 exceeds
        // Integer.MAX_VALUE, and Java int arithmetic wraps modulo 2^32, so the result is not the
        // true product of 10 through 29.
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange2() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange3() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange4() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange5() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange6() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange7() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int productOfRange8() {
        // Same wrapped int product as productOfRange.
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    // =========================
    // 空循环
    // =========================
    public void idleLoop() {
        // Ten empty iterations with a local counter; no state changes.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    // =========================
    // 异常转运行时异常
    // =========================
    public void throwWrappedFailure() {
        try {
            // The checked Exception is thrown and caught within this method, so the catch always
            // runs.
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // The original becomes the cause: getCause() returns the Exception "Failed", and the
            // wrapper's message is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // Same wrap-and-rethrow; this is where runAllChecks stops.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // Same wrap-and-rethrow; no path through this method returns normally.
            throw new RuntimeException(e);
        }
    }
}
