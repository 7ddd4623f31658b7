/*
 * An Android Activity that, when created, shows its layout, calls a helper from another package
 * and then calls runAll, which invokes every other method of the class once in a fixed order and
 * discards each return value. Each method takes no input and keeps no state: some compute fixed
 * BigDecimal subtraction or division results, parse a fixed timestamp string, multiply an int
 * range, pick a random int or capture the current Date, while others compare clock readings and
 * print a line, loop without effect, or throw. The only visible effects are console output and
 * stack traces printed for caught or parse failures.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils7;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every method depends only on its own locals and the system clock or random
 * source.
 */
class Z25Activity extends Activity
{

   /**
    * Empty public no-argument constructor, the form the framework needs to create the Activity by
    * reflection.
    */
   public Z25Activity()
   {
   }

   // SubtractValues
   public Float subtractValuesOne()
   {
      // new BigDecimal(double) keeps the double's exact binary value, slightly off the written
      // decimal.
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      // Rounding the exact difference to two places with HALF_EVEN gives -300.22, which floatValue
      // turns into the nearest float.
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // CheckTimeOrder
   public void checkTimeOrderOne()
   {
      // Stored once; the two tests below each read the clock again instead of reusing this value.
      long currentTime = System.currentTimeMillis();

      // Only true if the wall clock was adjusted backwards between the two reads.
      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         // Reached when neither test holds, so the second reading was not earlier and the third
         // differs from the first.
         System.out.println("Ok, time still moving forward");
      }
   }

   // CurrentDate
   public Date currentDateOne()
   {
      // Builds a Date from the current wall-clock milliseconds; every call gives a new object.
      return new Date();
   }

