/*
 * Runs a set of independent helper methods when this Android activity is created; they compute
 * fixed numbers, read the clock, parse a fixed date string or print to standard output. onCreate
 * sets the layout, calls runAllChecks on a new ScanSpiritLauncher, then calls this class's own
 * runAllChecks. That method calls the helpers one after another and discards every return value.
 * The helpers keep no fields and share no state, so their order only changes the order of printed
 * lines and stack traces. Each helper that always throws is wrapped in its own try/catch, so one
 * failure does not stop the rest.
 */
package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritLauncher;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor; all setup is left to
     * onCreate.
     */
    public O14Activity() {}

    /*<开始>检验时间顺序*/
    public void checkTimeOrder1() {
        // The clock is read three times: once here and once in each comparison. Each comparison
        // gets a fresh reading, not the stored one.
        long timeRightNow = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch runs only if the system clock is
        // set back between the two reads. If the clock ticks between the second and third read,
        // the code reaches the final branch even when the first comparison was equal.
        if (System.currentTimeMillis() < timeRightNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeRightNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /*<结束>检验时间顺序*/

    /*<开始>计算比例*/
    public Float computeRatio1() {
        // BigDecimal(double) keeps the exact binary value of the double rather than the decimal
        // text 12.12. At scale 2 that tail is rounded away.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        // The scale argument lets divide stop at 2 digits; without it, a quotient that never
        // terminates would throw ArithmeticException. Worked through: 12.12 / 111.33 ≈ 0.10887,
        // which rounds half-even to 0.11 and is returned as 0.11f.
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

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

    /*<开始>计算差值*/
    public Float computeDifference() {
        // Both values carry the double's binary tail, for example 12.33 is not stored exactly.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // The raw difference is about −300.22 followed by long binary digits.
        BigDecimal b3 = b1.subtract(b2);
        // BigDecimal is immutable, so the result of setScale must be reassigned. Here −300.22…
        // becomes −300.22, and floatValue returns about −300.22f.
        b3 = b3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b3.floatValue();
    }
    /*<结束>计算差值*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure1() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException. The method therefore needs no throws clause, but it always ends by
            // throwing.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>当前日期*/
    public Date currentDate() {
        // Returns a new Date holding the moment of the call, in milliseconds.
        return new Date();
    }
    /*<结束>当前日期*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate1() {
        // SimpleDateFormat parses with the device's default time zone, so the returned epoch
        // milliseconds depend on that zone. A new instance is made on each call, so it is never
        // shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value stays 0L if parsing fails.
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
    public Float computeRatio2() {
        // Same division as computeRatio1, so it returns 0.11f.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>乘积范围*/
    public int productRange1() {
        // Starts at 1 so the first multiply yields 10. The int product passes 2147483647 at i =
        // 18: 980179200 × 18 = 17643225600. From there Java int arithmetic wraps modulo 2^32, so
        // the result is not the true product of 10 through 29.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

    /*<开始>计算比例*/
    public Float computeRatio3() {
        // Same division as computeRatio1, so it returns 0.11f.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder3() {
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

    /*<开始>计算比例*/
    public Float computeRatio4() {
        // Same division as computeRatio1, so it returns 0.11f.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>随机整数*/
    public int randomInt1() {
        int min = 1;
        int max = 100000;
        // Math.random is in [0, 1). Multiplying by 100000 gives [0, 100000), adding 1 gives [1,
        // 100001), and the cast truncates that to 1…100000. For example, a draw of 0.999999 gives
        // 99999.9 + 1, which becomes 100000.
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate2() {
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
    public Float computeRatio5() {
        // Same division as computeRatio1, so it returns 0.11f.
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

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

    /*<开始>随机整数*/
    public int randomInt2() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>空循环*/
    public void emptyLoop1() {
        // Makes ten iterations with an empty body and produces no result.
        for (int i = 0; i < 10; i += 1) {
        }
    }
    /*<结束>空循环*/

    /*<开始>解析固定日期*/
    public Long parseFixedDate3() {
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

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>随机整数*/
    public int randomInt3() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder5() {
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

    /*<开始>计算比例*/
    public Float computeRatio6() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>随机整数*/
    public int randomInt4() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>计算比例*/
    public Float computeRatio7() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    /*<开始>当前日期*/
    public Date currentDate2() {
        return new Date();
    }
    /*<结束>当前日期*/

    /*<开始>计算比例*/
    public Float computeRatio8() {
        BigDecimal a = new BigDecimal(12.12d);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal d = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /*<结束>计算比例*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; the activity's base setup runs before anything else
        // here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_o14);
        // Runs a ScanSpiritLauncher's runAllChecks before this class's own sequence; any value it
        // returns is unused.
        new ScanSpiritLauncher().runAllChecks();
        // Runs synchronously on the thread that called onCreate, so the whole sequence finishes
        // before onCreate returns.
        this.runAllChecks();
    }

    /*<开始>检验时间顺序*/
    public void checkTimeOrder6() {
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

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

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

    public void runAllChecks() {
        // The order here differs from the order the methods are declared in. Because the helpers
        // share no state, reordering only changes the order of output.
        this.checkTimeOrder4();
        this.productRange3();
        this.parseFixedDate3();
        this.productRange4();
        this.randomInt3();
        this.computeRatio6();
        this.computeRatio7();
        this.computeRatio8();
        // Each throwing helper gets its own try/catch; without it, the first throw would leave
        // onCreate and skip the remaining calls.
        try { this.throwWrappedFailure4(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        this.checkTimeOrder7();
        try { this.throwWrappedFailure5(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        this.checkTimeOrder9();
        try { this.throwWrappedFailure6(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        this.computeRatio1();
        this.computeDifference();
        this.currentDate();
        this.parseFixedDate1();
        this.computeRatio2();
        this.productRange1();
        this.computeRatio3();
        this.checkTimeOrder3();
        this.productRange2();
        this.computeRatio4();
        this.randomInt1();
        this.parseFixedDate2();
        this.computeRatio5();
        this.randomInt2();
        try { this.throwWrappedFailure2(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        this.emptyLoop1();
        try { this.throwWrappedFailure3(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        this.checkTimeOrder5();
        this.randomInt4();
        this.currentDate2();
        this.checkTimeOrder6();
        this.parseFixedDate4();
        this.emptyLoop2();
        this.checkTimeOrder8();
        this.randomInt5();
        this.checkTimeOrder1();
        this.checkTimeOrder2();
        try { this.throwWrappedFailure1(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
    }

    /*<开始>检验时间顺序*/
    public void checkTimeOrder7() {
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

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure5() {
        // Always throws a RuntimeException whose cause is the "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>检验时间顺序*/
    public void checkTimeOrder8() {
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

    /*<开始>检验时间顺序*/
    public void checkTimeOrder9() {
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
    public int randomInt5() {
        int min = 1;
        int max = 100000;
        // Returns 1…100000, traced the same way as randomInt1.
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }
    /*<结束>随机整数*/

    /*<开始>抛出已包装的失败*/
    public void throwWrappedFailure6() {
        // Always throws a RuntimeException whose cause is the "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /*<结束>抛出已包装的失败*/

    /*<开始>乘积范围*/
    public int productRange2() {
        // Multiplies the same range as productRange1 and wraps past int range from i = 18.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

    /*<开始>乘积范围*/
    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

    /*<开始>空循环*/
    public void emptyLoop2() {
        // Makes ten iterations with an empty body and produces no result.
        for (int i = 0; i < 10; i += 1) {
        }
    }
    /*<结束>空循环*/

    /*<开始>乘积范围*/
    public int productRange4() {
        // Multiplies the same range as productRange1 and wraps past int range from i = 18.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /*<结束>乘积范围*/

}
