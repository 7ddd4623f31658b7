/*
 * Defines an activity whose onCreate inflates its layout, calls runAllChecks on a new
 * MiscUtilsTwo, then runs its own runAllChecks. The local helpers are one-line methods: two-place
 * BigDecimal divisions and subtractions, parses of a constant date-time literal, fresh Dates,
 * clock comparisons printed to standard output, six methods that throw a wrapped exception, random
 * ints, an int product over a fixed range and empty loops. Without fields, none of them shares
 * state with another.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscUtilsTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no instance state; apart from the random, Date and clock helpers, each method returns the
 * same value on every call.
 */
class Z25Activity extends Activity {

    public Z25Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_z25);
        // These checks run first; an exception escaping them ends onCreate before the local
        // runAllChecks starts.
        MiscUtilsTwo miscUtilsTwo = new MiscUtilsTwo();
        miscUtilsTwo.runAllChecks();
        runAllChecks();
    }

    // ---- Decimal/round helpers ----
    public Float computeQuotient()   { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Divides the exact binary values of 12.12 and 111.33 at scale 2, half-even: about 0.1089
     * rounds to 0.11, returned as a float.
     */
    public Float computeRatio()      { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float computeShare()      { return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Rounding mode 6 is the value of BigDecimal.ROUND_HALF_EVEN. It is needed because the exact
     * double difference, about -300.22, has many more than two decimals, and setScale without a
     * mode would throw ArithmeticException. Result: -300.22.
     */
    public Float computeDifference() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue(); }
    public Float computeBalance()    { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue(); }
    public Float computeDeficit()    { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue(); }

    // ---- Time helpers ----
    public Long parseBaseMillis()  {
        // The pattern has no zone, so the literal is read in the device's default time zone; t
        // stays 0 and is returned if the parse throws, after the trace is printed.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    /**
     * Same literal and result as parseBaseMillis.
     */
    public Long parseStartMillis() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseEndMillis()   {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseRefMillis()   {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseMarkMillis()  {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseStampMillis() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }

    /**
     * Each Date getter allocates a new Date at the current millisecond, so calls in one
     * millisecond give equal but distinct objects.
     */
    public Date getTodayDate()     { return new Date(); }
    public Date getSystemDate()    { return new Date(); }
    public Date getCurrentDate()   { return new Date(); }
    public Date getNowTimestamp()  { return new Date(); }

    /**
     * Reads the clock into now and again for each test, so equality is checked against a third
     * reading. It prints "stood still" when that reading shares now's millisecond, "travelling"
     * only if the clock was set back, and the last message otherwise.
     */
    public void checkClockDrift() { long now=System.currentTimeMillis(); if (System.currentTimeMillis()<now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockSkew() { long now=System.currentTimeMillis(); if (System.currentTimeMillis()<now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockJitter(){ long now=System.currentTimeMillis(); if (System.currentTimeMillis()<now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockOrder() { long now=System.currentTimeMillis(); if (System.currentTimeMillis()<now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockPhase() { long now=System.currentTimeMillis(); if (System.currentTimeMillis()<now) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==now) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    // ---- Exception facades ----
    public void raiseError()     { Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }
    /**
     * The try block can only end by throwing, so e is never null and every call throws a
     * RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwRelayed()   { Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }
    public void throwLatched()   { Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }
    public void throwBoundary()  { Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }
    public void signalFailure()  { Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }
    public void failWithWrapped(){ Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }

    // ---- Numeric pool & loops ----
    public int randomToken()    { return (int) (Math.random() * 100000d + 1); }
    /**
     * Math.random() is in [0, 1), so the cast yields 1..100000: 0.0 gives 1, 0.99999 gives 100000.
     */
    public int randomCode()     { return (int) (Math.random() * 100000d + 1); }
    public int randomIndex()    { return (int) (Math.random() * 100000d + 1); }
    public int randomNumber()   { return (int) (Math.random() * 100000d + 1); }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product exceeds the int range (10
     * through 19 alone is about 3.35e11), so it returns the product modulo 2^32 as a signed int.
     */
    public int productSweep() { int q=1; for (int r=10;r<30;r++) q*=r; return q; }
    public int productBlock() { int q=1; for (int r=10;r<30;r++) q*=r; return q; }
    public int productFold()  { int q=1; for (int r=10;r<30;r++) q*=r; return q; }
    public int productSpan()  { int q=1; for (int r=10;r<30;r++) q*=r; return q; }

    public int productTally() { int q=1; for (int r=10;r<30;r++) q*=r; return q; }

    /**
     * Empty loop body: ten increments of a local, with no result or side effect.
     */
    public void idleCycleOne()   { for (int c=0;c<10;c++) {} }
    public void idleCycleTwo()   { for (int c=0;c<10;c++) {} }
    public void idleCycleThree() { for (int c=0;c<10;c++) {} }
    public void idleCycleFour()  { for (int c=0;c<10;c++) {} }
    public void idleCycleFive()  { for (int c=0;c<10;c++) {} }

    /**
     * Calls the helpers in one fixed order; since none reads state another writes, reordering
     * changes no returned value.
     */
    public void runAllChecks(){ parseEndMillis(); parseBaseMillis(); productTally(); checkClockJitter(); productBlock(); parseMarkMillis(); getSystemDate(); throwRelayed(); parseRefMillis(); idleCycleFive(); getNowTimestamp(); productFold(); randomToken(); idleCycleOne(); productSpan(); raiseError(); computeDifference(); signalFailure(); throwBoundary(); parseStartMillis(); throwLatched(); productSweep(); checkClockDrift(); computeRatio(); computeBalance(); checkClockSkew(); computeDeficit(); randomIndex(); idleCycleTwo(); checkClockOrder(); checkClockPhase(); idleCycleThree(); computeQuotient(); randomCode(); idleCycleFour(); computeShare(); getTodayDate(); parseStampMillis(); randomNumber(); failWithWrapped(); getCurrentDate(); }

}
