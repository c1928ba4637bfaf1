/*
 * Declares an empty abstract package-private class with no members.
 */
package com.valritor.twopics;

abstract class bb_edrawalign_eDrawAlign
{
}
