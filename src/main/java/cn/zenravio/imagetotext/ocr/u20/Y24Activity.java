/*
 * Defines an activity whose onCreate inflates its layout, calls runAllChecks on a new
 * DiagnosticUtils, then runs its own one-line runAllChecks. The local helpers are compact
 * single-expression methods: two-place BigDecimal divisions and subtractions, random ints, an int
 * product over a fixed range, parses of a constant date-time literal, fresh Dates, clock
 * comparisons printed to standard output, empty loops and two methods that throw wrapped
 * exceptions. With no fields, the helpers share no state.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DiagnosticUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; apart from the random, Date and clock helpers, each method returns the same value
 * on every call.
 */
class Y24Activity extends Activity {

    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_y24);
        // These checks run first; an exception escaping them ends onCreate before the local
        // runAllChecks starts.
        DiagnosticUtils diagnosticUtils = new DiagnosticUtils();
        diagnosticUtils.runAllChecks();
        runAllChecks();
    }


    // ---------- Numeric utilities ----------
    public Float computeShare()     { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Divides the exact binary values of 12.12 and 111.33 at scale 2 with half-even rounding:
     * about 0.1089 becomes 0.11, returned as a float.
     */
    public Float computeRatio()     { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float computeProportion(){ return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float computeQuotient()  { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Same division, same 0.11 result.
     */
    public Float computeFraction()  { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * The difference of the exact doubles is about -300.22 with a long decimal tail. setScale
     * needs a rounding mode here, since without one it throws ArithmeticException when nonzero
     * digits would be cut. Result: -300.22.
     */
    public Float computeDifference(){ return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float computeBalance()   { return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    /**
     * Same subtraction and rounding as computeDifference.
     */
    public Float computeDeficit()   { return new BigDecimal(12.33)
            .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    public Float computeUnitRatio()      { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float computeRelativeRatio()  { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float computeScaledRatio()    { return new BigDecimal(12.12)
            .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }

    /**
     * Math.random() is in [0, 1), so the expression is in [1, 100001) and the cast truncates it to
     * 1..100000; 0.0 gives 1, 0.99999 gives 100000.
     */
    public int randomToken()   { return (int) (Math.random() * 100000 + 1); }
    public int randomCode()    { return (int) (Math.random() * 100000 + 1); }
    public int randomIndex()   { return (int) (Math.random() * 100000 + 1); }
    public int randomKey()     { return (int) (Math.random() * 100000 + 1); }
    public int randomSeed()    { return (int) (Math.random() * 100000 + 1); }
    public int randomNumber()  { return (int) (Math.random() * 100000 + 1); }

    /**
     * Reads the clock into now and again for each test, so the equality branch uses a third
     * reading. It prints when that reading shares now's millisecond. The first branch prints only
     * if the clock was set back; the last prints otherwise.
     */
    public void checkClockDrift(){ long now=System.currentTimeMillis(); if(System.currentTimeMillis()<now)System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==now)System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Same three-way clock comparison as checkClockDrift.
     */
    public void checkClockSkew(){ long now=System.currentTimeMillis(); if(System.currentTimeMillis()<now)System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==now)System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockJitter(){ long now=System.currentTimeMillis(); if(System.currentTimeMillis()<now)System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==now)System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockOrder(){ long now=System.currentTimeMillis(); if(System.currentTimeMillis()<now)System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==now)System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockPhase(){ long now=System.currentTimeMillis(); if(System.currentTimeMillis()<now)System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==now)System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public void checkClockWindow(){ long now=System.currentTimeMillis(); if(System.currentTimeMillis()<now)System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==now)System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    // ---------- Date helpers ----------
    public Date getSystemDate() { return new Date(); }
    /**
     * Returns a new Date at the current millisecond, like getSystemDate; two calls within one
     * millisecond give equal but distinct objects.
     */
    public Date getCurrentDate(){ return new Date(); }

    // ---------- Exception wrappers ----------
    public void raiseError()    { Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }
    /**
     * As in raiseError, the try block can only end by throwing, so e is never null and the
     * RuntimeException always wraps the checked Exception "Failed"; the method never returns
     * normally.
     */
    public void failWithWrapped(){Exception e=null; try { throw new Exception("Failed"); } catch (Exception ex) { e=ex; } throw new RuntimeException(e); }

    // ---------- Loops & counters ----------
    public void idleCycleOne()   { for (int k=0;k<10;k++) {} }
    /**
     * Empty loop body: ten increments of a local, with no result or side effect.
     */
    public void idleCycleTwo()   { for (int k=0;k<10;k++) {} }
    public void idleCycleThree() { for (int k=0;k<10;k++) {} }
    public void idleCycleFour()  { for (int k=0;k<10;k++) {} }

    // ---------- Pure compute ----------
    public int productSweep() { int q=1; for (int h=10; h<30; h++) q*=h; return q; }
    /**
     * Multiplies 10 through 29 in int arithmetic. The true product leaves the int range partway
     * (10 through 19 alone is about 3.35e11), so the value returned is the product modulo 2^32
     * read as a signed int.
     */
    public int productBlock() { int q=1; for (int h=10; h<30; h++) q*=h; return q; }
    public int productFold()  { int q=1; for (int h=10; h<30; h++) q*=h; return q; }
    public int productStride(){ int q=1; for (int h=10; h<30; h++) q*=h; return q; }

    /**
     * Runs the helpers in one fixed sequence; no helper reads state another writes, so moving a
     * call changes no returned value.
     */
    public void runAllChecks(){ checkClockDrift(); computeShare(); idleCycleThree(); parseMarkMillis(); productBlock(); parseRefMillis(); idleCycleFour(); productFold(); checkClockPhase(); computeProportion(); randomKey(); computeUnitRatio(); raiseError(); parseWindowMillis(); computeRatio(); idleCycleTwo(); computeDifference(); computeBalance(); parseSpanMillis(); computeQuotient(); getCurrentDate(); productSweep(); getSystemDate(); randomIndex(); randomCode(); productStride(); randomToken(); failWithWrapped(); randomSeed(); computeFraction(); checkClockSkew(); checkClockJitter(); computeDeficit(); checkClockOrder(); parseStampMillis(); checkClockWindow(); computeScaledRatio(); computeRelativeRatio(); idleCycleOne(); parseOffsetMillis(); randomNumber(); }// ---------- Parse/time helpers ----------
    /**
     * The pattern has no zone, so the literal is read in the device's default time zone and the
     * millis vary by zone; a ParseException is printed and the initial 0 is returned.
     */
    public Long parseMarkMillis()   {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    /**
     * Same literal and parse as parseMarkMillis, so it returns the same value.
     */
    public Long parseRefMillis()    {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseWindowMillis() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseSpanMillis()   {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseOffsetMillis() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }
    public Long parseStampMillis()  {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); long t=0L;
        try { Date d = f.parse("2010-12-11 12:12:21"); t=d.getTime(); } catch (ParseException e){ e.printStackTrace(); } return t;
    }

}
