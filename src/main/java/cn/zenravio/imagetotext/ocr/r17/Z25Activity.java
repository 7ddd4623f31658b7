package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Z25Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity { public Z25Activity() { } public void throwFailure1(){ 
	            // Always throws a RuntimeException that wraps a checked Exception.
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public void clockCheck1(){ 
	            long sysMillis = System.currentTimeMillis();
	            // The two clock reads are separate calls, so the else branch covers any time that
	            // passes between them.
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public Float ratioValue1(){ 
	            // The BigDecimal(double) constructor takes the exact binary value of the literal,
	            // not the decimal text.
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            // 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2 with HALF_EVEN.
	            // The fixed scale prevents an exception on a non-terminating quotient.
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public int randomNumber1(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            // Yields a double in [1, 100001). The cast truncates it to 1..100000; for example,
	            // 0.25 gives 25001.
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public void throwFailure2(){ 
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public Float ratioValue2(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Long parseFixedTime1(){ 
	            // The pattern parses in the default time zone, so the millis value depends on the
	            // device setting.
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	            // Returned unchanged as 0 when parse throws, because the ParseException is only
	            // printed.
	            Long longTimeValue = 0L;
	            try {
	          	  longTimeValue = sdf.parse("2010-12-11 12:12:21").getTime();
	          	} catch (ParseException pexc) {pexc.printStackTrace();}
	             
	          return longTimeValue;
	          } public Float ratioValue3(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Date currentDate1(){ 
	            // Each call creates a new Date stamped with the current time.
	            Date currDate = new Date();
	          return currDate;
	          } public Float differenceValue1(){ 
	            BigDecimal diffBg1 = new BigDecimal(12.33);
	            BigDecimal diffBg2 = new BigDecimal(312.55);
	            // 12.33 - 312.55 gives about -300.22, and setScale(2, HALF_EVEN) makes it exactly
	            // -300.22 before the float conversion.
	            float fDiff3 = diffBg1.subtract(diffBg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	          
	          return fDiff3;
	          } public Float ratioValue4(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Float ratioValue5(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Float ratioValue6(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public Date currentDate2(){ 
	            Date currDate = new Date();
	          return currDate;
	          } public void clockCheck2(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public void throwFailure3(){ 
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public Float ratioValue7(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public int randomNumber2(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public void throwFailure4(){ 
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public Float ratioValue8(){ 
	            BigDecimal ratioBg1 = new BigDecimal(12.12);
	            BigDecimal ratioBg2 = new BigDecimal(111.33);
	            float fRatio3 = ratioBg1.divide(ratioBg2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	        
	          return fRatio3;
	          } public void clockCheck3(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } @Override
	     public void onCreate(Bundle savedInstanceState) {
	        // super.onCreate has to come first in an Activity's onCreate.
	        super.onCreate(savedInstanceState);
            setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_z25);
            

            new Z25Companion().start();
			
	        // Runs on the main thread while the Activity is being created.
	        runAllChecks();
        
	     } public Date currentDate3(){ 
	            Date currDate = new Date();
	          return currDate;
	          } public int randomNumber3(){ 
	            double minNum = 1.0d;
	            double maxNum = 100000.0d;
	            double rndNum = minNum + (Math.random() * maxNum);
	            int rndNumInt = (int) rndNum;
	          
	           return rndNumInt;
	          } public Date currentDate4(){ 
	            Date currDate = new Date();
	          return currDate;
	          } public void runAllChecks(){
	 			  // throwFailure3, the fourth call, always throws; each throwing call is caught
	 			  // here, so the calls after it still execute and nothing leaves onCreate.
	 			  ratioValue5();
	emptyLoop3();
	currentDate2();
	// Throws a RuntimeException, which is caught so execution of this method continues.
	try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
	randomNumber2();
	emptyLoop4();
	factorialProduct6();
	clockCheck3();
	randomNumber3();
	parseFixedTime2();
	emptyLoop5();
	emptyLoop6();
	clockCheck4();
	clockCheck1();
	randomNumber1();
	factorialProduct1();
	ratioValue2();
	emptyLoop1();
	emptyLoop2();
	factorialProduct2();
	factorialProduct3();
	parseFixedTime1();
	ratioValue3();
	currentDate1();
	differenceValue1();
	ratioValue4();
	factorialProduct4();
	ratioValue6();
	clockCheck2();
	ratioValue7();
	factorialProduct5();
	try { throwFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
	ratioValue8();
	currentDate3();
	currentDate4();
	differenceValue2();
	try { throwFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
	differenceValue3();
	try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
	ratioValue1();
	try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
 			  }public Long parseFixedTime2(){ 
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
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
	          } public void throwFailure5(){ 
	            try {throw new Exception("Failed");}
	            catch (Exception e){throw new RuntimeException(e);}
	          } public Float differenceValue3(){ 
	            BigDecimal diffBg1 = new BigDecimal(12.33);
	            BigDecimal diffBg2 = new BigDecimal(312.55);
	            float fDiff3 = diffBg1.subtract(diffBg2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
	          
	          return fDiff3;
	          } public void clockCheck4(){ 
	            long sysMillis = System.currentTimeMillis();
	            if (System.currentTimeMillis() < sysMillis) System.out.println("Time travelling, woo hoo!") ;
	            else if (System.currentTimeMillis() == sysMillis) System.out.println("Time stood still!") ;
	            else System.out.println("Ok, time still moving forward");
	          } public int factorialProduct1(){ 
	            int prodValue1 = 1;
	          	// Multiplying 10 through 29 overflows int, and the value wraps modulo 2^32 without
	          	// any error.
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop1(){ 
	            // The loop has an empty body and no side effects.
	            for(int k=0;k<10;k++) {
	          	}
	          } public void emptyLoop2(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public int factorialProduct2(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public int factorialProduct3(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public int factorialProduct4(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop3(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public int factorialProduct5(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop4(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public int factorialProduct6(){ 
	            int prodValue1 = 1;
	          	for(int i=10;i<30;i++) {
	          		prodValue1 *= i;
	          	}
	          
	          return prodValue1;
	          } public void emptyLoop5(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          } public void emptyLoop6(){ 
	            for(int k=0;k<10;k++) {
	          	}
	          }}
