/*
 * Groups small routines that parse one fixed date-time text, compare clock readings, multiply the
 * integers 10 to 29, do BigDecimal arithmetic, draw random integers, run empty loops and throw
 * wrapped exceptions. Many methods repeat the same body under different names. No fields exist, so
 * a result depends only on locals, the system clock, the default time zone or the random source.
 * runWarmup calls every method once in declaration order, ignores the return values, and catches
 * the RuntimeException from each throwing method so the run goes on past it.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWarmupTwo {

    /**
     * Parses the fixed text in the JVM's default time zone, so the epoch milliseconds returned
     * differ from zone to zone but repeat within one zone.
     */
    public Long parseFixedTimeA() {
        String any_date = "2010-12-11 12:12:21";// 假定给定的时间字符串是这样
        // Left at 0 if the ParseException branch runs, which is then the value returned.
        long aa = 0;
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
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
     * Takes one clock reading, then compares it with a second read in the if and a third read in
     * the else-if. If both later reads fall in the same millisecond, the middle message prints;
     * once a millisecond boundary passes, the last one prints. The first branch needs the wall
     * clock to be set back between reads.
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
     * Same fixed-text parse as parseFixedTimeA, with its own formatter.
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
     * Returns a new mutable Date for the moment of the call, a distinct instance each time.
     */
    public Date currentDate() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Multiplies i from 10 through 29, twenty passes, in int arithmetic. The true product is far
     * above Integer.MAX_VALUE, so Java's int multiplication wraps and the low 32 bits are returned
     * as a signed value.
     */
    public int productRange() {
        // Starting at 1 makes the first pass leave demo0 equal to 10.
        int demo0 = 1;
        for (int i = 10; i < 30; i++) {
            demo0 = demo0 * i;
        }
        return demo0;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-read clock comparison as checkClockOrder.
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
     * Same wrapped product of 10 through 29 as productRange.
     */
    public int productRangeA() {
        int demo2 = 1;
        for (int i = 10; i < 30; i++) {
            demo2 = demo2 * i;
        }
        return demo2;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text.
     * The difference, about 12.33 - 312.55 = -300.22, is rounded half-even to two places and then
     * narrowed to the nearest float.
     */
    public Float subtractValues() {
        float f4 = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f4;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed. Wrapping it lets the method declare no throws clause, but every caller still has to
     * catch it.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Math.random() lies in [0, 1), so the scaled value is in [0, 100000). Adding 1 and truncating
     * with the int cast gives 1 to 100000 inclusive. For example, 0.5 gives 50001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateC() {
        Date dt = new Date();
        return dt;
    }

    /**
     * 12.12 / 111.33 is about 0.1089, which at scale 2 with half-even rounding becomes 0.11. The
     * explicit scale makes divide round rather than demand an exact quotient.
     */
    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        float c = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return c;
    }

    /**
     * Same fixed-text parse as parseFixedTimeA.
     */
    public Long parseFixedTimeF() {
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
     * Same wrapped product as productRange.
     */
    public int productRangeD() {
        int dem5 = 1;
        for (int i = 10; i < 30; i++) {
            dem5 = dem5 * i;
        }
        return dem5;
    }

    /**
     * Same wrapped product as productRange.
     */
    public int productRangeE() {
        int demo = 1;
        for (int i = 10; i < 30; i++) {
            demo = demo * i;
        }
        return demo;
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateA() {
        Date dt = new Date();
        return dt;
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
     * Same zone-dependent parse as parseFixedTimeA.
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
     * Same clock comparison as checkClockOrder.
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
     * Same empty ten-pass loop as emptyLoop.
     */
    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateB() {
        Date dt = new Date();
        return dt;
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
     * Same fixed-text parse as parseFixedTimeA.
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
     * Same wrapped product as productRange.
     */
    public int productRangeF() {
        int de = 1;
        for (int i = 10; i < 30; i++) {
            de = de * i;
        }
        return de;
    }

    /**
     * Always throws the wrapped exception, as throwWrappedFailure does.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed-text parse as parseFixedTimeA.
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
     * Same 1 to 100000 range as randomNumber, drawn from Math.random's shared generator.
     */
    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same arithmetic and result as subtractValues.
     */
    public Float subtractValuesA() {
        float f4 = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f4;
    }

    public Date currentDateD() {
        Date dt = new Date();
        return dt;
    }

    /**
     * Same empty loop as emptyLoop.
     */
    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws, so its caller must catch.
     */
    public void throwWrappedRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same arithmetic and result as subtractValues.
     */
    public Float subtractValuesB() {
        float f4 = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f4;
    }

    public Date currentDateE() {
        Date dt = new Date();
        return dt;
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateF() {
        Date dt = new Date();
        return dt;
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same fixed-text parse as parseFixedTimeA.
     */
    public Long parseFixedTimeG() {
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
     * Always throws; it is the final call in runWarmup.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runWarmup() {
        // The value-returning calls are discarded, so the only visible effects are the printed
        // clock messages and any stack traces.
        parseFixedTimeA();
        checkClockOrder();
        parseFixedTimeB();
        currentDate();
        productRange();
        emptyLoop();
        checkClockState();
        productRangeA();
        subtractValues();
        // Catching RuntimeException here keeps one throwing method from stopping the rest of the
        // sequence; the trace goes to standard error.
        try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRangeB();
        productRangeC();
        randomNumber();
        currentDateC();
        divideRatio();
        parseFixedTimeF();
        productRangeD();
        productRangeE();
        currentDateA();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeC();
        checkClockSequence();
        emptyLoopA();
        emptyLoopB();
        currentDateB();
        checkClockFlow();
        parseFixedTimeD();
        productRangeF();
        try { throwWrappedException(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimeE();
        randomSeed();
        subtractValuesA();
        currentDateD();
        emptyLoopC();
        try { throwWrappedRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopD();
        subtractValuesB();
        currentDateE();
        emptyLoopE();
        currentDateF();
        emptyLoopF();
        parseFixedTimeG();
        // The last throwing call is guarded too, so runWarmup returns normally after it.
        try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
    }
}
