/*
 * Loads a fixed-size font from a text description and draws a string by copying each character's
 * cell from the single-row page image.
 */
package com.syvetia.runthealex;

/**
 * A fixed-size bitmap font. Its description has two lines: the page image's file name (beside the
 * description), the glyph width and height; then the characters in the page's order, one cell
 * each, left to right. Characters that are not in the font leave an empty cell.
 */
class bb_bitmapfont_BitmapFont {
	bb_graphics_Image f_page;
	int f_glyphWidth;
	int f_glyphHeight;
	String f_chars="";
	
	public bb_bitmapfont_BitmapFont g_new(String t_path,boolean t_dynamic) {
		String[] t_lines=bb_std_lang.split(bb_app.bb_app_LoadString(t_path).replace("\r",""),"\n");
		String[] t_head=t_lines[0].trim().split("\\s+");
		// The page path is the description's folder plus the named file: "fonts/big.txt" naming
		// "big.png" loads "fonts/big.png". With no slash, lastIndexOf gives -1 and the name is
		// used alone.
		f_page=bb_graphics.bb_graphics_LoadImage(t_path.substring(0,t_path.lastIndexOf('/')+1)+t_head[0],1,bb_graphics_Image.g_DefaultFlags);
		f_glyphWidth=Integer.parseInt(t_head[1]);
		f_glyphHeight=Integer.parseInt(t_head[2]);
		f_chars=t_lines[1];
		return this;
	}
	
	/**
	 * Align 1 starts the text at x, 2 centres it on x, 3 ends it at x.
	 */
	public void m_DrawText(String t_text,float t_x,float t_y,int t_align) {
		if(t_align==2) {
			t_x-=t_text.length()*f_glyphWidth/2.0f;
		}else if(t_align==3) {
			t_x-=t_text.length()*f_glyphWidth;
		}
		for(int t_i=0;t_i<t_text.length();t_i++) {
			// indexOf finds the first matching cell. An unknown character draws nothing but still
			// takes up a glyph width, because x is computed from i.
			int t_cell=f_chars.indexOf(t_text.charAt(t_i));
			if(t_cell>=0) {
				bb_graphics.bb_graphics_DrawImageRect(f_page,t_x+t_i*f_glyphWidth,t_y,t_cell*f_glyphWidth,0,f_glyphWidth,f_glyphHeight,0);
			}
		}
	}
	
	public void m_DrawText2(String t_text,float t_x,float t_y) {
		m_DrawText(t_text,t_x,t_y,1);
	}
}
