/*
 * Bundles many small service implementations into one class whose final type field, fixed by the
 * constructor, picks what get() and createLoader() build. Most methods give fixed answers: no-op
 * hooks, pass-through wrappers, constant results or an exception. A few read platform services:
 * package signatures, network type and the notification settings intent. The version methods feed
 * resolveVersion, which asks any VersionSource for a loaded and an available version and compares
 * them. A lazily created shared instance of type 0 lives in sInstance, and the stream methods let
 * the class serve as the file opener behind the type 12 loader.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.SessionGenerator;
import runtime.Intrinsics;

public class AppServices
	implements loader.LoaderFactory, loader.StreamOpener, com.bumptech.glide.manager.Lifecycle,
	factory.ObjectFactory, versions.VersionSource, versions.VersionPolicy, provider.ValueProvider {

	// Selects what get() and createLoader() build.
	public final int type;

	/**
	 * Asks the package manager for the named package's signatures; for a package that is not
	 * installed, getPackageInfo throws NameNotFoundException, and it is passed on to the caller.
	 */
	public Signature[] getSignatures( PackageManager packageManager, String packageName )
		throws PackageManager.NameNotFoundException {

		return packageManager.getPackageInfo( packageName, PackageManager.GET_SIGNATURES ).signatures;
	}

	public void onAttach( Activity activity ) {}

	public boolean isSupported( Context context ) { return false; }

	public void onInit( Context context ) {}

	public KeyListener wrapKeyListener( KeyListener keyListener ) { return keyListener; }

	public InputConnection wrapInputConnection(
		InputConnection inputConnection, EditorInfo editorInfo ) {

		return inputConnection;
	}

	/**
	 * Looks up the telephony service from the given context on every call and returns its current
	 * network type constant.
	 */
	public int getNetworkType2( Context context ) {

		TelephonyManager telephonyManager =
			(TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE );
		return telephonyManager.getNetworkType();
	}

	/**
	 * Returns the constant 1001 whatever context and manager are passed.
	 */
	public int getErrorCode( Context context, TelephonyManager telephonyManager ) { return 1001; }

	/**
	 * Returns the shared immutable empty list, so callers cannot add to the result.
	 */
	public List queryIntentActivities( PackageManager packageManager, Intent intent ) {

		return Collections.emptyList();
	}

	public void onReset() {}

	/**
	 * Starts each listener at once and keeps no reference to it, so this lifecycle behaves as
	 * permanently started and removeListener has nothing to undo.
	 */
	@Override
	public void addListener( com.bumptech.glide.manager.LifecycleListener request ) { request.onStart(); }

	@Override
	public void removeListener( com.bumptech.glide.manager.LifecycleListener request ) {}

	public int getStreamVolume( AudioManager audioManager ) { return 0; }

	public void setEnabledState( boolean isEnabled ) {}

	/**
	 * Never returns a value; every call throws IllegalStateException.
	 */
	public ProviderInfo getProviderInfo( ResolveInfo resolveInfo ) {

		throw new IllegalStateException( "Unable to get provider info prior to API 19" );
	}

	/**
	 * Both version lookups are final and delegate to VersionLookup, so resolveVersion called with
	 * this object as its resolver reads the loaded and available versions from there.
	 */
	@Override
	public final int checkPermission( Context context, String permission ) {

		return versions.VersionLookup.getLoadedVersion( context, permission );
	 }

	@Override
	public final int getVersion( Context context, String permission, boolean updatedOnly ) {

		return versions.VersionLookup.getAvailableVersion( context, permission, updatedOnly );
	}

	/**
	 * Uses the resolver argument, not this object, for both lookups, and fills a new
	 * VersionSelection on each call.
	 */
	@Override
	public final versions.VersionSelection resolveVersion( Context context, String permission, versions.VersionSource resolver ) {

		versions.VersionSelection result = new versions.VersionSelection();

		result.loadedVersion = resolver.checkPermission( context, permission );
		// Only asks for updated versions (updatedOnly true) when nothing is loaded; otherwise it
		// asks for any available version.
		result.availableVersion = result.loadedVersion != 0 ?
			resolver.getVersion( context, permission, false ) :
			resolver.getVersion( context, permission, true );

		int loadedVersion = result.loadedVersion;
		int availableVersion = result.availableVersion;
		// Both versions zero means nothing is loaded or available, which is reported as selection
		// 0 without a comparison.
		if( loadedVersion == 0 ) {
			if( availableVersion == 0 ) {
				result.selection = 0;
				return result;
			}
		}

		// Worked cases: loaded 3 and available 5 give 1; loaded 5 and available 5 give -1; loaded
		// 0 and available 2 give 1.
		result.selection = loadedVersion >= availableVersion ? -1 : 1;
		return result;
	}

	@Override
	public final Class getStreamType() { return InputStream.class; }

	@Override
	public final loader.Loader createLoader( loader.MultiLoaderFactory multiModelLoaderFactory ) {

		// Type 12 builds a loader whose adapter holds this object, so openFileStream and
		// closeQuietly below do the file work. Every other type wraps the loader that the factory
		// builds for SourceModel to InputStream.
		switch( type ) {
			default: return new loader.DelegatingLoader( multiModelLoaderFactory.build( loader.SourceModel.class, InputStream.class ) );
			case 12: return new loader.OpenerLoader( 0, new adapters.LoaderAdapter( type, this ) );
		}
	}

	/**
	 * Opens the file for reading; a missing or unreadable file throws FileNotFoundException.
	 */
	@Override
	public final Object openFileStream( File file ) throws FileNotFoundException {

		return new FileInputStream( file );
	}

	/**
	 * Casts the stream to InputStream and closes it. An IOException from close reaches the caller,
	 * and an argument of any other type throws ClassCastException.
	 */
	@Override
	public final void closeQuietly( Object stream ) throws IOException { ( (InputStream) stream ).close(); }

	@Override
	public final Object createObject() { return new provider.ValueHolder(); }

	/**
	 * Builds an intent for the notification settings screen of the activity's own package, passing
	 * both its package name and its app uid as extras.
	 */
	public Intent createNotificationSettingsIntent( Activity activity ) {

		String selAPP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";

		Intent intent = new Intent();

		intent.setAction( selAPP_NOTIFICATION_SETTINGS );
		intent.putExtra( "app_package", activity.getPackageName() );
		intent.putExtra( "app_uid", activity.getApplicationInfo().uid );

		return intent;
	}

	/**
	 * Fetches the SessionGenerator component from the default Firebase app and runs the result
	 * through a not-null check, labelled with the lookup expression, before casting it.
	 */
	public static SessionGenerator getSessionGenerator() {

		Object generator = firebase.FirebaseApp.getInstance().get( SessionGenerator.class );
		Intrinsics.checkNotNullExpressionValue( generator, "Firebase.app[SessionGenerator::class.java]" );
		return (SessionGenerator) generator;
	}

	// Builds a path holding a single line.

	public static Path	createLine( float x1, float y1, float x2, float y2 ) {

		Path line = new Path();

		line.moveTo( x1, y1 ); // seeks to point ( x1, y1 )
		line.lineTo( x2, y2 ); // draws a line to point ( x2, y2 )
		return line;
	}

	/**
	 * sInstance is filled by initInstance with an instance of type 0.
	 */
	public static AppServices sInstance, sSecondaryInstance;

	/**
	 * Synchronized on the class, so concurrent first calls through this method create only one
	 * instance; later calls leave the existing one untouched.
	 */
	public static synchronized void initInstance() {

		if( sInstance == null ) sInstance = new AppServices( 0 );
	}

	@Override
	public final Object get() {

		// Type 18 returns a wrapper around a new single-thread executor on every call, so each
		// caller gets its own executor. Any other type returns a fresh DefaultValue(0).
		switch( type ) {
			default: return new defaults.DefaultValue( 0 );
			case 18: return new executor.ExecutorWrapper( 1, Executors.newSingleThreadExecutor() );
		}
	}

	public AppServices( int type ) { this.type = type; }

	/**
	 * The extra argument is not stored; only the type is kept.
	 */
	public AppServices( int type, Object extra ) { this.type = type; }

	/**
	 * The no-argument form fixes the type at 8.
	 */
	public AppServices() { this.type = 8; }

	/**
	 * Fixes the type at 9 and reads two counts from the subscription object. getInt throws
	 * JSONException when commitmentPaymentsCount is missing or not numeric, while optInt tolerates
	 * a missing subsequentCommitmentPaymentsCount.
	 */
	public AppServices( JSONObject subscription ) throws JSONException {

		type = 9;

		subscription.getInt( "commitmentPaymentsCount" );
		subscription.optInt( "subsequentCommitmentPaymentsCount" );
	}
}
