/*
 * Sets up an Android Activity that, when created, shows its layout, runs SpiritTaskOne3's
 * runAllChecks, then runs its own runAllChecks. That method calls the class's no-argument routines
 * in one fixed order and ignores what they return. The class has no fields, so the routines share
 * no state: each works only from literals, the system clock or Math.random. They compute two-place
 * BigDecimal differences and quotients, parse a fixed date text to epoch milliseconds, draw random
 * ints, capture the current Date, print a clock comparison, multiply ints over a range or run an
 * empty loop. The three throwWrappedFailure methods always throw, and runAllChecks catches each of
 * them.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskOne3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {
    }

    /**
     * Both operands come from double literals, so each BigDecimal holds the exact binary value of
     * its double, a tiny distance from 12.33 and 312.55. Their difference is therefore only very
     * close to -300.22, and rounding to two places makes it exactly -300.22; floatValue then gives
     * the nearest float, which is not exactly -300.22.
     */
    public Float computeDifference1() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Same computation and result as computeDifference1: -300.22 rounded to two places, returned
     * as a Float.
     */
    public Float computeDifference2() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    public Float computeDifference3() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Passing a scale and a rounding mode to divide rounds the quotient at once, so the
     * non-terminating expansion of 12.12 / 111.33 cannot raise the ArithmeticException that divide
     * without a scale would. The quotient is about 0.10886, and the digit after the second place
     * is 8, so half-even rounding goes up to 0.11.
     */
    public Float computeQuotient1() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Returns a new Date holding the wall-clock time in milliseconds at the moment of the call;
     * each call yields its own object.
     */
    public Date getCurrentDate1() {
        Date date = new Date();//获取当前的日期
        return date;
    }

    /**
     * Same division and rounding as computeQuotient1, returning 0.11 as a Float.
     */
    public Float computeQuotient2() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    public Float computeQuotient3() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Always ends by throwing. The checked Exception is caught inside the method and leaves it as
     * the cause of a RuntimeException, so each caller needs its own catch to carry on, as
     * runAllChecks has.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient4() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Stores one reading of System.currentTimeMillis and compares later readings against it,
     * printing one of three lines to standard output. currentTimeMillis follows the wall clock, so
     * the first branch can be taken only if the system clock is set back between readings.
     */
    public void checkClockOrder1() {
        long time;

        time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        Date date = new Date();//获取当前的日期
        return date;
    }

    /**
     * Math.random() lies in [0, 1), so the product lies in [0, 100000) and adding 1 gives [1,
     * 100001); the int cast truncates toward zero, so 100001 is never produced. Example: 0.5 gives
     * 50000 + 1 = 50001.
     */
    public int randomNumber1() {
        // 取 [1, 100000] 之间的随机整数
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    public Float computeQuotient5() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Parses a fixed text with a new SimpleDateFormat built on the default locale and time zone,
     * so the epoch milliseconds returned depend on the device's zone setting. The formatter is
     * local to the call, so no instance is shared between threads.
     */
    public Long parseFixedTimestamp1() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;//必须捕获异常
        try {
            date1 = formatter1.parse(str_date1);
            long ts = date1.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parse threw ParseException and its stack trace was printed; 0L marks
        // that failed parse.
        return 0L;
    }

    public Float computeDifference4() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Same three-way clock comparison as checkClockOrder1, printing one line.
     */
    public void checkClockOrder2() {
        long time;

        time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber2() {
        // 取 [1, 100000] 之间的随机整数
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    public void checkClockOrder3() {
        long time;

        time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrappedFailure1, always throws a RuntimeException that wraps an Exception with the
     * message "Failed".
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient6() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    public int randomNumber3() {
        // 取 [1, 100000] 之间的随机整数
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * Same parse as parseFixedTimestamp1, with its own formatter; 0L comes back only after a
     * ParseException.
     */
    public Long parseFixedTimestamp2() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;//必须捕获异常
        try {
            date1 = formatter1.parse(str_date1);
            long ts = date1.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats computeDifference1; result -300.22.
     */
    public Float computeDifference5() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Calls super.onCreate first, as Activity requires, then sets the layout. Both check runs
     * happen synchronously inside onCreate, so it returns only after they finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_q16);

        // No try block surrounds this call, so an unchecked exception from it leaves onCreate
        // before this class's runAllChecks starts.
        SpiritTaskOne3 helper = new SpiritTaskOne3();
        helper.runAllChecks();

        // runAllChecks catches the RuntimeExceptions from its own throwWrappedFailure calls, so no
        // try block is needed here.
        runAllChecks();

    }

    public Long parseFixedTimestamp3() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;//必须捕获异常
        try {
            date1 = formatter1.parse(str_date1);
            long ts = date1.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifference6() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    public Long parseFixedTimestamp4() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;//必须捕获异常
        try {
            date1 = formatter1.parse(str_date1);
            long ts = date1.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Calls run strictly in this order. The throwWrappedFailure calls always throw, so each one's
     * exception is caught here and the remaining calls still run.
     */
    public void runAllChecks() {
        // Every return value below is discarded; the visible effects are the lines printed by the
        // checkClockOrder calls and the stack traces printed for caught exceptions.
        productOfRange2();

        computeDifference4();

        randomNumber2();

        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        computeQuotient6();

        emptyLoop2();

        emptyLoop3();

        computeDifference5();

        computeDifference6();

        randomNumber4();

        randomNumber5();

        checkClockOrder4();

        computeQuotient7();

        computeDifference2();

        computeQuotient1();

        getCurrentDate1();

        computeQuotient2();

        computeQuotient3();

        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        computeQuotient4();

        checkClockOrder1();

        getCurrentDate2();

        emptyLoop1();

        randomNumber1();

        computeQuotient5();

        parseFixedTimestamp1();

        productOfRange3();

        checkClockOrder2();

        checkClockOrder3();

        productOfRange4();

        randomNumber3();

        parseFixedTimestamp2();

        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        parseFixedTimestamp3();

        parseFixedTimestamp4();

        parseFixedTimestamp5();

        getCurrentDate3();

        checkClockOrder5();

        computeDifference1();

        computeDifference3();

        productOfRange1();
    }

    public int randomNumber4() {
        // 取 [1, 100000] 之间的随机整数
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * Same parse as parseFixedTimestamp1; the result depends on the default time zone.
     */
    public Long parseFixedTimestamp5() {
        String str_date1 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;//必须捕获异常
        try {
            date1 = formatter1.parse(str_date1);
            long ts = date1.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public int randomNumber5() {
        // 取 [1, 100000] 之间的随机整数
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * Fresh Date for the current instant, as in getCurrentDate1.
     */
    public Date getCurrentDate3() {
        Date date = new Date();//获取当前的日期
        return date;
    }

    public void checkClockOrder4() {
        long time;

        time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOrder1.
     */
    public void checkClockOrder5() {
        long time;

        time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats computeQuotient1; result 0.11.
     */
    public Float computeQuotient7() {
        // 保留两位小数，舍入规则为 ROUND_HALF_EVEN
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        return bd1.floatValue();
    }

    /**
     * Multiplies the integers from n = 10 through count - 1 = 29, twenty factors, in int
     * arithmetic, which wraps on overflow without error. The product is 980,179,200 after factor
     * 17, and multiplying by 18 passes Integer.MAX_VALUE. From there only the low 32 bits of the
     * true product are kept, read as a signed int. If n were not below count, the loop would not
     * run and 1 would be returned.
     */
    public int productOfRange1() {
        final int count = 30;
        final int n = 10;
        int result = 1;
        for (int i = n; i < count; i++) {
            result*=i;
        }
        return result;

    }

    /**
     * Runs ten iterations of an empty body and returns nothing; it changes no state.
     */
    public void emptyLoop1() {
        int count = 10;
        for (int i=0;i<count;i++) {

        }
    }

    /**
     * Same wrapped int product of 10 through 29 as productOfRange1.
     */
    public int productOfRange2() {
        final int count = 30;
        final int n = 10;
        int result = 1;
        for (int i = n; i < count; i++) {
            result*=i;
        }
        return result;

    }

    public int productOfRange3() {
        final int count = 30;
        final int n = 10;
        int result = 1;
        for (int i = n; i < count; i++) {
            result*=i;
        }
        return result;

    }

    public int productOfRange4() {
        final int count = 30;
        final int n = 10;
        int result = 1;
        for (int i = n; i < count; i++) {
            result*=i;
        }
        return result;

    }

    /**
     * Ten empty iterations, as in emptyLoop1.
     */
    public void emptyLoop2() {
        int count = 10;
        for (int i=0;i<count;i++) {

        }
    }

    public void emptyLoop3() {
        int count = 10;
        for (int i=0;i<count;i++) {

        }
    }
}
