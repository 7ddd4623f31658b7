/*
 * Runs a fixed set of self-contained sample computations when the activity is created. onCreate
 * sets the layout, calls ValueChecks.runAll, and then calls runAllChecks. runAllChecks calls every
 * helper once and discards each result. The helpers share no state: each builds its own
 * BigDecimal, SimpleDateFormat or Date from literals, or reads the system clock. The only ordering
 * that matters is that the four always-throwing helpers are each wrapped in their own try/catch,
 * so one failure does not stop the calls after it.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ValueChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps no fields, so every helper gives the same result no matter how often or in what order it
 * runs, apart from the clock and random ones.
 */
class J9Activity extends Activity {

    public J9Activity() {}
 
    /**
     * Divides 12.12 by 111.33 (about 0.10886) and rounds half-even to two decimals, giving 0.11 as
     * a Float. The double constructor keeps the exact binary value of each literal, so the
     * operands are slightly off 12.12 and 111.33, but rounding to scale 2 hides that.
     */
    public Float computeRatio() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Subtracts 312.55 from 12.33 and rounds the tiny binary residue away at scale 2, giving
     * -300.22.
     */
    public Float computeDifference() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Parses a fixed timestamp in the device's default time zone, so the returned milliseconds
     * differ between zones. If parsing throws ParseException, the stack trace is printed and 0L is
     * returned instead.
     */
    public Long parseOriginTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    /**
     * Same parse as parseOriginTime, so it returns an identical value in the same time zone.
     */
    public Long parseReferenceTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    /**
     * Same arithmetic as computeDifference, so it also returns -300.22.
     */
    public Float computeDelta() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Long parseStartTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    /**
     * Allocates a new Date per call, so two calls can differ by the milliseconds between them.
     */
    public Date currentDate() { Date now = new Date(); return now; }
 
    /**
     * Same division as computeRatio, so it returns 0.11.
     */
    public Float computeQuotient() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Date currentMoment() { Date now = new Date(); return now; }
 
    public Float computeShare() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeProportion() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed",
     * so every caller must catch RuntimeException to keep going.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    /**
     * Math.random is in [0, 1), so scaling by 100000, adding 1 and truncating gives an int from 1
     * to 100000 inclusive. For example, 0.999999 maps to 100000 and 0.0 maps to 1.
     */
    public int randomValue() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    public Float computeOffset() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Long parseMarkerTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public Long parseAnchorTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public int randomIndex() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    public Date currentInstant() { Date now = new Date(); return now; }
 
    public int randomCount() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    /**
     * Takes one clock reading, then reads the clock again for each comparison, so each branch test
     * sees a fresh value. A wall clock set backwards prints the first message, the same
     * millisecond prints the second, and anything later prints the third.
     */
    public void verifyClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    /**
     * Same fixed parse as the other parse helpers, with the same fallback to 0L on ParseException.
     */
    public Long parseBaseTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public void testClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void checkClockDrift() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void probeClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public Float computeScale() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Calls ValueChecks.runAll before runAllChecks. runAllChecks is not wrapped here, so it relies
     * on its own per-call try/catch blocks around the throwing helpers.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_j9); new ValueChecks().runAll(); runAllChecks(); }
 
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public Long parseTimestamp() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    /**
     * Each throwing helper (throwError, triggerFailure, throwFailure, raiseFailure) has its own
     * try/catch, so every later call still runs. Return values are ignored, so the calls matter
     * only for their prints and stack traces.
     */
    public void runAllChecks() { randomValue(); parseMarkerTime(); randomIndex(); randomCount(); try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); } testClock(); probeClock(); pauseCycle(); productSpan(); computeIndex(); computeRate(); try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); } computePortion(); computeDifference(); parseReferenceTime(); spinCycle(); idleCycle(); productOfRange(); parseStartTime(); currentDate(); computeQuotient(); currentMoment(); delayCycle(); computeShare(); computeProportion(); try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); } computeOffset(); parseAnchorTime(); currentInstant(); verifyClock(); parseBaseTime(); checkClockDrift(); computeScale(); try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); } parseTimestamp(); computeFraction(); waitCycle(); parseFixedTime(); computeRatio(); parseOriginTime(); computeDelta(); }
 
    public Float computeIndex() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeFraction() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeRate() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Throws in the same way as throwFailure, and runAllChecks catches it in place.
     */
    public void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public Long parseFixedTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public Float computePortion() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Counts from 0 to 9 with an empty body, has no side effect and returns nothing.
     */
    public void spinCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void idleCycle() { for (int index = 0; index < 10; index++) { } }
 
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32 once the product passes
     * Integer.MAX_VALUE. 10·11·…·17 is 980179200, and times 18 it already exceeds that limit, so
     * the returned value is the wrapped product.
     */
    public int productOfRange() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void delayCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void pauseCycle() { for (int index = 0; index < 10; index++) { } }
 
    /**
     * Same loop as productOfRange, so it returns the same wrapped int.
     */
    public int productSpan() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    /**
     * Empty ten-step loop like spinCycle, with no observable effect.
     */
    public void waitCycle() { for (int index = 0; index < 10; index++) { } }
}
