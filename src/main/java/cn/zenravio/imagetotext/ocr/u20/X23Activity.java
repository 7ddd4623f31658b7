/*
 * Defines an activity whose onCreate inflates its layout, calls runAllChecks on a new
 * SpiritLauncher3, then runs this class's own runAllChecks. The helpers in that sequence are
 * self-contained. They are two-place BigDecimal divisions and subtractions on constant operands,
 * an int product over a fixed range, random ints, parses of one constant date-time literal, fresh
 * Date objects, a three-way clock comparison printed to standard output, empty loops and three
 * methods that throw a wrapped exception. The class has no fields, so the helpers share no state
 * and none depends on another having run first.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncher3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no instance state; apart from the random, Date and clock helpers, each method returns the
 * same value on every call.
 */
class X23Activity extends Activity {

    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the checks run, so the content view exists before any check
        // executes.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_x23);
        // These external checks run before the local ones; an exception escaping them would end
        // onCreate before the local runAllChecks starts.
        SpiritLauncher3 spiritLauncher = new SpiritLauncher3();
        spiritLauncher.runAllChecks();
        runAllChecks();
    }

    /**
     * BigDecimal(double) takes the exact binary value of each literal, so the operands carry long
     * decimal tails, but dividing at scale 2 with half-even rounding hides that: the quotient,
     * about 0.1089, rounds to 0.11 and is returned as the nearest float.
     */
    public Float computeProportion() {
        Float proportion = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return proportion;
    }

    /**
     * Same division as computeProportion, so it also returns 0.11.
     */
    public Float computeShare() {
        Float share = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return share;
    }

    public Float computeRatio() {
        Float ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return ratio;
    }

    public Float computeQuotient() {
        Float quotient = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return quotient;
    }

    public Float computeFraction() {
        Float fraction = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return fraction;
    }

    /**
     * The difference of the exact doubles is about -300.22 with many more decimals. setScale(2, 6)
     * passes rounding mode 6, the value of BigDecimal.ROUND_HALF_EVEN. A mode is required because
     * setScale without one throws ArithmeticException when nonzero digits would be dropped.
     * Result: -300.22 as a float.
     */
    public Float computeDifference() {
        Float difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, 6)
                .floatValue();
        return difference;
    }

    public Float computeUnitRatio() {
        Float unitRatio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return unitRatio;
    }

    public Float computeRelativeRatio() {
        Float relativeRatio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return relativeRatio;
    }

    public Float computeScaledRatio() {
        Float scaledRatio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
        return scaledRatio;
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value plus one lies in [1, 100001) and the int
     * cast truncates it to 1..100000 inclusive; 0.0 gives 1 and 0.99999 gives 100000.
     */
    public int randomToken() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Same 1..100000 range as randomToken.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000d + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000d + 1);
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000d + 1);
    }

    /**
     * Each call allocates a new Date at the current millisecond, as the other Date getters do, so
     * two calls in one millisecond give equal but distinct objects.
     */
    public Date getNowTimestamp() {
        return new Date();
    }

    public Long parseBaseMillis() {
        // The pattern carries no zone, so the literal is read in the device's default time zone
        // and the returned milliseconds differ between zones.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0L is what the method returns when parsing fails.
        Long timestamp = 0L;
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            // The exception is printed and swallowed, so the method returns 0 instead of throwing.
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Parses the same literal as parseBaseMillis and returns the same value.
     */
    public Long parseStartMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }


    public Long parseEndMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timestamp = 0L;
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getCurrentInstant() {
        return new Date();
    }


    /**
     * Reads the clock once into now, then again for each test, so the equality test uses a third
     * reading. The middle branch prints when that reading shares now's millisecond. The first
     * prints only if the clock was set back between reads. The last prints otherwise.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();//当前时间戳
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseError() {
        Exception exception = null;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            exception = caught;
        }
        // The try block can only end by throwing, so exception is never null here and the
        // RuntimeException always carries the checked Exception "Failed" as its cause.
        throw new RuntimeException(exception);
    }

    public void signalFailure() {
        Exception exception = null;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            exception = caught;
        }
        throw new RuntimeException(exception);
    }

    public void failWithWrapped() {
        Exception exception = null;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            exception = caught;
        }
        throw new RuntimeException(exception);
    }


    /**
     * Multiplies 10 through 29 in int arithmetic. The true product leaves the int range early (10
     * through 19 alone is about 3.35e11), so the value returned is the product modulo 2^32 read as
     * a signed int. It has 2^18 as a factor, so it is not zero.
     */
    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productChain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and same wrapped result as productSpan.
     */
    public int productSweep() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productBlock() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productFold() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRun() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productLane() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productPass() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productTally() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productStride() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productCarry() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The loop body is empty, so the method only counts a local from 0 to 9 and returns with no
     * result or side effect.
     */
    public void idleCycleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * failWithWrapped(), raiseError() and signalFailure() always throw. Their RuntimeExceptions are
     * caught here, so every call is reached and none of them leaves runAllChecks.
     */
    public void runAllChecks() {
        // No helper reads state another writes, so moving a call changes no returned value, only
        // the order of printed clock messages and stack traces.
        randomIndex();
        computeDifference();
        getSystemDate();
        productBlock();
        getCurrentInstant();
        idleCycleFive();
        productFold();
        idleCycleSix();
        randomToken();
        productPass();
        computeScaledRatio();
        computeUnitRatio();
        parseBaseMillis();
        idleCycleOne();
        idleCycleTwo();
        parseStartMillis();
        computeQuotient();
        computeShare();
        productChain();
        computeFraction();
        productSweep();
        getNowTimestamp();
        randomNumber();
        productTally();
        // Prints one of three messages to standard output on each run.
        checkClockDrift();
        productStride();
        // Throws unconditionally; the exception is caught so the calls below still execute.
        try {
            failWithWrapped();
        } catch (RuntimeException expected) {
            // failWithWrapped() always throws.
        }
        idleCycleThree();
        try {
            raiseError();
        } catch (RuntimeException expected) {
            // raiseError() always throws.
        }
        randomCode();
        idleCycleFour();
        computeProportion();
        productRun();
        productLane();
        try {
            signalFailure();
        } catch (RuntimeException expected) {
            // signalFailure() always throws.
        }
        productCarry();
        parseEndMillis();
        computeRelativeRatio();
        productSpan();
        getCurrentDate();
        computeRatio();
    }
}
