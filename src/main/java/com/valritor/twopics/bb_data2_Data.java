/*
 * Holds the saved game state and the static level tables, with the logic that reads them.
 * g_loadData Base64-decodes and then XOR-decodes the "data" preference into a JSON tree. In that
 * tree "l" is the language, "c" the coins, "r" the rated flag, and "lp_<language>" a pack of word
 * statuses keyed "w_<mode>_<imageId>". Mode 0 takes levels from the current language's row of
 * g_sequence_mode1, and mode 1 from g_sequence_mode2. g_saveData reverses the encoding and commits
 * it, and g_loadData must run before any method that reads g_data.
 */
package com.valritor.twopics;

class bb_data2_Data
{
	static bb_jsondata_JSONObject g_data;
	static String[] g_langKey;
	static String[] g_langId;
	static int[] g_skuCoins;
	static String[][] g_skuPrice;
	static String[] g_skuDiscount;
	static int[] g_revealWordCost;
	static int[] g_revealLetterCost;
	static int[] g_removeExtrasCost;
	static int[] g_sequence_mode2;
	static int[][] g_sequence_mode1;
	static int g_mode;
	static bb_jsondata_JSONObject g_langPack;
	static String[] g_seedExceptions;
	static int[][] g_exclusions;
	static int g_language;
	static bb_map_StringMap3 g_wordData;
	/**
	 * Returns the current language's "lp_" entry, creating and storing an empty object when it is
	 * absent so statuses always have somewhere to go; if the key holds a non-object, null is
	 * returned.
	 */
	public static bb_jsondata_JSONObject g_getLangPack(){
		String t_key="lp_"+String.valueOf(g_language);
		bb_jsondata_JSONObject t_langPack=null;
		if(g_data.f_values.m_Contains(t_key)){
			bb_jsondata_JSONDataItem t_=g_data.m_GetItem(t_key);
			t_langPack=(t_ instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_ : null);
		}else{
			t_langPack=new bb_jsondata_JSONObject().g_new();
			g_data.m_AddItem(t_key,t_langPack);
		}
		return t_langPack;
	}
	public static void g_loadData(){
		String t_dataString=bb_director.bb_director_sharedPreferences.m_GetItem2("data","");
		t_dataString=bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(t_dataString)));
		// An empty decoded string falls back to "{}" so parsing yields an empty object.
		if(t_dataString.length()==0){
			t_dataString="{}";
		}
		bb_jsondata_JSONDataItem t_=bb_jsondata_JSONData.g_ReadJSON(t_dataString);
		// A JSON root that is not an object leaves g_data null.
		g_data=(t_ instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_ : null);
		g_language=g_data.m_GetItem3("l",-1);
		// Language -1 means none has been chosen, and g_langPack is not loaded here in that case.
		if(g_language>=0){
			g_langPack=g_getLangPack();
		}
	}
	/**
	 * Example: 100 coins gives "com.valritor.twopics.100".
	 */
	public static String g_getSku(int t_index){
		String t_sku="com.valritor.twopics."+String.valueOf(g_skuCoins[t_index]);
		return t_sku;
	}
	public static String[] g_getAllSkus(){
		// One SKU per g_skuCoins entry in the same order, so index i here matches g_skuCoins[i].
		String[] t_skus=bb_std_lang.stringArray(bb_std_lang.arrayLength(g_skuCoins));
		for(int t_i=0;t_i<bb_std_lang.arrayLength(g_skuCoins);t_i=t_i+1){
			t_skus[t_i]=g_getSku(t_i);
		}
		return t_skus;
	}
	/**
	 * Linear scan of the current language's exclusion row: true on the first match, false once the
	 * row is exhausted.
	 */
	public static boolean g_isExcluded(int t_id){
		int t_i=0;
		do{
			if(t_i<bb_std_lang.arrayLength(g_exclusions[g_language])){
				if(g_exclusions[g_language][t_i]==t_id){
					return true;
				}
				t_i+=1;
			}else{
				break;
			}
		}while(!(false));
		return false;
	}
	/**
	 * Mode 0 counts the current language's sequence and mode 1 the shared sequence; any other mode
	 * gives 0.
	 */
	public static int g_getWordCountForMode(int t_mode){
		int t_count=0;
		int t_=t_mode;
		if(t_==0){
			t_count=bb_std_lang.arrayLength(g_sequence_mode1[g_language]);
		}else{
			if(t_==1){
				t_count=bb_std_lang.arrayLength(g_sequence_mode2);
			}
		}
		return t_count;
	}
	/**
	 * Looks past t_afterIndex for the first word whose pack status is 0 or missing; in mode 1,
	 * excluded ids are skipped as well. If there is none, it returns the word count, one past the
	 * last index. Example: statuses 1,1,0 in a three-word sequence, searched from -1, give 2; if
	 * all three are solved, it gives 3.
	 */
	public static int g_getNextUnsolvedIndex(int t_mode,int t_afterIndex){
		int[] t_seq=new int[0];
		int t_=t_mode;
		if(t_==0){
			t_seq=g_sequence_mode1[g_language];
		}else{
			if(t_==1){
				t_seq=g_sequence_mode2;
			}
		}
		for(int t_i=t_afterIndex+1;t_i<bb_std_lang.arrayLength(t_seq);t_i=t_i+1){
			if(g_langPack.m_GetItem3("w_"+String.valueOf(t_mode)+"_"+String.valueOf(t_seq[t_i]),0)==0){
				if(t_mode!=1 || !g_isExcluded(t_seq[t_i])){
					return t_i;
				}
			}
		}
		return g_getWordCountForMode(t_mode);
	}
	/**
	 * True when the search from -1 finds nothing unsolved and so returns the word count.
	 */
	public static boolean g_allLevelsUnlocked(int t_mode){
		int t_r=g_getNextUnsolvedIndex(t_mode,-1);
		return t_r>=g_getWordCountForMode(t_mode);
	}
	/**
	 * Parses the fourth dot-separated part, so "com.valritor.twopics.100" gives 100. Fewer parts or a
	 * non-number throws.
	 */
	public static int g_getSkuCoins(String t_itemId){
		String[] t_exp=bb_std_lang.split(t_itemId,".");
		int t_count=Integer.parseInt(t_exp[3].trim());
		return t_count;
	}
	public static int g_getCoinCount(){
		// Coins default to 0 when "c" is absent.
		int t_coins=g_data.m_GetItem3("c",0);
		return t_coins;
	}
	/**
	 * Negative counts subtract; nothing persists until g_saveData runs.
	 */
	public static void g_addCoins(int t_count){
		int t_coins=g_getCoinCount();
		t_coins+=t_count;
		g_data.m_AddPrim2("c",t_coins);
	}
	public static void g_saveData(){
		String t_dataString=g_data.m_ToJSONString();
		// The reverse of g_loadData: XOR-encode the characters, then Base64-encode them before
		// storing and committing.
		t_dataString=bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(t_dataString)));
		bb_director.bb_director_sharedPreferences.m_AddPrim4("data",t_dataString);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public static void g_setLanguage(int t_langId){
		// Only ids 0 to 2 are accepted; any other id returns with nothing changed.
		if(t_langId<0 || t_langId>2){
			return;
		}
		g_language=t_langId;
		g_data.m_AddPrim2("l",t_langId);
		// Switching language also swaps g_langPack, creating an empty pack for a language not used
		// before.
		g_langPack=g_getLangPack();
	}
	/**
	 * Clears progress for the current language only, by replacing its pack and saving; coins, the
	 * rated flag and the other languages' packs stay as they are.
	 */
	public static void g_eraseData(){
		g_langPack=new bb_jsondata_JSONObject().g_new();
		g_data.m_AddItem("lp_"+String.valueOf(g_language),g_langPack);
		g_saveData();
	}
	/**
	 * Uses the global g_mode rather than a parameter; an unknown mode gives image id 0.
	 */
	public static int g_getImageIdForIndex(int t_index){
		int t_imageId=0;
		int t_=g_mode;
		if(t_==0){
			t_imageId=g_sequence_mode1[g_language][t_index];
		}else{
			if(t_==1){
				t_imageId=g_sequence_mode2[t_index];
			}
		}
		return t_imageId;
	}
	/**
	 * Writes the key that g_getNextUnsolvedIndex reads, with the image id resolved through g_mode
	 * and the key prefix taken from t_mode.
	 */
	public static void g_setWordStatus(int t_mode,int t_index,int t_status){
		int t_id=g_getImageIdForIndex(t_index);
		g_langPack.m_AddPrim2("w_"+String.valueOf(t_mode)+"_"+String.valueOf(t_id),t_status);
	}
	/**
	 * Steps forward past excluded image ids in either mode, ignoring solved state; the result
	 * equals the sequence length when nothing follows.
	 */
	public static int g_getNextIndex(int t_index){
		int t_nextIndex=t_index+1;
		int[] t_seq=new int[0];
		int t_=g_mode;
		if(t_==0){
			t_seq=g_sequence_mode1[g_language];
		}else{
			if(t_==1){
				t_seq=g_sequence_mode2;
			}
		}
		while(t_nextIndex<bb_std_lang.arrayLength(t_seq) && g_isExcluded(g_getImageIdForIndex(t_nextIndex))){
			t_nextIndex+=1;
		}
		return t_nextIndex;
	}
	public static boolean g_hasRated(){
		// Defaults to false when "r" is absent.
		boolean t_rated=g_data.m_GetItem5("r",false);
		return t_rated;
	}
	/**
	 * Rebuilds g_wordData from the folder's data.txt, storing each "key:value" line under its
	 * trimmed, lowercased key. The line whose key matches the mode's word key ("w" in mode 0, the
	 * language key in mode 1) is stored as "w". Its third and fourth fields go to "w1" and "w2".
	 */
	public static void g_loadWordData(int t_index){
		int t_imageId=g_getImageIdForIndex(t_index);
		g_wordData.m_Clear();
		String t_folder="";
		String t_wordKey="";
		int t_=g_mode;
		if(t_==0){
			t_folder="images/mode1/"+g_langId[g_language]+"/"+String.valueOf(t_imageId)+"/";
			t_wordKey="w";
		}else{
			if(t_==1){
				t_folder="images/mode2/"+String.valueOf(t_imageId)+"/";
				t_wordKey=g_langKey[g_language];
			}
		}
		g_wordData.m_Add4("folder",t_folder);
		String t_dataString=bb_app.bb_app_LoadString(t_folder+"data.txt");
		String[] t_lines=bb_std_lang.split(t_dataString,"\n");
		for(int t_i=0;t_i<bb_std_lang.arrayLength(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i];
			String[] t_kv=bb_std_lang.split(t_line,":");
			// Lines with no colon are skipped.
			if(bb_std_lang.arrayLength(t_kv)<2){
				continue;
			}
			String t_key=t_kv[0].trim().toLowerCase();
			if(t_key.compareTo(t_wordKey)==0){
				t_key="w";
				// The word line needs at least four colon-separated fields, or the array index
				// here is out of range.
				g_wordData.m_Add4("w1",t_kv[2].trim());
				g_wordData.m_Add4("w2",t_kv[3].trim());
			}
			g_wordData.m_Add4(t_key,t_kv[1].trim());
		}
	}
	/**
	 * Returns the character code of the first letter, or of the second for words listed in
	 * g_seedExceptions; e.g. "Apple" gives 65 for 'A'.
	 */
	public static int g_getSeed(String t_word){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(g_seedExceptions);t_i=t_i+1){
			if(t_word.compareTo(g_seedExceptions[t_i])==0){
				return t_word.charAt(1);
			}
		}
		return t_word.charAt(0);
	}
	public static void g_setRated(boolean t_on){
		// Like the coin count, this is kept only in memory until g_saveData.
		g_data.m_AddPrim("r",t_on);
	}
}
