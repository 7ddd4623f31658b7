/*
 * Repeats the same family of standalone methods as SampleMathUtils: fixed decimal arithmetic,
 * parsing one fixed timestamp string, multiplying a fixed int range, random ints, clock reads,
 * empty loops and methods that always throw. Nothing is stored in fields, so the methods are
 * independent and may run in any order. runAllSteps has an empty body, so calling it executes none
 * of the other methods.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritScheduler2 {

public Long parseFixedTimeA() {
  // Built fresh on each call and parsed in the default time zone, so the same literal gives
  // different epoch milliseconds in different zones; a parse failure leaves 0L.
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Date currentDate() {
  // new Date() captures the current time at construction, and each caller gets its own mutable
  // Date.
  Date currentDate = new Date();
  return currentDate;
}

public void spinA() {
  // Empty body: ten iterations with no side effect.
  for (int i = 0; i < 10; i++) {

  }
}

public void spinB() {
  for (int i = 0; i < 10; i++) {

  }
}

public void spinC() {
  for (int i = 0; i < 10; i++) {

  }
}

public void throwFailure() {
  try {
    // Always throws: wrapping the checked Exception means the method needs no throws clause, and
    // callers see a RuntimeException whose getCause().getMessage() is Failed.
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public int productRange() {
  // Accumulates 10 through 29 in an int; it overflows at i = 18 and wraps, so the returned value
  // differs from the mathematical product.
  int valueOfComputation = 1;
  for (int i = 10; i < 30; i++) {
    valueOfComputation *= i;
  }
  return valueOfComputation;
}

public Long parseFixedTimeB() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public void throwFailureB() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Float subtractDecimals() {
  // The exact double values of the literals are subtracted, then setScale with mode 6 (HALF_EVEN)
  // gives -300.22 at scale 2, and floatValue returns the closest float to that.
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void throwFailureC() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public void throwFailureD() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Float subtractDecimalsB() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void throwFailureE() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Date currentDateTime() {
  Date right = new Date();
  return right;
}

public Float subtractDecimalsC() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void spinD() {
  for (int i = 0; i < 10; i++) {

  }
}

public int randomInt() {
  // Yields an int from 1 to 100000: random() < 1 keeps the scaled value below 100001, and
  // truncation drops the fraction.
  int right = (int) (Math.random() * 100000.0 + 1.0);
  
  return right;
}

public void spinE() {
  for (int i = 0; i < 10; i++) {

  }
}

public Float subtractDecimalsD() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public Float divideDecimals() {
  // The quotient of about 0.10887 is cut to two decimals with HALF_EVEN, returning 0.11f.
  float valueOfComputation =
    new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  return valueOfComputation;
}

public void checkClock() {
  // Three separate clock reads happen: this one, then one per comparison. The first branch prints
  // only if wall-clock time moved backwards, and equality means both reads fell in the same
  // millisecond.
  long timestamp = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < timestamp) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == timestamp) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public Date currentDateValue() {
  Date returnValue = new Date();
  return returnValue;
}

public void checkClockB() {
  // Prints exactly one of three messages per call.
  long timestamp = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < timestamp) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == timestamp) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public void throwFailureF() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public void spinF() {
  for (int i = 0; i < 10; i++) {

  }
}

public int productRangeB() {
  int valueOfComputation = 1;
  for (int i = 10; i < 30; i++) {
    valueOfComputation *= i;
  }
  return valueOfComputation;
}

public void throwFailureG() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Float subtractDecimalsE() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public Long parseFixedTimeC() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Date currentDateB() {
  Date currentDate = new Date();
  return currentDate;
}

public void throwFailureH() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Date currentDateC() {
  Date right = new Date();
  return right;
}

public Float subtractDecimalsF() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public Float subtractDecimalsG() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void spinG() {
  for (int i = 0; i < 10; i++) {

  }
}

public void checkClockC() {
  long timestamp = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < timestamp) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == timestamp) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public int productRangeC() {
  int valueOfComputation = 1;
  // Same wrapping product as productRange; changing the bounds changes the step at which overflow
  // starts.
  for (int i = 10; i < 30; i++) {
    valueOfComputation *= i;
  }
  return valueOfComputation;
}

public Float subtractDecimalsH() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void throwFailureI() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public void throwFailureJ() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public int randomIntB() {
  // Each call draws independently from the single generator shared by all Math.random callers.
  int right = (int) (Math.random() * 100000.0 + 1.0);
  
  return right;
}

public Float subtractDecimalsI() {
  // The float is autoboxed to Float on return, so callers comparing two results with == compare
  // references, not values.
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

  /** Calls this class's methods in the order they are written. */
  public void runAllSteps() {
  }
}
