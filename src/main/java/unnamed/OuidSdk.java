/*
 * Asks a device service for an id by binding to it, writing the request by hand and reading back
 * an answer string. isSupported checks that the service resolves. getId binds, waits for the
 * binder, sends the package name, signature digest and asked type in one transaction, then
 * unbinds. A missing service, a failed bind, a timeout or a caught exception gives null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The phone maker's open-ID service (a device service): whether the phone has it, and the id that it answers.
 * The service answers through a binding, so {@link #getId} waits for it: call it off the main thread.
 */
public final class OuidSdk {
    public static final String SERVICE_PACKAGE = "com.heytap.openid";
    public static final String SERVICE_ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE";
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    public static final long BIND_TIMEOUT_SECONDS = 3;

    /**
     * The holder class loads on first access to instance, so the JVM creates the object lazily and
     * once.
     */
    public static class Holder {
        public static final OuidSdk instance = new OuidSdk();
    }

    private static Intent serviceIntent() {
        return new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
    }

    public boolean isSupported(Context context) {
        return context.getPackageManager().resolveService(serviceIntent(), 0) != null;
    }

    public String getId(Context context, String type) {
        if (!isSupported(context)) {
            return null;
        }
        final IBinder[] service = new IBinder[1];
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = binder;
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(serviceIntent(), connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The connection callback arrives on the main thread, so waiting for it there always
            // times out. After 3 seconds with no binder, this returns null.
            if (!connected.await(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return null;
            }
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(context.getPackageName());
            data.writeString(signatureSha1(context));
            data.writeString(type);
            service[0].transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows a failure the service reported before the answer string is read.
            reply.readException();
            return reply.readString();
        } catch (InterruptedException | RemoteException | PackageManager.NameNotFoundException
                 | NoSuchAlgorithmException e) {
            return null;
        } finally {
            // Runs on every path after a successful bind, the timeout included, so the parcels are
            // recycled and the binding is released.
            data.recycle();
            reply.recycle();
            context.unbindService(connection);
        }
    }

    private static String signatureSha1(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Digests the first signing certificate with SHA-1 and writes each of its 20 bytes as two
        // lowercase hex digits, 40 characters in all. %02x treats a byte as unsigned, so 0x0a
        // gives 0a and -1 gives ff.
        byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
