package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Y24Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads the wall clock twice. The first branch fires only if the clock is set backward between the
 * reads, and the second only if both reads fall in the same millisecond.
 */
class Y24Activity extends Activity { public Y24Activity() { } public void clockCheck1(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public void throwFailure1(){ 
	            // Always throws: the checked Exception is wrapped in a RuntimeException, so
	            // callers need no throws clause but still get the exception.
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public Date currentDate1(){ 
	            // Each call returns a new Date holding the current time.
	            Date currDate = new Date();
	          return currDate;
	          } public void throwFailure2(){ 
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public int randomNumber1(){ 
	            // The result lies in [1, 100001) before truncation, so the int is 1..100000. For
	            // example, Math.random() = 0.5 gives 50001.
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            // The cast truncates toward zero rather than rounding.
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public void clockCheck2(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public void clockCheck3(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public Float ratioValue1(){ 
	            // The double constructor keeps the exact binary value of 12.12, not the decimal
	            // 12.12. The two-place rounding below hides the difference.
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            // 12.12 / 111.33 is about 0.1089, so scale 2 with HALF_EVEN yields 0.11. Giving
	            // divide a fixed scale avoids the ArithmeticException a non-terminating quotient
	            // would cause.
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public void clockCheck4(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public int randomNumber2(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public void clockCheck5(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public Float ratioValue2(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public void clockCheck6(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public void throwFailure3(){ 
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public Float ratioValue3(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Date currentDate2(){ 
	            Date currDate = new Date();
	          return currDate;
	          } public Float ratioValue4(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public void clockCheck7(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public int randomNumber3(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public Float differenceValue1(){ 
	            // 12.33 - 312.55 is about -300.22 in double form, and setScale(2) rounds it to
	            // exactly -300.22 before the conversion to float.
	            BigDecimal diffBg1 = new BigDecimal(12.33);
	            BigDecimal diffBg2 = new BigDecimal(312.55);
	            float fDiff3 = diffBg1.subtract(diffBg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	          
	          return fDiff3;
	          } public Float ratioValue5(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Long parseFixedTime1(){ 
	            // The pattern uses HH, so hours run 0-23. Parsing uses the default time zone, so
	            // the returned millis differ between devices in different zones.
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	            // This stays 0 if parsing throws, because the exception is only printed.
	            Long longTimeValue = 0L;
	            try {
	          	  longTimeValue = sdf.parse("2010-12-11 12:12:21").getTime();
	          	} catch (ParseException pexc) {pexc.printStackTrace();}
	             
	          return longTimeValue;
	          } public Float differenceValue2(){ 
	            BigDecimal diffBg1 = new BigDecimal(12.33);
	            BigDecimal diffBg2 = new BigDecimal(312.55);
	            float fDiff3 = diffBg1.subtract(diffBg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	          
	          return fDiff3;
	          } public Date currentDate3(){ 
	            Date currDate = new Date();
	          return currDate;
	          } public int randomNumber4(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public Long parseFixedTime2(){ 
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	            Long longTimeValue = 0L;
	            try {
	          	  longTimeValue = sdf.parse("2010-12-11 12:12:21").getTime();
	          	} catch (ParseException pexc) {pexc.printStackTrace();}
	             
	          return longTimeValue;
	          } public Float differenceValue3(){ 
	            BigDecimal diffBg1 = new BigDecimal(12.33);
	            BigDecimal diffBg2 = new BigDecimal(312.55);
	            float fDiff3 = diffBg1.subtract(diffBg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	          
	          return fDiff3;
	          } @Override
	     public void onCreate(Bundle savedInstanceState) {
	        // super.onCreate must run before setContentView or any other Activity work.
	        super.onCreate(savedInstanceState);
            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_y24);
            

            new Y24Companion().start();
			
	        // Runs synchronously on the main thread during onCreate.
	        try {
	            runAllChecks();
	        } catch (RuntimeException e) {
	            e.printStackTrace();
	        }
        
	     } public void clockCheck8(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public void runAllChecks(){
	 			  // The order matters: throwFailure1 and later throwFailure2 always throw, so
	 			  // nothing after the first of them runs, and onCreate catches the exception.
	 			  ratioValue3();
	ratioValue4();
	randomNumber3();
	factorialProduct2();
	emptyLoop2();
	differenceValue2();
	randomNumber4();
	differenceValue3();
	clockCheck8();
	parseFixedTime3();
	emptyLoop4();
	factorialProduct5();
	currentDate4();
	// Throws a RuntimeException, so the calls below this one are not reached.
	throwFailure1();
	throwFailure2();
	clockCheck2();
	factorialProduct1();
	clockCheck3();
	ratioValue1();
	clockCheck4();
	randomNumber2();
	clockCheck5();
	ratioValue2();
	clockCheck6();
	throwFailure3();
	emptyLoop1();
	currentDate2();
	clockCheck7();
	differenceValue1();
	ratioValue5();
	parseFixedTime1();
	currentDate3();
	parseFixedTime2();
	emptyLoop3();
	factorialProduct3();
	randomNumber5();
	factorialProduct4();
	randomNumber6();
	clockCheck1();
	currentDate1();
	randomNumber1();
 			  }public Long parseFixedTime3(){ 
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	            Long longTimeValue = 0L;
	            try {
	          	  longTimeValue = sdf.parse("2010-12-11 12:12:21").getTime();
	          	} catch (ParseException pexc) {pexc.printStackTrace();}
	             
	          return longTimeValue;
	          } public int randomNumber5(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public int randomNumber6(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public Date currentDate4(){ 
	            Date currDate = new Date();
	          return currDate;
	          } public int factorialProduct1(){ 
	            int prodValue1 = 1;
	          	// The product of 10..29 far exceeds Integer.MAX_VALUE. int multiplication wraps
	          	// silently, so the result is the true product modulo 2^32, read as a signed value.
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop1(){ 
	            // The loop body is empty; it only advances k from 0 to 10.
	            for(int k=0;k<10;k++) {
	          	}
	          } public int factorialProduct2(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop2(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public void emptyLoop3(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public int factorialProduct3(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop4(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public int factorialProduct4(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public int factorialProduct5(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          }}
