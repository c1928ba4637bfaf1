/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valritor.twopics;

class bb_scene_word{

}
