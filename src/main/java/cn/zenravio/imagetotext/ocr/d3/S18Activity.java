/*
 * Sets up an Android Activity whose onCreate shows its layout, runs SpiritTaskThree3's
 * runAllChecks, then runs its own runAllChecks inside a catch for RuntimeException. The class's
 * no-argument routines share no fields. They compute two-place BigDecimal differences and
 * quotients, parse a fixed date text to epoch milliseconds, draw random ints, capture the current
 * Date, print a clock comparison, multiply ints or run an empty loop. Its six throwWrappedFailure
 * methods always throw, and runAllChecks calls them with no catch of its own. The first one
 * reached therefore ends runAllChecks, and its exception arrives at the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskThree3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class S18Activity extends Activity {
    public S18Activity() {
    }

    /**
     * Always throws. The checked Exception is caught inside and rethrown as the cause of a
     * RuntimeException, which propagates to the caller.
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
     * The new SimpleDateFormat uses the default locale and time zone, so the returned epoch
     * milliseconds vary with the device's zone. The formatter is local to the call.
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
        // Reached only after a ParseException, with its trace already printed; 0L marks the failed
        // parse.
        return 0L;
    }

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

    /**
     * Returns a new Date holding the current wall-clock milliseconds.
     */
    public Date getCurrentDate1() {
        Date time1 = new Date();
        return time1;
    }

    /**
     * Stores one currentTimeMillis reading and compares fresh readings with it, printing one of
     * three lines. The first branch is possible only if the wall clock is set back between
     * readings.
     */
    public void checkClockOrder1() {
        long a1=System.currentTimeMillis();

        if(System.currentTimeMillis() < a1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder2() {
        long a2=System.currentTimeMillis();

        if(System.currentTimeMillis() < a2) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == a2) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() is in [0, 1), so the expression is in [1, 100001), and the cast truncates it
     * to 1 through 100000. For example, 0.75 gives 75000 + 1 = 75001.
     */
    public int randomNumber1() {
        int randNum1 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum1;
    }

    public Date getCurrentDate2() {
        Date time4 = new Date();
        return time4;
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

    public int randomNumber2() {
        int randNum2 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum2;
    }

    /**
     * divide with scale 2 and HALF_EVEN rounds at once, so the non-terminating expansion of 12.12
     * / 111.33 raises no ArithmeticException. The quotient, about 0.10886, rounds to 0.11.
     */
    public Float computeQuotient1() {
        BigDecimal bd1=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f1 = bd1.floatValue();
        return f1;
    }

    public Float computeQuotient2() {
        BigDecimal bd2=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f2 = bd2.floatValue();
        return f2;
    }

    /**
     * Each double literal becomes a BigDecimal with its exact binary value, so the raw difference
     * is only close to -300.22. setScale(2, ROUND_HALF_EVEN) makes it exactly -300.22 before
     * floatValue rounds it to the nearest float.
     */
    public Float computeDifference1() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    /**
     * Same clock comparison as checkClockOrder1.
     */
    public void checkClockOrder3() {
        long a3=System.currentTimeMillis();

        if(System.currentTimeMillis() < a3) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == a3) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        Date time8 = new Date();
        return time8;
    }

    /**
     * Same division as computeQuotient1; result 0.11.
     */
    public Float computeQuotient3() {
        BigDecimal bd3=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f3 = bd3.floatValue();
        return f3;
    }

    public Float computeDifference2() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    public Float computeDifference3() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    public Float computeQuotient4() {
        BigDecimal bd4=new BigDecimal(12.12).divide(new BigDecimal(111.33),2,
                BigDecimal.ROUND_HALF_EVEN);
        float f4 = bd4.floatValue();
        return f4;
    }

    public int randomNumber3() {
        int randNum3 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum3;
    }

    public Date getCurrentDate4() {
        Date time7 = new Date();
        return time7;
    }

    /**
     * Same computation as computeDifference1; result -300.22.
     */
    public Float computeDifference4() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    public Date getCurrentDate5() {
        Date time6 = new Date();
        return time6;
    }

    public void checkClockOrder4() {
        long a7=System.currentTimeMillis();

        if(System.currentTimeMillis() < a7) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == a7) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp4() {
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

    public Float computeDifference5() {
        BigDecimal bd1=new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale
                (2,BigDecimal.ROUND_HALF_EVEN);
        float f1=bd1.floatValue();
        return f1;
    }

    /**
     * super.onCreate runs first, as Activity requires, and the layout is set before any check
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_s18);

        // This call has no try block, so an unchecked exception from it leaves onCreate before
        // this class's runAllChecks starts.
        SpiritTaskThree3 helper = new SpiritTaskThree3();
        helper.runAllChecks();

        // Prints the trace of the RuntimeException that runAllChecks propagates, so onCreate
        // completes normally instead of failing.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public int randomNumber4() {
        int randNum4 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum4;
    }

    public void checkClockOrder5() {
        long a9=System.currentTimeMillis();

        if(System.currentTimeMillis() < a9) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == a9) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the routines in a fixed order, discards every result and has no try blocks.
     */
    public void runAllChecks() {
        parseFixedTimestamp3();

        getCurrentDate3();

        productOfRange1();

        computeDifference3();

        randomNumber3();

        computeDifference4();

        checkClockOrder4();

        computeDifference5();

        checkClockOrder5();

        // throwWrappedFailure5 is the first throwing call reached in this sequence.
        throwWrappedFailure5();

        productOfRange2();

        getCurrentDate6();

        throwWrappedFailure6();

        parseFixedTimestamp1();

        getCurrentDate1();

        emptyLoop1();

        emptyLoop2();

        checkClockOrder2();

        randomNumber1();

        getCurrentDate2();

        throwWrappedFailure2();

        randomNumber2();

        computeQuotient1();

        computeQuotient2();

        computeDifference1();

        checkClockOrder3();

        throwWrappedFailure3();

        computeQuotient3();

        computeDifference2();

        computeQuotient4();

        getCurrentDate4();

        getCurrentDate5();

        parseFixedTimestamp4();

        randomNumber4();

        throwWrappedFailure4();

        parseFixedTimestamp5();

        randomNumber5();

        parseFixedTimestamp6();

        throwWrappedFailure1();

        parseFixedTimestamp2();

        checkClockOrder1();
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTimestamp1, with its own formatter.
     */
    public Long parseFixedTimestamp5() {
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
     * Same truncating draw as randomNumber1.
     */
    public int randomNumber5() {
        int randNum5 = (int) (Math.random() * (100000 - 1 + 1) + 1);
        return randNum5;
    }

    public Date getCurrentDate6() {
        Date time5 = new Date();
        return time5;
    }

    public Long parseFixedTimestamp6() {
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

    /**
     * Always throws, like throwWrappedFailure1.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {//捕获异常
            //封装到运行时异常当中去抛出
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations; returns nothing and changes no state.
     */
    public void emptyLoop1() {
        int count = 10;

        for (int i=0;i<count;i++) {

        }
    }

    public void emptyLoop2() {
        int count = 10;

        for (int i=0;i<count;i++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps silently. temp is 980,179,200 after
     * factor 17, and the step by 18 passes Integer.MAX_VALUE, so the result is the true product's
     * low 32 bits read as a signed int.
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
}
