/*
 * Sets this activity's layout on creation, then runs DriftChecks's runAllChecks and afterwards its
 * own runAllChecks, which calls each helper of this class once in a fixed order and ignores their
 * results. No helper reads or writes a field; the inputs come from literals, the system clock, new
 * Date or Math.random. Output is limited to the clock helpers' printed lines and stack traces. The
 * four always-throwing helpers are caught in runAllChecks, and any parse failure is printed inside
 * the parse helper itself.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DriftChecks;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * DriftChecks runs before this class's checks and is not wrapped in a try, so an exception
     * from it leaves onCreate and skips runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_k10);

        new DriftChecks().runAllChecks();
        runAllChecks();
    }

    /**
     * Compares later clock reads against start: the less-than test reads the clock once, and the
     * equality test reads it again only if the first test failed. A backward clock adjustment
     * gives the first line, a read within the same millisecond the second, and otherwise the
     * third.
     */
    public void logClockOrder() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * The pattern uses HH, the 0-23 hour field, so 12 is read as the noon hour in the default time
     * zone. getTime then gives milliseconds since the epoch in UTC, so the result shifts with the
     * device zone.
     */
    public Long parseFixedTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              // On a ParseException the trace is printed and timeStamp keeps its initial 0, which
              // is what callers then receive.
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * The cast truncates toward zero, so the value ranges from 1 (Math.random near 0) to 100000
     * (Math.random just under 1); 100001 is never reached because Math.random never returns 1.
     */
    public int randomIndex() {
        return (int)(Math.random()*100000 + 1);
    }

    public void logClockTicks() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * The BigDecimal(double) constructor stores the exact binary expansion of each literal.
     * subtract is exact, so only setScale(2, HALF_EVEN) rounds, turning the difference near
     * -300.22 into -300.22 before floatValue.
     */
    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void logClockDrift() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // With scale 2, the quotient 12.12 / 111.33 of about 0.10887 becomes 0.11: the discarded
        // digits exceed half a unit, so HALF_EVEN rounds up with no tie to break.
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same parse as parseFixedTime: a fresh formatter per call, the default time zone, and 0 when
     * parsing fails.
     */
    public Long parseRefTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Same division as computeQuotient; passing a scale means divide never needs an exact,
     * terminating quotient.
     */
    public Float computeRate() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public void logClockTrail() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    public Long parseEpochStamp() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Same subtraction as computeMargin; -300.22 has no exact float form, so the returned Float is
     * the nearest float.
     */
    public Float computeSpread() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseEpochSample() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Same text and pattern as the other parse helpers, so within one run they return the same
     * value unless the default time zone changes between calls.
     */
    public Long parseBootTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    public Float computeDelta() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Long parseStartTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Builds a checked Exception, catches it at once and throws a RuntimeException with it as
     * cause; the method therefore always throws and never returns.
     */
    public void throwChained() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public void throwWrapped() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void logClockHalt() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Same as throwChained: printStackTrace on the caught RuntimeException shows the "Failed"
     * Exception as its cause.
     */
    public void failAndWrap() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Date currentDate() {
      return new Date();
    }

    public int randomSample() {
        return (int)(Math.random()*100000 + 1);
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Float computeFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public int randomCode() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * throwChained, throwWrapped, failAndWrap and throwNested always throw; each is caught here,
     * so the calls after them still run and nothing leaves onCreate uncaught.
     */
    public void runAllChecks() {
        // Every result is discarded; the calls run one after another on the calling thread, which
        // is the main thread when reached from onCreate.
        parseBootTime();
        computeDelta();
        try {
            throwChained();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logClockHalt();
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        computeShare();
        productSteps();
        logClockSkew();
        computeRatio();
        logClockJitter();
        currentStamp();
        parseFixedTime();
        productSpan();
        logClockTicks();
        computeMargin();
        logClockDrift();
        computeQuotient();
        parseRefTime();
        computeRate();
        logClockTrail();
        parseEpochStamp();
        computeSpread();
        productTerms();
        parseEpochSample();
        idleCycle();
        parseStartTime();
        productSeries();
        computeGap();
        productRange();
        productBand();
        randomSample();
        computeFraction();
        randomCode();
        try {
            throwNested();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomToken();
        computeOffset();
        logClockOrder();
        randomIndex();
        productWindow();
    }

    /**
     * Same comparison as logClockOrder; because the else-if reads the clock again, the equality
     * branch can miss even when the second read matched start.
     */
    public void logClockSkew() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Another always-throwing wrapper; runAllChecks calls it near the end, inside its own try, so
     * the last few calls still run.
     */
    public void throwNested() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Same 1 to 100000 range as randomIndex, drawn from the single generator behind Math.random.
     */
    public int randomToken() {
        return (int)(Math.random()*100000 + 1);
    }

    public void logClockJitter() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentStamp() {
      return new Date();
    }

    /**
     * Multiplies 10 through 29 into an int. The value is 980179200 after j = 17, then 17643225600
     * at j = 18 exceeds Integer.MAX_VALUE, so it wraps silently and the returned int is the low 32
     * bits of the true product.
     */
    public int productSpan() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    /**
     * Same loop as productSpan, giving the same wrapped result on every call.
     */
    public int productWindow() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    public int productTerms() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    /**
     * Ten empty iterations and nothing else: no value is produced or stored.
     */
    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSeries() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    public int productRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    public int productBand() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    /**
     * Same product as productSpan; the loop runs 20 times, for j = 10 to 29, and int
     * multiplication never throws on overflow.
     */
    public int productSteps() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }
}
