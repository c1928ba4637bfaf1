// Stand-in for an assert module by others.
package com.valritor.twopics;

class bb_assert
{
	public static void bb_assert_AssertError(String t_message){
		throw new RuntimeException(t_message);
	}
}
