/*
 * Subclass of bb_collections_ArrayList8 that adds only a constructor, which chains to the parent
 * and returns itself.
 */
package com.valritor.twopics;

class bb_collections_IntArrayList extends bb_collections_ArrayList8
{
	public bb_collections_IntArrayList g_new(){
		super.g_new();
		return this;
	}
}
