/*
 * Holds the same kinds of fixed computations in an Activity and starts them when it is created.
 * onCreate sets the layout, runs NumberUtils.runAll and then this class's runAll, each inside its
 * own try so that a RuntimeException from either is printed rather than escaping onCreate. runAll
 * lists a call to each helper, but an unguarded throwing call early in the list ends it, so its
 * exception always reaches onCreate's second catch. The class has no fields, so nothing is shared
 * between methods.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.NumberUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class F5Activity extends Activity {

     public F5Activity() {}

     public Float divideFloat(){
	// Rounds 12.12 / 111.33 (about 0.1089) straight to two places half-even, giving 0.11.
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Date currentDate(){
	// Returns a new Date for the current time on every call.
	return new Date();
 }
 public void throwWrapped(){
	// Throws and catches a checked Exception, then rethrows it as the cause of a RuntimeException,
	// so every call ends in that RuntimeException.
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public int randomNumber(){
  // Gives an int from 1 to 100000: Math.random() in [0, 1) times 100000, plus 1, truncated by the
  // cast; 0.0 maps to 1 and 0.00001 to 2.
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public Float divideFloat2(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float divideFloat3(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float divideFloat4(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public void throwWrapped2(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public Float divideFloat5(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Date currentDate2(){
	return new Date();
 }
 public Float subtractFloat(){
	BigDecimal a = new BigDecimal(12.33);
	// The BigDecimal(double) values carry the literals' binary rounding error, which setScale(2)
	// removes, so the result is -300.22 as a float.
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Date currentDate3(){
	return new Date();
 }
 public Long parseDate(){
	Date date = null;
	// Parsed in the device's default time zone, so the same string yields different epoch
	// milliseconds in different zones; 0L is returned only when parse fails.
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
 }
 public Date currentDate4(){
	return new Date();
 }
 public void throwWrapped3(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public void throwWrapped4(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public void throwWrapped5(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public void throwWrapped6(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public int randomNumber2(){
  return (int)((Math.random()*(100000-1+1))+1);
 }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_f5);
    // NumberUtils runs first; an exception there is caught, so this class's runAll still runs.
    try {
      new NumberUtils().runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    // runAll throws on every call, so this catch runs each time onCreate does and prints that
    // trace.
    try {
      runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

 public void throwWrapped7(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public void throwWrapped8(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
/**
 * The results are discarded. throwWrapped3() is the fifth call and always throws, so the remaining
 * calls do not run. onCreate catches and logs the exception.
 */
public void runAll(){
  // Only this call and the three empty loops after it finish, and none of them prints, so nothing
  // below, including the compareTime output, is produced.
  productLoop4();
  emptyLoop3();
  emptyLoop4();
  emptyLoop5();
  throwWrapped3();
  throwWrapped4();
  emptyLoop6();
  randomNumber2();
  emptyLoop7();
  compareTime();
  compareTime3();
  throwWrapped9();
  subtractFloat2();
  divideFloat();
  currentDate();
  randomNumber();
  divideFloat2();
  productLoop2();
  divideFloat3();
  divideFloat4();
  throwWrapped2();
  divideFloat5();
  currentDate2();
  productLoop3();
  emptyLoop2();
  subtractFloat();
  productLoop5();
  currentDate3();
  parseDate();
  currentDate4();
  productLoop6();
  throwWrapped5();
  throwWrapped6();
  throwWrapped7();
  throwWrapped8();
  compareTime2();
  compareTime4();
  emptyLoop8();
  productLoop();
  emptyLoop();
  throwWrapped();
}
 public void compareTime(){
	// The clock is read up to three times, once for oldTime and again in each test, so the
	// equality branch compares a new reading; the first branch can print only if the wall clock is
	// set back.
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public void compareTime2(){
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public void compareTime3(){
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public void compareTime4(){
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public void throwWrapped9(){
	// Same always-throwing wrapper as throwWrapped.
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public Float subtractFloat2(){
	// Same values and rounding as subtractFloat, so -300.22.
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 

public int productLoop() {
    // 10 * 11 * ... * 17 is 980,179,200; the factor 18 takes it past Integer.MAX_VALUE, so the int
    // wraps and the return value is the product modulo 2^32 read as a signed int.
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop2() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public void emptyLoop() {
    // Ten iterations with an empty body; no result and no state change.
    for (int j = 0; j < 10; j++) {
    }
}
public int productLoop3() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop4() {
    // The only productLoop variant runAll reaches before its throw; its wrapped result is
    // discarded.
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public void emptyLoop2() {
    for (int j = 0; j < 10; j++) {
    }
}
public int productLoop5() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop6() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
 public void emptyLoop3() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop4() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop5() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop6() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop7() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop8() {
    for (int j = 0; j < 10; j++) {
    }
}
}
