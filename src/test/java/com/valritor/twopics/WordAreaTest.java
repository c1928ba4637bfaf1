/*
 * Checks how WordArea answers entered tiles on the first English words; assertOpen means no
 * verdict, no lock, no progress and no coins.
 */
package com.valritor.twopics;

import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;

// English mode 0 starts with BAT, then RING, BARK and KEY.
class WordAreaTest extends GameTest
{
	static bb_scene_word_WordScene bat(){
		startIn(0);
		return playMode(0);
	}
	static void assertOpen(bb_scene_word_WordScene t_scene){
		assertEquals(0,t_scene.f_wordArea.f_status);
		assertFalse(t_scene.f_wordArea.f_isLocked);
		assertEquals(0,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
		assertEquals(0,bb_data2_Data.g_getCoinCount());
	}
	@Test
	void anIncompleteWordDoesNothing(){
		bb_scene_word_WordScene t_scene=bat();
		// Two of BAT's three tiles leave the word unchecked.
		tapTiles(t_scene,0,1);
		assertOpen(t_scene);
		assertNull(t_scene.f_wordArea.f_blinkTimer);
	}
	@Test
	void theRightWordIsFoundAndLocks(){
		bb_scene_word_WordScene t_scene=bat();
		solve(t_scene);
		bb_scene_word_WordArea t_area=t_scene.f_wordArea;
		assertEquals(1,t_area.f_status);
		assertNull(t_area.f_blinkTimer);
		assertEquals(1,bb_data2_Data.g_getNextUnsolvedIndex(0,-1));
		assertEquals(5,bb_data2_Data.g_getCoinCount());
		tap(t_area.f_places.m_Get(0));
		// A solved word is locked, so tapping its place leaves the tile there.
		assertNotNull(t_area.f_places.m_Get(0).f_tile);
	}
	@Test
	void aShorterWrongWordBlinksPastTheHiddenPlaces(){
		startIn(0);
		bb_data2_Data.g_mode=0;
		bb_data2_Data.g_setWordStatus(0,0,1);
		bb_scene_word_WordScene t_scene=playMode(0);
		assertEquals("RING",t_scene.f_word);
		// Rebuilds the RING screen with 3 letters, hiding the fourth place; a full three-tile
		// wrong entry still blinks.
		t_scene.m_initWith(3,false);
		assertFalse(t_scene.f_wordArea.f_places.m_Get(3).m_visible());
		tapTiles(t_scene,1,0,2);
		assertNotNull(t_scene.f_wordArea.f_blinkTimer);
	}
}
