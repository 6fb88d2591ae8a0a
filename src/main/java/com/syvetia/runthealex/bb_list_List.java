/*
 * g_new returns the instance unchanged. The list starts empty from its field initializer, and
 * m_AddLast also keeps duplicates and null.
 */
package com.syvetia.runthealex;

import java.util.ArrayList;

/**
 * A list of bb__Ad, enumerated in insertion order.
 */
class bb_list_List {
	ArrayList<bb__Ad> f_items=new ArrayList<bb__Ad>();
	
	public bb_list_List g_new() {
		return this;
	}
	
	public void m_AddLast(bb__Ad t_data) {
		f_items.add(t_data);
	}
	
	public bb_list_Enumerator m_ObjectEnumerator() {
		return new bb_list_Enumerator(f_items);
	}
}
