/*
 * One fixed palette of 21 #rrggbb strings, reachable under two names.
 */
package com.telvivo.mixer;

/**
 * Colours of the colour strips, as Color.parseColor strings.
 */
public class ColorPalettes {
	public static final String[] hexColors = { "#ffffff", "#000000", "#f44336", "#e91e63", "#9c27b0",
			"#673ab7", "#3f51b5", "#2196f3", "#03a9f4", "#00bcd4", "#009688", "#4caf50", "#8bc34a",
			"#cddc39", "#ffeb3b", "#ffc107", "#ff9800", "#ff5722", "#795548", "#9e9e9e", "#607d8b" };
	/**
	 * This is an alias, not a copy, so writing an element through either name changes both.
	 */
	public static final String[] colorCodes = hexColors;
}
