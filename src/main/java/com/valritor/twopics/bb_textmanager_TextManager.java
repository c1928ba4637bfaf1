/*
 * Every UI string, read as table[g_language] from bb_data2_Data, with one entry per language on
 * the language level of each table; two-level tables name their order where they appear. Several
 * tables go together: a heading with its two button texts, a help title with its explanation line,
 * a sentence start with one of two endings.
 */
package com.valritor.twopics;

// Tables are [language] (0 English, 1 French, 2 Russian) unless said otherwise.
class bb_textmanager_TextManager
{
	/**
	 * Each language named in itself, so the chooser reads the same whichever language is set.
	 */
	static String[] g_language=new String[]{"English","Français","Русский"};
	static String[] g_languageLabel=new String[]{"Language","Langue","Язык"};
	static String[] g_play=new String[]{"Play","Jouer","Играть"};
	/**
	 * Heading for the g_soundOn and g_soundOff buttons.
	 */
	static String[] g_turn=new String[]{"Sound","Son","Звук"};
	static String[] g_soundOn=new String[]{"Turn on","Activer","Включить"};
	static String[] g_soundOff=new String[]{"Turn off","Couper","Выключить"};
	static String[] g_reset=new String[]{"Reset","Effacer","Сбросить"};
	static String[] g_eraseWarning=new String[]{"All your progress in this language will be lost.","Toute votre progression dans cette langue sera perdue.","Весь ваш прогресс на этом языке будет потерян."};
	static String[] g_ok=new String[]{"OK","OK","ОК"};
	static String[] g_cancel=new String[]{"Cancel","Annuler","Отмена"};
	static String[] g_close=new String[]{"Close","Fermer","Закрыть"};
	static String[] g_chooseMode=new String[]{"Choose a mode","Choisissez un mode","Выберите режим"};
	// [language][mode]
	static String[][] g_mode=new String[][]{{"Double meaning","Common link"},{"Double sens","Point commun"},{"Два значения","Общее слово"}};
	/**
	 * [language][mode], in g_mode's order.
	 */
	static String[][] g_modeDescription=new String[][]{{"One word, two meanings: each photo shows one of them.","Find the word that links both photos."},{"Un mot, deux sens : chaque photo en montre un.","Trouvez le mot qui relie les deux photos."},{"Одно слово, два значения: на каждом фото одно из них.","Найдите слово, которое объединяет оба фото."}};
	// [mode][language]: an example answer under the mode icon
	static String[][] g_answer=new String[][]{{"BAT","AVOCAT","КЛЮЧ"},{"FRUIT","FRUIT","ФРУКТ"}};
	static String[] g_wordUpper=new String[]{"WORD","MOT","СЛОВО"};
	static String[] g_nxt=new String[]{"Next","Suivant","Дальше"};
	/**
	 * [language][variant]: three words of praise per language.
	 */
	static String[][] g_bravoText=new String[][]{{"Great!","Well done!","Bravo!"},{"Bravo !","Super !","Excellent !"},{"Отлично!","Молодец!","Браво!"}};
	static String[] g_photo=new String[]{"Photo","Photo","Фото"};
	static String[] g_publicDomain=new String[]{"Public domain","Domaine public","Общественное достояние"};
	static String[] g_help=new String[]{"Help","Aide","Подсказка"};
	/**
	 * [language][help option]; g_hbSmallText explains each option at the same index.
	 */
	static String[][] g_hbBigText=new String[][]{{"Remove extras","Reveal a letter","Show a clue"},{"Retirer l'inutile","Révéler une lettre","Voir un indice"},{"Убрать лишнее","Открыть букву","Показать подсказку"}};
	static String[][] g_hbSmallText=new String[][]{{"Hide the letters not in the word","Put one letter in its place","Name what one photo shows"},{"Cacher les lettres en trop","Placer une lettre du mot","Nommer ce que montre une photo"},{"Скрыть буквы не из слова","Поставить одну букву на место","Назвать, что на одном фото"}};
	static String[] g_getCoins=new String[]{"Get coins","Pièces","Монеты"};
	/**
	 * The Russian form fits counts ending in 0, as every pack in g_skuCoins does, e.g. 250 монет.
	 */
	static String[] g_coins=new String[]{"coins","pièces","монет"};
	/**
	 * Same words as g_coins.
	 */
	static String[] g_pbCoins=new String[]{"coins","pièces","монет"};
	static String[] g_pbDiscount=new String[]{"Save","Économisez","Скидка"};
	static String[] g_pbRegPrice=new String[]{"Regular price","Prix normal","Обычная цена"};
	static String[] g_bonus=new String[]{"Bonus","Bonus","Бонус"};
	static String[] g_success=new String[]{"Thank you!","Merci !","Спасибо!"};
	static String[] g_error=new String[]{"Error","Erreur","Ошибка"};
	static String[] g_cancelled=new String[]{"Cancelled","Annulé","Отменено"};
	static String[] g_locked=new String[]{"Locked","Bloqué","Недоступно"};
	static String[] g_inAppDisabled=new String[]{"Purchases are turned off on this device.","Les achats sont désactivés sur cet appareil.","Покупки отключены на этом устройстве."};
	// [language][billing result code]: 0 success, 1 and 3 cancelled, 2 service unavailable
	static String[][] g_iapMsg=new String[][]{{"Your coins have been added.","The purchase was cancelled.","The store is not available. Please try again later.","The purchase was cancelled."},{"Vos pièces ont été ajoutées.","L'achat a été annulé.","La boutique n'est pas disponible. Réessayez plus tard.","L'achat a été annulé."},{"Монеты добавлены.","Покупка отменена.","Магазин недоступен. Попробуйте позже.","Покупка отменена."}};
	static String[] g_rate=new String[]{"Rate us","Notez-nous","Оцените нас"};
	/**
	 * Opening of the rating invitation; g_rateInvitationWithCoins or g_rateInvitationFree finishes
	 * it, and the 100 coins are fixed in the text rather than taken from a number.
	 */
	static String[] g_rateInvitationStart=new String[]{"Do you like the game? Rate it ","Vous aimez le jeu ? Notez-le ","Нравится игра? Оцените её "};
	static String[] g_rateInvitationWithCoins=new String[]{"and get 100 coins!","et gagnez 100 pièces !","и получите 100 монет!"};
	static String[] g_rateInvitationFree=new String[]{"and help us grow!","pour nous aider !","и помогите нам!"};
	/**
	 * Title and text of the house ad, returned by the ad manager's m_adTitle and m_adText.
	 */
	static String[] g_phraseTitle=new String[]{"Phrases","Phrases","Фразы"};
	static String[] g_phraseDescription=new String[]{"Guess whole phrases in our other game.","Devinez des phrases dans notre autre jeu.","Угадывайте фразы в нашей другой игре."};
	/**
	 * Labels of the ad dialog's two buttons: button 0 goes to the app, button 1 is later.
	 */
	static String[] g_freeDownload=new String[]{"Free download","Gratuit","Бесплатно"};
	static String[] g_later=new String[]{"Later","Plus tard","Позже"};
}
