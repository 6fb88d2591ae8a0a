/*
 * Describes one ad image placed on the track: g_init loads the image, stores its vertical world
 * position and centres it horizontally within the source width, and m_draw paints it at that
 * position under whatever transform the caller has pushed.
 */
package com.syvetia.runthealex;

class bb__Ad {
    public bb__Ad g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<611>";
        bb_std_lang.popErr();
        return this;
    }

    bb_graphics_Image image = null;
    /**
     * y is a world position that bb__AdHandler shifts by the run distance; x is the left edge of
     * the centred image, so the image spans from x to sourceWidth - x, which is the range the
     * handler's hit test uses.
     */
    int y = 0;
    int x = 0;
    int width = 0;
    int height = 0;

    public static bb__Ad g_init(String path,int y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<619>";
        bb__Ad ad = new bb__Ad().g_new();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<621>";
        ad.image = bb_graphics.bb_graphics_LoadImage(path, 1, bb_graphics_Image.g_DefaultFlags);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<622>";
        ad.y = y;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<623>";
        // Centring example: with a source width of 480 and an image 300 wide, x = (480 - 300) / 2
        // = 90.
        ad.x = (int)((bb_.bb__sourceWidth - ad.image.m_Width()) / 2.0f);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<624>";
        ad.width = ad.image.m_Width();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<625>";
        ad.height = ad.image.m_Height();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<627>";
        bb_std_lang.popErr();
        return ad;
    }

    public void m_draw() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<631>";
        bb_graphics.bb_graphics_DrawImage(this.image,
                (bb_.bb__sourceWidth - this.image.m_Width()) / 2.0f,
                this.y,
                0
        );
        bb_std_lang.popErr();
    }
}
