/*
 * Declares bb_soundmanager as an empty package-private class with no members.
 */
package com.valritor.twopics;

class bb_soundmanager
{
}
