/*
 * Copies the eleven fields a to k of an n6_2 into typed, named final fields, casting each one.
 */
package app.codec;

import com.google.android.gms.internal.ads.n6_2;

public final class ConfigData {
	public final Integer count;
	public final Boolean debug;
	public final Boolean enabled;
	public final Integer limit;
	public final String name;
	public final String source;
	public final ConfigStatus status;
	public final String tag;
	public final String type;
	public final Boolean verbose;
	public final String version;

	/**
	 * A field holding the wrong type throws ClassCastException here; null fields pass through as
	 * null.
	 */
	public ConfigData( n6_2 data ) {

		name = (String) data.a;
		version = (String) data.b;
		type = (String) data.c;
		source = (String) data.d;
		status = (ConfigStatus) data.e;
		tag = (String) data.f;
		enabled = (Boolean) data.g;
		verbose = (Boolean) data.h;
		debug = (Boolean) data.i;
		count = (Integer) data.j;
		limit = (Integer) data.k;
	}
}
