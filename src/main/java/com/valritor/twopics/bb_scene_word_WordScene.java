/*
 * Runs one word puzzle, where two pictures hint at a word that the player spells with letter
 * tiles, and moves from word to word until the mode runs out. The constructor builds the header,
 * the picture, word and tile areas, the star emitters and the help and purchase dialogs, then
 * calls m_initWith, which fills those areas with one word's data. m_startNextWord calls m_initWith
 * again for the following index. Progress and coins live in the shared bb_data2_Data statics, and
 * callers save them after each status change or coin spend or reward. m_receiveInput passes input
 * to one visible popup at a time, and each popup built here reports back through
 * m_onButtonPressed, which dispatches by comparing the popup reference with each field.
 */
package com.valritor.twopics;

class bb_scene_word_WordScene extends bb_scene_Scene implements bb_popup_IDialogCallback
{
	/**
	 * Zero-based index of the current word within the current mode; the label shows it plus one,
	 * and status saves use it.
	 */
	int f_wordIndex=0;
	String f_word="";
	
	/**
	 * Created on the first m_showPopup call and reused after that by replacing its text.
	 */
	bb_popup_TextPopup f_msgPopup=null;
	
	bb_scene_word_PicArea f_picArea=null;
	
	bb_coincounter_CoinCounter f_coinCounter=null;
	bb_popup_PictureHelpDialog f_helpDialog=null;
	bb_popup_TextPopup f_helpPopup=null;
	bb_popup_PurchaseDialog f_purchaseDialog=null;
	bb_popup_RateUsDialog f_rateUsDialog=null;
	bb_popup_AdDialog f_adDialog=null;
	
	/**
	 * Picture attributions: slot 0 holds picture 1 and slot 1 holds picture 2, refilled by each
	 * m_initWith.
	 */
	String[] f_copyright=bb_std_lang.stringArray(2);
	/**
	 * Image paths, indexed the same way as f_copyright.
	 */
	String[] f_filePath=bb_std_lang.stringArray(2);
	
