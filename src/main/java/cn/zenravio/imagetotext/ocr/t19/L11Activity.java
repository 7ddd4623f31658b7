/*
 * Runs a fixed set of literal-based helpers once when the activity is created. onCreate sets the
 * layout, calls ValueRoutines.runAll, and then calls runAllChecks. runAllChecks wraps each of the
 * four always-throwing helpers in its own try/catch, so the whole list runs, and each failure only
 * prints a stack trace. The helpers keep no shared state; the only inputs that change are the
 * system clock and Math.random.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ValueRoutines;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so calls can happen in any order without affecting one another's results.
 */
class L11Activity extends Activity {

    public L11Activity() {}
 
    /**
     * 12.33 minus 312.55 rounded half-even to two decimals gives -300.22. The exact binary value
     * of each double literal leaves a small residue that setScale removes.
     */
    public Float computeDifference() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeDelta() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    /**
     * Math.random in [0, 1) times 100000, plus 1 and truncated, gives 1 to 100000 inclusive.
     */
    public int randomValue() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    /**
     * Parses the fixed timestamp in the default time zone. A ParseException is printed and yields
     * 0L.
     */
    public Long parseTimestamp() { final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); Long date = 0L; try { Date dateObject = format.parse("2010-12-11 12:12:21"); date = dateObject.getTime(); } catch (ParseException e) { e.printStackTrace(); } return date; }
 
    public int randomIndex() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    /**
     * Always throws a RuntimeException caused by an Exception with message "Failed"; runAllChecks
     * catches it in place.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public int randomCount() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    /**
     * The first reading is compared against a new reading in each condition, so the message
     * reflects whichever branch test first matches at the time it runs.
     */
    public void verifyClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void testClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void checkClockDrift() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    public void probeClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    /**
     * Same 1 to 100000 range as randomValue, drawn independently.
     */
    public int randomTicket() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    /**
     * 12.12 / 111.33 ≈ 0.10886, which rounds half-even at scale 2 to 0.11.
     */
    public Float computeRatio() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeOffset() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Date currentDate() { Date now = new Date(); return now; }
 
    public Float computeQuotient() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Float computeWeight() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public int randomOffset() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    public Date currentMoment() { Date now = new Date(); return now; }
 
    public int randomSample() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    public void observeClock() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public int randomNumber() { return (int) ((Math.random() * 100000.0) + 1.0); }
 
    /**
     * runAllChecks is called without a surrounding catch. This works because every throwing helper
     * inside it is caught individually; adding an unguarded thrower there would propagate out of
     * onCreate.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_l11); new ValueRoutines().runAll(); runAllChecks(); }
 
    public Float computeScale() { BigDecimal aPrice = new BigDecimal(12.12); BigDecimal bPrice = new BigDecimal(111.33); return aPrice.divide(bPrice, 2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public void checkClockOrder() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    /**
     * Starts with two guarded throwers, then calls the remaining helpers in sequence, with two
     * more guarded throwers placed mid-list. All return values are discarded.
     */
    public void runAllChecks() { try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); } try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); } computeRatio(); currentDate(); computeWeight(); randomOffset(); randomSample(); randomNumber(); computeScale(); computeGap(); try { triggerFailure(); } catch (RuntimeException e) { e.printStackTrace(); } computeMargin(); restCycle(); productOfRange(); spinCycle(); randomValue(); parseTimestamp(); delayCycle(); randomIndex(); try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); } productSpan(); randomCount(); verifyClock(); pauseCycle(); testClock(); checkClockDrift(); probeClock(); randomTicket(); computeOffset(); computeQuotient(); waitCycle(); currentMoment(); observeClock(); productRange(); checkClockOrder(); stallCycle(); checkClockMonotonic(); currentStamp(); computeDifference(); computeDelta(); idleCycle(); }
 
    /**
     * Same subtraction as computeDifference, so it returns -300.22.
     */
    public Float computeGap() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
    /**
     * Same three-way clock comparison as verifyClock, printing exactly one message per call.
     */
    public void checkClockMonotonic() { long clockSequence = System.currentTimeMillis(); if (System.currentTimeMillis() < clockSequence) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == clockSequence) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 
    public Float computeMargin() { BigDecimal aPrice = new BigDecimal(12.33); BigDecimal bPrice = new BigDecimal(312.55); return aPrice.subtract(bPrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); }
 
    public Date currentStamp() { Date now = new Date(); return now; }
 
    /**
     * int product of 10 through 29 that wraps modulo 2^32 once multiplying by 18 pushes it past
     * Integer.MAX_VALUE, so the result is the wrapped value.
     */
    public int productOfRange() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void spinCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void idleCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void delayCycle() { for (int index = 0; index < 10; index++) { } }
 
    public int productSpan() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void pauseCycle() { for (int index = 0; index < 10; index++) { } }
 
    public void waitCycle() { for (int index = 0; index < 10; index++) { } }
 
    /**
     * Same wrapping product as productOfRange.
     */
    public int productRange() { int product = 1; for (int index = 10; index < 30; index++) { product *= index; } return product; }
 
    public void stallCycle() { for (int index = 0; index < 10; index++) { } }
 
    /**
     * Empty ten-iteration loop with no effect.
     */
    public void restCycle() { for (int index = 0; index < 10; index++) { } }
}
