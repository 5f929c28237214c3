/*
 * Enumerates three analytics tracker kinds; their declaration order fixes each constant's ordinal
 * value.
 */
package com.privanex.yellowduck;

public enum AnalyticsTracker {
	APP_TRACKER, 
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER,
}
