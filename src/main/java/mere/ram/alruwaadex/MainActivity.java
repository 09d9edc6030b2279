/*
 * Declares the Android activity, which inherits all its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package mere.ram.alruwaadex;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
