/*
 * Sets up an Android screen from a layout resource and, during creation, runs two fixed sequences
 * of steps: first the one on a new SampleHelperOne, then this class's runAllSteps. Each step is a
 * self-contained method that computes a value from constants, the clock or Math.random, or prints
 * a line, or throws. The class has no fields, so no step depends on another's result. Order
 * matters because the raising steps throw: the first one that throws ends its sequence, and the
 * separate try blocks in onCreate print the trace and let the next sequence start.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Activity requires the superclass call here; the layout is set before any step runs, so the
      // screen is in place even when a step throws.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_w22);
      SampleHelperOne mSampleHelperOne = new SampleHelperOne();
      // The helper's sequence runs before this class's steps; anything it throws is caught, so
      // this method's own steps still run.
      try {
         mSampleHelperOne.runAllSteps();
      } catch (RuntimeException e) {
         e.printStackTrace();
      }
      // Only RuntimeException is caught, which covers the wrapper that every raiseFailure method
      // throws; an Error would still leave onCreate.
      try {
         this.runAllSteps();
      } catch (RuntimeException e) {
         e.printStackTrace();
      }
   }

   /**
    * Return values of every call are ignored; the printed lines and the thrown exception are the
    * only visible effects.
    */
   public void runAllSteps() {
      spinLoopTwo();
      spinLoopThree();
      checkClockFour();
      parseDateTwo();
      productThree();
      randomIntFive();
      checkClockFive();
      // raiseFailureFive always throws, so the calls below this line are skipped and control
      // returns to the catch around this.runAllSteps in onCreate.
      raiseFailureFive();
      currentDateTwo();
      parseDateThree();
      randomIntSix();
      spinLoopSeven();
      raiseFailureSeven();
      computeDifferenceOne();
      raiseFailureOne();
      checkClockOne();
      divideRatioOne();
      parseDateOne();
      computeDifferenceThree();
      computeDifferenceFour();
      raiseFailureTwo();
      checkClockTwo();
      randomIntOne();
      raiseFailureThree();
      randomIntTwo();
      checkClockThree();
      randomIntThree();
      spinLoopFour();
      productTwo();
      randomIntFour();
      spinLoopFive();
      raiseFailureFour();
      spinLoopSix();
      currentDateOne();
      productFour();
      parseDateFour();
      raiseFailureSix();
      divideRatioTwo();
      productOne();
      computeDifferenceTwo();
      spinLoopOne();
   }

   /**
    * Subtracts two constants and returns the difference rounded to two decimals as a boxed Float.
    */
   public Float computeDifferenceOne() {
      // new BigDecimal(double) keeps the double's exact binary value, so b1 and b2 differ slightly
      // from the decimal literals; the rounding in the return step hides that.
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      // Mode 6 is ROUND_HALF_EVEN: the exact difference lies a hair beyond -300.22, so it rounds
      // to -300.22, and floatValue then gives the nearest float.
      return differ.setScale(2, 6).floatValue();
   }

   public Float computeDifferenceTwo() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      return differ.setScale(2, 6).floatValue();
   }

   /**
    * Always throws: the checked Exception is wrapped in a RuntimeException, which needs no throws
    * clause and reaches onCreate's catch with the original as its cause.
    */
   public void raiseFailureOne() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Prints one of three messages by comparing the clock with an earlier reading of itself.
    */
   public void checkClockOne() {
      long nowDo1 = System.currentTimeMillis();
      // Each condition reads the clock again: a backward wall-clock adjustment between reads
      // selects this branch, a reading in the same millisecond selects the second, and anything
      // else falls through to the third.
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Divides two constants at two decimal places and returns the quotient as a boxed Float.
    */
   public Float divideRatioOne() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      // Scale 2, mode 6 (half-even): 12.12 / 111.33 is about 0.10887, which rounds to 0.11; the
      // divisor is a nonzero constant, so divide does not throw.
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   /**
    * Parses a fixed timestamp text and returns it as epoch milliseconds, or 0 when parsing fails.
    */
   public Long parseDateOne() {
      // The format uses the device's default time zone, so the same text yields different epoch
      // values on devices set to different zones.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         // Falling back to 0 keeps the exception inside the method; only the printed stack trace
         // records the failure.
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public Float computeDifferenceThree() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      return differ.setScale(2, 6).floatValue();
   }

   public Float computeDifferenceFour() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      return differ.setScale(2, 6).floatValue();
   }

   public void raiseFailureTwo() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockTwo() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Math.random lies in [0, 1), so the product plus 1 lies in [1, 100001) and the cast truncates
    * it to an int from 1 to 100000 inclusive.
    */
   public int randomIntOne() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void raiseFailureThree() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public int randomIntTwo() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void checkClockThree() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public int randomIntThree() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void checkClockFour() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public Long parseDateTwo() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public int randomIntFour() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public int randomIntFive() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void raiseFailureFour() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockFive() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public void raiseFailureFive() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Multiplies the ints 10 through 29 in 32-bit arithmetic, so the result wraps and is not the
    * true product.
    */
   public int productOne() {
      int result = 1;

      // Trace: after i = 17 the running product is 980179200; multiplying by 18 gives 17643225600,
      // above Integer.MAX_VALUE, so from then on result keeps only the low 32 bits.
      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   /**
    * The loop body is empty: i counts from 0 to 9 and nothing else changes.
    */
   public void spinLoopOne() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinLoopTwo() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinLoopThree() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinLoopFour() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public int productTwo() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public int productThree() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public void spinLoopFive() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public void spinLoopSix() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public int productFour() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public void spinLoopSeven() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   /**
    * Returns a Date holding the clock's time at the moment of the call.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public void raiseFailureSix() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void raiseFailureSeven() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Long parseDateThree() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public Date currentDateTwo() {
      return new Date();
   }

   public Long parseDateFour() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public int randomIntSix() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   /**
    * Same constants and rounding as divideRatioOne, so it also returns 0.11 as a float.
    */
   public Float divideRatioTwo() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }
}
