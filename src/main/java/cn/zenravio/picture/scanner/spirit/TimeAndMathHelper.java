/*
 * Holds the same kinds of fixed, stateless computations as the neighbouring helper classes:
 * rounded BigDecimal arithmetic, parsing of one fixed timestamp literal, random ints, current
 * Dates, clock comparisons and empty loops. It also has several methods that always throw a
 * RuntimeException wrapping a checked Exception. runAll is the one method that ties them together.
 * It invokes every other method in declaration order and discards each result, and because its
 * second call always throws, a runAll call gets no further than the first parse before failing.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathHelper {
    public Long parseFixedTime() {
        
        // A new SimpleDateFormat is built per call, and the parse uses the JVM default time zone,
        // so the millisecond result varies with that zone.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // On ParseException the trace is printed and 0 is returned instead of a timestamp.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public void rethrowWrapped() {
        
        // The checked Exception is thrown and caught inside the same block, then wrapped as the
        // cause of a RuntimeException. The method therefore completes abruptly on every call but
        // needs no throws clause, and callers see a RuntimeException whose getCause() carries the
        // message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float divideRatio() {
        
        // Scale 2 with ROUND_HALF_EVEN turns the quotient of about 0.1089 into 0.11, which is then
        // narrowed to float.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Long parseFixedDate() {
        
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // Same fixed parse as parseFixedTime, with 0 on failure.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Float subtractScaled() {
        
        // The double-literal operands differ by very nearly -300.22. setScale(2, ROUND_HALF_EVEN)
        // fixes the result at exactly -300.22 before float narrowing.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public void throwFailure() {
        
        // Always throws a RuntimeException wrapping the checked Exception, as rethrowWrapped does.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseFailure() {
        
        // Always throws, as rethrowWrapped does.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDate() {
        
        // new Date() records the moment of the call, and each call returns a new instance.
        Date curDate = new Date(); return curDate;
    }

    public void checkClockOrder() {
        
        // afterSleep copies the first reading. The if and the else-if each read the clock again
        // and print one of three fixed messages, depending on whether that read is earlier than,
        // equal to, or later than the first.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateTime() {
        
        // A fresh Date holding the current time.
        Date curDate = new Date(); return curDate;
    }

    public Float subtractRounded() {
        
        // Same subtraction as subtractScaled, giving about -300.22.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public Long parseFixedMillis() {
        
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // Same zone-dependent parse as parseFixedTime.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public void logClockDrift() {
        
        // Same three-way clock comparison as checkClockOrder.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public void reportClockState() {
        
        // Same clock comparison as checkClockOrder; it prints one line.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public void throwError() {
        
        // Always throws a wrapped RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date nowDate() {
        
        // A fresh Date holding the current time.
        Date curDate = new Date(); return curDate;
    }

    public Long parseStamp() {
        
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // Same fixed parse, returning 0 if parsing fails.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Float divideRounded() {
        
        // Same rounded division as divideRatio, giving 0.11.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public int randomId() {
        
        // Math.random() is in [0, 1), so after scaling and adding 1 the cast yields 1 to 100000
        // inclusive. For example, 0.99999 gives 100000.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public Long parseEpoch() {
        
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // Same fixed parse as parseFixedTime.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Long parseEpochMillis() {
        
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // Same fixed parse as parseFixedTime.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Float ratioFloat() {
        
        // Same division as divideRatio.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Date timestampNow() {
        
        // A fresh Date holding the current time.
        Date curDate = new Date(); return curDate;
    }

    public Long parseInstant() {
        
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // Same fixed parse as parseFixedTime.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public void failFast() {
        
        // Always throws a wrapped RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void yieldCycles() {
        
        // Ten empty iterations; no result and no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void throwChecked() {
        
        // Always throws; the checked Exception becomes the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinCycles() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void throwUnchecked() {
        
        // Always throws a RuntimeException wrapping the checked Exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float quotient() {
        
        // Same division as divideRatio.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Float quotientRounded() {
        
        // Same division as divideRatio.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public void idleCycles() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void verifyClock() {
        
        // Same clock comparison as checkClockOrder.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public void inspectClock() {
        
        // Same clock comparison as checkClockOrder.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Float divideValue() {
        
        // Same division as divideRatio.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public void runEmptyLoop() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public int stallCycles() {
        
        // Returns a random int from 1 to 100000, as randomId does; it does not pause.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void randomCode() {
        
        // Always throws a wrapped RuntimeException and returns nothing.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleTen() {
        
        // Empty ten-step loop.
        for(int i = 0; i < 10; i++) { }
    }

    public int factorialRange() {
        
        // Multiplies 10 through 29, since end is exclusive. The exact product exceeds int range,
        // so the result is its low 32 bits and is the same on every call.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public void pauseBriefly() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void waitBriefly() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public int productRange() {
        
        // Same wrapped product as factorialRange.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value in this sequence is discarded, so only printed output and thrown
        // exceptions are observable.
        parseFixedTime();
        // rethrowWrapped always throws, so runAll ends here with that RuntimeException, and the
        // calls below it are not reached.
        rethrowWrapped();
        divideRatio();
        parseFixedDate();
        subtractScaled();
        throwFailure();
        raiseFailure();
        currentDate();
        checkClockOrder();
        currentDateTime();
        subtractRounded();
        parseFixedMillis();
        logClockDrift();
        reportClockState();
        throwError();
        nowDate();
        parseStamp();
        divideRounded();
        randomId();
        parseEpoch();
        parseEpochMillis();
        ratioFloat();
        timestampNow();
        parseInstant();
        failFast();
        yieldCycles();
        throwChecked();
        spinCycles();
        throwUnchecked();
        quotient();
        quotientRounded();
        idleCycles();
        verifyClock();
        inspectClock();
        divideValue();
        runEmptyLoop();
        stallCycles();
        randomCode();
        idleTen();
        factorialRange();
        pauseBriefly();
        waitBriefly();
        productRange();
    }
}
