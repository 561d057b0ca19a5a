package k5;

import android.content.Context;
import android.os.RemoteException;

import r5.RequestMapper;
import r5.f0_2;
import r5.p3_2;
import r5.x2_2;
import r5.y2_2;

import t6.i30;
import t6.i90;
import t6.n00;

/** Stand-in for the ads library's native ad loader. */
public class d_2 {
    public final RequestMapper a = new RequestMapper();
    public final Context b;
    public final x2_2 c;

    public d_2(Context context, x2_2 loader) {
        b = context;
        c = loader;
    }

    public void a(e_2 request) {
        try {
            c.S3(a.a(b, request.a), 1);
        } catch (RemoteException e) {
            i90.e("Failed to load ad.", e);
        }
    }

    public static final class a_2 {
        private final Context context;
        public final f0_2 b;

        /**
         * Unlike the ads library, no check rejects a null context.
         */
        public a_2(Context context, String unit) {
            this.context = context;
            b = new r5.i(r5.o_2.f.b, context, unit, new n00()).d(context, false);
        }

        public a_2 b(y5.b_2.c_2 listener) {
            try {
                b.Z3(new i30(listener));
            } catch (RemoteException e) {
                i90.h("Failed to add google native ad listener", e);
            }
            return this;
        }

        public a_2 c(c_2 listener) {
            try {
                b.f1(new p3_2(listener));
            } catch (RemoteException e) {
                i90.h("Failed to set AdListener.", e);
            }
            return this;
        }

        public d_2 a() {
            try {
                return new d_2(context, b.b());
            } catch (RemoteException e) {
                i90.e("Failed to build AdLoader.", e);
                return new d_2(context, new x2_2(new y2_2()));
            }
        }
    }
}
