/*
 * A base app whose three hooks do nothing and return 0. g_new must run while MonkeyGame.g_activity
 * is set, since the device it builds reads that field.
 */
package com.syvetia.runthealex;

/**
 * The app's life cycle: g_new hands this app to a new device, which calls m_OnCreate once, then
 * m_OnUpdate and m_OnRender at the update rate.
 */
class bb_app_App {
	public bb_app_App g_new() {
		bb_app.bb_app_device=new bb_app_AppDevice(this);
		return this;
	}
	
	public int m_OnCreate() {
		return 0;
	}
	
	public int m_OnUpdate() {
		return 0;
	}
	
	public int m_OnRender() {
		return 0;
	}
}
