/*
 * Holds fixed sizes, integer codes and float tuning values, plus getDocumentParams, which maps a
 * document type code to a seven-element float array. Those arrays draw partly on the named
 * calibration and tuning constants and partly on literals of equal value, so editing a constant
 * changes only the cases that name it. documentNames and documentIds are parallel arrays, paired
 * by index.
 */
package cn.zenravio.picture.scanner.spirit;

public class CardScanConstants {

	    public static final int previewWidthLarge = 2160;
	    public static final int previewHeightSmall = 2160;
	    public static final int photoWidthLarge = 3264;
	    public static final int photoHeightLarge = 4320;
	    public static final int photoWidthSmall = 2448;
	    public static final int scanHeight = 302;
	    public static final int previewWidthSmall = 2160;
	    public static final int thumbnailSize = 480;

	    public static final int documentTypeZero = 0;
	    public static final int documentTypeTen = 10;
	    public static final int documentTypeTwenty = 20;
	    public static final int documentTypeSeventeen = 17;
	    public static final int documentTypeEighteen = 18;
	    public static final int documentTypeNineteen = 19;
	    public static final int documentTypeTwentyOne = 21;

	    /**
	     * Several calibration values repeat tuning values: calibrationS equals tuningI (2380),
	     * calibrationT equals tuningJ (3368), calibrationW equals tuningM, calibrationX and
	     * calibrationY equal tuningN and tuningO, and calibrationN equals tuningS (36).
	     * getDocumentParams reads the tuning names for codes 2 and 7.
	     */
	    public static final float calibrationJ = 1.4678673f;
	    public static final float calibrationT = 3368f;
	    public static final float calibrationU = 0f;
	    public static final float calibrationV = 0f;
	    public static final float calibrationW = 0.70665085f;
	    public static final float calibrationS = 2380f;
	    public static final float calibrationN = 36f;
	    public static final float calibrationO = 0.025400052f;
	    public static final float calibrationX = 1.0f;
	    public static final float calibrationY = 0.8f;
	    /**
	     * Some kind codes share a value: kindAOne and kindCOne are both 1, as are kindLOne and
	     * kindOOne, and kindBZero and kindKZero are both 0. A value alone cannot tell them apart.
	     */
	    public static final int kindAOne = 1;
	    public static final int kindBZero = 0;
	    public static final int kindCOne = 1;
	    public static final int kindDTwo = 2;
	    public static final int kindEThree = 3;
	    public static final int kindFFour = 4;
	    public static final int kindGFive = 5;
	    public static final int kindHSix = 6;
	    public static final int kindISeven = 7;
	    public static final int kindJEight = 8;

	    public static final float calibrationA = 0.04409878f;
	    public static final float calibrationB = 1.4666902f;
	    public static final float calibrationC = 2.385343f;
	    public static final float calibrationD = 0.7f;
	    public static final float calibrationE = 1621.4f;
	    public static final float calibrationF = 1190.52f;
	    public static final float calibrationG = 0f;
	    public static final float calibrationH = 0f;
	    public static final float calibrationI = 1.3619258f;
	    public static final float calibrationK = 0.9f;
	    public static final float calibrationL = 1417.32f;
	    public static final float calibrationM = 1995.56f;
	    public static final float calibrationP = 0.71023667f;
	    public static final float calibrationQ = 1.6792257f;
	    public static final float calibrationR = 0.7f;
	    public static final float tuningI = 2380f;
	    public static final float tuningJ = 3368f;
	    public static final float tuningK = 0f;
	    public static final float tuningL = 0f;
	    public static final float tuningM = 0.70665085f;
	    public static final float tuningN = 1.0f;
	    public static final float tuningO = 0.8f;
	    public static final float tuningP = 1.4151261f;
	    public static final float tuningQ = 960f;
	    public static final float tuningR = 604f;
	    public static final float tuningS = 36f;
	    public static final float tuningT = 0.0375f;
	    public static final float tuningU = 1.589404f;
	    public static final float tuningV = 2.4791667f;
	    public static final float tuningW = 0.7f;
	    public static final float tuningX = 997.76f;
	    public static final float tuningY = 680.28f;
	    public static final float tuningZ = 44f;
	    public static final int kindKZero = 0;
	    public static final int kindLOne = 1;
	    public static final int kindOOne = 1;
	    public static final int kindPTwo = 2;
	    public static final int kindQThree = 3;
	    public static final int kindRFour = 4;
	    public static final int kindSSix = 6;
	    public static final int kindTSeven = 7;
	    public static final int kindUEight = 8;
	    public static final int kindVFifteen = 15;
	    public static final int kindWEleven = 11;
	    public static final int kindXFourteen = 14;
	    public static final int kindYSixteen = 16;
	    public static final int kindZNine = 9;

	    // 证件类型名称及对应编号
	    public static final String[] documentNames = {"银行卡", "身份证", "驾驶证", "户口本", "营业执照", "护照"};
	    /**
	     * Index i here pairs with index i of documentNames, so both arrays must keep the same
	     * length and order.
	     */
	    public static final int[] documentIds = {3, 4, 5, 6, 7, 8};

	    // 按证件类型返回对应的参数，未知类型使用默认参数
	    public static float[] getDocumentParams(int documentType){
	    	// Every branch assigns a newly built seven-element array, and default covers every
	    	// code not listed. The result is therefore never null, and a caller may change it
	    	// without affecting later calls.
	    	float[] params = null;
	    			switch(documentType){
	    			// Codes 3 and 4 produce exactly the default array, {960, 604, 0.0375,
	    			// 2.4791667, 1.589404, 0.7, 90}.
	    			case 3:
	    			case 4:
	    				params =new float[]{tuningQ, tuningR, tuningT, tuningV, tuningU, calibrationR, 90f};
	    				break;
	    			case 5:
	    				// Spelled as literals: the first five equal tuningX, tuningY,
	    				// calibrationA, calibrationC and calibrationB in that order, and 0.7f
	    				// equals calibrationD. Editing those constants leaves this case unchanged.
	    				params =new float[]{997.76f, 680.28f, 0.04409878f, 2.385343f, 1.4666902f, 0.7f, 90f};
	    				break;
	    			case 6:
	    				// The last element comes from calibrationH, which is 0, where the arrays
	    				// for codes 3 and 4 and the default have 90.
	    				params =new float[]{calibrationE, calibrationF, calibrationG, calibrationJ, calibrationI, calibrationK, calibrationH};
	    				break;
	    			case 8:
	    				params =new float[]{calibrationL, calibrationM, calibrationO, calibrationQ, calibrationP, calibrationD, 0f};
	    				break;
	    			case 7:
	    			case 2:
	    				// Codes 7 and 2 share {2380, 3368, 0, 1.0, 0.70665085, 0.8, 0}; the third
	    				// element is the literal 0f rather than tuningK.
	    				params =new float[]{tuningI, tuningJ, 0f, tuningN, tuningM, tuningO, 0f};
	    				break;
	    			default: 
	    				params =new float[]{tuningQ, tuningR, tuningT, tuningV, tuningU, calibrationR, 90f};
	    				break;
	    			}
	    	return params;
	    }

}
