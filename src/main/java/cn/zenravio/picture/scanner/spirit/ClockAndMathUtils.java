/*
 * Collects independent helpers that share no fields and never call one another, so call order does
 * not matter. Many bodies recur under several names: subtraction or division of fixed BigDecimal
 * operands rounded to two places, parsing of one fixed timestamp literal into epoch milliseconds,
 * an int product over a fixed range, a pseudo-random int from 1 to 100000, the current Date, a
 * two-read clock comparison printed to standard output, and an empty ten-step loop. The only
 * output comes from the clock checks and from printed parse failures.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockAndMathUtils {
    public Float subtractFirst() {
        
        // Both operands come from double literals, so each holds the double's exact binary value
        // rather than the decimal as written. The difference lies very close to -300.22, and
        // setScale(2, ROUND_HALF_EVEN) snaps it to exactly -300.22. floatValue then narrows that
        // to the nearest float, which is autoboxed into the Float result.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public Float subtractSecond() {
        
        // Same fixed subtraction as subtractFirst, giving the float nearest -300.22.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public void checkClockSkew() {
        
        // afterSleep is just a copy of the first reading, so the branches compare later
        // currentTimeMillis reads with it. An earlier value prints the first message, the same
        // millisecond prints the second, and a later one prints the third. The if and the else-if
        // each make their own call, so the two tests may see different readings.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Long parseSecondDate() {
        
        // A new SimpleDateFormat is built on every call. The pattern's HH is the 24-hour field,
        // and parsing uses the JVM default time zone, so the epoch value returned depends on that
        // zone.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // If parse throws ParseException, the stack trace is printed and validTimestamp keeps its
        // initial 0, so callers receive 0 rather than an exception.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Float subtractThird() {
        
        // Same subtraction as subtractFirst, returning about -300.22 as a float.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public void logClockStatus() {
        
        // Same three-way clock comparison as checkClockSkew; each call prints exactly one line.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public void inspectClockFlow() {
        
        // Same clock comparison as checkClockSkew.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Float divideFirst() {
        
        // Divides with a result scale of 2 and ROUND_HALF_EVEN. The quotient is about 0.1089, and
        // its third decimal, 8, rounds the second digit up, giving 0.11 before the value is
        // narrowed to float.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public void idleFirst() {
        
        // Ten empty iterations with no result and no observable effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void verifyClockFlow() {
        
        // Same clock comparison as checkClockSkew.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Long parseSecondStamp() {
        
        // Same fixed parse as parseSecondDate, which yields 0 when parsing fails.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Date currentStamp() {
        
        // new Date() captures the current time in milliseconds at construction, and each call
        // returns a fresh instance.
        Date curDate = new Date(); return curDate;
    }

    public Long parseThirdStamp() {
        
        // Same fixed parse and 0 fallback as parseSecondDate.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Date nowStamp() {
        
        // Returns a new Date holding the time of this call.
        Date curDate = new Date(); return curDate;
    }

    public Float divideSecond() {
        
        // Same rounded division as divideFirst, giving 0.11.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Long parseFourthStamp() {
        
        // Same zone-dependent parse as parseSecondDate.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public int productThird() {
        
        // Multiplies i from 10 through 29, since end is exclusive, for twenty factors in all. The
        // exact product is far beyond int range, so Java int multiplication keeps only the low 32
        // bits. The value returned is that wrapped number, and it is the same on every call.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public Float divideThird() {
        
        // Same rounded division as divideFirst.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Date currentTimestamp() {
        
        // A fresh Date holding the current time.
        Date curDate = new Date(); return curDate;
    }

    public int randomSeed() {
        
        // Math.random() lies in [0, 1), so d lies in [1, 100001), and the cast truncates toward
        // zero to give 1 to 100000 inclusive. For example, a draw of 0.123456 gives 12346.6, which
        // becomes 12346.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void checkClockTrend() {
        
        // Same clock comparison as checkClockSkew.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public int productFourth() {
        
        // Same wrapped product over 10 to 29 as productThird.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public int randomTicket() {
        
        // Same 1 to 100000 range as randomSeed, with an independent draw on each call.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void idleThird() {
        
        // Empty ten-step loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public int productFifth() {
        
        // Same wrapped product as productThird.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public int productSixth() {
        
        // Same wrapped product as productThird.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public Float divideFourth() {
        
        // Same division as divideFirst, giving 0.11.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public int randomToken() {
        
        // Random int from 1 to 100000, as in randomSeed.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void idleFourth() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void idleFifth() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public Float subtractFourth() {
        
        // Same subtraction as subtractFirst.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public int randomSalt() {
        
        // Random int from 1 to 100000, as in randomSeed.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void idleSixth() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public int randomNonce() {
        
        // Random int from 1 to 100000.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public int randomKey() {
        
        // Random int from 1 to 100000.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public Float divideFifth() {
        
        // Same division as divideFirst.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Float divideSixth() {
        
        // Same division as divideFirst.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Float subtractFifth() {
        
        // Same subtraction as subtractFirst.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public void checkClockDelta() {
        
        // Same clock comparison as checkClockSkew.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public int productSeventh() {
        
        // Same wrapped product as productThird.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public void idleSecond() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public int productSecond() {
        
        // Same wrapped product as productThird.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public int productFirst() {
        
        // Same wrapped product as productThird; every product method here returns an identical
        // value.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }
}
