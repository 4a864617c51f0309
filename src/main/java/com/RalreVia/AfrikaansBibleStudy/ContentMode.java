/*
 * The single-value type passed as the mode to ActivityLifecycleHelper.onCreate.
 */
package com.RalreVia.AfrikaansBibleStudy;

/**
 * What extra content ActivityLifecycleHelper places in a section's layout. This app places none
 * and includes no ad or analytics service, so NONE is the only mode.
 */
public enum ContentMode {
	NONE
}
