/*
 * Runs a fixed list of literal-based helpers when the activity is created. onCreate sets the
 * layout, calls ValueSamples.runAll, and then calls runAllChecks inside a try/catch. runAllChecks
 * calls its helpers in sequence without catching, so the first helper that throws ends the
 * sequence. Because triggerFailure is second, only computeShare runs before that exception reaches
 * onCreate, which prints its stack trace. The helpers share no state.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ValueSamples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, and each helper works only on locals, literals, the clock or Math.random.
 */
class K10Activity extends Activity {

    public K10Activity() {}
 
    /**
     * Compares a first clock reading with fresh readings taken in each branch condition and prints
     * one of three messages depending on whether the clock went back, stayed or advanced.
     */
    public void verifyClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    /**
     * Parses the fixed text with the default time zone, so the result depends on the device zone.
     * On ParseException it prints the trace and returns 0L.
     */
    public Long parseOriginTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    /**
     * 12.33 minus 312.55, rounded half-even at scale 2, gives -300.22.
     */
    public Float computeDifference() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * 12.12 divided by 111.33 at scale 2, rounded half-even, gives 0.11.
     */
    public Float computeRatio() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeDelta() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public Float computeQuotient() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public void testClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    /**
     * Returns an int from 1 to 100000 inclusive, because Math.random is below 1 and the +1 happens
     * before truncation.
     */
    public int randomValue() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    public Long parseReferenceTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public Float computeShare() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Returns a newly allocated Date holding the time of the call.
     */
    public Date currentDate() { Date now = new Date(); return now; }
 
    /**
     * Throws on every call, and runAllChecks calls it without a catch, so runAllChecks stops here.
     */
    public void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public Long parseStartTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    /**
     * Another always-throwing helper with the same "Failed" cause, reachable from runAllChecks
     * only if the earlier throwers stop throwing.
     */
    public void throwIssue() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public Long parseMarkerTime() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public void throwProblem() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public Long parseTimestamp() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public Date currentMoment() { Date now = new Date(); return now; }
 
    public void failOperation() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    /**
     * The try/catch here is what keeps the exception from runAllChecks from escaping onCreate. The
     * trace is printed and creation completes with the layout already set.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_k10); new ValueSamples().runAll(); try { runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); } }
 
    public Float computeOffset() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Date currentInstant() { Date now = new Date(); return now; }
 
    /**
     * Calls run strictly in this order with no catches. computeShare runs, then triggerFailure
     * throws, so none of the later calls are reached while that helper keeps throwing. Results are
     * discarded.
     */
    public void runAllChecks() { computeShare(); triggerFailure(); parseStartTime(); delayCycle(); throwProblem(); waitCycle(); currentMoment(); failOperation(); restCycle(); currentTime(); probeClock(); currentStamp(); computeWeight(); parseOriginTime(); throwFailure(); computeRatio(); computeDelta(); throwError(); spinCycle(); productSpan(); raiseFailure(); idleCycle(); computeQuotient(); testClock(); randomValue(); parseReferenceTime(); currentDate(); productRange(); throwIssue(); parseMarkerTime(); pauseCycle(); parseTimestamp(); stallCycle(); computeOffset(); currentInstant(); currentSnapshot(); currentEpoch(); currentPoint(); verifyClock(); productOfRange(); computeDifference(); }
 
    public Date currentTime() { Date now = new Date(); return now; }
 
    public Date currentSnapshot() { Date now = new Date(); return now; }
 
    public void probeClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public Date currentEpoch() { Date now = new Date(); return now; }
 
    public Date currentStamp() { Date now = new Date(); return now; }
 
    public Date currentPoint() { Date now = new Date(); return now; }
 
    /**
     * Same subtraction as computeDifference, giving -300.22.
     */
    public Float computeWeight() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Wrapping int product of 10 through 29: the product leaves int range when it is multiplied by
     * 18, so the result is a wrapped value.
     */
    public int productOfRange() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void spinCycle() { for (int index = 0; index < 10; index++) { } }
 
    public int productSpan() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void idleCycle() { for (int index = 0; index < 10; index++) { } }
 
    /**
     * Identical to productOfRange and productSpan, and returns the same int.
     */
    public int productRange() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void delayCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void pauseCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void waitCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void stallCycle() { for (int index = 0; index < 10; index++) { } }
 
    /**
     * A ten-iteration empty loop with no effect.
     */
    public void restCycle() { for (int index = 0; index < 10; index++) { } }
}
