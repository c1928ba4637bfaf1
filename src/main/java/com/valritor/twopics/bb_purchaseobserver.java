/*
 * Declares an empty class with no fields or methods.
 */
package com.valritor.twopics;

class bb_purchaseobserver {
}
