/*
 * Declares a Binder interface with two int-returning calls. resultCallback carries a mode, a
 * string, three bytes, a length and a byte array; CommonCallback carries a single int. Proxy
 * writes each call into a Parcel under its transaction code, 1 or 2, and waits for the int reply.
 * Stub.onTransact reads the same fields back and dispatches to the subclass's methods. This works
 * only while Proxy writes the fields in exactly the order the Stub reads them; asInterface returns
 * the in-process object when present and otherwise wraps the binder in a Proxy.
 */
package jalrarix.sdk4.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IDecodeCallback extends IInterface {

    public abstract int resultCallback(int code, String barcodeData, byte codeId, byte aimId, byte aimModifier, int length, byte[] byteBarcodeData) throws RemoteException;

    public abstract int CommonCallback(int code) throws RemoteException;

    public static abstract class Stub extends Binder implements jalrarix.sdk4.base.IDecodeCallback {
        private static final String DESCRIPTOR = "jalrarix.sdk4.base.IDecodeCallback";
        /**
         * Must match the numbers Proxy passes to transact: 1 for resultCallback, 2 for
         * CommonCallback.
         */
        static final int TRANSACTION_resultCallback = 1;
        static final int TRANSACTION_CommonCallback = 2;

        public Stub() {
            // Registers this object under the descriptor so asInterface in the same process
            // returns it directly.
            attachInterface(this, "jalrarix.sdk4.base.IDecodeCallback");
        }

        public static jalrarix.sdk4.base.IDecodeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("jalrarix.sdk4.base.IDecodeCallback");
            if ((iin != null) && ((iin instanceof jalrarix.sdk4.base.IDecodeCallback))) {
                return (jalrarix.sdk4.base.IDecodeCallback) iin;
            }
            return new jalrarix.sdk4.base.IDecodeCallback.Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // For this code the stub only replies with its descriptor string, without reading
                // data.
                case 1598968902:
                    reply.writeString("jalrarix.sdk4.base.IDecodeCallback");
                    return true;
                case 1:
                    byte[] _arg6;
                    // Rejects a parcel whose interface token differs before any field is read.
                    data.enforceInterface("jalrarix.sdk4.base.IDecodeCallback");
                    // Reads in write order: int, string, three bytes, int, then the array;
                    // swapping any two reads would shift every later field.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    byte _arg2 = data.readByte();
                    byte _arg3 = data.readByte();
                    byte _arg4 = data.readByte();
                    int _arg5 = data.readInt();
                    _arg6 = data.createByteArray();
                    int _result = resultCallback(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
                    // Precedes the result so the Proxy's readException passes and its readInt gets
                    // the return value.
                    reply.writeNoException();
                    reply.writeInt(_result);

                    return true;
                case 2:
                    // Same token check as case 1, so a mismatched caller fails before its int is
                    // read.
                    data.enforceInterface("jalrarix.sdk4.base.IDecodeCallback");
                    int _commonArg = data.readInt();
                    int _commonResult = CommonCallback(_commonArg);
                    reply.writeNoException();
                    reply.writeInt(_commonResult);

                    return true;
            }
            // Codes other than the three above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements jalrarix.sdk4.base.IDecodeCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "jalrarix.sdk4.base.IDecodeCallback";
            }

            public int resultCallback(int mode, String barcodeDataStr, byte codeId,
                                      byte aimid, byte aimmodifier, int length, byte[] barcodeData)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.base.IDecodeCallback");
                    // Writes mirror case 1 of onTransact field for field; any change here needs
                    // the same change there.
                    data.writeInt(mode);
                    data.writeString(barcodeDataStr);
                    data.writeByte(codeId);
                    data.writeByte(aimid);
                    data.writeByte(aimmodifier);
                    data.writeInt(length);
                    data.writeByteArray(barcodeData);
                    // Flags of 0 make this a blocking call that returns only after the remote side
                    // has written its reply.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    int _result = reply.readInt();

                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int CommonCallback(int arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("jalrarix.sdk4.base.IDecodeCallback");
                    data.writeInt(arg);
                    // Code 2 routes to the CommonCallback branch of onTransact rather than
                    // resultCallback.
                    this.mRemote.transact(2, data, reply, 0);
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
