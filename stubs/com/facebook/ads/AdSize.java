// Stand-in for Facebook's Audience Network banner sizes (no ads are served).
package com.facebook.ads;

public enum AdSize {
	BANNER_320_50
}
