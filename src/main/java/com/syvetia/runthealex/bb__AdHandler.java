/*
 * Keeps a fixed list of ad images placed along the run and ties them to the game's scrolling
 * distance. g_load must run first to fill the shared static list and the arrow images. After that,
 * g_render draws every ad shifted by the run distance, g_update tests a touch against those same
 * shifted rectangles when bb__Swipe.g_hit reports true, and g_renderMinimap marks each ad on the
 * minimap. g_update and g_render read bb__Game.g_run, so a run must exist before they are called.
 */
package com.syvetia.runthealex;

class bb__AdHandler {
    /**
     * Ads are kept in insertion order, and that order decides which arrow image each ad gets on
     * the minimap.
     */
    static bb_list_List ads;
    static bb_graphics_Image arrowLeft;
    static bb_graphics_Image arrowRight;

    public static void g_load() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<555>";
        // Every ad uses the same image and only y differs, from -100 down to -800000. Since the
        // screen row is y + distance, an ad reaches row 0 when the distance equals -y, for example
        // 76000 for the second ad.
        bb__AdHandler.ads = new bb_list_List().g_new();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<557>";
        bb__AdHandler.ads.m_AddLast(bb__Ad.g_init("images/ads/default.png", -100));
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<558>";
        bb__AdHandler.ads.m_AddLast(bb__Ad.g_init("images/ads/default.png", -760 * 100));
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<559>";
        bb__AdHandler.ads.m_AddLast(bb__Ad.g_init("images/ads/default.png", -1800 * 100));
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<560>";
        bb__AdHandler.ads.m_AddLast(bb__Ad.g_init("images/ads/default.png", -3000 * 100));
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<561>";
        bb__AdHandler.ads.m_AddLast(bb__Ad.g_init("images/ads/default.png", -6900 * 100));
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<562>";
        bb__AdHandler.ads.m_AddLast(bb__Ad.g_init("images/ads/default.png", -8000 * 100));
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<564>";
        bb__AdHandler.arrowRight = bb_graphics.bb_graphics_LoadImage("images/arrow_right.png", 1, bb_graphics_Image.g_DefaultFlags);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<565>";
        bb__AdHandler.arrowLeft = bb_graphics.bb_graphics_LoadImage("images/arrow_left.png", 1, bb_graphics_Image.g_DefaultFlags);
        bb_std_lang.popErr();
    }

    /**
     * The hit test has two parts. Horizontally, the touch must lie strictly between x and
     * sourceWidth - x, which is the centred image's span. Vertically, it must lie between distance
     * + y and distance + y + height, the same place g_render draws the ad. Example: at distance
     * 76200 the second ad (y = -76000) covers screen rows 200 to 200 + height. The loop does not
     * stop at a match, so each ad under the touch makes its own browser call.
     */
    public static void g_update() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<595>";
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<597>";
        if (bb__Swipe.g_hit()) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<598>";
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<598>";
            bb_list_Enumerator _itAds = bb__AdHandler.ads.m_ObjectEnumerator();
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<598>";
            while (_itAds.m_HasNext()) {
                bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<598>";
                bb__Ad ad = _itAds.m_NextObject();
                bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<600>";
                if (bb_.bb__touchX > ad.x && bb_.bb__touchX < bb_.bb__sourceWidth - ad.x) {
                    bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<601>";
                    if (bb_.bb__touchY > bb__Game.g_run.f_distance + ad.y && bb_.bb__touchY < bb__Game.g_run.f_distance + ad.y + ad.height) {
                        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<602>";
                        bb_functions.bb_functions_LaunchBrowser("http://www.sponsor.example/", true);
                    }
                }
            }
        }
        bb_std_lang.popErr();
    }

    public static void g_render() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<569>";
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<571>";
        // The translation turns each ad's y into a world position, so screen row = y + distance.
        // Popping the matrix afterwards keeps this offset away from the HUD that is drawn later in
        // the frame.
        bb_graphics.bb_graphics_PushMatrix();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<572>";
        bb_graphics.bb_graphics_Translate(0.0f, bb__Game.g_run.f_distance);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<573>";
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<573>";
        bb_list_Enumerator _itAds = bb__AdHandler.ads.m_ObjectEnumerator();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<573>";
        while (_itAds.m_HasNext()) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<573>";
            bb__Ad ad = _itAds.m_NextObject();
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<574>";
            ad.m_draw();
        }
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<576>";
        bb_graphics.bb_graphics_PopMatrix();
        bb_std_lang.popErr();
    }

    public static void g_renderMinimap() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<580>";
        // Starting at 0 makes the first ad flip to 1, so ads 1, 3 and 5 get arrowRight at x 365,
        // and ads 2, 4 and 6 get arrowLeft at x 390.
        int toggle = 0;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<581>";
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<583>";
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<583>";
        bb_list_Enumerator _itAds = bb__AdHandler.ads.m_ObjectEnumerator();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<583>";
        while (_itAds.m_HasNext()) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<583>";
            bb__Ad ad = _itAds.m_NextObject();
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<584>";
            // markers alternate between the right and the left side of the minimap
            toggle = 1 - toggle;
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<586>";
            if (toggle == 1) {
                bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<587>";
                // The marker row is 311 - |y| / 5300, on the same scale as the player dot in
                // bb__Game. The deepest ad, at y = -800000, lands near 311 - 150.9 = 160.1.
                bb_graphics.bb_graphics_DrawImage(bb__AdHandler.arrowRight, 365.0f, 311.0f - bb_math.bb_math_Abs(ad.y) / 5300.0f, 0);
            } else {
                bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<589>";
                bb_graphics.bb_graphics_DrawImage(bb__AdHandler.arrowLeft, 390.0f, 311.0f - bb_math.bb_math_Abs(ad.y) / 5300.0f, 0);
            }
        }
        bb_std_lang.popErr();
    }
}
