/*
 * Methods that each compute a value and throw it away: current dates, clock comparisons printed to
 * standard output, a fixed int product, fixed BigDecimal arithmetic, parsing one fixed timestamp,
 * random ints, and three methods that always throw. runAllSteps calls every method once in
 * declaration order and discards every return value. The class has no fields, so calls share no
 * state, and order only affects the sequence of console output.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunnerAlpha {
    /**
     * Each call returns a new Date holding the moment of the call.
     */
    public Date currentDateG() {
        return new Date();
    }

    /**
     * Each branch reads the clock again. If the second read equals the first (say both 1000) but
     * the third reads 1001, the first test fails, the else-if compares 1001 with 1000 and prints
     * the "moving forward" line.
     */
    public void checkClockL() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product is far above 2^31, so the
     * result is that product mod 2^32 read as a signed int.
     */
    public int productRangeCa() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public Float divideToFloatB() {
        // new BigDecimal(double) takes the exact binary value of each literal; 12.12 / 111.33 is
        // about 0.1089, which rounds half-even at 2 places to 0.11 before becoming a float.
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the call has no observable effect.
     */
    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractToFloatF() {
        // 12.33 - 312.55 on the exact binary values is only close to -300.22, and setScale(2,
        // HALF_EVEN) rounds it back to -300.22 before the float conversion.
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void idleLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseSampleTimeG() {
        // SimpleDateFormat uses the default time zone, so the millisecond result depends on the
        // device zone; on a ParseException the method returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void idleLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float divideToFloatI() {
        // Same computation as divideToFloatB, returning 0.11.
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateX() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkClockL.
     */
    public void checkClockT() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideToFloatP() {
        return new BigDecimal(12.12D).divide(new BigDecimal(111.33D), 2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDateN() {
        return new Date();
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed"; wrapping it means the method needs no throws clause.
     */
    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockA() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateK() {
        return new Date();
    }

    public void checkClockW() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapped int product as productRangeCa.
     */
    public int productRangeC() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed parse as parseSampleTimeG, with the same time-zone dependence and 0 on failure.
     */
    public Long parseSampleTimeV() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productRangeE() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseSampleTimeH() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same rounded subtraction as subtractToFloatF, giving -300.22 as a float.
     */
    public Float subtractToFloatA() {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseSampleTimeJa() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productRangeM() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void idleLoopM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseSampleTimeJ() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float subtractToFloatZ() {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Throws the same wrapped exception as throwWrappedFailureD on every call.
     */
    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Long parseSampleTimeQ() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomIntR() {
        // Math.random() is in [0, 1), so the result runs from 1 to 100000. For example, 0.5 gives
        // 50001.0, which truncates to 50001, and values just under 1 truncate to 100000.
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    public void checkClockN() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockQ() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTimeL() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomIntY() {
        return (int) ((Math.random() * 100000.0d) + 1.0d);
    }

    /**
     * Throws the same wrapped exception as throwWrappedFailureD on every call.
     */
    public void throwWrappedFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateO() {
        return new Date();
    }

    public void idleLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float subtractToFloatO() {
        return new BigDecimal(12.33D).subtract(new BigDecimal(312.55D)).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllSteps() {
        // Every return value is discarded; the only visible effects are the checkClock lines and
        // any printed stack traces.
        currentDateG();
        checkClockL();
        productRangeCa();
        divideToFloatB();
        idleLoopD();
        subtractToFloatF();
        idleLoopI();
        parseSampleTimeG();
        idleLoopS();
        divideToFloatI();
        currentDateX();
        checkClockT();
        divideToFloatP();
        currentDateN();
        // Each always-throwing call has its own catch that prints the trace, so the steps after it
        // still run.
        try {
            throwWrappedFailureD();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockA();
        currentDateK();
        checkClockW();
        productRangeC();
        idleLoopE();
        parseSampleTimeV();
        productRangeE();
        idleLoopH();
        parseSampleTimeH();
        subtractToFloatA();
        parseSampleTimeJa();
        productRangeM();
        idleLoopM();
        idleLoopB();
        parseSampleTimeJ();
        subtractToFloatZ();
        try {
            throwWrappedFailureF();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoopP();
        parseSampleTimeQ();
        randomIntR();
        checkClockN();
        checkClockQ();
        parseSampleTimeL();
        randomIntY();
        try {
            // The last always-throwing call; catching it lets the final three steps run.
            throwWrappedFailureU();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateO();
        idleLoopK();
        // Returns -300.22 as a float, which runAllSteps ignores like every other result.
        subtractToFloatO();
    }
}
