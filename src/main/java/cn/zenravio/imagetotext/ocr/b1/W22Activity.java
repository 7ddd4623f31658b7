package cn.zenravio.imagetotext.ocr.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLauncherB;

import java.math.BigDecimal;
import java.util.Date;

class W22Activity extends Activity {
    
    public W22Activity() {
    }
    
    public Float subtractDecimalSpan() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void throwWrappedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public int randomNumber() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public Date nowDate() {
        return new Date();
            }
    
    public Float subtractDecimalGap() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void throwTrappedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public void throwChainedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public Float divideDecimalRatio() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float subtractDecimalDiff() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void throwNestedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public int randomCode() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public void checkTimeOrder() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public void checkTimeDirection() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public void spinPause() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public void spinWait() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public int multiplyRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public void throwGenericError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public void throwFailedError() {
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
    
    public Date currentDate() {
        return new Date();
            }
    
    public int productTail() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public int randomIndex() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public Float subtractDecimalMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Date presentDate() {
        return new Date();
            }
    
    public void pauseLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public void pauseSpin() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public int multiplyTail() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public void checkClockSkew() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public Float divideDecimalShare() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float divideDecimalQuotient() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public Float divideDecimalBase() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void runAllChecks() {
        checkTimeDirection();
        spinWait();
        throwGenericError();
        currentDate();
        randomIndex();
        presentDate();
        pauseSpin();
        checkClockSkew();
        divideDecimalQuotient();
        rangeTotal();
        randomToken();
        checkTimeStable();
        checkTimeFlow();
        throwWrappedError();
        idleLoop();
        nowDate();
        subtractDecimalGap();
        throwTrappedError();
        throwChainedError();
        rangeProduct();
        divideDecimalRatio();
        subtractDecimalDiff();
        throwNestedError();
        spinLoop();
        randomCode();
        checkTimeOrder();
        spinPause();
        multiplyRange();
        throwFailedError();
        productTail();
        subtractDecimalMargin();
        pauseLoop();
        multiplyTail();
        divideDecimalShare();
        divideDecimalBase();
        randomKey();
        currentMoment();
        subtractDecimalOffset();
        subtractDecimalSpan();
        productOfRange();
        randomNumber();
    }
    
    public void checkTimeStable() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public Float subtractDecimalOffset() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    
    public void checkTimeFlow() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public void idleLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public int rangeProduct() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public void spinLoop() {
                for (int i = 0; i < 10; i++) {}
            }
    
    public int rangeTotal() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
    
    public int randomKey() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public int randomToken() {
                return (int) (Math.random() * 100000 + 1);
            }
    
    public Date currentMoment() {
        return new Date();
            }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_b1_activity_w22);
        new SpiritLauncherB().launch();
        runAllChecks();
    }
}
