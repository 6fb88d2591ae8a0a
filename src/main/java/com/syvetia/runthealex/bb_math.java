/*
 * Sign and minimum helpers using one comparison each; Min2 returns y when x equals y.
 */
package com.syvetia.runthealex;

class bb_math {
	public static int bb_math_Abs(int t_x) {
		return t_x<0 ? -t_x : t_x;
	}
	
	public static float bb_math_Abs2(float t_x) {
		return t_x<0.0f ? -t_x : t_x;
	}
	
	public static float bb_math_Min2(float t_x,float t_y) {
		return t_x<t_y ? t_x : t_y;
	}
}
