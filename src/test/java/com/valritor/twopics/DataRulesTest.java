/*
 * Checks bb_data2_Data's rules on the real word lists: word order, seeds, SKUs, coins, language
 * bounds, erasing and the save. begin starts on a fresh state file and sets the language before
 * the mode; solved marks indexes of the current mode as status 1.
 */
package com.valritor.twopics;

import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;

class DataRulesTest extends GameTest
{
	static void begin(int t_language,int t_mode){
		start();
		bb_data2_Data.g_setLanguage(t_language);
		bb_data2_Data.g_mode=t_mode;
	}
	static void solved(int... t_indexes){
		for(int t_i:t_indexes){
			bb_data2_Data.g_setWordStatus(bb_data2_Data.g_mode,t_i,1);
		}
	}
	@Test
	void nextUnsolvedSkipsSolvedAndEndsAtTheCount(){
		begin(0,0);
		solved(0,2);
		// With 0 and 2 solved, a search from -1 gives 1 and a search from 1 gives 3. From 3
		// nothing is left, so 4, one past the last index, comes back.
		assertEquals(1,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
		assertEquals(3,bb_data2_Data.g_getNextUnsolvedIndex(0,1));
		assertEquals(4,bb_data2_Data.g_getNextUnsolvedIndex(0,3));
		assertFalse(bb_data2_Data.g_allLevelsUnlocked(0));
		solved(1,3);
		assertTrue(bb_data2_Data.g_allLevelsUnlocked(0));
		assertFalse(bb_data2_Data.g_allLevelsUnlocked(1));
	}
	@Test
	void frenchSkipsItsExcludedWordInModeOne(){
		begin(1,1);
		// French mode 1 excludes index 7, so the next index is 11 and the mode counts as complete;
		// English, without that exclusion, stops at 7.
		solved(0,1,2,3,4,5,6,8,9,10);
		assertEquals(11,bb_data2_Data.g_getNextUnsolvedIndex(1,-1));
		assertTrue(bb_data2_Data.g_allLevelsUnlocked(1));
		bb_data2_Data.g_setLanguage(0);
		solved(0,1,2,3,4,5,6,8,9,10);
		assertEquals(7,bb_data2_Data.g_getNextUnsolvedIndex(1,-1));
		assertFalse(bb_data2_Data.g_allLevelsUnlocked(1));
	}
	@Test
	void modeZeroKeepsAnExcludedId(){
		begin(1,0);
		// the real French mode-0 sequence holds no id 8, so id 1 is excluded here
		bb_data2_Data.g_exclusions=new int[][]{{},{1},{}};
		// This exclusion list leaves mode 0 starting at 0 but moves the start of mode 1 to 1.
		assertEquals(0,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
		assertEquals(1,bb_data2_Data.g_getNextUnsolvedIndex(1,-1));
	}
	@Test
	void nextIndexSkipsExclusionsButNotSolvedWords(){
		begin(1,1);
		solved(1);
		// A solved index is still returned here, as 1 shows; only the French exclusion of 7 is
		// skipped.
		assertEquals(1,bb_data2_Data.g_getNextIndex(0));
		assertEquals(8,bb_data2_Data.g_getNextIndex(6));
		assertEquals(11,bb_data2_Data.g_getNextIndex(10));
		bb_data2_Data.g_setLanguage(0);
		assertEquals(7,bb_data2_Data.g_getNextIndex(6));
	}
	@Test
	void seedUsesTheSecondCharacterOnlyForExceptions(){
		begin(0,0);
		// TRANSPORT gives its second letter, TRAIN its first.
		assertEquals('R',bb_data2_Data.g_getSeed("TRANSPORT"));
		assertEquals('T',bb_data2_Data.g_getSeed("TRAIN"));
		assertThrows(StringIndexOutOfBoundsException.class,()->bb_data2_Data.g_getSeed(""));
	}
	@Test
	void skuNamesCarryTheirCoins(){
		begin(0,0);
		assertArrayEquals(new String[]{"com.valritor.twopics.100","com.valritor.twopics.250","com.valritor.twopics.600"},bb_data2_Data.g_getAllSkus());
		assertEquals(250,bb_data2_Data.g_getSkuCoins(bb_data2_Data.g_getSku(1)));
		// The coins are read from a fixed part of the dotted name: a name one part short runs past
		// the parts, and a word in that part fails to parse.
		assertThrows(ArrayIndexOutOfBoundsException.class,()->bb_data2_Data.g_getSkuCoins("com.valritor.600"));
		assertThrows(NumberFormatException.class,()->bb_data2_Data.g_getSkuCoins("com.valritor.twopics.many"));
	}
	@Test
	void coinsAddAndSubtractBelowZero(){
		begin(0,0);
		bb_data2_Data.g_addCoins(30);
		bb_data2_Data.g_addCoins(-45);
		// Coins may go below zero: 30 less 45 is -15.
		assertEquals(-15,bb_data2_Data.g_getCoinCount());
	}
	@Test
	void languageOutsideTheRangeIsIgnored(){
		begin(1,0);
		bb_jsondata_JSONObject t_pack=bb_data2_Data.g_langPack;
		// Only 0 to 2 are taken; the language, the pack and the saved l all stay as they were.
		bb_data2_Data.g_setLanguage(3);
		bb_data2_Data.g_setLanguage(-1);
		assertEquals(1,bb_data2_Data.g_language);
		assertSame(t_pack,bb_data2_Data.g_langPack);
		assertEquals(1,bb_data2_Data.g_data.m_GetItem3("l",-1));
	}
	@Test
	void eraseResetsOnlyTheCurrentPackAndIsSaved(){
		begin(1,0);
		solved(0);
		bb_data2_Data.g_setLanguage(0);
		solved(0,1);
		bb_data2_Data.g_addCoins(40);
		bb_data2_Data.g_setRated(true);
		bb_data2_Data.g_saveData();
		bb_data2_Data.g_eraseData();
		// Only the progress of language 0 was erased, and the erase was saved; coins, the rating
		// and French progress survive.
		start();
		assertEquals(0,bb_data2_Data.g_language);
		assertEquals(0,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
		assertEquals(40,bb_data2_Data.g_getCoinCount());
		assertTrue(bb_data2_Data.g_hasRated());
		bb_data2_Data.g_setLanguage(1);
		assertEquals(1,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
	}
	@Test
	void savedDataReadsBackEncoded(){
		begin(2,1);
		solved(0);
		bb_data2_Data.g_addCoins(25);
		bb_data2_Data.g_saveData();
		String t_stored=bb_director.bb_director_sharedPreferences.m_GetItem2("data","");
		String t_json=bb_data2_Data.g_data.m_ToJSONString();
		// The store holds neither the JSON nor its plain Base64, yet a restart reads everything
		// back and opens the title.
		assertNotEquals(t_json,t_stored);
		assertNotEquals(t_json,bb_std_lang.fromChars(bb_encoders_Base64.g_decode(t_stored)));
		start();
		assertEquals(2,bb_data2_Data.g_language);
		assertEquals(25,bb_data2_Data.g_getCoinCount());
		assertEquals(1,bb_data2_Data.g_getNextUnsolvedIndex(1,-1));
		assertTrue(scene() instanceof bb_scene_title_TitleScene);
	}
}
