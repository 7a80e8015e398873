/*
 * Client-side binder interface for a Custom Tabs service. The proxy turns each call into a Binder
 * transaction on a remote IBinder and decodes the boolean answer. Each proxy method obtains a
 * request and a reply Parcel, writes the interface token and its arguments, and sends a numbered
 * transaction. It then rethrows any exception reported by the remote side via readException and
 * reads an int, where any nonzero value means true.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface CustomTabsService extends IInterface {

  boolean warmup(long flags) throws RemoteException;

  boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException;

  abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {

    public static final int NO_FLAGS = 0;

    public static class CustomTabsServiceProxy implements CustomTabsService {

      public IBinder remote;

      public CustomTabsServiceProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public boolean warmup(long flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          data.writeLong(flags);
          // Code 2 picks warmup on the service side; flags 0 means a blocking call that waits for
          // the reply parcel.
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The callback must be an ICustomTabsCallback.Stub; any other implementation throws
          // ClassCastException here.
          data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
          // Code 3 picks newSession; the receiving side must read the strong binder in the order
          // written above.
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
