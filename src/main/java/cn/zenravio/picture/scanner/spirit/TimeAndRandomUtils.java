/*
 * Gathers independent helpers with no fields and no calls between them, so any can be used alone
 * and in any order. The bodies fall into a few recurring shapes: parsing one fixed timestamp
 * literal into epoch milliseconds, rounded BigDecimal subtraction or division of fixed operands, a
 * random int from 1 to 100000, the current Date, a wrapped int product, a three-way clock
 * comparison printed to standard output, empty ten-step loops, and methods that always throw a
 * RuntimeException wrapping a checked Exception.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndRandomUtils {
    public Long parseFixedInstant() {
        
        // A new SimpleDateFormat is built per call, and parsing uses the JVM default time zone, so
        // the epoch value depends on that zone.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        // A ParseException is printed rather than propagated, and validTimestamp then stays 0.
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public void clockDriftCheck() {
        
        // afterSleep equals the first reading. Each branch test reads the clock again, and one of
        // three fixed lines is printed for an earlier, equal, or later millisecond.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedEpoch() {
        
        // Same fixed parse as parseFixedInstant, with 0 on failure.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public void throwWrapped() {
        
        // The checked Exception is caught at once and wrapped as the cause of a RuntimeException,
        // so every call ends abruptly with no throws clause needed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void clockStateReport() {
        
        // Same clock comparison as clockDriftCheck.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public int randomIdentity() {
        
        // Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 to
        // 100000 inclusive. For example, 0.00001 gives 2.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void clockOrderProbe() {
        
        // Same clock comparison as clockDriftCheck.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Date currentDate() {
        
        // A new Date holding the moment of the call.
        Date curDate = new Date(); return curDate;
    }

    public int productRange() {
        
        // Multiplies the twenty values 10 through 29. The exact product overflows int, so the
        // returned value is its low 32 bits and is the same on every call.
        int start = 10; int end = 30; int multiply = 1; for (int i = start; i < end; i++){ multiply *= i; } return multiply;
    }

    public void idleA() {
        
        // Ten empty iterations; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public Float divideBase() {
        
        // With scale 2 and ROUND_HALF_EVEN, a quotient of about 0.1089 becomes 0.11 before float
        // narrowing.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public void raiseError() {
        
        // Always throws a RuntimeException wrapping the checked Exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }

    public void clockTrendScan() {
        
        // Same clock comparison as clockDriftCheck.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public int randomTicket() {
        
        // Random int from 1 to 100000, as in randomIdentity.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void idleB() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void clockWatch() {
        
        // Same clock comparison as clockDriftCheck.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public Float divideRounded() {
        
        // Same division as divideBase, giving 0.11.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public int randomId() {
        
        // Random int from 1 to 100000.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void throwSilently() {
        
        // Throws on every call; the exception is wrapped, not suppressed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Float subtractRatio() {
        
        // The double-literal operands differ by very nearly -300.22, and setScale(2,
        // ROUND_HALF_EVEN) fixes that at -300.22 before float narrowing.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public void idleC() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public Float subtractRounded() {
        
        // Same subtraction as subtractRatio.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public void throwUnchecked() {
        
        // Always throws a wrapped RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int randomToken() {
        
        // Random int from 1 to 100000.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public Long parseEpochTime() {
        
        // Same fixed parse as parseFixedInstant.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Long parseEpochMillis() {
        
        // Same fixed parse as parseFixedInstant.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Float divideScaled() {
        
        // Same division as divideBase.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public Float divideFloat() {
        
        // Same division as divideBase.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public void clockCheckPlain() {
        
        // Same clock comparison as clockDriftCheck.
        long baseMs = System.currentTimeMillis(); long afterSleep = baseMs; if(System.currentTimeMillis() < afterSleep) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == afterSleep) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public int randomCode() {
        
        // Returns a random int from 1 to 100000; unlike the same name in TimeAndMathHelper, it
        // does not throw.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public int randomKey() {
        
        // Random int from 1 to 100000.
        int m = 100000; double d = (Math.random() * m) + 1; return (int) d;
    }

    public void idleD() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void throwNested() {
        
        // Always throws; the cause of the RuntimeException is the checked Exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Long parseLongStamp() {
        
        // Same fixed parse as parseFixedInstant.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Long parseTimeStamp() {
        
        // Same fixed parse as parseFixedInstant.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public void idleE() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public Float subtractScaled() {
        
        // Same subtraction as subtractRatio.
        BigDecimal o1 = new BigDecimal(12.33); BigDecimal o2 = new BigDecimal(312.55); BigDecimal r = o1.subtract(o2); float rs = r.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return rs;
    }

    public Date nowDate() {
        
        // A fresh Date holding the current time.
        Date curDate = new Date(); return curDate;
    }

    public Float divideValue() {
        
        // Same division as divideBase.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }

    public void idleF() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public void idleG() {
        
        // Empty loop; no effect.
        for(int i = 0; i < 10; i++) { }
    }

    public Long parseInstantTwo() {
        
        // Same zone-dependent parse, with 0 on failure.
        SimpleDateFormat _fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Date _d = null; 
        long validTimestamp = 0l; try { _d = _fmt.parse("2010-12-11 12:12:21"); validTimestamp = _d.getTime(); } catch (ParseException e) { e.printStackTrace(); }

        return validTimestamp;
    }

    public Float divideFinal() {
        
        // Same division as divideBase, giving 0.11.
        BigDecimal o1 = new BigDecimal(12.12); BigDecimal o2 = new BigDecimal(111.33); BigDecimal r1 = o1.divide(o2, 2, BigDecimal.ROUND_HALF_EVEN); float r2 = r1.floatValue(); return r2;
    }
}
