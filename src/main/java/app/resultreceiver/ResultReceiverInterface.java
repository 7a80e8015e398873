/*
 * Binder plumbing for result callbacks. The stub registers itself as the local interface under a
 * descriptor and dispatches incoming transactions to the enclosing receiver. The proxy only wraps
 * a remote IBinder and hands it back from asBinder.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {

  abstract class ResultReceiverStub extends Binder implements ResultReceiverInterface {

    public static final int NO_FLAGS = 0;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
      switch(code) {
        case 1: {
          data.enforceInterface("android.support.v4.os.IResultReceiver");
          int resultCode = data.readInt();
          // A leading int tells whether a Bundle follows; zero yields null result data.
          Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
          // Every stub reaching this cast must be a ResultReceiver.LocalResultReceiver, or a
          // ClassCastException is thrown.
          ResultReceiver.LocalResultReceiver localReceiver = (ResultReceiver.LocalResultReceiver) this;
          localReceiver.send(resultCode, resultData);
          return true;
        }
        case IBinder.INTERFACE_TRANSACTION: {
          reply.writeString("android.support.v4.os.IResultReceiver");
          return true;
        }
        default: {
          // Other codes fall through to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public ResultReceiverStub() {
      // Registering the descriptor lets queryLocalInterface in ResultReceiver return this object
      // within the same process instead of a proxy.
      this.attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    public static class ResultReceiverProxy implements ResultReceiverInterface {

      public IBinder remote;

      public ResultReceiverProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }
    }
  }
}
