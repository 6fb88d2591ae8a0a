/*
 * Does the same walk over bb__Score; changing the list during the walk makes the next call throw
 * ConcurrentModificationException.
 */
package com.syvetia.runthealex;

import java.util.Iterator;
import java.util.List;

class bb_list_Enumerator2 {
	Iterator<bb__Score> f_iterator;
	
	bb_list_Enumerator2(List<bb__Score> t_items) {
		f_iterator=t_items.iterator();
	}
	
	public boolean m_HasNext() {
		return f_iterator.hasNext();
	}
	
	public bb__Score m_NextObject() {
		return f_iterator.next();
	}
}
