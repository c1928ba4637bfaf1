/*
 * Declares a package-private class whose body is empty, holding no members.
 */
package com.valritor.twopics;

class bb_scene_mode {

}
