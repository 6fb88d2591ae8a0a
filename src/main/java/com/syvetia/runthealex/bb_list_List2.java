/*
 * m_ObjectEnumerator hands out an iterator over the live ArrayList rather than over a copy.
 */
package com.syvetia.runthealex;

import java.util.ArrayList;

/**
 * A list of bb__Score, enumerated in insertion order.
 */
class bb_list_List2 {
	ArrayList<bb__Score> f_items=new ArrayList<bb__Score>();
	
	public bb_list_List2 g_new() {
		return this;
	}
	
	public void m_AddLast2(bb__Score t_data) {
		f_items.add(t_data);
	}
	
	public bb_list_Enumerator2 m_ObjectEnumerator() {
		return new bb_list_Enumerator2(f_items);
	}
}
