/*
 * Runs a set of independent helper methods when this Android activity is created; they compute
 * fixed numbers, read the clock, parse a fixed date string or print to standard output. onCreate
 * sets the layout, calls runAllChecks on a new ScanSpiritStarter, then calls this class's own
 * runAllChecks, which discards every return value. The class has no fields, so no helper depends
 * on another having run first. The only visible effects are lines printed to standard output and
 * stack traces from the helpers that throw.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class P15Activity extends Activity {

    /**
     * Android needs a public no-argument constructor to create the activity; setup happens in
     * onCreate.
     */
    public P15Activity() {}

    /*<开始>计算差值*/
    public Float computeDifference1() {
        // BigDecimal(double) keeps the exact binary value of 12.33, not the decimal text.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        // Rounds the difference of about −300.22 plus binary tail to scale 2, half-even, giving
        // −300.22. The value must be reassigned because BigDecimal is immutable.
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder1() {
        // Reads the clock three times; each comparison makes its own fresh call rather than
        // reusing a second reading.
        long timeRightNow = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, this branch runs only if system time
        // is set back between reads.
        if (System.currentTimeMillis() < timeRightNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRightNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /*<结束>检验时间顺序*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure1() {
        try {
            // The checked Exception never leaves the method directly. It is rewrapped as an
            // unchecked RuntimeException, so callers must catch that.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate1() {
        // Parses in the device's default time zone, so the millisecond result changes with the
        // zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0L if parse throws ParseException; the failure is only printed.
        Long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }
    /*<结束>解析固定日期*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder2() {
        // Uses the same three-read clock comparison as checkTimeOrder1.
        long timeRightNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRightNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRightNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /*<结束>检验时间顺序*/

    /*<开始>随机整数*/
    public int randomInt1() {
        int min = 1;
        int max = 100000;
        // Scales Math.random's [0, 1) to [0, 100000), shifts it by 1, and truncates, giving
        // 1…100000. A draw of 0 gives 1.
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder3() {
        long timeRightNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRightNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRightNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /*<结束>检验时间顺序*/

    /*<开始>乘积范围*/
    public int productRange1() {
        // Multiplies 10 through 29 in int. At i = 18, 980179200 × 18 = 17643225600 exceeds
        // 2147483647, so the result wraps modulo 2^32 from then on.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder4() {
        // Uses the same three-read clock comparison as checkTimeOrder1.
        long timeRightNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRightNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRightNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /*<结束>检验时间顺序*/

    /*<开始>空循环*/
    public void emptyLoop1() {
        // Makes ten empty iterations and has no effect beyond the loop itself.
        for (int i = 0; i < 10; i += 1) {
        }
    }
    /*<结束>空循环*/

    /*<开始>随机整数*/
    public int randomInt2() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>计算差值*/
    public Float computeDifference2() {
        // Same subtraction as computeDifference1, so it returns about −300.22f.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate2() {
        // Same fixed-string parse as parseFixedDate1, so the result depends on the time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }
    /*<结束>解析固定日期*/

    /*<开始>空循环*/
    public void emptyLoop2() {
        for (int i = 0; i < 10; i += 1) {
        }
    }
    /*<结束>空循环*/

    /*<开始>计算比例*/
    public Float computeRatio1() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        // The scale of 2 lets the division end even though 12.12 / 111.33 does not terminate.
        // 0.10887… rounds half-even to 0.11, returned as 0.11f.
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>计算比例*/
    public Float computeRatio2() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>计算差值*/
    public Float computeDifference3() {
        // Same subtraction as computeDifference1, so it returns about −300.22f.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>随机整数*/
    public int randomInt3() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>乘积范围*/
    public int productRange2() {
        // Multiplies the same range as productRange1, wrapping from i = 18.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

    /*<开始>计算差值*/
    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>当前日期*/
    public Date currentDate() {
        // Returns a new Date for the moment of the call.
        return new Date();
    }
    /*<结束>当前日期*/

    /*<开始>随机整数*/
    public int randomInt4() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>当前日期*/
    public Date currentDate2() {
        return new Date();
    }
    /*<结束>当前日期*/

    /*<开始>随机整数*/
    public int randomInt5() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>计算比例*/
    public Float computeRatio3() {
        // Same division as computeRatio1, so it returns 0.11f.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>乘积范围*/
    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure2() {
        try {
            // Always throws a RuntimeException whose cause is the "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>计算差值*/
    public Float computeDifference5() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>空循环*/
    public void emptyLoop3() {
        // Makes ten empty iterations and has no effect beyond the loop itself.
        for (int i = 0; i < 10; i += 1) {
        }
    }
    /*<结束>空循环*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate3() {
        // A fresh SimpleDateFormat per call, so no formatter is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }
    /*<结束>解析固定日期*/

    /*<开始>计算比例*/
    public Float computeRatio4() {
        // Same division as computeRatio1, so it returns 0.11f.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>计算比例*/
    public Float computeRatio5() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }
    /*<结束>解析固定日期*/

    /*<开始>计算差值*/
    public Float computeDifference6() {
        // Same subtraction as computeDifference1, so it returns about −300.22f.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before the activity is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_p15);
        // Runs a ScanSpiritStarter's runAllChecks first; any value it returns is unused.
        new ScanSpiritStarter().runAllChecks();
        // Runs synchronously, so onCreate returns only after the whole sequence and its printing
        // finish.
        this.runAllChecks();
    }

    /**
     * Calls every helper in a fixed order and ignores their results. Each throwWrappedFailure call
     * always throws; its exception is caught here, so the sequence goes on.
     */
    public void runAllChecks() {
        // The call order differs from the declaration order. Since no helper reads or writes
        // shared state, reordering these calls only changes the order of printed output.
        this.computeDifference3();
        this.productRange2();
        this.currentDate();
        this.currentDate2();
        this.computeRatio3();
        try {
            this.throwWrappedFailure2();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.emptyLoop3();
        this.computeRatio4();
        this.parseFixedDate4();
        try {
            this.throwWrappedFailure3();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            this.throwWrappedFailure4();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.parseFixedDate5();
        this.parseFixedDate6();
        this.checkTimeOrder1();
        this.parseFixedDate1();
        this.randomInt1();
        this.checkTimeOrder3();
        this.productRange1();
        this.checkTimeOrder4();
        this.emptyLoop1();
        this.randomInt2();
        this.computeDifference2();
        this.parseFixedDate2();
        this.emptyLoop2();
        this.computeRatio1();
        this.computeRatio2();
        this.randomInt3();
        this.computeDifference4();
        this.randomInt4();
        this.randomInt5();
        this.productRange3();
        this.computeDifference5();
        this.parseFixedDate3();
        this.computeRatio5();
        this.computeDifference6();
        this.computeDifference7();
        this.computeDifference8();
        this.productRange4();
        this.computeDifference1();
        try {
            this.throwWrappedFailure1();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        this.checkTimeOrder2();
    }

    /*<开始>计算差值*/
    public Float computeDifference7() {
        // Same subtraction as computeDifference1, so it returns about −300.22f.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure4() {
        // Always throws a RuntimeException whose cause is the "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>计算差值*/
    public Float computeDifference8() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal b3 = b1.subtract(b2);
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate5() {
        // Same fixed-string parse as parseFixedDate1; it returns 0L on a parse failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }
    /*<结束>解析固定日期*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate6() {
        // Same fixed-string parse as parseFixedDate1; it returns 0L on a parse failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }
    /*<结束>解析固定日期*/

    /*<开始>乘积范围*/
    public int productRange4() {
        // Multiplies the same range as productRange1; int overflow wraps the product from i = 18.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

}
