/*
 * Shows its layout on creation, calls runAll on a new W22Routine, then calls this activity's own
 * runAll inside a try that prints any RuntimeException it throws. runAll names its helpers in a
 * fixed order and discards their results. Only the steps ahead of the first throwing helper take
 * effect: a rounded quotient, two constant-string parses, a clock comparison and an int product.
 * Five helpers always throw a RuntimeException wrapping a checked Exception. The rest keep no
 * fields and share no state: two-place BigDecimal results, epoch milliseconds from one constant
 * string, random ints, Date snapshots, overflowing products and empty loops.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.W22Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class W22Activity extends Activity {

      /**
       * Android instantiates activities through a public no-argument constructor, so this must
       * remain; setup lives in onCreate.
       */
      public W22Activity() {}

/**
 * Returns a new Date holding the current wall-clock millisecond.
 */
public Date currentDate() {return  new Date();}
      /**
       * The formatter uses the device's default time zone, so the epoch milliseconds returned for
       * this fixed text vary by zone.
       */
      public Long parseBaseTime() {String time = "2010-12-11 12:12:21";
                   // Built per call because SimpleDateFormat is not thread-safe. HH reads the hour
                   // on a 0 to 23 scale.
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   // Returned unchanged if parsing fails, so 0 signals failure but is also a valid
                   // epoch value.
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       // Only printed; no exception leaves the method.
                       e.printStackTrace();
                   }
                   // Autoboxed to Long, so the result is never null.
                   return epoch;}
      /**
       * 12.33 - 312.55 on the exact binary values is -300.22 plus residue, and scale 2 with
       * half-even rounding leaves -300.22, returned as -300.22f.
       */
      public Float difference() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * BigDecimal(double) takes each literal's exact binary value. 12.12 / 111.33 is about
       * 0.1089, which rounds half-even at two places to 0.11.
       */
      public Float ratio() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  // Without an explicit scale, divide throws ArithmeticException for a
                  // non-terminating quotient. Here the result is cut to two places instead.
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 1 to 100000 inclusive: [0, 1) scaled and shifted gives [1, 100001), and the cast
       * truncates. For example, 0.25 gives 25001.
       */
      public int randomId() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns -300.22f, same as difference.
             */
            public Float gap() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 0.11f, same as ratio.
       */
      public Float quotient() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 0.11f, same as ratio.
       */
      public Float quotientRounded() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns -300.22f, same as difference.
       */
      public Float delta() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Always throws a RuntimeException whose cause is the checked Exception, so no throws clause
       * is needed and getCause() keeps the original message.
       */
      public void failWithWrapped() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Throws exactly as failWithWrapped does.
       */
      public void failAndWrap() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Returns 0.11f.
       */
      public Float quotientScaled() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 0.11f.
       */
      public Float quotientFixed() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 0.11f.
       */
      public Float quotientBase() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same parse and zero fallback as parseBaseTime.
       */
      public Long parseFixedTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Returns 0.11f, same division as ratio.
       */
      public Float quotientFactor() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Stores one reading in start. Each condition below reads the clock again, so up to three
       * separate readings are taken.
       */
      public void checkClockOrder(){
                     long start = System.currentTimeMillis();
                     // True only if the wall clock was set back after start was taken.
                     if (System.currentTimeMillis() < start) {
                         System.out.println("Time travelling, woo hoo!");
                     } else if (System.currentTimeMillis() == start) {
                         // Printed when the third reading falls in the same millisecond as start.
                         System.out.println("Time stood still!");
                     } else {
                         // Reached whenever the third reading differs from start, including a
                         // clock set back after the second reading.
                         System.out.println("Ok, time still moving forward");
                     }
                 }
      /**
       * Returns 0.11f.
       */
      public Float quotientSample() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same parse as parseBaseTime.
       */
      public Long parseReferenceTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Returns -300.22f, same as difference.
       */
      public Float skew() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Wraps the checked Exception as the cause of a RuntimeException; this is the exception
       * onCreate's catch prints.
       */
      public void failRethrow() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Throws in the same way as failRethrow.
       */
      public void failChain() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Throws in the same way as failRethrow.
       */
      public void failEscalate() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Returns 1 to 100000, same as randomId.
       */
      public int randomCode() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns a new Date at call time.
             */
            public Date systemDate() {return  new Date();}
      @Override
      public void onCreate(Bundle savedInstanceState) {
                                           // Required first; skipping it makes Android throw
                                           // SuperNotCalledException.
                                           super.onCreate(savedInstanceState);
                                           // The layout is set before either routine runs.
                                           setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_w22);
                                           // The routine's runAll must return before this class's
                                           // runAll begins. It sits outside the try, so its
                                           // exceptions are not caught here.
                                           W22Routine routine= new W22Routine();
                                           routine.runAll();
                                           // The try keeps runAll's RuntimeException from leaving
                                           // onCreate, where an uncaught exception on the main
                                           // thread would crash the app during creation.
                                           try {
                                               runAll();
                                           } catch (RuntimeException e) {
                                               // After printing, onCreate returns normally with the
                                               // layout already shown.
                                               e.printStackTrace();
                                           }
                                       }
                                                   /**
                                                    * Returns -300.22f, same as difference.
                                                    */
                                                   public Float drift() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same parse as parseBaseTime.
       */
      public Long parseEpochTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Returns -300.22f.
       */
      public Float offset() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Calls run top to bottom. failRethrow always throws, so nothing after it in this list
       * executes, and onCreate catches the RuntimeException.
       */
      public void runAll(){
                                              // Each result in this sequence is discarded.
                                              quotientFixed();
                                        parseFixedTime();
                                        checkClockOrder();
                                        productBlock();
                                        parseReferenceTime();
                           failRethrow();
                           // failEscalate also always throws, so if failRethrow were removed, the
                           // sequence would stop here next.
                           failEscalate();
                              systemDate();
                      parseEpochTime();
                                         quotientMinor();
                                    parseStartTime();
                                 randomToken();
                             parseCutoffTime();
                           parseBaseTime();
                     productRangeAlt();
                                      ratio();
                                   randomId();
                       gap();
                                             pauseLoop();
                              quotient();
                         quotientRounded();
                              delta();
                                                         // failWithWrapped and failAndWrap both throw too, so
                                                         // each would end the sequence at its position.
                                                         failWithWrapped();
                             failAndWrap();
                                                   idleLoop();
                                 quotientScaled();
                                    quotientBase();
                              quotientFactor();
                              productWindow();
                           quotientSample();
                                 skew();
                                         // failChain throws as well.
                                         failChain();
                              randomCode();
                                                    drift();
                                   offset();
                                              quotientMajor();
                                        checkClockSkew();
                                                      spread();
                                    currentDate();
                              difference();
                                       // Last step in the list.
                                       productBlockAlt();
                                         }
      /**
       * Returns 0.11f.
       */
      public Float quotientMinor() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 0.11f.
       */
      public Float quotientMajor() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same fixed-string parse as parseBaseTime.
       */
      public Long parseStartTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Same three-read clock comparison as checkClockOrder.
       */
      public void checkClockSkew(){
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
       * Returns 1 to 100000, independent of the other random helpers.
       */
      public int randomToken() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns -300.22f.
             */
            public Float spread() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same fixed-string parse as parseBaseTime.
       */
      public Long parseCutoffTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Multiplies 10 through 29 as int, so the result is the same on every call.
       */
      public int productRangeAlt() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          // Overflows silently. prod is 980179200 after i = 17, and times 18 it
                          // would be 17643225600, above Integer.MAX_VALUE, so only the low 32 bits
                          // carry forward.
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Same loop and value as productRangeAlt.
             */
            public int productBlockAlt() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Empty loop of ten steps with no observable effect.
             */
            public void pauseLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Empty loop of ten steps with no observable effect.
       */
      public void idleLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Same loop and value as productRangeAlt.
       */
      public int productWindow() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Same loop and value as productRangeAlt.
             */
            public int productBlock() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            
   }
