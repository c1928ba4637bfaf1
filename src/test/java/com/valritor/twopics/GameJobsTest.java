/*
 * Tests run the game end to end: start reruns bbInit, bbMain and OnCreate on the saved state, tap
 * presses the centre of a real node, and pass lets dialogs and tweens finish. A second start shows
 * what was saved, and the stubs record exits, opened links and shown ads.
 */
package com.valritor.twopics;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// One test a job, each through the game as bbMain starts it.
class GameJobsTest extends GameTest
{
	@Test
	void firstStartOpensLanguageScreenAndSavedLanguageOpensTitle() throws Exception{
		start();
		assertTrue(scene() instanceof bb_scene_language_LanguageScene);
		// a save that is no JSON object starts as a first start
		java.nio.file.Files.writeString(bb_app.bb_app_StateFile(),"{\"l\":");
		start();
		assertTrue(scene() instanceof bb_scene_language_LanguageScene);
		// A chosen language is saved, so the next start opens the title.
		startIn(0);
		start();
		assertTrue(scene() instanceof bb_scene_title_TitleScene);
	}
	@Test
	void choosingLanguageSavesItAndBackOnLanguageScreenEnds(){
		start();
		MonkeyGame.m_back();
		assertTrue(nuts.exitTriggered);
		bb_scene_title_TitleScene t_title=startIn(2);
		assertEquals(bb_textmanager_TextManager.g_play[2],t_title.f_playButton.f_label.m_text());
		start();
		assertEquals(2,bb_data2_Data.g_language);
	}
	@Test
	void playOpensModeScreen(){
		tap(startIn(0).f_playButton);
		assertTrue(scene() instanceof bb_scene_mode_ModeScene);
	}
	@Test
	void soundButtonTogglesAndHoldsAfterRestart(){
		bb_scene_title_TitleScene t_title=startIn(0);
		tap(t_title.f_soundButton);
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		// The label names what the next tap does: with sound off it reads sound-on.
		assertEquals(bb_textmanager_TextManager.g_soundOn[0],t_title.f_soundButton.f_label.m_text());
		start();
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		t_title=scene();
		assertEquals(bb_textmanager_TextManager.g_soundOn[0],t_title.f_soundButton.f_label.m_text());
		tap(t_title.f_soundButton);
		assertTrue(bb_director.bb_director_soundManager.m_soundEnabled2());
		assertEquals(bb_textmanager_TextManager.g_soundOff[0],t_title.f_soundButton.f_label.m_text());
	}
	@Test
	void exitButtonAndBackKeyEndTheGame(){
		tap(startIn(0).f_exitButton);
		assertTrue(nuts.exitTriggered);
		start();
		MonkeyGame.m_back();
		assertTrue(nuts.exitTriggered);
	}
	@Test
	void languageButtonOpensLanguageScreen(){
		tap(startIn(0).f_languageButton);
		assertTrue(scene() instanceof bb_scene_language_LanguageScene);
	}
	@Test
	void resetAsksFirstAndOnlyItsResetErases(){
		startIn(0);
		solveAllBut(0,-1);
		solveAllBut(1,-1);
		start();
		bb_scene_title_TitleScene t_title=scene();
		// Round 0 taps button 1, round 1 the dialog's exit and round 2 button 0. Each round hides
		// the menu under the dialog, and only button 0 erases, so mode 0 stays unlocked until the
		// last round.
		for(int t_choice=0;t_choice<3;t_choice=t_choice+1){
			tap(t_title.f_resetButton);
			assertFalse(t_title.f_menu.m_visible());
			pass(300);
			assertTrue(bb_data2_Data.g_allLevelsUnlocked(0));
			tap(t_choice==0 ? t_title.f_resetDialog.f_buttons[1] : t_choice==1 ? t_title.f_resetDialog.f_exitButton : t_title.f_resetDialog.f_buttons[0]);
			pass(300);
			assertTrue(t_title.f_menu.m_visible());
			assertFalse(t_title.f_resetDialog.m_visible());
		}
		assertFalse(bb_data2_Data.g_allLevelsUnlocked(0));
		start();
		// Mode 1 is back at 0 as well, so the reset cleared both modes.
		assertEquals(0,bb_data2_Data.g_getNextUnsolvedIndex(1,-1));
	}
	@Test
	void modesOpenFirstUnsolvedWordAndModeScreenLinks(){
		startIn(0);
		bb_data2_Data.g_mode=1;
		bb_data2_Data.g_setWordStatus(1,0,1);
		bb_data2_Data.g_saveData();
		// Index 0 of mode 1 is solved, so mode 1 opens at 1 while mode 0 opens at 0.
		assertEquals(1,playMode(1).f_wordIndex);
		start();
		assertEquals(0,playMode(0).f_wordIndex);
		start();
		tap(((bb_scene_title_TitleScene)scene()).f_playButton);
		bb_scene_mode_ModeScene t_modes=scene();
		tap(t_modes.f_adButton);
		assertEquals("market://details?id=com.valritor.phrases",nuts.lastUrl);
		MonkeyGame.m_back();
		assertTrue(scene() instanceof bb_scene_title_TitleScene);
	}
	@Test
	void tilesSolveWrongWordBlinksAndSlotSendsTileBack(){
		startIn(0);
		bb_scene_word_WordScene t_word=playMode(0);
		// Tiles with a negative index are not in the word. For a 3-letter word the taps are -3, -4
		// and -5, a full wrong entry that blinks and stays open.
		int[] t_fillers=new int[t_word.f_word.length()];
		for(int t_i=0;t_i<t_fillers.length;t_i=t_i+1){
			t_fillers[t_i]=-t_word.f_word.length()-t_i;
		}
		tapTiles(t_word,t_fillers);
		assertNotNull(t_word.f_wordArea.f_blinkTimer);
		assertEquals(0,t_word.f_wordArea.f_status);
		// Tapping a filled place empties it; after 1000 ms every tile is home, so no free place is
		// left.
		for(int t_i=0;t_i<t_fillers.length;t_i=t_i+1){
			tap(t_word.f_wordArea.f_places.m_Get(t_i));
			assertNull(t_word.f_wordArea.f_places.m_Get(t_i).f_tile);
		}
		pass(1000);
		assertNull(t_word.f_tileArea.m_getFreePlace());
		solve(t_word);
		// A first solve pays 5 coins, shows the next button and stores 1 under w_<mode>_<image
		// id>.
		assertEquals(1,t_word.f_wordArea.f_status);
		assertEquals(5,bb_data2_Data.g_getCoinCount());
		assertEquals(5,t_word.f_coinCounter.m_value2());
		assertTrue(t_word.f_tileArea.f_nextButton.m_visible());
		assertEquals(1,bb_data2_Data.g_langPack.m_GetItem3("w_0_"+bb_data2_Data.g_getImageIdForIndex(0),0));
	}
	@Test
	void nextGoesToNextUnsolvedThenModeScreenThenReplaysWithoutRewards(){
		startIn(0);
		bb_data2_Data.g_mode=0;
		bb_data2_Data.g_setWordStatus(0,1,1);
		bb_data2_Data.g_saveData();
		bb_scene_word_WordScene t_word=playMode(0);
		// With index 1 solved, next goes 0, 2, 3. After the last word it offers the ad, and button
		// 1 declines it and leads to the mode screen.
		solve(t_word);
		tap(t_word.f_tileArea.f_nextButton);
		assertEquals(2,t_word.f_wordIndex);
		solve(t_word);
		tap(t_word.f_tileArea.f_nextButton);
		solve(t_word);
		tap(t_word.f_tileArea.f_nextButton);
		tap(t_word.f_adDialog.f_buttons[1]);
		assertTrue(scene() instanceof bb_scene_mode_ModeScene);
		tap(((bb_scene_mode_ModeScene)scene()).f_buttons[0]);
		t_word=scene();
		// With all words solved the mode reopens at 0 as a revisit. That solve pays nothing, so
		// coins stay at 3 times 5, and next moves to 1 even though it is solved.
		assertTrue(t_word.f_isRevisiting);
		assertEquals(0,t_word.f_wordIndex);
		solve(t_word);
		assertEquals(15,bb_data2_Data.g_getCoinCount());
		tap(t_word.f_tileArea.f_nextButton);
		assertEquals(1,t_word.f_wordIndex);
	}
	@Test
	void tapZoomsPictureAndAnotherShrinksIt(){
		startIn(0);
		bb_scene_word_Picture t_picture=playMode(0).f_picArea.f_pictures[0];
		tap(t_picture);
		// Zooming takes 600 ms and reaches level 2 at the large size; a second tap returns to
		// level 0.
		pass(600);
		assertEquals(2,t_picture.f_zoom);
		assertEquals(t_picture.f_largeSize,t_picture.m_width(),0.01f);
		tap(t_picture);
		pass(600);
		assertEquals(0,t_picture.f_zoom);
		assertEquals(t_picture.f_smallSize,t_picture.m_width(),0.01f);
	}
	static void help(bb_scene_word_WordScene t_word,int t_option){
		tap(t_word.f_picArea.f_helpButton);
		pass(300);
		tap(t_word.f_helpDialog.f_buttons[t_option]);
		pass(300);
	}
	@Test
	void helpOptionsTakeTheirCostsOrOpenPurchase(){
		startIn(0);
		bb_data2_Data.g_addCoins(60);
		bb_scene_word_WordScene t_word=playMode(0);
		// The help button appears only after a delay, within 4000 ms.
		assertFalse(t_word.f_picArea.f_helpButton.m_visible());
		pass(4000);
		// From 60 coins the options cost 30, 20 and 10. Option 0 hides every tile not in the word,
		// option 1 flies the first letter into place, and option 2 makes the first word label
		// opaque.
		help(t_word,0);
		assertEquals(30,bb_data2_Data.g_getCoinCount());
		for(bb_scene_word_Place t_place:t_word.f_tileArea.f_places){
			assertEquals(t_place.f_tile.f_index>=0,t_place.f_tile.m_visible());
		}
		help(t_word,1);
		pass(1000);
		assertEquals(10,bb_data2_Data.g_getCoinCount());
		assertEquals(0,t_word.f_wordArea.f_places.m_Get(0).f_tile.f_index);
		help(t_word,2);
		assertEquals(0,bb_data2_Data.g_getCoinCount());
		assertEquals(1.0f,t_word.f_picArea.f_wordLabels[0].m_alpha());
		// With no coins left the option opens the purchase dialog and charges nothing.
		help(t_word,2);
		assertTrue(t_word.f_purchaseDialog.m_visible());
		assertEquals(0,bb_data2_Data.g_getCoinCount());
	}
	@Test
	void purchaseIsRefusedAndOnlyObserverSuccessAddsCoins(){
		startIn(0);
		bb_scene_word_WordScene t_word=playMode(0);
		pass(4000);
		help(t_word,0);
		// The billing stub refuses with code 2, and the popup shows message 2 of language 0. Only
		// a result of 0 through the observer pays the SKU's 250 coins and marks a paying user,
		// which a restart keeps.
		tap(t_word.f_purchaseDialog.f_buttons[0]);
		assertTrue(t_word.f_msgPopup.m_visible());
		assertEquals(bb_textmanager_TextManager.g_iapMsg[0][2],t_word.f_msgPopup.f_helpLabel.m_text());
		assertEquals(0,bb_data2_Data.g_getCoinCount());
		assertFalse(bb_.bb__isPayingUser);
		bb_.bb__billingManager.observer.onPurchaseResult(0,bb_data2_Data.g_getSku(1),1,"");
		assertEquals(250,bb_data2_Data.g_getCoinCount());
		assertEquals(250,t_word.f_coinCounter.m_value2());
		assertTrue(bb_.bb__isPayingUser);
		start();
		assertTrue(bb_.bb__isPayingUser);
	}
	@Test
	void rateDialogAtTenthWordPaysOrPassesOverOnce(){
		startIn(0);
		for(int t_rate=1;t_rate>=0;t_rate=t_rate-1){
			// Each round leaves indexes 9 and 10 of mode 1 unsolved, so solving 9, the tenth word,
			// brings the rate dialog. Button 1 passes over and keeps 5 coins; button 0 rates,
			// opens this game's store page and pays 100, so coins reach 5+5+100 = 110.
			solveAllBut(1,9);
			bb_data2_Data.g_langPack.m_AddPrim2("w_1_"+bb_data2_Data.g_getImageIdForIndex(10),0);
			bb_data2_Data.g_langPack.m_AddPrim2("w_1_"+bb_data2_Data.g_getImageIdForIndex(9),0);
			bb_data2_Data.g_saveData();
			start();
			bb_scene_word_WordScene t_word=playMode(1);
			solve(t_word);
			tap(t_word.f_tileArea.f_nextButton);
			pass(300);
			assertTrue(t_word.f_rateUsDialog.m_visible());
			tap(t_word.f_rateUsDialog.f_buttons[t_rate]);
			pass(300);
			assertEquals(t_rate==0,bb_data2_Data.g_hasRated());
			assertEquals(t_rate==0 ? 110 : 5,bb_data2_Data.g_getCoinCount());
			tap(t_word.f_tileArea.f_nextButton);
			assertEquals(10,t_word.f_wordIndex);
		}
		assertEquals("market://details?id=com.valritor.twopics",nuts.lastUrl);
	}
	@Test
	void leavingWordScreenOffersHouseAd(){
		startIn(0);
		bb_scene_word_WordScene t_word=playMode(0);
		// The first back offers the house ad; after the restart three backs skip it and the fourth
		// offers it again.
		MonkeyGame.m_back();
		pass(300);
		tap(t_word.f_adDialog.f_buttons[1]);
		assertTrue(scene() instanceof bb_scene_mode_ModeScene);
		start();
		for(int t_i=0;t_i<3;t_i=t_i+1){
			t_word=playMode(0);
			MonkeyGame.m_back();
			assertTrue(scene() instanceof bb_scene_mode_ModeScene);
			tap(((bb_scene_mode_ModeScene)scene()).f_exitButton);
		}
		t_word=playMode(0);
		MonkeyGame.m_back();
		pass(300);
		tap(t_word.f_adDialog.f_buttons[0]);
		// Accepting pays 25 coins and opens the link, and the next back skips the dialog.
		assertEquals(25,bb_data2_Data.g_getCoinCount());
		assertEquals("market://details?id=com.valritor.phrases",nuts.lastUrl);
		tap(((bb_scene_mode_ModeScene)scene()).f_buttons[0]);
		MonkeyGame.m_back();
		assertTrue(scene() instanceof bb_scene_mode_ModeScene);
	}
	@Test
	void nonPayingPlayerGetsInterstitialEveryFewWords(){
		startIn(0);
		bb_scene_word_WordScene t_word=playMode(1);
		for(int t_i=0;t_i<5;t_i=t_i+1){
			solve(t_word);
			tap(t_word.f_tileArea.f_nextButton);
		}
		// Five words give a non-paying player one interstitial and a paying player none; start
		// zeroes the stub's count.
		assertEquals(1,GoogleAdsNut.shownCount);
		start();
		bb_.bb__isPayingUser=true;
		t_word=playMode(1);
		for(int t_i=0;t_i<5;t_i=t_i+1){
			solve(t_word);
			tap(t_word.f_tileArea.f_nextButton);
		}
		assertEquals(0,GoogleAdsNut.shownCount);
	}
	@Test
	void progressCoinsAndLanguageHoldEncodedAfterRestart(){
		startIn(1);
		solve(playMode(0));
		start();
		assertEquals(1,bb_data2_Data.g_language);
		assertEquals(5,bb_data2_Data.g_getCoinCount());
		assertEquals(1,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
		String t_state=bb_app.bb_app_LoadState();
		// The state holds the encoded data string, so the key lp_1 is not in plain view.
		assertFalse(t_state.contains("lp_1"));
		assertTrue(t_state.contains(bb_director.bb_director_sharedPreferences.m_GetItem2("data","")));
	}
	@Test
	void suspendPausesAndResumeGoesOn(){
		startIn(0);
		bb_scene_word_WordScene t_word=playMode(0);
		bb_app.bb_app_app.m_OnSuspend();
		pass(5000);
		// Time passed while suspended does not count toward the help button, which shows within
		// 4000 ms of running time.
		assertFalse(t_word.f_picArea.f_helpButton.m_visible());
		bb_app.bb_app_app.m_OnResume();
		pass(5000);
		assertTrue(t_word.f_picArea.f_helpButton.m_visible());
	}
}