   // DivideValues
   public Float divideValuesOne()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      // A scale and rounding mode are needed because the exact quotient of these binary values
      // does not terminate; 12.12 / 111.33 ≈ 0.1089 becomes 0.11.
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      return result.floatValue();
   }

   // RandomNumber
   public int randomNumberOne()
   {
      // Truncating a value in [1, 100001) gives an int from 1 to 100000 inclusive.
      return (int) (Math.random() * 100000 + 1);
   }

   // ParseTimestamp
   public Long parseTimestampOne()
   {
      String str = "2010-12-11 12:12:21";
      // A new formatter per call avoids sharing the non-thread-safe SimpleDateFormat; parsing uses
      // the default time zone, so the epoch milliseconds depend on the device's zone.
      SimpleDateFormat df = new SimpleDateFormat(
              "yyyy-MM-dd HH:mm:ss");
      long time;
      try
      {
         time = df.parse(str).getTime();
      } catch (ParseException e)
      {
         e.printStackTrace();
         // 0 stands for a failed parse after the trace is printed.
         time = 0L;
      }
      return time;
   }

   // CurrentDate
   public Date currentDateTwo()
   {
      // runAll ignores the returned Date.
      return new Date();
   }

   // WrappedException
   public void throwWrappedOne()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         // The checked exception travels on as the cause of an unchecked one, so the method needs
         // no throws clause and never returns normally.
         throw new RuntimeException(e);
      }
   }

   // CheckTimeOrder
   public void checkTimeOrderTwo()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // ParseTimestamp
   public Long parseTimestampTwo()
   {
      String str = "2010-12-11 12:12:21";
      SimpleDateFormat df = new SimpleDateFormat(
              "yyyy-MM-dd HH:mm:ss");
      long time;
      try
      {
         // Same zone-dependent parse as parseTimestampOne.
         time = df.parse(str).getTime();
      } catch (ParseException e)
      {
         e.printStackTrace();
         time = 0L;
      }
      return time;
   }

   // EmptyLoop
   public void emptyLoopOne()
   {
      // Ten empty iterations with no effect.
      for (int i = 0; i < 10; i++)
      {

      }
   }

   // CurrentDate
   public Date currentDateThree()
   {
      return new Date();
   }

   // ProductRange
   public int productRangeOne()
   {

      int product = 1;

      // Twenty factors, 10 through 29, multiplied in an int.
      for (int j = 10; j < 30; j++)
      {

         // At j = 18 the product 980179200 × 18 passes 2^31-1 and wraps silently, so only the low
         // 32 bits of the true product remain.
         product *= j;
      }

      return product;
   }

   // EmptyLoop
   public void emptyLoopTwo()
   {
      for (int i = 0; i < 10; i++)
      {

      }
   }

   // ProductRange
   public int productRangeTwo()
   {

      int product = 1;

      for (int j = 10; j < 30; j++)
      {

         // Same wrapping product as productRangeOne.
         product *= j;
      }

      return product;
   }

   // DivideValues
   public Float divideValuesTwo()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      // Returns 0.11 as a Float, as in divideValuesOne.
      return result.floatValue();
   }

   // RandomNumber
   public int randomNumberTwo()
   {
      // Range 1 through 100000, as in randomNumberOne.
      return (int) (Math.random() * 100000 + 1);
   }

   // ProductRange
   public int productRangeThree()
   {

      int product = 1;

      for (int j = 10; j < 30; j++)
      {
         product *= j;
      }

      return product;
   }

   // SubtractValues
   public Float subtractValuesTwo()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      // Gives -300.22 after rounding, matching subtractValuesOne.
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // CurrentDate
   public Date currentDateFour()
   {
      return new Date();
   }

   // ParseTimestamp
   public Long parseTimestampThree()
   {
      String str = "2010-12-11 12:12:21";
      SimpleDateFormat df = new SimpleDateFormat(
              "yyyy-MM-dd HH:mm:ss");
      long time;
      try
      {
         time = df.parse(str).getTime();
      } catch (ParseException e)
      {
         e.printStackTrace();
         // Falls back to 0 if the fixed string fails to parse.
         time = 0L;
      }
      return time;
   }

   // RandomNumber
   public int randomNumberThree()
   {
      return (int) (Math.random() * 100000 + 1);
   }

   // CurrentDate
   public Date currentDateFive()
   {
      return new Date();
   }

   // RandomNumber
   public int randomNumberFour()
   {
      return (int) (Math.random() * 100000 + 1);
   }

   // CheckTimeOrder
   public void checkTimeOrderThree()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         // Printed only when the clock was set back between readings.
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // CheckTimeOrder
   public void checkTimeOrderFour()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         // The third clock reading equals the stored one.
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // CheckTimeOrder
   public void checkTimeOrderFive()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // WrappedException
   public void throwWrappedTwo()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         // Always ends in this throw; runAll's catch lets the sequence continue.
         throw new RuntimeException(e);
      }
   }

   // EmptyLoop
   public void emptyLoopThree()
   {
      for (int i = 0; i < 10; i++)
      {

      }
   }

   // WrappedException
   public void throwWrappedThree()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         // Every call throws; a caller without a catch stops here.
         throw new RuntimeException(e);
      }
   }

   // CheckTimeOrder
   public void checkTimeOrderSix()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         // Default branch whenever the clock neither went back nor stayed equal.
         System.out.println("Ok, time still moving forward");
      }
   }

   // RandomNumber
   public int randomNumberFive()
   {
      return (int) (Math.random() * 100000 + 1);
   }

   // DivideValues
   public Float divideValuesThree()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      // divide rounds the quotient to two places: 0.11.
      return result.floatValue();
   }

   // CurrentDate
   public Date currentDateSix()
   {
      return new Date();
   }

   // CheckTimeOrder
   public void checkTimeOrderSeven()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // DivideValues
   public Float divideValuesFour()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      // Converts the rounded 0.11 to the nearest float.
      return result.floatValue();
   }

   // RandomNumber
   public int randomNumberSix()
   {
      return (int) (Math.random() * 100000 + 1);
   }

   // CheckTimeOrder
   public void checkTimeOrderEight()
   {
      long currentTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < currentTime)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime)
      {
         System.out.println("Time stood still!");
      } else
      {
         // Reached when the third reading differs from the first.
         System.out.println("Ok, time still moving forward");
      }
   }

   // EmptyLoop
   public void emptyLoopFour()
   {
      for (int i = 0; i < 10; i++)
      {

      }
   }

   // CurrentDate
   public Date currentDateSeven()
   {
      // A new Date at the current wall-clock millisecond.
      return new Date();
   }

   // WrappedException
   public void throwWrappedFour()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         // Thrown on every call; the cause carries the message "Failed".
         throw new RuntimeException(e);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The superclass onCreate must run first, or the framework throws SuperNotCalledException.
      super.onCreate(savedInstanceState);
      // Sets the content view before any other work.
      setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_z25);
      new ClockMathUtils7().spinEmptyB();
      // runAll blocks this thread until every call returns, so the activity finishes onCreate only
      // afterwards.
      runAll();
   }

   /**
    * Return values are ignored. An exception from any throwWrapped call is caught and printed, so
    * the remaining calls still run.
    */
   public void runAll() {
      // Calls follow a fixed order unrelated to the numbering of the method names.
      randomNumberTwo();
      subtractValuesTwo();
      parseTimestampThree();
      currentDateFive();
      checkTimeOrderThree();
      checkTimeOrderFive();
      emptyLoopThree();
      checkTimeOrderSix();
      divideValuesThree();
      checkTimeOrderSeven();
      randomNumberSix();
      emptyLoopFour();
      // Each throwing call sits in its own try, so one failure does not skip the calls after it.
      try
      {
         throwWrappedFour();
      } catch (RuntimeException e)
      {
         e.printStackTrace();
      }
      checkTimeOrderOne();
      divideValuesOne();
      parseTimestampOne();
      currentDateTwo();
      try
      {
         throwWrappedOne();
      } catch (RuntimeException e)
      {
         e.printStackTrace();
      }
      checkTimeOrderTwo();
      parseTimestampTwo();
      emptyLoopOne();
      currentDateThree();
      productRangeOne();
      emptyLoopTwo();
      productRangeTwo();
      divideValuesTwo();
      productRangeThree();
      currentDateFour();
      randomNumberThree();
      randomNumberFour();
      checkTimeOrderFour();
      try
      {
         throwWrappedTwo();
      } catch (RuntimeException e)
      {
         e.printStackTrace();
      }
      try
      {
         throwWrappedThree();
      } catch (RuntimeException e)
      {
         e.printStackTrace();
      }
      randomNumberFive();
      currentDateSix();
      divideValuesFour();
      checkTimeOrderEight();
      currentDateSeven();
      subtractValuesOne();
      currentDateOne();
      // The final call; its random value is discarded like the others.
      randomNumberOne();
   }

}
