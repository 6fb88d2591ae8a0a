/*
 * Hooks into the app lifecycle. On create it derives scale factors from the device size against
 * the fixed source size, then loads and initialises the application. Each update converts touch
 * input to source coordinates before dispatching, and each render draws the application under a
 * scale, so all game code works in source units.
 */
package com.syvetia.runthealex;

class bb__Framework extends bb_app_App {
    @Override public bb__Framework g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<26>";
        super.g_new();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<26>";
        bb_std_lang.popErr();
        return this;
    }

    @Override public int m_OnCreate() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<30>";
        // The float cast forces real division. Example: a 960-wide device over a 480 source width
        // gives scaleX 2.0, while an 800-wide device gives 1.666…, which integer division would
        // cut to 1.
        bb_.bb__scaleX = (float)(bb_graphics.bb_graphics_DeviceWidth()) / bb_.bb__sourceWidth;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<31>";
        bb_.bb__scaleY = (float)(bb_graphics.bb_graphics_DeviceHeight()) / bb_.bb__sourceHeight;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<33>";
        bb_app.bb_app_SetUpdateRate(61);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<35>";
        bb__Application.g_load();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<37>";
        bb__Application.g_init();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<39>";
        bb_std_lang.popErr();
        return 0;
    }

    @Override public int m_OnUpdate() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<43>";
        // Dividing by the scale maps a device touch back to source units; for example, a touch at
        // 600 with a scaleX of 2.0 becomes 300, matching the coordinates used by the ad hit tests.
        bb_.bb__touchX = bb_input.bb_input_TouchX(0) / bb_.bb__scaleX;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<44>";
        bb_.bb__touchY = bb_input.bb_input_TouchY(0) / bb_.bb__scaleY;
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<46>";
        bb__Application.g_update();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<48>";
        bb_std_lang.popErr();
        return 0;
    }

    @Override public int m_OnRender() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<52>";
        // Pushing and popping the matrix keeps the scale from compounding over successive frames.
        bb_graphics.bb_graphics_PushMatrix();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<53>";
        bb_graphics.bb_graphics_Scale(bb_.bb__scaleX, bb_.bb__scaleY);
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<54>";
        bb__Application.g_render();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<56>";
        bb_graphics.bb_graphics_PopMatrix();
        bb_std_lang.errInfo = "D:/dev/RunTheAlex.Monkey/alex.monkey<58>";
        bb_std_lang.popErr();
        return 0;
    }
}
