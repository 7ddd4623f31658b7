/*
 * Holds routines that draw random integers, compare clock readings, throw wrapped exceptions,
 * parse one fixed date-time text, do BigDecimal division and subtraction, multiply the integers 10
 * to 29 and run empty loops. Many share the same body under different names. No instance fields
 * exist, so calls affect one another only through the clock, the default time zone and
 * Math.random's shared generator. runAllChecks invokes each method once in declaration order,
 * drops the returned values and catches each wrapped RuntimeException so later calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritPrefetch {

    /**
     * The int cast truncates a value in [1, 100001), giving 1 to 100000 inclusive. For example,
     * Math.random() returning 0.99999 gives 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Compares a first clock reading with two later reads, one per test. Equal reads within the
     * same millisecond print the middle message, and a passed millisecond prints the last. The
     * first message needs the wall clock to move backward between reads.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the fixed text as local time in the JVM's default zone and returns its epoch
     * milliseconds, boxed into a Long.
     */
    public Long parseFixedTimeA() {
        String any_date = "2010-12-11 12:12:21";// 假定给定的时间字符串是这样
        // Holds 0 unless parsing succeeds, so a failed parse returns 0.
        long aa = 0;
        // Built per call, so concurrent callers never share one SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//指定转换模式
        try {
            Date date = sdf.parse(any_date);//返回Date类型
            aa = date.getTime();//得到long型时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aa;
    }

    /**
     * Same parse and zone dependence as parseFixedTimeA.
     */
    public Long parseFixedTimeB() {
        String any_date = "2010-12-11 12:12:21";// 假定给定的时间字符串是这样
        long aa = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//指定转换模式
        try {
            Date date = sdf.parse(any_date);//返回Date类型
            aa = date.getTime();//得到long型时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aa;
    }

    /**
     * Always throws, as throwWrappedFailure does.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockOrder.
     */
    public void checkClockSequence() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a new mutable Date set to the current time.
     */
    public Date currentDate() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Always throws the wrapped exception.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTimeA.
     */
    public Long parseFixedTimeC() {
        String any_date = "2010-12-11 12:12:21";// 假定给定的时间字符串是这样
        long aa = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//指定转换模式
        try {
            Date date = sdf.parse(any_date);//返回Date类型
            aa = date.getTime();//得到long型时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aa;
    }

    /**
     * Both operands are built from doubles, so they hold exact binary values. The quotient, about
     * 0.1089, is rounded half-even at scale 2 to 0.11, then converted to float.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The difference of the two exact binary values, about -300.22, is rounded half-even to two
     * places and narrowed to float.
     */
    public Float subtractValues() {
        float f4 = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f4;
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateA() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Always throws, so runAllChecks wraps its call in a catch.
     */
    public void throwWrappedRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, so runAllChecks wraps its call in a catch.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateB() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateC() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as divideRatio.
     */
    public Float divideRatioA() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    /**
     * Same 0.11 result as divideRatio.
     */
    public Float divideRatioB() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    public Date currentDateD() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws the wrapped exception.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTimeA.
     */
    public Long parseFixedTimeD() {
        String any_date = "2010-12-11 12:12:21";// 假定给定的时间字符串是这样
        long aa = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//指定转换模式
        try {
            Date date = sdf.parse(any_date);//返回Date类型
            aa = date.getTime();//得到long型时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aa;
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkClockOrder.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws the wrapped exception.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws the wrapped exception.
     */
    public void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedTimeA.
     */
    public Long parseFixedTimeE() {
        String any_date = "2010-12-11 12:12:21";// 假定给定的时间字符串是这样
        long aa = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//指定转换模式
        try {
            Date date = sdf.parse(any_date);//返回Date类型
            aa = date.getTime();//得到long型时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aa;
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int. The true product exceeds
     * Integer.MAX_VALUE, so the result is the wrapped low 32 bits read as signed.
     */
    public int productRange() {
        // Starting at 1 means the first pass leaves demo0 at 10 and the second at 110.
        int demo0 = 1;
        for (int i = 10; i < 30; i++) {
            demo0 = demo0 * i;
        }
        return demo0;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeA() {
        int demo2 = 1;
        for (int i = 10; i < 30; i++) {
            demo2 = demo2 * i;
        }
        return demo2;
    }

    /**
     * Runs ten empty passes and has no observable effect.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeB() {
        int demo3 = 1;
        for (int i = 10; i < 30; i++) {
            demo3 = demo3 * i;
        }
        return demo3;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeC() {
        int dem4 = 1;
        for (int i = 10; i < 30; i++) {
            dem4 = dem4 * i;
        }
        return dem4;
    }

    /**
     * Same empty loop as emptyLoopA.
     */
    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeD() {
        int dem5 = 1;
        for (int i = 10; i < 30; i++) {
            dem5 = dem5 * i;
        }
        return dem5;
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty loop as emptyLoopA; it is the last call in runAllChecks.
     */
    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are discarded, so the run leaves only printed clock messages and stack
        // traces on the console.
        randomNumber();
        checkClockOrder();
        // The catch lets the sequence continue past a method that always throws; the trace goes to
        // standard error.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeA();
        parseFixedTimeB();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockSequence();
        currentDate();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeC();
        divideRatio();
        checkClockFlow();
        randomSeed();
        randomCode();
        subtractValues();
        currentDateA();
        try { throwWrappedRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateB();
        currentDateC();
        checkClockState();
        divideRatioA();
        divideRatioB();
        currentDateD();
        randomToken();
        try { throwWrappedProblem(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeD();
        checkClockTick();
        checkClockDrift();
        try { throwWrappedFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Two guarded throwing calls in a row each print their own trace before the next call
        // runs.
        try { throwWrappedSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeE();
        productRange();
        productRangeA();
        emptyLoopA();
        productRangeB();
        productRangeC();
        emptyLoopB();
        emptyLoopC();
        emptyLoopD();
        productRangeD();
        emptyLoopE();
        // Once this returns, runAllChecks completes normally, since every throwing call above is
        // caught.
        emptyLoopF();
    }
}
