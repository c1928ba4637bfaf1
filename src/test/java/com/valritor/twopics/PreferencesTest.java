/*
 * Checks the save pieces on their own: SharedPreferences commits and rereads each kind of value,
 * including a quoted string and a nested object, and Base64 and the XOR cipher each read back what
 * they wrote.
 */
package com.valritor.twopics;

import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;

class PreferencesTest extends GameTest
{
	@Test
	void committedValuesReadBack(){
		// With the state file removed, no value n is held.
		assertFalse(bb_preferences_SharedPreferences.g_init().f_values.m_Contains("n"));
		bb_preferences_SharedPreferences t_sp=bb_preferences_SharedPreferences.g_init();
		bb_jsondata_JSONObject t_inner=new bb_jsondata_JSONObject().g_new();
		t_inner.m_AddPrim2("k",7);
		t_sp.m_AddPrim("b",true);
		t_sp.m_AddPrim2("n",-3);
		t_sp.m_AddPrim4("s","a \"quoted\" line");
		t_sp.m_AddItem("o",t_inner);
		t_sp.m_commit();
		bb_preferences_SharedPreferences t_back=bb_preferences_SharedPreferences.g_init();
		assertTrue(t_back.m_GetItem5("b",false));
		assertEquals(-3,t_back.m_GetItem3("n",0));
		assertEquals("a \"quoted\" line",t_back.m_GetItem2("s",""));
		assertEquals(7,((bb_jsondata_JSONObject)t_back.m_GetItem("o")).m_GetItem3("k",0));
	}
	@Test
	void base64ReadsBackEveryByte(){
		int[] t_all=new int[256];
		for(int t_i=0;t_i<256;t_i=t_i+1){
			t_all[t_i]=t_i;
		}
		assertArrayEquals(t_all,bb_encoders_Base64.g_decode(bb_encoders_Base64.g_encode(t_all)));
		// The output matches standard Base64 on a known sample.
		assertEquals("TWFu",bb_encoders_Base64.g_encode(bb_std_lang.toChars("Man")));
	}
	@Test
	void xorReadsBackWhatItHid(){
		int[] t_text=bb_std_lang.toChars("{\"l\":0,\"c\":120,\"lp_0\":{\"w_0_1\":1}}");
		int[] t_hidden=bb_encoders_XORCipher.g_encode2(t_text);
		// The cipher changes the text.
		assertFalse(java.util.Arrays.equals(t_text,t_hidden));
		assertArrayEquals(t_text,bb_encoders_XORCipher.g_decode(t_hidden));
	}
	@Test
	void anEmptyInputDecodesToNothing(){
		assertEquals("",bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(""))));
	}
}
