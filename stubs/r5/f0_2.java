package r5;

import android.os.RemoteException;

import t6.et;
import t6.i30;

/** Stand-in for the ads library's native ad loader builder. */
public class f0_2 {
    private final y2_2 params = new y2_2();

    public void Z3(i30 nativeListener) throws RemoteException {
        params.nativeListener = nativeListener;
    }

    public void f1(p3_2 adListener) throws RemoteException {
        params.adListener = adListener;
    }

    /** The stand-in ads take no options. */
    public void p1(et options) throws RemoteException {
    }

    public x2_2 b() throws RemoteException {
        return new x2_2(params);
    }
}
