/*
 * Defines a Binder interface with one call that sends an int and returns an int across processes.
 * Stub is the receiving side: a subclass implements CommonCallback, and onTransact unpacks
 * transaction 1 into that call. Proxy is the calling side: it writes the interface token and
 * argument into a Parcel, sends it and reads the result. asInterface chooses between them,
 * returning the local object when the binder lives in this process and a Proxy otherwise.
 */
package jalrarix.sdk4.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ICommonCallback extends IInterface {

    public abstract int CommonCallback(int code) throws RemoteException;

    public static abstract class Stub extends Binder implements jalrarix.sdk4.base.ICommonCallback {
        private static final String DESCRIPTOR = "jalrarix.sdk4.base.ICommonCallback";
        static final int TRANSACTION_CommonCallback = 1;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface on it returns the
            // object itself instead of a Proxy.
            attachInterface(this, "jalrarix.sdk4.base.ICommonCallback");
        }

        public static jalrarix.sdk4.base.ICommonCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("jalrarix.sdk4.base.ICommonCallback");
            if ((iin != null) && ((iin instanceof jalrarix.sdk4.base.ICommonCallback))) {
                return (jalrarix.sdk4.base.ICommonCallback) iin;
            }
            return new jalrarix.sdk4.base.ICommonCallback.Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // For this code the stub only writes back its descriptor string, reading nothing
                // from data.
                case 1598968902:
                    reply.writeString("jalrarix.sdk4.base.ICommonCallback");
                    return true;
                case 1:
                    // Throws if the caller's token is not this descriptor, so a parcel meant for
                    // another interface is rejected before any field is read.
                    data.enforceInterface("jalrarix.sdk4.base.ICommonCallback");
                    int _arg0 = data.readInt();
                    int _result = CommonCallback(_arg0);
                    // Written before the result so the Proxy's readException finds no error and
                    // can then read the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements jalrarix.sdk4.base.ICommonCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "jalrarix.sdk4.base.ICommonCallback";
            }

            public int CommonCallback(int arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.base.ICommonCallback");
                    data.writeInt(arg);
                    // Flags of 0 make the call wait for the reply, so reading the reply right
                    // after is valid.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    int _result = reply.readInt();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
