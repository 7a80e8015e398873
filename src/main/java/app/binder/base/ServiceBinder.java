/*
 * Marker interface adding no methods to the platform IInterface contract.
 */
package app.binder.base;

import android.os.IInterface;

public interface ServiceBinder extends IInterface {}
