/*
 * Subclass of bb_collections_ArrayList7 that adds only a constructor, which chains to the parent
 * and returns itself.
 */
package com.valritor.twopics;

class bb_collections_StringArrayList extends bb_collections_ArrayList7
{
	public bb_collections_StringArrayList g_new(){
		super.g_new();
		return this;
	}
}
