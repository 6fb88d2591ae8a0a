/*
 * Switches the whole app between a menu and a game using a mode string, routing load, init,
 * per-frame update and render to bb__Menue or bb__Game. g_load must come before g_init. g_init
 * must run before the first g_update or g_render, because those call compareTo on g_mode, which
 * starts out null.
 */
package com.syvetia.runthealex;

class bb__Application {
    /**
     * Holds "menue" or "game"; update and render test only for "menue", so any other value runs
     * the game.
     */
    static String g_mode=null;
    static bb_bitmapfont_BitmapFont g_font_highscore;

    public static void g_load() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<67>";
        bb__Menue.g_load();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<68>";
        bb__Game.g_load();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<70>";
        // This aliases the game's font, so it is only set after bb__Game.g_load has assigned it.
        bb__Application.g_font_highscore = bb__Game.g_font_futurax;
        bb_std_lang.popErr();
    }

    public static void g_init() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<74>";
        bb__Application.g_mode = "menue";
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<75>";
        bb__Menue.g_init();
        bb_std_lang.popErr();
    }

    public static int g_start(String mode) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<95>";
        bb__Application.g_mode = mode;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<96>";
        // Only the exact string "game" starts a new run; any other string reinitialises the menu,
        // while g_mode keeps the value that was passed in.
        if (bb__Application.g_mode.compareTo("game") == 0) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<97>";
            bb__Game.g_init();
        } else {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<99>";
            bb__Menue.g_init();
        }
        bb_std_lang.popErr();
        return 0;
    }

    public static void g_quit() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<104>";
        bb_functions.bb_functions_ExitApp();
        bb_std_lang.popErr();
    }

    public static void g_update() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<79>";
        if (bb__Application.g_mode.compareTo("menue") == 0) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<80>";
            bb__Menue.g_update();
        } else {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<82>";
            bb__Game.g_update();
        }
        bb_std_lang.popErr();
    }

    public static void g_render() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<87>";
        if (bb__Application.g_mode.compareTo("menue") == 0) {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<88>";
            bb__Menue.g_render();
        } else {
            bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<90>";
            bb__Game.g_render();
        }
        bb_std_lang.popErr();
    }
}
