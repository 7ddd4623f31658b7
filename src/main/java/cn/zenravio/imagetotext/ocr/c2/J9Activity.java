/*
 * Sets this activity's layout on creation, then runs BootChecks's runAllChecks followed by its own
 * runAllChecks, which calls every helper in this class once in a fixed order. The helpers share no
 * fields: each builds its inputs from literals or reads the clock, the current date or
 * Math.random, and runAllChecks drops every return value. The only visible effects are lines
 * printed by the clock-comparison helpers and stack traces. The stack traces come from the three
 * always-throwing helpers, which runAllChecks catches, or from a failed parse.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.BootChecks;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * The layout is set before any check runs. BootChecks runs first and nothing here catches its
     * exceptions, so if it throws, onCreate ends there and this class's runAllChecks never starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_j9);

        new BootChecks().runAllChecks();
        runAllChecks();
    }

    /**
     * Takes start from one clock read, reads again for the less-than test and, only when that test
     * fails, reads a third time for the equality test. A wall clock set back between reads prints
     * the first line, and a third read in the same millisecond prints the second. Anything later
     * prints the third, even when the second read had matched start.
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

    public Float computeDelta() {
        // new BigDecimal(double) keeps the double's exact binary value, so a and b carry tiny
        // errors far below the second decimal.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        // The exact difference is about -300.22; setScale(2, HALF_EVEN) rounds away the binary
        // error to -300.22, and floatValue returns the nearest float to it.
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDate() {
      return new Date();
    }

    /**
     * Throws a checked Exception and rethrows it as the cause of a RuntimeException, so the method
     * never returns normally and needs no throws clause.
     */
    public void failAndWrap() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    /**
     * Builds a new formatter on each call and parses the fixed text in the device's default time
     * zone, so the epoch milliseconds returned depend on that zone. If parse throws, the trace is
     * printed and 0 is returned, because timeStamp is replaced only after a successful parse.
     */
    public Long parseFixedTime() {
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

    public Float subtractGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Giving divide a scale and rounding mode avoids the ArithmeticException that scale-free
        // divide throws when the quotient does not terminate; 12.12 / 111.33 is about 0.10887,
        // which rounds to 0.11.
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public void throwWrapped() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Date nowDate() {
      return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    public Float subtractMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Math.random lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to an
     * int from 1 to 100000; e.g. 0.5 gives 50001.
     */
    public int randomIndex() {
        return (int)(Math.random()*100000 + 1);
    }

    public Date dateStamp() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as logClockOrder; which line prints depends only on how the
     * clock moves between reads.
     */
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

    public Float divideShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Float computeShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    public Float computeOffset() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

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

    public Date snapshotDate() {
      return new Date();
    }

    public int randomToken() {
        return (int)(Math.random()*100000 + 1);
    }

    public Date currentMoment() {
        return new Date();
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

    public void throwChained() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Date readDate() {
        return new Date();
    }

    public Date provideDate() {
        return new Date();
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime; it depends on the default time zone in the same way and
     * returns 0 on failure.
     */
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

    public int randomPick() {
        return (int)(Math.random()*100000 + 1);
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

    public Date fetchDate() {
        return new Date();
    }

    public Float computeRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c = a.divide(b, 2, RoundingMode.HALF_EVEN);
        return c.floatValue();
    }

    /**
     * throwChained, failAndWrap and throwWrapped always throw, so each is caught here to let the
     * calls after it run and to keep the exception out of onCreate.
     */
    public void runAllChecks() {
        // Every return value is dropped, so only printed lines and stack traces are observable;
        // each call finishes before the next starts, in exactly this order.
        computeShare();
        logClockSkew();
        randomToken();
        currentMoment();
        try {
            throwChained();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        provideDate();
        parseEpochStamp();
        logClockHalt();
        fetchDate();
        idleCycleFour();
        randomSample();
        stampDate();
        computeGap();
        computeDelta();
        try {
            failAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        parseFixedTime();
        subtractGap();
        computeQuotient();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        nowDate();
        captureDate();
        subtractMargin();
        randomIndex();
        dateStamp();
        logClockTicks();
        divideShare();
        computeOffset();
        snapshotDate();
        idleCycleTwo();
        logClockTrail();
        readDate();
        sampleDate();
        randomPick();
        idleCycleThree();
        computeRatio();
        productRange();
        randomCode();
        computeMargin();
        logClockOrder();
        currentDate();
        idleCycleOne();
    }

    public int randomSample() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomCode() {
        return (int)(Math.random()*100000 + 1);
    }

    public Date stampDate() {
        return new Date();
    }

    public Float computeMargin() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float computeGap() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        return c.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty: i counts from 0 to 10 and the method returns with no effect.
     */
    public void idleCycleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the ints 10 through 29. After j = 17 the product is 980179200, and multiplying by
     * 18 gives 17643225600, past Integer.MAX_VALUE. Java int arithmetic wraps without error, so
     * the result is the low 32 bits of the true product and is the same on every call.
     */
    public int productRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }
}
