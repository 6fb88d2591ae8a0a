/*
 * Runs one play session. g_load loads the ground, minimap and font once and then loads the ads,
 * and g_init starts a fresh bb__Run and highscore state. Each frame, g_update and g_render either
 * play the run or, once g_finish is set, hand over to bb__Highscore. g_run is also read by
 * bb__AdHandler, so g_init must run before any update or render.
 */
package com.syvetia.runthealex;

class bb__Game {
    static bb_graphics_Image imageMinimap;
    static bb_graphics_Image imageGround;
    static bb__Run g_run;
    /**
     * Set once the run reaches the goal distance; from then on, update and render go only to
     * bb__Highscore until g_init clears it.
     */
    static boolean g_finish = false;
    static bb_bitmapfont_BitmapFont g_font_futurax;

    public static void g_load() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<170>";
        bb__Game.imageMinimap = bb_graphics.bb_graphics_LoadImage("images/game_minimap.png", 1, bb_graphics_Image.g_DefaultFlags);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<171>";
        bb__Game.imageGround = bb_graphics.bb_graphics_LoadImage("images/game_ground.png", 1, bb_graphics_Image.g_DefaultFlags);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<173>";
        bb__Game.g_font_futurax = new bb_bitmapfont_BitmapFont().g_new("fonts/futurax.txt", false);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<175>";
        bb__AdHandler.g_load();
        bb_std_lang.popErr();
    }

    public static void g_init() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<182>";
        bb__Game.g_finish = false;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<183>";
        bb__Game.g_run = bb__Run.g_init();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<185>";
        bb__Highscore.g_init();
        bb_std_lang.popErr();
    }

    public static void g_update() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<189>";
        if (!bb__Game.g_finish) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<190>";
            // Ads are checked before g_run.m_update, so their hit test uses the distance as it
            // stood before this frame's run update.
            bb__AdHandler.g_update();
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<191>";
            bb__Game.g_run.m_update();
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<193>";
            // 1590000 is also where the minimap dot reaches its top: 1590000 / 5300 = 300, so the
            // dot moves from row 320 to row 20, which is the minimap image's own top row.
            if (bb__Game.g_run.f_distanceReached >= 1590000) {
                bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<194>";
                bb__Game.g_finish = true;
            }
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<197>";
            if (bb_input.bb_input_KeyHit(27) != 0) {
                bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<198>";
                bb__Application.g_quit();
            }
        } else {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<201>";
            bb__Highscore.g_update();
        }
        bb_std_lang.popErr();
    }

    public static void g_drawBackground() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<229>";
        // Two copies of the ground are drawn 800 units apart and scroll with the distance. At
        // distance 1250 they are drawn at rows 450 and -350, and the pair repeats every 800 units
        // of distance.
        bb_graphics.bb_graphics_DrawImage(bb__Game.imageGround, 0.0f, bb__Game.g_run.f_distance % 800, 0);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<230>";
        bb_graphics.bb_graphics_DrawImage(bb__Game.imageGround, 0.0f, bb__Game.g_run.f_distance % 800 - 800, 0);
        bb_std_lang.popErr();
    }

    public static void g_render() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<206>";
        bb_graphics.bb_graphics_Cls(255.0f, 255.0f, 255.0f);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<208>";
        bb__Game.g_drawBackground();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<210>";
        if (!bb__Game.g_finish) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<211>";
            // Ads are drawn after the background and before the HUD text and minimap, so the HUD
            // stays on top of them.
            bb__AdHandler.g_render();
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<213>";
            bb__Game.g_font_futurax.m_DrawText2(bb__Game.g_run.m_timeText(), 30.0f, 20.0f);
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<214>";
            bb__Game.g_font_futurax.m_DrawText2(bb__Game.g_run.m_distanceText() + "M", 30.0f, 720.0f);
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<216>";
            bb_graphics.bb_graphics_DrawImage(bb__Game.imageMinimap, 320.0f, 20.0f, 0);
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<218>";
            // The red tint stays in effect for later drawing, so the colour is reset to white
            // before the minimap arrows are drawn.
            bb_graphics.bb_graphics_SetColor(255.0f, 0.0f, 0.0f);
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<219>";
            bb_graphics.bb_graphics_DrawCircle(383.0f, 320.0f - bb__Game.g_run.f_distanceReached / 5300.0f, 6.0f);
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<221>";
            bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<222>";
            bb__AdHandler.g_renderMinimap();
        } else {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<224>";
            bb__Highscore.g_render();
        }
        bb_std_lang.popErr();
    }
}
