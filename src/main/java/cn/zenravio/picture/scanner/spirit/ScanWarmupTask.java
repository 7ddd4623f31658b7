/*
 * Self-contained methods that each do one small computation with no shared state. They cover a
 * fixed integer product, BigDecimal subtraction or division rounded to two places, parsing a fixed
 * date string, drawing a random integer, reading the clock, and throwing a wrapped exception. Most
 * behaviours appear as several identical copies under different suffixes, so a change to one
 * behaviour has to be repeated in every copy. runAllChecks calls them in sequence and discards
 * their results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanWarmupTask {
    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed"; it never
     * returns normally.
     */
    public void throwRuntimeErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwRuntimeErrorThird: it always throws.
     */
    public void throwRuntimeErrorSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow. After i = 17 the
     * product is 980179200; multiplying by 18 gives 17643225600, which is past Integer.MAX_VALUE,
     * so the returned value is the wrapped product.
     */
    public int factorialProductFifth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDateAlt() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrapped product of 10 through 29 as factorialProductFifth.
     */
    public int factorialProductSecond() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Each comparison reads the clock again. The first message needs the clock to move backwards,
     * and the second needs the later read to equal t1; if neither holds, the third message is
     * printed.
     */
    public void printTimeComparisonThird() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body, so it has no effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwRuntimeErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each double, not the decimal literal.
     * The difference lies within a tiny amount of -300.22, so HALF_EVEN rounding to two places
     * gives -300.22, which is then narrowed to float.
     */
    public Float subtractFloatSecond() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat uses the default time zone, so the millisecond value depends on the
     * device's zone. If parse throws ParseException, the trace is printed and 0 is returned.
     */
    public Long parseFixedTimestampSecond() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /**
     * Same wrapped product as factorialProductFifth.
     */
    public int factorialProductFourth() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwRuntimeErrorSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as subtractFloatSecond, giving about -300.22.
     */
    public Float subtractFloatThird() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Divides to scale 2 with HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11.
     */
    public Float divideFloatSecond() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bresult = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bresult.floatValue();
    }

    /**
     * Math.random is in [0, 1), so the expression is in [1, 100001) and the int cast truncates it
     * to 1 through 100000 inclusive.
     */
    public int randomIntSecond() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Same range as randomIntSecond: 1 through 100000.
     */
    public int randomIntThird() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Same as subtractFloatSecond.
     */
    public Float subtractFloatSixth() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same zone-dependent parse as parseFixedTimestampSecond, with 0 returned on failure.
     */
    public Long parseFixedTimestampFourth() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /**
     * Same zone-dependent parse as parseFixedTimestampSecond.
     */
    public Long parseFixedTimestampThird() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /**
     * Same three-read clock comparison as printTimeComparisonThird.
     */
    public void printTimeComparisonSecond() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedTimestampSecond despite its different name.
     */
    public Long parseFixedTimeMillis() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /**
     * Same zone-dependent parse as parseFixedTimestampSecond.
     */
    public Long parseFixedTimestampFifth() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /**
     * Same zone-dependent parse as parseFixedTimestampSecond.
     */
    public Long parseFixedTimestamp() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /**
     * Same division as divideFloatSecond, giving 0.11.
     */
    public Float divideFloatAlt() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bresult = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bresult.floatValue();
    }

    /**
     * Same division as divideFloatSecond, giving 0.11.
     */
    public Float divideFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bresult = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bresult.floatValue();
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwRuntimeErrorSecond2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as subtractFloatSecond.
     */
    public Float subtractFloatAlt() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product as factorialProductFifth.
     */
    public int factorialProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Same as subtractFloatSecond.
     */
    public Float subtractFloat() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as subtractFloatSecond.
     */
    public Float subtractFloatFourth() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as divideFloatSecond.
     */
    public Float divideFloatThird() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal bresult = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bresult.floatValue();
    }

    /**
     * Returns a value from 1 through 100000, as in randomIntSecond.
     */
    public int randomIntAlt() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwRuntimeErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as subtractFloatSecond.
     */
    public Float subtractFloatFifth() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal bresult = b1.subtract(b2);
        return bresult.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwRuntimeErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as printTimeComparisonThird.
     */
    public void printTimeComparisonFifth() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same clock comparison as printTimeComparisonThird.
     */
    public void printTimeComparison() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as printTimeComparisonThird.
     */
    public void printTimeComparisonFourth() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a value from 1 through 100000, as in randomIntSecond.
     */
    public int randomInt() {
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Same zone-dependent parse as parseFixedTimestampSecond.
     */
    public Long parseFixedTimestampSixth() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timet = 0L;
        try {
            timet = fmt.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timet;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // throwRuntimeErrorThird always throws, so the RuntimeException propagates to the caller
        // here and none of the later calls run.
        throwRuntimeErrorThird();
        throwRuntimeErrorSixth();
        factorialProductFifth();
        currentDateAlt();
        factorialProductSecond();
        printTimeComparisonThird();
        emptyLoop();
        throwRuntimeErrorSecond();
        subtractFloatSecond();
        parseFixedTimestampSecond();
        factorialProductFourth();
        currentDateSecond();
        throwRuntimeErrorSeventh();
        subtractFloatThird();
        divideFloatSecond();
        randomIntSecond();
        randomIntThird();
        subtractFloatSixth();
        parseFixedTimestampFourth();
        parseFixedTimestampThird();
        printTimeComparisonSecond();
        parseFixedTimeMillis();
        parseFixedTimestampFifth();
        parseFixedTimestamp();
        divideFloatAlt();
        divideFloat();
        throwRuntimeErrorSecond2();
        subtractFloatAlt();
        factorialProduct();
        subtractFloat();
        subtractFloatFourth();
        divideFloatThird();
        randomIntAlt();
        throwRuntimeErrorFifth();
        subtractFloatFifth();
        throwRuntimeErrorFourth();
        printTimeComparisonFifth();
        throwRuntimeError();
        currentDate();
        printTimeComparison();
        printTimeComparisonFourth();
        randomInt();
        parseFixedTimestampSixth();
    }
}
