/*
 * Walks a bb__Ad list in order. m_NextObject past the end throws NoSuchElementException, so
 * callers check m_HasNext first.
 */
package com.syvetia.runthealex;

import java.util.Iterator;
import java.util.List;

class bb_list_Enumerator {
	Iterator<bb__Ad> f_iterator;
	
	bb_list_Enumerator(List<bb__Ad> t_items) {
		f_iterator=t_items.iterator();
	}
	
	public boolean m_HasNext() {
		return f_iterator.hasNext();
	}
	
	public bb__Ad m_NextObject() {
		return f_iterator.next();
	}
}
