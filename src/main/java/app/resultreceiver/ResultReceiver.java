/*
 * Parcelable wrapper around a result callback binder. Reading from a Parcel reuses the in-process
 * callback object when the binder is local, or wraps a remote binder in a proxy. On writing, a
 * receiver with no callback lazily creates a LocalResultReceiver stub. Results sent through that
 * stub's binder then reach onReceiveResult, which is empty here and can be overridden by
 * subclasses.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
  public static final Parcelable.Creator<ResultReceiver> CREATOR =
    new Parcelable.Creator() {
      public ResultReceiver createFromParcel(Parcel in) {
        return new ResultReceiver(in);
      }

      public ResultReceiver[] newArray(int size) {
        return new ResultReceiver[size];
      }
    };

  public ResultReceiverInterface callback;

  public ResultReceiver(Parcel source) {
    ResultReceiverInterface localInterface = null;
    IBinder lIBinder = source.readStrongBinder();
    // A null binder leaves callback null, and a later writeToParcel then creates a local stub.
    if (lIBinder != null) {
      IInterface plugin = lIBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
      if (plugin != null && plugin instanceof ResultReceiverInterface) {
        localInterface = (ResultReceiverInterface) plugin;
      } else {
        localInterface = new ResultReceiverInterface.ResultReceiverStub.ResultReceiverProxy(lIBinder);
      }
    }

    this.callback = localInterface;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    // The lock ensures that concurrent writes of one receiver create at most one local stub and
    // all write the same binder.
    synchronized (this) {
      if (this.callback == null) {
        this.callback = new LocalResultReceiver();
      }

      out.writeStrongBinder(this.callback.asBinder());
    }
  }

  public void onReceiveResult(int resultCode, Bundle resultData) {

  }

  public class LocalResultReceiver extends ResultReceiverInterface.ResultReceiverStub {
    // Hands an incoming result to the enclosing receiver
    void send(int resultCode, Bundle resultData) {
      onReceiveResult(resultCode, resultData);
    }
  }
}
