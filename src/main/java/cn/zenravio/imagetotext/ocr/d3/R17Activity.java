/*
 * Sets up an Android Activity whose onCreate shows its layout, runs SampleHelperThree's
 * runAllChecks under a catch for unchecked exceptions, then runs its own runAllChecks. That method
 * calls the class's no-argument routines in a fixed order and ignores their results. The routines
 * cover two-place BigDecimal differences and quotients, epoch milliseconds parsed from a fixed
 * text, random ints, current Dates, printed clock comparisons, int products and empty loops. The
 * routines share no fields and work only from literals, the system clock or Math.random. Both
 * throwWrappedFailure methods always throw, and runAllChecks catches each.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public R17Activity() {
    }

    /**
     * Returns a new Date set to the wall-clock time, in milliseconds, at the moment of the call.
     */
    public Date getCurrentDate1() {
        Date time1 = new Date();
        return time1;
    }

    /**
     * The double constructor keeps each literal's exact binary value, a hair away from 12.33 and
     * 312.55, so the raw difference is only near -300.22. setScale(2, ROUND_HALF_EVEN) brings it
     * to exactly -300.22.
     */
    public Float computeDifference1() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        // Converting to float rounds again, to the nearest float, which is close to but not
        // exactly -300.22.
        float f1=bd1.floatValue();
        return f1;
    }

    /**
     * Math.random() is in [0, 1), so the expression is in [1, 100001), and the int cast truncates
     * it to 1 through 100000. For example, 0.25 gives 25000 + 1 = 25001.
     */
    public int randomNumber1() {
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * The new SimpleDateFormat uses the default locale and time zone, so the epoch milliseconds
     * returned depend on the device's zone. The formatter stays local to this call.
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
        // Reached only after a ParseException whose trace has been printed; 0L then stands for the
        // failed parse.
        return 0L;
    }

    public int randomNumber2() {
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * Same computation as computeDifference1, returning -300.22 as a float.
     */
    public Float computeDifference2() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    public int randomNumber3() {
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    public Float computeDifference3() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    /**
     * Same parse as parseFixedTimestamp1, with its own formatter.
     */
    public Long parseFixedTimestamp2() {
        String str_date2 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;//必须捕获异常
        try {
            date2 = formatter2.parse(str_date2);
            long ts = date2.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp3() {
        String str_date3 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date3 = null;//必须捕获异常
        try {
            date3 = formatter3.parse(str_date3);
            long ts = date3.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Float computeDifference4() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    /**
     * divide with scale 2 and a rounding mode rounds straight away, so the endless decimal
     * expansion of 12.12 / 111.33 does not raise ArithmeticException. The quotient is about
     * 0.10886, and the third decimal is 8, so half-even rounding yields 0.11.
     */
    public Float computeQuotient1() {
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f1 = bd1.floatValue();
        return f1;
    }

    /**
     * Keeps one currentTimeMillis reading and compares fresh readings with it, printing one of
     * three lines. The less-than branch needs the wall clock to be set back between calls.
     */
    public void checkClockOrder1() {
        long systemTimeNow = System.currentTimeMillis();

        if(System.currentTimeMillis() < systemTimeNow) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == systemTimeNow) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber4() {
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * Same parse as parseFixedTimestamp1.
     */
    public Long parseFixedTimestamp4() {
        String str_date5 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date5 = null;//必须捕获异常
        try {
            date5 = formatter5.parse(str_date5);
            long ts = date5.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Always throws. The checked Exception is caught inside and rethrown as the cause of a
     * RuntimeException, which the caller must catch to continue.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as computeQuotient1; result 0.11.
     */
    public Float computeQuotient2() {
        BigDecimal bd2=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f2 = bd2.floatValue();
        return f2;
    }

    public Date getCurrentDate2() {
        Date time4 = new Date();
        return time4;
    }

    /**
     * Same clock comparison as checkClockOrder1.
     */
    public void checkClockOrder2() {
        long systemTimeNow = System.currentTimeMillis();

        if(System.currentTimeMillis() < systemTimeNow) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == systemTimeNow) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference5() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    public Float computeQuotient3() {
        BigDecimal bd3=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f3 = bd3.floatValue();
        return f3;
    }

    /**
     * Always throws, like throwWrappedFailure1.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient4() {
        BigDecimal bd4=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f4 = bd4.floatValue();
        return f4;
    }

    public Date getCurrentDate3() {
        Date time8 = new Date();
        return time8;
    }

    public Float computeQuotient5() {
        BigDecimal bd5=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f5 = bd5.floatValue();
        return f5;
    }

    /**
     * super.onCreate runs first, as Activity requires, and the layout is set before any checks.
     * Everything after runs synchronously inside onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_r17);

        // The helper runs before this class's checks. An unchecked exception from it is
        // caught, so runAllChecks still runs.
        SampleHelperThree helper = new SampleHelperThree();
        try {
            helper.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // runAllChecks catches the RuntimeExceptions of its own throwWrappedFailure calls, so it
        // needs no try block here.
        runAllChecks();

    }

    public void checkClockOrder3() {
        long systemTimeNow = System.currentTimeMillis();

        if(System.currentTimeMillis() < systemTimeNow) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == systemTimeNow) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifference6() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    public Float computeDifference7() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    /**
     * Order matters. throwWrappedFailure1 and throwWrappedFailure2 always throw; their exceptions
     * are caught here so that every later call in this list still runs.
     */
    public void runAllChecks() {
        // Each call's return value is dropped. The observable output is the lines printed by the
        // checkClockOrder calls and the stack traces of caught exceptions.
        emptyLoop2();

        parseFixedTimestamp4();

        computeQuotient2();

        emptyLoop4();

        checkClockOrder2();

        computeQuotient3();

        computeQuotient4();

        computeQuotient5();

        computeDifference6();

        parseFixedTimestamp5();

        productOfRange3();

        computeQuotient6();

        checkClockOrder4();

        getCurrentDate1();

        productOfRange1();

        parseFixedTimestamp1();

        randomNumber2();

        productOfRange2();

        computeDifference2();

        randomNumber3();

        computeDifference3();

        parseFixedTimestamp2();

        parseFixedTimestamp3();

        computeDifference4();

        computeQuotient1();

        checkClockOrder1();

        randomNumber4();

        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        emptyLoop3();

        getCurrentDate2();

        computeDifference5();

        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        getCurrentDate3();

        checkClockOrder3();

        computeDifference7();

        parseFixedTimestamp6();

        parseFixedTimestamp7();

        randomNumber5();

        emptyLoop1();

        computeDifference1();

        randomNumber1();

    }

    /**
     * Same parse as parseFixedTimestamp1; the result depends on the default time zone.
     */
    public Long parseFixedTimestamp5() {
        String str_date6 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date6 = null;//必须捕获异常
        try {
            date6 = formatter6.parse(str_date6);
            long ts = date6.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp6() {
        String str_date7 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter7 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date7 = null;//必须捕获异常
        try {
            date7 = formatter7.parse(str_date7);
            long ts = date7.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public Long parseFixedTimestamp7() {
        String str_date8 = "2010-12-11 12:12:21";
        SimpleDateFormat formatter8 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date8 = null;//必须捕获异常
        try {
            date8 = formatter8.parse(str_date8);
            long ts = date8.getTime();
            return ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same division as computeQuotient1; result 0.11.
     */
    public Float computeQuotient6() {
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f1 = bd1.floatValue();
        return f1;
    }

    /**
     * Same truncating draw as randomNumber1.
     */
    public int randomNumber5() {
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    /**
     * Same clock comparison as checkClockOrder1.
     */
    public void checkClockOrder4() {
        long systemTimeNow = System.currentTimeMillis();

        if(System.currentTimeMillis() < systemTimeNow) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == systemTimeNow) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times over an empty body; returns nothing and changes no state.
     */
    public void emptyLoop1() {
        int count = 10;

        for (int i=0;i<count;i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. After factor 17, temp is
     * 980,179,200, and multiplying by 18 passes Integer.MAX_VALUE. The returned value is therefore
     * the true product reduced to its low 32 bits, read as a signed int.
     */
    public int productOfRange1() {
        int count = 30;
        int temp = 1;
        for (int i = 10; i < count; i++) {
            temp*=i;
        }
        return temp;
    }

    /**
     * Same wrapped product as productOfRange1.
     */
    public int productOfRange2() {
        int count = 30;
        int temp = 1;
        for (int i = 10; i < count; i++) {
            temp*=i;
        }
        return temp;
    }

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

    /**
     * Ten empty iterations, as in emptyLoop1.
     */
    public void emptyLoop4() {
        int count = 10;

        for (int i=0;i<count;i++) {

        }
    }

    /**
     * Same wrapped product as productOfRange1.
     */
    public int productOfRange3() {
        int count = 30;
        int temp = 1;
        for (int i = 10; i < count; i++) {
            temp*=i;
        }
        return temp;
    }
}
