// Stand-in for a JSON data module by others: base of the JSON items.
package com.valritor.twopics;

abstract class bb_jsondata_JSONDataItem
{
	public bb_jsondata_JSONDataItem g_new(){
		return this;
	}
}
