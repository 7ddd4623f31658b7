/*
 * Holds standalone methods with no shared state, each running a fixed computation or side effect:
 * wrapping a checked exception in a RuntimeException, printing how the system clock compares
 * across successive reads, division and subtraction on BigDecimals built from doubles, parsing one
 * fixed timestamp text, creating Dates, multiplying a fixed int range, and empty counting loops.
 * runAllChecks calls the others in sequence and ignores what they return.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunner2 {


    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void raiseFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test calls currentTimeMillis again, so every comparison uses a fresh reading: the first
     * branch prints only if the clock stepped backwards after tik, the second only if that later
     * read falls in the same millisecond, and otherwise the last message prints.
     */
    public void reportClockDrift() {
        long tik = System.currentTimeMillis();
        if (System.currentTimeMillis() < tik) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tik) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as raiseFailure: always ends in a RuntimeException wrapping a checked
     * Exception with message Failed.
     */
    public void raiseError() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient() {
        // The double constructor keeps the exact binary value of 12.12, not the decimal literal;
        // dividing by the similarly exact 111.33 gives about 0.10887, which HALF_EVEN at scale 2
        // rounds to 0.11 before conversion to float.
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return  decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference() {
        // The exact binary values of both doubles are subtracted, giving roughly -300.22 with
        // trailing digits from the binary expansions; setScale(2, HALF_EVEN) trims that to
        // -300.22, and floatValue returns the nearest float to it.
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return  decimal1.subtract(decimal2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientAlt() {
        // Identical to computeQuotient, so it also yields about 0.11f.
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return  decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        long timestamp = 0;
        // SimpleDateFormat parses in the JVM's default time zone, so the epoch milliseconds
        // returned vary with that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTimestampAlt() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Like currentDate, returns a fresh Date for the instant of the call.
     */
    public Date currentDateAlt() {
        return  new Date();
    }

    public void reportClockStall() {
        // Same three-read clock comparison as reportClockDrift, printing one of its three
        // messages.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeDifferenceAlt() {
        // Same computation as computeDifference, returning about -300.22f.
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return  decimal1.subtract(decimal2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceSecond() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return  decimal1.subtract(decimal2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceThird() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return  decimal1.subtract(decimal2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampSecond() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeRatio() {
        // Same division as computeQuotient: 12.12 over 111.33 at scale 2, giving 0.11f.
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return  decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioAlt() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return  decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifferenceFourth() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return  decimal1.subtract(decimal2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatioShifted() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return  decimal1.divide(decimal2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestampThird() {
        long timestamp = 0;
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // these parse methods.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void reportClockSkew() {
        // n1 is the only saved reading; the two later reads are made inside the conditions.
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Long parseFixedTimestampFourth() {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void reportClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestampFifth() {
        // Returns 0 if the fixed text fails to parse, otherwise the same value as the other parse
        // methods under the same default zone.
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float computeDifferenceFifth() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return  decimal1.subtract(decimal2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseException() {
        // Always throws a RuntimeException whose cause is the checked Exception created here.
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void reportClockFlow() {
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeProductRange() {
        // aux starts at 1 and is multiplied by each n from 10 through 29, twenty factors; the true
        // product far exceeds int range, so int multiplication wraps modulo 2^32, and since those
        // factors hold 18 powers of two the returned low 32 bits are a nonzero multiple of 2^18.
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    /**
     * The loop body is the empty statement, so the method only counts i from 0 to 10 and has no
     * result or side effect.
     */
    public void spinIdle() { for (int i = 0; i < 10; i++); }

    public int computeProductRangeAlt() {
        // Same product as computeProductRange, so it returns the same wrapped value.
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public int computeProductRangeSecond() {
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public void spinIdleAlt() { for (int i = 0; i < 10; i++); }

    public void spinIdleSecond() { for (int i = 0; i < 10; i++); }

    public int computeProductRangeThird() {
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public int computeProductRangeFourth() {
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public void spinIdleThird() { for (int i = 0; i < 10; i++); }

    public int computeProductRangeFifth() {
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public int computeProductRangeSixth() {
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public void spinIdleFourth() { for (int i = 0; i < 10; i++); }

    public int computeProductRangeSeventh() {
        // Same wrapped product of 10 through 29 as the other computeProductRange methods.
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    public int computeProductRangeEighth() {
        int aux=1;
        for(int n=10; n<30; ++n)
            aux=aux*n;
        return aux;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // raiseFailure always throws and nothing here catches it, so control leaves runAllChecks
        // at this call.
        raiseFailure();
        reportClockDrift();
        raiseError();
        computeQuotient();
        computeDifference();
        computeQuotientAlt();
        parseFixedTimestamp();
        parseFixedTimestampAlt();
        currentDate();
        currentDateAlt();
        reportClockStall();
        computeDifferenceAlt();
        computeDifferenceSecond();
        computeDifferenceThird();
        parseFixedTimestampSecond();
        computeRatio();
        computeRatioAlt();
        computeDifferenceFourth();
        computeRatioShifted();
        parseFixedTimestampThird();
        reportClockSkew();
        currentDateSecond();
        parseFixedTimestampFourth();
        reportClockState();
        parseFixedTimestampFifth();
        computeDifferenceFifth();
        reportClockOrder();
        raiseException();
        reportClockFlow();
        computeProductRange();
        spinIdle();
        computeProductRangeAlt();
        computeProductRangeSecond();
        spinIdleAlt();
        spinIdleSecond();
        computeProductRangeThird();
        computeProductRangeFourth();
        spinIdleThird();
        computeProductRangeFifth();
        computeProductRangeSixth();
        spinIdleFourth();
        computeProductRangeSeventh();
        computeProductRangeEighth();
    }
}
