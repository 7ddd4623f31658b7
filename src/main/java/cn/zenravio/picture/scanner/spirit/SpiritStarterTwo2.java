/*
 * Holds the same kinds of independent routines as MiscCalcHelper, each in lettered copies: a
 * wrapped exception, a random int, the current date, a clock comparison, rounded BigDecimal
 * division and subtraction, a fixed timestamp parse, a range product and an empty loop. runAll
 * calls every one of them once. The routines share no fields, so the only coupling between them is
 * runAll's order and its handling of the thrown exceptions. runAll discards every returned value,
 * so a run is visible only through the printed clock messages and stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritStarterTwo2 {



    public void logTimeDirection() {
        // Samples the millisecond wall clock, then compares fresh readings to it; these usually
        // fall in the same millisecond, so the middle message prints.
        long nextTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nextTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productOfRangeC() {
        int x = 10;
        int y = 30;
        int sum = 1;
        // Multiplies 10 through 29 as int: after 10, 11 and 12 the value is 1320, and the full
        // product of about 2.4e25 wraps modulo 2^32 without any error.
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    public Float subtractDecimals() {
        float result;
        // BigDecimal(double) takes the exact binary values; the difference is about -300.22 and
        // rounds half-even at scale 2 to -300.22.
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = dN1.subtract(dN2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;

    }

    public void failWithWrapper() {
        // Always throws: the checked Exception becomes the cause of a RuntimeException, which
        // runAll catches and prints.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }

    public Float subtractDecimalsB() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        // Same result as subtractDecimals: about -300.22 as a Float.
        result = dN1.subtract(dN2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;

    }

    public Float subtractDecimalsC() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = dN1.subtract(dN2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;

    }

    public Float subtractDecimalsD() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = dN1.subtract(dN2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;

    }

    public Float divideDecimals() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887; rounding half-even at scale 2 gives 0.11, so the Float
        // returned is 0.11.
        result = dN1.divide(dN2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public void emptyLoop() {
        int sum;
        // The semicolon is the loop body: sum counts up to 10 and is then dropped, leaving no
        // effect.
        for (sum = 0; sum < 10; sum++);

    }

    public int productOfRange() {
        int x = 10;
        int y = 30;
        int sum = 1;
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    public void logTimeFlow() {
        // Identical to logTimeDirection; the printed line depends on when the clock ticks between
        // reads.
        long nextTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nextTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTimestamp() {
        // Parsing uses the default time zone and locale; in UTC the result is 1292069541000 ms.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Unlike MiscCalcHelper, the fallback 0 is assigned only in the catch block, and every
            // path sets timestamp before the return.
            timestamp = 0;
        }
        return timestamp;
    }

    public Date currentDate() {
        // Each call returns a new Date for the current moment.
        return new Date();
    }

    public int randomInt() {
        // Math.random() is in [0, 1), so after scaling and adding 1 the cast truncates to an int
        // from 1 upward; a draw of 0.25 gives 25001.
        int randomNum = (int) (Math.random() * 100000 + 1);
        return randomNum;
    }

    /**
     *用来计算的函数
     */
    public int productOfRangeB() {
        int x = 10;
        int y = 30;
        int sum = 1;
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    public Date currentDateB() {
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
    }

    public int productOfRangeD() {
        int x = 10;
        int y = 30;
        int sum = 1;
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    public void failWithWrapperB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            // Another always-throwing wrapper; the thrown RuntimeException carries the Exception
            // as its cause.
            throw rt;
        }
    }

    public Float subtractDecimalsE() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        result = dN1.subtract(dN2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;

    }

    public void failWithWrapperC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }

    public void logTimeSteps() {
        long nextTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nextTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIntB() {
        int randomNum = (int) (Math.random() * 100000 + 1);
        // Same range as randomInt; the draws come from the one generator behind Math.random.
        return randomNum;
    }

    public int randomIntC() {
        int randomNum = (int) (Math.random() * 100000 + 1);
        return randomNum;
    }

    public Float divideDecimalsB() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        // The scale argument decides the answer: scale 3 would give 0.109 instead of 0.11.
        result = dN1.divide(dN2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }


    public Float divideDecimalsC() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        result = dN1.divide(dN2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float divideDecimalsD() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        result = dN1.divide(dN2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float subtractDecimalsF() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.33);
        BigDecimal dN2 = new BigDecimal(312.55);
        // Same -300.22 result as the other subtract copies.
        result = dN1.subtract(dN2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     *用来空循环
     */
    public void emptyLoopB() {
        int sum;
        // Has no effect beyond a local counter reaching 10.
        for (sum = 0; sum < 10; sum++);
    }

    public void failWithWrapperD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }

    public Float divideDecimalsE() {
        float result;
        BigDecimal dN1 = new BigDecimal(12.12);
        BigDecimal dN2 = new BigDecimal(111.33);
        result = dN1.divide(dN2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int productOfRangeE() {
        int x = 10;
        int y = 30;
        int sum = 1;
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     *用来空循环
     */
    public void emptyLoopC() {
        int sum;
        for (sum = 0; sum < 10; sum++);
    }

    public int productOfRangeF() {
        int x = 10;
        int y = 30;
        int sum = 1;
        // Overflow is silent here too; no exception signals that the product wrapped.
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    public Long parseTimestampB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp;
        try {
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the trace is printed and 0 is returned, which is the same value
            // as the epoch itself.
            timestamp = 0;
        }
        return timestamp;
    }

    public void emptyLoopD() {
        int sum;
        for (sum = 0; sum < 10; sum++);

    }

    /**
     *用来空循环
     */
    public void emptyLoopE() {
        int sum;
        for (sum = 0; sum < 10; sum++);
    }

    public void logTimeProgress() {
        long nextTime = System.currentTimeMillis();
        // Same three-way clock comparison; which message prints varies between runs.
        if (System.currentTimeMillis() < nextTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nextTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapperE() {
        try {
            // The fifth wrapper copy; like the others, it never returns normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }

    public Long parseTimestampC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp;
        try {
            // Same fixed string and pattern as parseTimestamp, so the result is the same
            // zone-dependent value.
            Date date = dateFormat.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0;
        }
        return timestamp;
    }


    public int productOfRangeG() {
        int x = 10;
        int y = 30;
        int sum = 1;
        // Same int product and wraparound as productOfRange.
        for (int i = x; i < y; i++) {
            sum *= i;
        }
        return sum;
    }

    public int randomIntD() {
        // The fourth copy of the same draw, starting at 1.
        int randomNum = (int) (Math.random() * 100000 + 1);
        return randomNum;
    }

    /**
     *用来空循环
     */
    public void emptyLoopF() {
        int sum;
        for (sum = 0; sum < 10; sum++);
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // The order is fixed, but no call depends on an earlier one, since the methods share no
        // state.
        logTimeDirection();
        productOfRangeC();
        subtractDecimals();
        // failWithWrapper always throws, so each such call is wrapped here; without the catch, the
        // first one would end runAll before the later calls ran.
        try { failWithWrapper(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsB();
        subtractDecimalsC();
        subtractDecimalsD();
        divideDecimals();
        emptyLoop();
        productOfRange();
        logTimeFlow();
        // The values returned by these calls are discarded.
        parseTimestamp();
        currentDate();
        randomInt();
        productOfRangeB();
        currentDateB();
        currentDateC();
        productOfRangeD();
        try { failWithWrapperB(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsE();
        try { failWithWrapperC(); } catch (RuntimeException e) { e.printStackTrace(); }
        logTimeSteps();
        randomIntB();
        randomIntC();
        divideDecimalsB();
        divideDecimalsC();
        divideDecimalsD();
        subtractDecimalsF();
        emptyLoopB();
        try { failWithWrapperD(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideDecimalsE();
        productOfRangeE();
        emptyLoopC();
        productOfRangeF();
        parseTimestampB();
        emptyLoopD();
        emptyLoopE();
        logTimeProgress();
        // The last wrapper call is also caught, so runAll returns normally after emptyLoopF.
        try { failWithWrapperE(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestampC();
        productOfRangeG();
        randomIntD();
        emptyLoopF();
    }
}
