/*
 * Keeps one process-wide mutable string in a static field, which Webscreen reads.
 */
package com.alsaro.highcourt;

public class MainActivity{

	public static String sharedValue;

}