	bb_scene_word_WordArea f_wordArea=null;
	bb_scene_word_TileArea f_tileArea=null;
	/**
	 * Set when the rate dialog is dismissed with any index other than 0, so the next
	 * m_startNextWord skips the prompt and then clears this flag.
	 */
	boolean f_refusedRating=false;
	/**
	 * Hides the help button while the message is up; dismissing the message reopens the help
	 * dialog in m_onButtonPressed.
	 */
	public void m_showPopup(String t_header,String t_text){
		if(f_msgPopup!=null){
			f_msgPopup.m_setMsg(t_header,t_text);
		}else{
			// Sized from the picture area's height, 80% wide and 60% tall, and centred on it.
			f_msgPopup=new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.8f,f_picArea.m_height()*0.6f,t_header,t_text,this,0.15f);
			f_msgPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_msgPopup.m_visible2(false);
			m_addChild(f_msgPopup);
		}
		f_msgPopup.m_show(true);
		f_picArea.m_showHelpButton(false);
		return;
	}
	/**
	 * The counter is set from the stored coin count, and the help dialog buttons are refreshed so
	 * their state matches the new total.
	 */
	public void m_onPurchaseSuccess(String t_itemId,int t_quantity,String t_userData){
		m_showPopup(bb_textmanager_TextManager.g_success[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_helpDialog.m_updateButtonStatus();
		return;
	}
	/**
	 * With no message the help button comes back at once; otherwise it stays hidden until the
	 * message popup is dismissed.
	 */
	public void m_onPurchaseFailure(String t_title,String t_text,boolean t_showMessage){
		if(t_showMessage){
			m_showPopup(t_title,t_text);
		}else{
			f_picArea.m_showHelpButton(true);
		}
		return;
	}
	/**
	 * Returns false without changing the scene when no ad is available, so m_exitScene leaves
	 * directly; on true, a new dialog is built and added on top.
	 */
	public boolean m_showAdDialog(){
		boolean t_hasAd=bb_.bb__adManager.m_chooseNextAd();
		if(!t_hasAd){
			return false;
		}
		String t_text=bb_.bb__adManager.m_adText();
		// append the coin bonus to the ad text
		if(bb_.bb__adManager.m_adCoins()>0){
			// With a 20-coin bonus the text gains a line of the form "<bonus>: 20 <coins>" in the
			// current language.
			t_text=t_text+("\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+String.valueOf(bb_.bb__adManager.m_adCoins())+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language]);
		}
		f_adDialog=new bb_popup_AdDialog().g_new(f_picArea.m_height()*0.85f,f_picArea.m_height()*0.85f,bb_.bb__adManager.m_adTitle(),t_text,this);
		f_adDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		m_addChild(f_adDialog);
		f_adDialog.m_show(true);
		return true;
	}
	/**
	 * When t_showAd is true and an ad dialog opens, leaving waits; every ad dialog button calls
	 * back here with false, so that second call leaves.
	 */
	public void m_exitScene(boolean t_showAd){
		if(t_showAd){
			if(m_showAdDialog()){
				return;
			}
		}
		// Stores status 1, the value m_onWordFound writes, when the word area reports it but it
		// wasn't saved yet; revisited words are never rewritten.
		if((!f_isRevisiting) && (!f_wordStatusSaved) && (f_wordArea.f_status==1)){
			bb_data2_Data.g_setWordStatus(bb_data2_Data.g_mode,f_wordIndex,1);
			bb_data2_Data.g_saveData();
		}
		bb_director.bb_director_replaceScene(new bb_scene_mode_ModeScene().g_new(),true,true);
		return;
	}
	/**
	 * Loads word t_index into the global word data and fills every area from its keys "w", "w1",
	 * "w2", "1", "2" and "folder". It must run after the constructor has built the areas, label,
	 * counter and help dialog it writes to.
	 */
	public void m_initWith(int t_index,boolean t_revisiting){
		f_wordIndex=t_index;
		f_isRevisiting=t_revisiting;
		bb_data2_Data.g_loadWordData(t_index);
		f_word=bb_data2_Data.g_wordData.m_Get2("w").toUpperCase();
		String[] t_words=bb_std_lang.stringArray(2);
		t_words[0]=bb_data2_Data.g_wordData.m_Get2("w1").toUpperCase();
		t_words[1]=bb_data2_Data.g_wordData.m_Get2("w2").toUpperCase();
		for(int t_i=1;t_i<=2;t_i=t_i+1){
			f_copyright[t_i-1]=bb_data2_Data.g_wordData.m_Get2(String.valueOf(t_i));
			// The folder value is used as-is, so a folder "abc/" gives "abc/1.jpg" and
			// "abc/2.jpg".
			f_filePath[t_i-1]=bb_data2_Data.g_wordData.m_Get2("folder")+String.valueOf(t_i)+".jpg";
		}
		f_picArea.m_initWith2(t_words,f_copyright,f_filePath);
		f_wordArea.m_initWith3(f_word);
		f_tileArea.m_initWith3(f_word);
		// Index 4 is shown as word 5.
		f_wordLabel.m_setText(bb_textmanager_TextManager.g_wordUpper[bb_data2_Data.g_language]+" "+String.valueOf(f_wordIndex+1));
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		// Reset so that m_exitScene can save the status of the newly loaded word.
		f_wordStatusSaved=false;
		// The order of costs matches help dialog indices 0, 1 and 2 in m_onButtonPressed.
		f_helpDialog.m_setItemCosts(new int[]{bb_data2_Data.g_removeExtrasCost[bb_data2_Data.g_mode],bb_data2_Data.g_revealLetterCost[bb_data2_Data.g_mode],bb_data2_Data.g_revealWordCost[bb_data2_Data.g_mode]});
		f_helpDialog.m_updateButtonStatus();
		return;
	}
	/**
	 * True when the word was opened with t_revisiting set, as the constructor does once no word is
	 * unsolved; it blocks rewards and status saves.
	 */
	boolean f_isRevisiting=false;
	boolean f_wordStatusSaved=false;
	/**
	 * A revisit steps to the next word of any status, otherwise to the next unsolved one. It then
	 * loads that word, leaves the scene once the index reaches the mode's word count, or shows the
	 * rating dialog instead.
	 */
	public void m_startNextWord(){
		int t_nextIndex;
		if(f_isRevisiting){
			t_nextIndex=bb_data2_Data.g_getNextIndex(f_wordIndex);
		}else{
			t_nextIndex=bb_data2_Data.g_getNextUnsolvedIndex(bb_data2_Data.g_mode,f_wordIndex);
		}
		// The prompt shows only if the market URI and package id are both set, the user hasn't
		// rated, the next index is a multiple of 10 and the last prompt wasn't refused; moving to
		// index 20 then shows the dialog instead of advancing, while index 21 advances.
		if((bb_.bb__marketUriBase[1].length()<=0) || (bb_.bb__packageId[1].length()<=0) || (bb_data2_Data.g_hasRated()) || ((t_nextIndex % 10)!=0) || (f_refusedRating)){
			if(t_nextIndex<bb_data2_Data.g_getWordCountForMode(bb_data2_Data.g_mode)){
				m_initWith(t_nextIndex,f_isRevisiting);
				// show a network interstitial once the countdown runs out
				if(bb_.bb__networkAdFrequency>0 && !bb_.bb__isPayingUser){
					if(bb_.bb__networkAdCountDown<=0){
							if(GoogleAdsNut.isInterstitialReady()){
								GoogleAdsNut.showInterstitial();
								bb_.bb__networkAdCountDown=bb_.bb__networkAdFrequency;
							}else{
								GoogleAdsNut.loadInterstitial();
							}
					}else{
						bb_.bb__networkAdCountDown-=1;
					}
				}
			}else{
				m_exitScene(true);
			}
			// Cleared on every advance, so one refusal skips only one prompt.
			f_refusedRating=false;
			return;
		}
		// ask the user to rate the app
		String t_headerText=bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language];
		// When rating earns coins, the header shows the bonus text, matching the 100-coin reward
		// in m_onButtonPressed.
		if(bb_.bb__canUseCoinsForRating){
			t_headerText=bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language];
		}
		f_rateUsDialog=new bb_popup_RateUsDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,t_headerText,this);
		f_rateUsDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_rateUsDialog.m_visible2(false);
		m_addChild(f_rateUsDialog);
		f_rateUsDialog.m_show(true);
		return;
	}
	@Override
	public boolean m_receiveInput(){
		boolean t_reject=true;
		if((f_msgPopup!=null) && (f_msgPopup.m_visible())){
			t_reject=f_msgPopup.m_receiveInput();
		}else{
			if((f_helpPopup!=null) && (f_helpPopup.m_visible())){
				t_reject=f_helpPopup.m_receiveInput();
			}else{
				// No null check: the constructor always builds the help dialog.
				if(f_helpDialog.m_visible()){
					t_reject=f_helpDialog.m_receiveInput();
				}else{
					if((f_purchaseDialog!=null) && (f_purchaseDialog.m_visible())){
						t_reject=f_purchaseDialog.m_receiveInput();
					}else{
						if((f_rateUsDialog!=null) && (f_rateUsDialog.m_visible())){
							t_reject=f_rateUsDialog.m_receiveInput();
						}else{
							if((f_adDialog!=null) && (f_adDialog.m_visible())){
								t_reject=f_adDialog.m_receiveInput();
							}else{
								// check for exit button and backkey
								if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
									m_exitScene(true);
								}else{
									if(bb_input.bb_input_TouchHit(0)!=0){
										// The areas are tried in the order picture, tiles, word,
										// and the first one to accept the tap ends the handling
										// before the exit button is tested.
										if(f_picArea.m_receiveInput() || f_tileArea.m_receiveInput() || f_wordArea.m_receiveInput()){
											return t_reject;
										}
										// check fo exit button tap
										if(f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
											bb_director.bb_director_soundManager.m_playSound(0,-1);
											m_exitScene(true);
										}
									}
									t_reject=false;
								}
							}
						}
					}
				}
			}
		}
		return t_reject;
	}
	bb_label_Label f_wordLabel=null;
	bb_sprite_Sprite f_exitButton=null;
	bb_label_Label f_modeLabel=null;
	/**
	 * Four emitters built in the constructor; here only index 0 is fired, from m_onWordFound.
	 */
	bb_particles_Emitter[] f_starEmitters=new bb_particles_Emitter[4];
	/**
	 * Stores t_count but moves the shown counter by t_displayCount from its current shown value,
	 * so the two can differ. It doesn't save, so callers call g_saveData themselves.
	 */
	public void m_addCoins(int t_count,int t_displayCount){
		bb_data2_Data.g_addCoins(t_count);
		f_coinCounter.m_value(f_coinCounter.m_value2()+t_displayCount);
		f_helpDialog.m_updateButtonStatus();
		return;
	}
	/**
	 * A negative count spends coins: -30 lowers both the stored and shown totals by 30.
	 */
	public void m_addCoins2(int t_count){
		m_addCoins(t_count,t_count);
	}
	/**
	 * When billing is unavailable, shows a locked message and returns false instead of requesting
	 * the SKU for t_index.
	 */
	public boolean m_initPurchaseRequest(int t_index){
		if(bb_.bb__billingManager.isInAppBillingSupported()){
			String t_sku=bb_data2_Data.g_getSku(t_index);
			bb_.bb__billingManager.requestPurchase(t_sku);
			return true;
		}else{
			m_showPopup(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
			return false;
		}
	}
	@Override
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index){
		if(t_popup==f_helpDialog){
			// user input for the PictureHelpDialog
			if(t_index==-1){
				// user pressed cancel button
				f_picArea.m_showHelpButton(true);
			}else{
				if(t_index==0){
					int t_coinCount=bb_data2_Data.g_getCoinCount();
					// With 40 coins and a cost of 40 the help is applied and 0 coins remain; with
					// 39 the purchase dialog opens instead.
					if(t_coinCount>=bb_data2_Data.g_removeExtrasCost[bb_data2_Data.g_mode]){
						m_addCoins2(-bb_data2_Data.g_removeExtrasCost[bb_data2_Data.g_mode]);
						bb_data2_Data.g_saveData();
						f_tileArea.m_hideExtraLetters();
						f_picArea.m_showHelpButton(true);
						// Send an action event to the analytics dashboard.
						GA2Nut.sendEvent("UA-00000000-0","cheat",String.valueOf(bb_data2_Data.g_mode)+":"+String.valueOf(f_wordIndex)+":"+f_word,"hide extra",bb_data2_Data.g_getCoinCount());
					}else{
						f_purchaseDialog.m_show(true);
					}
				}else{
					if(t_index==1){
						int t_coinCount2=bb_data2_Data.g_getCoinCount();
						if(t_coinCount2>=bb_data2_Data.g_revealLetterCost[bb_data2_Data.g_mode]){
							m_addCoins2(-bb_data2_Data.g_revealLetterCost[bb_data2_Data.g_mode]);
							bb_data2_Data.g_saveData();
							f_wordArea.m_sendWrongTilesHome();
							f_tileArea.m_revealOneLetter();
							f_picArea.m_showHelpButton(true);
							// Send an action event to the analytics dashboard.
							GA2Nut.sendEvent("UA-00000000-0","cheat",String.valueOf(bb_data2_Data.g_mode)+":"+String.valueOf(f_wordIndex)+":"+f_word,"reveal letter",bb_data2_Data.g_getCoinCount());
						}else{
							f_purchaseDialog.m_show(true);
						}
					}else{
						if(t_index==2){
							int t_coinCount3=bb_data2_Data.g_getCoinCount();
							if(t_coinCount3>=bb_data2_Data.g_revealWordCost[bb_data2_Data.g_mode]){
								if(f_picArea.m_showOneWord()){
									// only use coins if we successfully showOneWord()
									m_addCoins2(-bb_data2_Data.g_revealWordCost[bb_data2_Data.g_mode]);
									bb_data2_Data.g_saveData();
									// Send an action event to the analytics dashboard.
									GA2Nut.sendEvent("UA-00000000-0","cheat",String.valueOf(bb_data2_Data.g_mode)+":"+String.valueOf(f_wordIndex)+":"+f_word,"reveal word",bb_data2_Data.g_getCoinCount());
								}
								// Runs whether or not a word could be shown.
								f_picArea.m_showHelpButton(true);
							}else{
								f_purchaseDialog.m_show(true);
							}
						}
					}
				}
			}
		}else{
			if(t_popup==f_rateUsDialog){
				// process inputs for the rate us popup
				if(t_index==0){
					// With no market link set, rating does nothing and the user is not marked as
					// rated.
					if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0){
						// user clicked rate now
						bb_data2_Data.g_setRated(true);
						// reward the user, where rating earns coins!
						if(bb_.bb__canUseCoinsForRating){
							m_addCoins2(100);
						}
						bb_data2_Data.g_saveData();
						nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);
					}
				}else{
					// Any index other than 0 counts as a refusal.
					f_refusedRating=true;
				}
			}else{
				if(t_popup==f_adDialog){
					if(t_index==0){
						// The ad's coin bonus is paid and saved before the store page opens.
						bb_.bb__adManager.m_setAdClicked();
						if(bb_.bb__adManager.m_adCoins()>0){
							m_addCoins2(bb_.bb__adManager.m_adCoins());
							bb_data2_Data.g_saveData();
						}
						nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId());
					}else{
						if(t_index==1){
							bb_.bb__adManager.m_snoozeAd();
						}
					}
					// Every ad dialog button ends here, leaving without another ad.
					m_exitScene(false);
				}else{
					if(t_popup==f_purchaseDialog){
						if(t_index>=0){
							m_initPurchaseRequest(t_index);
						}else{
							f_picArea.m_showHelpButton(true);
						}
					}else{
						// Dismissing a message popup reopens the help dialog.
						if(t_popup==f_msgPopup){
							f_helpDialog.m_show(true);
						}
					}
				}
			}
		}
		return;
	}
	@Override
	public bb_scene_word_WordScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_violet.jpg",1));
		t_bg.m_setSize(m_width(),m_height(),true,true);
		t_bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		m_addChild(t_bg);
		bb_node2d_Node2d t_headerBg=new bb_node2d_Node2d().g_new();
		t_headerBg.m_setSize(m_width(),m_height()*0.075f,true,true);
		t_headerBg.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(t_headerBg);
		bb_sprite_Sprite t_headerBgSprite=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png",1));
		t_headerBgSprite.m_setSize(m_width(),m_height()*0.075f*1.1f,true,true);
		t_headerBgSprite.m_setAnchorPoint(0.0f,0.0f);
		t_headerBg.m_addChild(t_headerBgSprite);
		f_picArea=new bb_scene_word_PicArea().g_new(bb_math.bb_math_Min2(m_height()*0.55f,m_width()));
		f_picArea.m_setPosition(m_width()*0.5f,t_headerBg.m_bottom()+m_height()*0.55f*0.5f);
		m_addChild(f_picArea);
		f_wordArea=new bb_scene_word_WordArea().g_new(m_width(),m_height()*0.12f);
		f_wordArea.m_setAnchorPoint(0.0f,0.0f);
		f_wordArea.m_setPosition(0.0f,t_headerBg.m_bottom()+m_height()*0.55f);
		m_addChild(f_wordArea);
		// The tile area fills all the height left below the word row and reuses the word area's
		// tile height.
		f_tileArea=new bb_scene_word_TileArea().g_new(m_width(),m_height()-f_wordArea.m_bottom(),f_wordArea.f_tileHeight);
		f_tileArea.m_setAnchorPoint(0.0f,0.0f);
		f_tileArea.m_setPosition(0.0f,f_wordArea.m_bottom());
		m_addChild(f_tileArea);
		f_wordLabel=new bb_label_Label().g_new("WORD",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// The scale is target height over current height, so the label ends up 55% of the header's
		// height.
		f_wordLabel.m_resizeBy2(t_headerBg.m_height()*0.55f/f_wordLabel.m_height(),true,true);
		f_wordLabel.m_setAnchorPoint(0.5f,0.0f);
		f_wordLabel.m_setPosition(t_headerBg.m_width()*0.5f,t_headerBg.m_height()*0.1f);
		t_headerBg.m_addChild(f_wordLabel);
		f_modeLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_mode[bb_data2_Data.g_language][bb_data2_Data.g_mode],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Same ratio method as the word label, at 45% of the header's height.
		f_modeLabel.m_resizeBy2(t_headerBg.m_height()*0.45f/f_modeLabel.m_height(),true,true);
		f_modeLabel.m_setAnchorPoint(0.5f,0.0f);
		f_modeLabel.m_setPosition(t_headerBg.m_width()*0.5f,f_wordLabel.m_bottom()-f_wordLabel.m_height()*0.2f);
		f_modeLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		t_headerBg.m_addChild(f_modeLabel);
		f_exitButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1));
		bb_sprite_Sprite t_arrow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("back_triangle.png",1));
		// The arrow is sized and placed within the button's unscaled frame, before the button is
		// resized to 90% of the header's height.
		t_arrow.m_resizeBy2(f_exitButton.m_height()*0.5f/t_arrow.m_height(),true,true);
		t_arrow.m_setPosition(f_exitButton.m_width()*0.45f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(t_arrow);
		f_exitButton.m_resizeBy2(t_headerBg.m_height()*0.9f/f_exitButton.m_height(),true,true);
		f_exitButton.m_setAnchorPoint(0.0f,0.5f);
		f_exitButton.m_setPosition(t_headerBg.m_height()*0.1f,t_headerBg.m_height()*0.45f);
		t_headerBg.m_addChild(f_exitButton);
		f_coinCounter=new bb_coincounter_CoinCounter().g_new(t_headerBg.m_height()*0.7f,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		f_coinCounter.m_setAnchorPoint(1.0f,0.5f);
		f_coinCounter.m_setPosition(t_headerBg.m_width()-t_headerBg.m_height()*0.1f,t_headerBg.m_height()*0.45f);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		t_headerBg.m_addChild(f_coinCounter);
		// star burst emitters
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_starEmitters);t_i=t_i+1){
			f_starEmitters[t_i]=new bb_particles_Emitter().g_new(bb_imagemanager_ImageManager.g_getCached("star.png",1),null,null);
			f_starEmitters[t_i].m_setParticleSize(t_headerBg.m_height()*0.4f,0.5f);
			f_starEmitters[t_i].m_setFadeRate(-0.5f,0.1f);
			f_starEmitters[t_i].m_setEmissionRate(2000.0f,0.0f);
			f_starEmitters[t_i].f_maxEmittedParticles=15;
			f_starEmitters[t_i].f_emissionAngleVar=180.0f;
			f_starEmitters[t_i].m_setParticleSpeed(t_headerBg.m_height()*2.0f,t_headerBg.m_height());
			f_starEmitters[t_i].m_setParticleAngularVelocity(180.0f,180.0f);
			f_starEmitters[t_i].m_setParticleGrowthRate2(-t_headerBg.m_height()*0.4f);
			f_starEmitters[t_i].m_setParticleLifespan(1.0f,0.0f);
			f_starEmitters[t_i].f_particleAngleVar=180.0f;
			m_addChild(f_starEmitters[t_i]);
			f_starEmitters[t_i].m_cacheParticles(15);
		}
		// add dialog last so that it's on top
		f_helpDialog=new bb_popup_PictureHelpDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,bb_textmanager_TextManager.g_help[bb_data2_Data.g_language],this);
		f_helpDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_helpDialog.m_visible2(false);
		m_addChild(f_helpDialog);
		f_purchaseDialog=new bb_popup_PurchaseDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height(),bb_textmanager_TextManager.g_getCoins[bb_data2_Data.g_language],this);
		f_purchaseDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_purchaseDialog.m_visible2(false);
		m_addChild(f_purchaseDialog);
		// begin on first unsolved word, or first word if finished
		int t_nextUnsolvedIndex=bb_data2_Data.g_getNextUnsolvedIndex(bb_data2_Data.g_mode,-1);
		// An index at or past the word count means every word is solved, so word 0 opens as a
		// revisit, which pays no coins.
		if(t_nextUnsolvedIndex>=bb_data2_Data.g_getWordCountForMode(bb_data2_Data.g_mode)){
			m_initWith(0,true);
		}else{
			m_initWith(t_nextUnsolvedIndex,false);
		}
		return this;
	}
	/**
	 * Moves the emitter and resets its emitted count so a new burst starts; t_index must be in
	 * 0..3.
	 */
	public void m_fireEmitter(int t_index,float t_posX,float t_posY){
		f_starEmitters[t_index].m_setPosition(t_posX,t_posY);
		f_starEmitters[t_index].f_emittedParticleCount=0;
		f_starEmitters[t_index].f_emitting=true;
	}
	/**
	 * A first solve pays 5 coins, records status 1 and sets f_wordStatusSaved so that m_exitScene
	 * won't save it again; a revisit runs only the tile, next button, source word and sound steps.
	 */
	public void m_onWordFound(){
		if(!f_isRevisiting){
			bb_data2_Data.g_setWordStatus(bb_data2_Data.g_mode,f_wordIndex,1);
			// reward the user!
			m_addCoins2(5);
			bb_data2_Data.g_saveData();
			// burst stars over the coin counter
			bb_geometry_Point t_scenePoint=f_coinCounter.m_toScene(f_coinCounter.m_width()*0.5f,f_coinCounter.m_height()*0.5f);
			m_fireEmitter(0,t_scenePoint.f_x,t_scenePoint.f_y);
			f_picArea.m_showHelpButton(false);
			f_wordStatusSaved=true;
		}
		f_tileArea.m_hideLeftovers();
		f_tileArea.m_showNextButton(true);
		// word found: show the source words
		f_picArea.m_showSourceWords();
		bb_director.bb_director_soundManager.m_playSound(1,-1);
		return;
	}
}
