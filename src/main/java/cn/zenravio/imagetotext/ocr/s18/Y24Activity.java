/*
 * An Android Activity that, when created, shows its layout, calls a helper from another package
 * and then runs runAll, which calls every other method of the class once in a fixed order and
 * ignores their results. The methods fall into a few kinds, each repeated under several numbered
 * names: BigDecimal subtraction or division of fixed values, parsing a fixed timestamp,
 * multiplying an int range, drawing a random int, capturing the current Date, comparing clock
 * readings, an empty loop, and throwing a wrapped exception. No fields exist, so no call depends
 * on another, and the only visible effects are console output and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils8;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and stateless; each method works only on its own locals.
 */
class Y24Activity extends Activity
{

   /**
    * Public no-argument constructor, the form the Android framework uses when it creates an
    * Activity reflectively.
    */
   public Y24Activity()
   {
   }

   // WrappedException
   public void throwWrappedOne()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         // Wrapping the checked Exception lets the method omit a throws clause while keeping it as
         // the cause; every call ends here, so a caller must catch RuntimeException to go on.
         throw new RuntimeException(e);
      }
   }

   // EmptyLoop
   public void emptyLoopOne()
   {
      // Runs ten empty iterations and produces no value or side effect.
      for (int i = 0; i < 10; i++)
      {
      }
   }

   // CurrentDate
   public Date currentDateOne()
   {
      // Each call returns a new Date holding the wall-clock time in milliseconds at that moment.
      return new Date();
   }

   //SubtractValues
   public Float subtractValuesOne()
   {
      // The BigDecimal(double) constructor keeps the exact binary value of the double, which lies
      // very close to, but not exactly at, the written decimal.
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      // BigDecimal subtraction is exact, so the difference is about -300.22 plus a tiny binary
      // residue.
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      // Rounding to two places with HALF_EVEN removes the residue, giving -300.22; floatValue then
      // yields the nearest float, boxed as Float.
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // CurrentDate
   public Date currentDateTwo()
   {
      return new Date();
   }

   // ParseTimestamp
   public Long parseTimestampOne()
   {
      String strTime = "2010-12-11 12:12:21";
      // SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing; it parses
      // in the device's default time zone, so the millisecond result varies with that zone.
      SimpleDateFormat sdf = new SimpleDateFormat(
              "yyyy-MM-dd HH:mm:ss");
      long now;
      try
      {
         // getTime converts the parsed Date to milliseconds since the Unix epoch.
         now = sdf.parse(strTime).getTime();
      } catch (ParseException e)
      {
         e.printStackTrace();
         // On a ParseException the trace is printed and 0 is returned, so 0 marks a failed parse.
         now = 0L;
      }
      return now;
   }

   // ProductRange
   public int productRangeOne()
   {

      int product = 1;

      // Multiplies the twenty factors 10 through 29.
      for (int i = 10; i < 30; i++)
      {

         // Java int multiplication wraps silently past 2^31-1; the running product is 980179200
         // after factor 17 and first wraps at factor 18, so the returned value is the low 32 bits
         // of the full product.
         product *= i;
      }

      return product;
   }

   // DivideValues
   public Float divideValuesOne()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      // Without a scale and rounding mode, divide would throw ArithmeticException for a
      // non-terminating quotient; here 12.12 / 111.33 ≈ 0.1089 rounds to 0.11.
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      return result.floatValue();
   }

   // CurrentDate
   public Date currentDateThree()
   {
      return new Date();
   }

   // RandomNumber
   public int randomNumberOne()
   {
      // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
      // it to 1 through 100000.
      return (int) (Math.random() * 100000 + 1);
   }

   // RandomNumber
   public int randomNumberTwo()
   {
      return (int) (Math.random() * 100000 + 1);
   }

   // SubtractValues
   public Float subtractValuesTwo()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // RandomNumber
   public int randomNumberThree()
   {
      return (int) (Math.random() * 100000 + 1);
   }

   // SubtractValues
   public Float subtractValuesThree()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // CheckTimeOrder
   public void checkTimeOrderTwo()
   {
      // Only this first reading is kept; each branch test below takes a fresh reading.
      long time = System.currentTimeMillis();

      // currentTimeMillis follows the wall clock, which can be set back, so this branch runs only
      // if the clock moved backwards between the two reads.
      if (System.currentTimeMillis() < time)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time)
      {
         System.out.println("Time stood still!");
      } else
      {
         // Runs whenever neither earlier test holds, that is, when the third reading differs from
         // the first.
         System.out.println("Ok, time still moving forward");
      }
   }

   // ParseTimestamp
   public Long parseTimestampTwo()
   {
      String strTime = "2010-12-11 12:12:21";
      SimpleDateFormat sdf = new SimpleDateFormat(
              "yyyy-MM-dd HH:mm:ss");
      long now;
      try
      {
         // Same parse as parseTimestampOne, with the same zone-dependent result and 0 on failure.
         now = sdf.parse(strTime).getTime();
      } catch (ParseException e)
      {
         e.printStackTrace();
         now = 0L;
      }
      return now;
   }

   // WrappedException
   public void throwWrappedTwo()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         // Always throws; runAll catches it and prints the trace.
         throw new RuntimeException(e);
      }
   }

   // SubtractValues
   public Float subtractValuesFour()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // DivideValues
   public Float divideValuesTwo()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      // Same quotient as divideValuesOne: 0.11 at scale 2.
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      return result.floatValue();
   }

   // ProductRange
   public int productRangeTwo()
   {

      int product = 1;

      for (int i = 10; i < 30; i++)
      {
         // Same wrapped int product of 10 through 29 as productRangeOne.
         product *= i;
      }

      return product;
   }

   // SubtractValues
   public Float subtractValuesFive()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // SubtractValues
   public Float subtractValuesSix()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      // Returns about -300.22, as in subtractValuesOne.
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // WrappedException
   public void throwWrappedThree()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         throw new RuntimeException(e);
      }
   }

   // SubtractValues
   public Float subtractValuesEight()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // CurrentDate
   public Date currentDateFour()
   {
      // The returned Date is discarded by runAll, so the call has no lasting effect.
      return new Date();
   }

   // EmptyLoop
   public void emptyLoopTwo()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   // SubtractValues
   public Float subtractValuesNine()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // EmptyLoop
   public void emptyLoopThree()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   // ProductRange
   public int productRangeThree()
   {

      int product = 1;

      for (int i = 10; i < 30; i++)
      {
         // The product passes the int range at factor 18, as traced in productRangeOne.
         product *= i;
      }

      return product;
   }

   // DivideValues
   public Float divideValuesThree()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      return result.floatValue();
   }

   // SubtractValues
   public Float subtractValuesSeven()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // DivideValues
   public Float divideValuesFour()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      return result.floatValue();
   }

   // WrappedException
   public void throwWrappedFour()
   {
      try
      {
         throw new Exception("Failed");

      } catch (Exception e)
      {
         throw new RuntimeException(e);
      }
   }

   // CheckTimeOrder
   public void checkTimeOrderThree()
   {
      long time = System.currentTimeMillis();

      // Compares a new clock reading with the stored one, so each test can see a different time.
      if (System.currentTimeMillis() < time)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // CheckTimeOrder
   public void checkTimeOrderOne()
   {
      long time = System.currentTimeMillis();

      if (System.currentTimeMillis() < time)
      {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // ProductRange
   public int productRangeFour()
   {

      int product = 1;

      for (int i = 10; i < 30; i++)
      {
         // Twenty multiplications, 10 through 29, with silent int wraparound.
         product *= i;
      }

      return product;
   }

   // CheckTimeOrder
   public void checkTimeOrderFour()
   {
      long time = System.currentTimeMillis();

      if (System.currentTimeMillis() < time)
      {
         // Runs only if the wall clock was set back between reads.
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time)
      {
         System.out.println("Time stood still!");
      } else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   // ProductRange
   public int productRangeFive()
   {

      int product = 1;

      for (int i = 10; i < 30; i++)
      {
         product *= i;
      }

      return product;
   }

   // SubtractValues
   public Float subtractValuesTen()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // SubtractValues
   public Float subtractValuesEleven()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.33);
      BigDecimal bigDecimal2 = new BigDecimal(312.55);
      BigDecimal result = bigDecimal1.subtract(bigDecimal2);
      return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
   }

   // DivideValues
   public Float divideValuesFive()
   {
      BigDecimal bigDecimal1 = new BigDecimal(12.12);
      BigDecimal bigDecimal2 = new BigDecimal(111.33);
      BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
      // floatValue turns the rounded 0.11 into the nearest float.
      return result.floatValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // Activity.onCreate must be called, or the framework throws SuperNotCalledException; it runs
      // before the layout is set.
      super.onCreate(savedInstanceState);
      // The layout is set before runAll, so the screen content exists even though runAll ignores
      // it.
      setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_s18_activity_y24);
      new ScratchUtils8().emptyCycle();
      // runAll runs synchronously on the thread that calls onCreate, so onCreate returns only
      // after every call in it has finished.
      runAll();
   }

   /**
    * The calls run in the listed order, which bears no relation to the methods' numbering; each
    * result is discarded.
    */
   public void runAll() {
      subtractValuesSix();
      checkTimeOrderTwo();
      checkTimeOrderThree();
      productRangeOne();
      subtractValuesEight();
      currentDateFour();
      emptyLoopOne();
      divideValuesThree();
      divideValuesFour();
      // The throwWrapped methods raise a RuntimeException, which runAll catches and prints.
      try { throwWrappedThree(); } catch (RuntimeException e) { e.printStackTrace(); }
      subtractValuesTen();
      try { throwWrappedOne(); } catch (RuntimeException e) { e.printStackTrace(); }
      productRangeThree();
      try { throwWrappedFour(); } catch (RuntimeException e) { e.printStackTrace(); }
      subtractValuesOne();
      currentDateOne();
      randomNumberOne();
      parseTimestampTwo();
      currentDateThree();
      divideValuesTwo();
      parseTimestampOne();
      subtractValuesThree();
      randomNumberTwo();
      subtractValuesFive();
      subtractValuesFour();
      productRangeFour();
      divideValuesFive();
      subtractValuesSeven();
      try { throwWrappedTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
      randomNumberThree();
      subtractValuesNine();
      emptyLoopThree();
      emptyLoopTwo();
      productRangeFive();
      productRangeTwo();
      subtractValuesEleven();
      divideValuesOne();
      checkTimeOrderFour();
      checkTimeOrderOne();
      currentDateTwo();
      // The last call; after it returns, onCreate finishes.
      subtractValuesTwo();
   }

}
